package core;

import futures.FutureCompleter;

/** A camera repository; deinitCompleter completes its de-init future (set under lock). */
public class CameraRegistry {
  public final Object lock = new Object();
  public FutureCompleter deinitCompleter;
}
