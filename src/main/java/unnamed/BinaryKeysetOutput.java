package unnamed;

import java.io.OutputStream;

/** Where a keyset is written as its binary serialization. */
public final class BinaryKeysetOutput {
  public final OutputStream outputStream;

  public BinaryKeysetOutput(OutputStream outputStream) {
    this.outputStream = outputStream;
  }
}
