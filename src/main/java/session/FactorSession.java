package session;

/** A multi-factor session. */
public class FactorSession {}
