package unnamed;

/** The id of a period being read, as the analytics tracker stores it. */
public final class MediaPeriodKey extends PeriodId {
    public MediaPeriodKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
    }
}
