package unnamed;

import java.util.HashMap;

/**
 * Options of a load or encode, by key (e.g. VideoFrameOptions.FRAME_TIME); absent keys give null.
 */
public final class LoadOptions extends HashMap<Object, Object> {
}
