package camera;

/** Receives what the camera holder hands on. */
public interface Handler {
}
