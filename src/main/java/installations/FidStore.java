package installations;

import java.io.File;

/** The persisted FID entry, kept in one file. */
public class FidStore {
  private final File dataFile;

  public FidStore(File dataFile) {
    this.dataFile = dataFile;
  }

  public File getDataFile() {
    return dataFile;
  }
}
