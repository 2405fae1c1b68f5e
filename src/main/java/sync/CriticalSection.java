package sync;

/** Work run while a guard is held. */
public interface CriticalSection {
  Object execute();
}
