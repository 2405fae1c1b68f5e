package auth;

/** The multi-factor API host. */
public interface MultiFactorApi {}
