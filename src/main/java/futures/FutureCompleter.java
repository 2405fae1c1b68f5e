package futures;

/** Completes a future. */
public class FutureCompleter {}
