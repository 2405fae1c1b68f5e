package components;

/** A component container. */
public interface ComponentSource {}
