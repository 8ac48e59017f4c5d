package app.digest;

import java.io.IOException;
import java.security.MessageDigest;

/** Interface for updating a MesageDigest object with a range of data. */
public interface DigestUpdater {
  /**
   * Updates all the given MessageDigests with a range of the data.
   *
   * @param digests A list of the MessageDigests to update.
   * @param fileOffset The offset at which the range starts.
   * @param range The length of the range.
   */
  void updateDigests(MessageDigest[] digests, long fileOffset, int range) throws IOException;

  /**
   * Length of the whole data source that updateDigests reads its ranges from.
   */
  public long getLength();
}
