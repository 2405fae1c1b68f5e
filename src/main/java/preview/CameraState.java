/*
 * Plain mutable holder of a started camera's preview values: texture id, size, orientations, torch
 * state, camera count and direction.
 */
package preview;

/** A started camera's preview state. */
public class CameraState {
  public long textureId;
  public double width;
  public double height;
  public int naturalDeviceOrientation;
  public boolean handlesCropAndRotation;
  public int sensorOrientation;
  public int currentTorchState;
  public int numberOfCameras;
  public int cameraDirection;
}
