package text;

/** The current set of cues. */
public class CueBatch {}
