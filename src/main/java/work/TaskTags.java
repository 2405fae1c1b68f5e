package work;

import player.WorkService;

public final class TaskTags {
  /** The tag a service's tasks get when none is set: its class name. */
  public static String defaultTag(WorkService service) {
    return service.getClass().getName();
  }
}
