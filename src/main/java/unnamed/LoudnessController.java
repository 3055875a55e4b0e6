package unnamed;

/** Adjusts the loudness of decoded audio (API 35 loudness codec controller); null when not used. */
public final class LoudnessController {
}
