/*
 * A marker interface with no methods; PlaybackMetricsCollector implements it.
 */
package analytics;

public interface PlaybackListener {}
