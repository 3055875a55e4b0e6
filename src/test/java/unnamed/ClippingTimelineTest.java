package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClippingTimelineTest {

    private static final long UNSET = -9223372036854775807L;

    /** One seekable 10 s window whose period starts with the window; presentation starts at 1000 ms. */
    private static Timeline tenSeconds() {
        return new Timeline() {
            @Override
            public int getWindowCount() {
                return 1;
            }

            @Override
            public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
                window.isSeekable = true;
                window.durationUs = 10_000_000;
                window.defaultPositionUs = 0;
                window.positionInFirstPeriodUs = 0;
                window.presentationStartTimeMs = 1000;
                window.windowStartTimeMs = UNSET;
                return window;
            }

            @Override
            public Period getPeriod(int periodIndex, Period period, boolean setIds) {
                return period.set("id", "uid", 0, 10_000_000, 0, AdPlaybackState.NONE, false);
            }
        };
    }

    @Test
    public void clipsWindowAndPeriodToTheRange() throws Exception {
        ClippingTimeline clipped = new ClippingTimeline(tenSeconds(), 2_000_000, 7_000_000);
        Window window = clipped.getWindow(0, new Window(), 0);
        assertEquals(2_000_000, window.positionInFirstPeriodUs);
        assertEquals(5_000_000, window.durationUs);
        assertEquals(0, window.defaultPositionUs);
        assertEquals(3000, window.presentationStartTimeMs);
        assertEquals(UNSET, window.windowStartTimeMs);
        Period period = clipped.getPeriod(0, new Period(), true);
        // The period now starts 2 s before the clipped window and ends with it.
        assertEquals(-2_000_000, period.positionInWindowUs);
        assertEquals(7_000_000, period.durationUs);

        // An end past the window is cut to the window; Long.MIN_VALUE means the window's end.
        assertEquals(2_000_000, new ClippingTimeline(tenSeconds(), 8_000_000, 20_000_000).durationUs);
        assertEquals(9_000_000, new ClippingTimeline(tenSeconds(), 1_000_000, Long.MIN_VALUE).durationUs);

        try {
            new ClippingTimeline(tenSeconds(), 5_000_000, 4_000_000);
            throw new AssertionError("start after end accepted");
        } catch (Exception e) {
            assertTrue(e instanceof IllegalClippingException);
            assertEquals(2, ((IllegalClippingException) e).reason);
        }
    }
}
