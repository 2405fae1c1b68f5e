/*
 * Holds the executor service used for background work.
 */
package work;

import java.util.concurrent.ExecutorService;

public class Workers {
  public final ExecutorService background;

  public Workers(ExecutorService background) {
    this.background = background;
  }
}
