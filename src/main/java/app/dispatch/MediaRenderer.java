package app.dispatch;

/** A media renderer. */
public interface MediaRenderer {}
