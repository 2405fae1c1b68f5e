/*
 * Holds the type code of the loaded data, fixed at construction.
 */
package loading;

public class MediaLoadInfo {
  public final int dataType;

  public MediaLoadInfo(int dataType) {
    this.dataType = dataType;
  }
}
