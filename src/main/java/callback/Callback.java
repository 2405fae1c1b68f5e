package callback;

import outcome.Outcome;

/** Receives a value or status update (deliver) or a finished outcome (onResult). */
public interface Callback {
  void deliver(Object value);

  void onResult(Outcome outcome);
}
