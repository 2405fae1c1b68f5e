// Stand-in for gRPC's MethodDescriptor: its full method name, by which the channel finds the call's
// handler.
package je;

public final class MethodDescriptor {
  public final String name;

  public MethodDescriptor(String name) {
    this.name = name;
  }
}
