package unnamed;

/** Parser for WebVTT-in-MP4 (application/x-mp4-vtt) subtitles. */
public final class Mp4VttParser implements CueParser {
}
