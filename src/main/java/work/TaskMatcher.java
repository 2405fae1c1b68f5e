package work;

/** Returns 1 when the task matches, else 0. */
public interface TaskMatcher {
  int matches(Object task);
}
