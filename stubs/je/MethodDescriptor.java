// Stand-in for gRPC's MethodDescriptor: call type, full method name, safe flag, request and response marshallers.
package je;

public final class MethodDescriptor {
  public final w0_2 type;
  public final String name;
  public final boolean safe;
  public final Object request, response;

  public MethodDescriptor(w0_2 type, String name, boolean safe, Object request, Object response) {
    this.type = type;
    this.name = name;
    this.safe = safe;
    this.request = request;
    this.response = response;
  }
}
