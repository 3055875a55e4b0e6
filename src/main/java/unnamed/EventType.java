/*
 * Event kinds, each carrying a fixed numeric code from 0 to 2 that getNumber returns.
 */
package unnamed;

public enum EventType implements ProtoEnum {
    UNKNOWN_EVENT_TYPE(0),
    IMPRESSION_EVENT_TYPE(1),
    CLICK_EVENT_TYPE(2);

    public final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
