// Stand-in for FlutterFire's component registrar: its factory builds the component from the
// container.
package io.flutter.plugins.firebase.appcheck;

import java.util.function.Function;
import registry.RestrictedComponents;

public class FlutterFirebaseAppRegistrar {
  private final Function<RestrictedComponents, Object> factory;

  public FlutterFirebaseAppRegistrar(Function<RestrictedComponents, Object> factory) {
    this.factory = factory;
  }

  public static Object a(FlutterFirebaseAppRegistrar registrar, RestrictedComponents container) {
    return registrar.factory.apply(container);
  }
}
