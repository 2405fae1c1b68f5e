package cache;

import java.io.File;
import java.util.concurrent.atomic.AtomicMarkableReference;
import work.Workers;

/** A string kept in file; a set mark means the value changed and still has to be written there. */
public class PathCache {
  public final File file;
  public final AtomicMarkableReference<String> reference = new AtomicMarkableReference<>(null, false);
  public final Workers workers;

  public PathCache(File file, Workers workers) {
    this.file = file;
    this.workers = workers;
  }
}
