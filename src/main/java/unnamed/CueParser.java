package unnamed;

/** Parses subtitle data of one format into cues. */
public interface CueParser {
}
