package tokenapi;

/** The public App Check provider type. */
public interface AppCheckSource {}
