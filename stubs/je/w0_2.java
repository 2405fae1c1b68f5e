// Stand-in for gRPC's MethodDescriptor.MethodType.
package je;

public enum w0_2 { SERVER_STREAMING }
