package unnamed;

import com.renrotor.renrotor_ads.model.Ad;

import java.util.function.Predicate;

// Kind 0: an ad that can be shown (it has an id, content and a content type).
public final class AdPredicate implements Predicate {
    public final int kind;

    public AdPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 0:
                Ad ad = (Ad) obj;
                return ad != null && ad.getId() != null && ad.getContentType() != null
                        && ad.getAdContent() != null && !ad.getAdContent().isEmpty();
            default:
                throw new IllegalStateException("Unknown AdPredicate kind " + kind);
        }
    }
}
