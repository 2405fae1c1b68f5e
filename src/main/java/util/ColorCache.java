/*
 * Static loaded flag set by a synchronized ensureLoaded; it is volatile so readers see the change.
 */
package util;

public class ColorCache {
  public static volatile boolean loaded;

  public static synchronized void ensureLoaded() {
    loaded = true;
  }
}
