// Stand-in for a Flutter result callback: keeps the success value or the error it is given.
package d1;

public class i {
  public boolean done;
  public Object value;
  public Exception error;

  public void a(Object v) {
    done = true;
    value = v;
  }

  public void c(Exception e) {
    done = true;
    error = e;
  }
}
