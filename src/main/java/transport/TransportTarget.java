package transport;

/** A transport destination (backend and priority) that uploads are scheduled for. */
public record TransportTarget(String backendName, int priority) {}
