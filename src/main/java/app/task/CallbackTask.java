package app.task;

import cache.PathCache;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * Background work for a target. Kind 15, the only kind submitted, writes a PathCache's marked value
 * to its file (deleting the file for null) and clears the mark; an unmarked cache is left alone.
 */
public class CallbackTask implements Runnable {
  public final Object target;

  public CallbackTask(Object target, int kind) {
    this.target = target;
  }

  @Override
  public void run() {
    PathCache cache = (PathCache) target;
    String value;
    synchronized (cache.reference) {
      if (!cache.reference.isMarked()) {
        return;
      }
      value = cache.reference.getReference();
      cache.reference.set(value, false);
    }
    try {
      if (value == null) {
        Files.deleteIfExists(cache.file.toPath());
      } else {
        Files.writeString(cache.file.toPath(), value);
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
