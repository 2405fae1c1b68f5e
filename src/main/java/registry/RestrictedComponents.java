package registry;

import components.ComponentSource;
import java.util.Map;
import java.util.Set;

/** A view of the component container that hands out only the declared dependencies. */
public class RestrictedComponents implements ComponentSource {
  private final Map<Class<?>, Object> components;
  private final Set<Class<?>> allowed;

  public RestrictedComponents(Map<Class<?>, Object> components, Set<Class<?>> allowed) {
    this.components = components;
    this.allowed = allowed;
  }

  public <T> T get(Class<T> type) {
    if (!allowed.contains(type)) {
      throw new IllegalArgumentException("Undeclared dependency " + type);
    }
    return type.cast(components.get(type));
  }
}
