/*
 * An immutable value holder whose six int fields are final and set only by the constructor.
 */
package unnamed;

/** A DVB display definition: display size and the window within it (inclusive pixel bounds). */
public final class DvbDisplayDefinition {
    public final int width;
    public final int height;
    public final int horizontalPositionMinimum;
    public final int horizontalPositionMaximum;
    public final int verticalPositionMinimum;
    public final int verticalPositionMaximum;

    /**
     * Arguments are stored as given; nothing here checks that a minimum is at most its maximum or
     * that the window fits within width and height.
     */
    public DvbDisplayDefinition(int width, int height, int horizontalPositionMinimum, int horizontalPositionMaximum,
            int verticalPositionMinimum, int verticalPositionMaximum) {
        this.width = width;
        this.height = height;
        this.horizontalPositionMinimum = horizontalPositionMinimum;
        this.horizontalPositionMaximum = horizontalPositionMaximum;
        this.verticalPositionMinimum = verticalPositionMinimum;
        this.verticalPositionMaximum = verticalPositionMaximum;
    }
}
