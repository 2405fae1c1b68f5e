// Stand-in for the Firestore gRPC service holder: c caches the ExecutePipeline method descriptor.
package ec;

import je.MethodDescriptor;

public class z0_2 {
  public static volatile MethodDescriptor c;
}
