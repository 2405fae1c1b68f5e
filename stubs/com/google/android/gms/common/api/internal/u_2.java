// Stand-in for gRPC's MethodDescriptor builder: keeps type d, full name e_2, safe flag a and
// marshallers b, c; a() builds the descriptor from the name.
package com.google.android.gms.common.api.internal;

import je.MethodDescriptor;
import je.w0_2;
import pe.b_2;

public class u_2 {
  public w0_2 d;
  public String e_2;
  public boolean a;
  public b_2 b, c;

  public static u_2 c() {
    return new u_2();
  }

  public static String b(String service, String method) {
    return service + "/" + method;
  }

  public MethodDescriptor a() {
    return new MethodDescriptor(e_2);
  }
}
