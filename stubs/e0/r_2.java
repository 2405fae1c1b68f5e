// Stand-in for an owner of live data.
package e0;

public interface r_2 {
  androidx.lifecycle.LiveData K();
}
