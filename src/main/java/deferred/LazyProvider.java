package deferred;

/** A provider whose value has become available. */
public interface LazyProvider {
  Object get();
}
