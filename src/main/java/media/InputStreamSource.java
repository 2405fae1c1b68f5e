/*
 * Opens an InputStream on demand; opening can fail with IOException.
 */
package media;

import java.io.IOException;
import java.io.InputStream;

public interface InputStreamSource {
  InputStream openStream() throws IOException;
}
