package reporting;

import cache.PathCache;

public class ReportingSession {
  // Keeps the reporting user id.
  public final PathCache cache;

  public ReportingSession(PathCache cache) {
    this.cache = cache;
  }
}
