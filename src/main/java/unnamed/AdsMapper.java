/*
 * Implements one Function whose behaviour is picked by kind and which combines the captured object
 * with each input. Kind 0 maps an input ad to the captured ad when their ids match. Any other kind
 * rebuilds the captured report event so that the input becomes its metadata.
 */
package unnamed;

import com.renrotor.renrotor_ads.model.Ad;

import java.util.List;
import java.util.Objects;
import java.util.function.Function;

public final class AdsMapper implements Function {
    public final int kind;
    public final Object captured;

    public AdsMapper(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                Ad ad = (Ad) this.captured;
                Ad existingAd = (Ad) input;
                // Objects.equals treats two null ids as equal, so a captured ad with a null id
                // also replaces an input ad whose id is null.
                return Objects.equals(existingAd.getId(), ad.getId()) ? ad : existingAd;
            default:
                ReportEvent event = (ReportEvent) this.captured;
                ReportMetadata metadata = (ReportMetadata) input;
                ReportEventBuilder eventBuilder = event.toBuilder();
                EventApplication application = event.application;
                ApplicationBuilder applicationBuilder = application.toBuilder();
                Props props = (Props) ((ApplicationImpl) application).props;
                List items = props.items;
                ExceptionRecord exceptionRecord = props.exceptionRecord;
                ExitRecord exitRecord = props.exitRecord;
                SignalRecord signalRecord = props.signalRecord;
                List binaries = props.binaries;
                // Without binaries, the problem is reported and null is returned in place of an
                // event.
                if (binaries == null) {
                    StringBuilder sb = new StringBuilder();
                    if (binaries == null) {
                        sb.append(" binaries");
                    }
                    ErrorReporter.report(ExceptionMessageFormatter.concat("Missing required properties:", sb));
                    return null;
                }
                // The new Props copies every other field of the old one unchanged. The rebuild
                // runs from the inside out: props first, then the application, then the event.
                applicationBuilder.props = new Props(items, exceptionRecord, exitRecord, metadata, signalRecord, binaries);
                eventBuilder.application = applicationBuilder.build();
                return eventBuilder.build();
        }
    }
}
