// Stand-in for a result emitter: keeps the results or the error it is given.
package k0;

import java.util.List;

public class Emitter {
  public List<?> results;
  public Throwable error;

  public void o(List<?> r) {
    results = r;
  }

  public void onError(Throwable t) {
    error = t;
  }
}
