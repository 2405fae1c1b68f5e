// Stand-in for an event channel's sink: an error c, end of stream b.
package pd;

public interface i {
  void c(String code, String message, Object details);

  void b();
}
