package work;

import player.WorkService;

/** A periodic task: its tag and the service class that runs it. */
public class PeriodicTaskInfo {
  public final String tag;
  public final Class<?> service;

  public PeriodicTaskInfo(String tag, Class<?> service) {
    this.tag = tag;
    this.service = service;
  }

  /** The exact service class, or with allowSubclass any subclass. */
  public boolean matchesService(WorkService s, boolean allowSubclass) {
    return allowSubclass ? service.isInstance(s) : service == s.getClass();
  }
}
