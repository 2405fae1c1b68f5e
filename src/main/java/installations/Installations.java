package installations;

/** The installations (FID) API. */
public interface Installations {}
