package unnamed;

import com.renrotor.renrotor_ads.model.Ad;

import java.util.function.ToIntFunction;

// How often an ad was shown; never shown counts as 0.
public final class ViewCountFunction implements ToIntFunction {
    @Override
    public int applyAsInt(Object obj) {
        Integer timesViewed = ((Ad) obj).getTimesViewed();
        return timesViewed == null ? 0 : timesViewed;
    }
}
