package completion;

/** Signals that a shutdown has finished; counts the signals. */
public class Completer {
  public int completions;

  public synchronized void complete(Object result) {
    completions++;
  }
}
