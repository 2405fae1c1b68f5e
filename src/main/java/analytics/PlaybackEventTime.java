package analytics;

/** The playback time snapshot that comes with analytics callbacks. */
public class PlaybackEventTime {}
