/*
 * Encodes a string as a PDF417 barcode with the ZXing encoder and returns it as a BitMatrix. The
 * hint-taking encode copies optional hints into the encoder and into local error-correction and
 * margin values. encodeMatrix then builds the barcode, turns it to match the orientation of the
 * requested area, and picks the largest whole scale that fits. toBitMatrix copies the chosen byte
 * matrix into a BitMatrix padded by the margin, and rotate turns a matrix by 90 degrees when the
 * orientation has to change.
 */
package pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.PDF417;
import com.google.zxing.pdf417.encoder.Dimensions;

public final class Pdf417Writer implements Writer {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
      Map<EncodeHintType,?> hints) throws WriterException {

    // Other formats are rejected with an exception, not encoded.
    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    PDF417 encoder = new PDF417();

    // These defaults hold unless a hint overrides them: error correction level 2 and a margin of
    // 30 cells on each side.
    int errorCorrectionLevel = 2;
    int margin = 30;

    if (hints != null) {
      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        // This hint must be a Dimensions; any other type fails with ClassCastException.
        Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
        encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
      }

      // Hint values are read through toString, so Integer and String values both work, but a
      // non-numeric string throws NumberFormatException.
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        Charset encoding = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
        encoder.setEncoding(encoding);
      }
    }

    return encodeMatrix(encoder, contents, errorCorrectionLevel, width, height, margin);
  }

  /**
   * Takes encoder, accounts for width/height, and retrieves bit matrix
   */
  private static BitMatrix encodeMatrix(PDF417 encoder, String contents, int errorCorrectionLevel, int width, int height, int margin) throws WriterException {
    encoder.generateBarcodeLogic(contents, errorCorrectionLevel);
    // Scales 1 across and 4 down, so each module row is four cells tall. This unscaled matrix is
    // used to choose orientation and scale.
    byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);

    boolean rotated = false;
    // Rotates when exactly one of the two is taller than wide. For example, a 100x300 request with
    // a barcode wider than tall triggers a rotation.
    if ((height > width) != (originalScale[0].length < originalScale.length)) {
      originalScale = rotate(originalScale);
      rotated = true;
    }

    // Integer division gives the largest whole scale per axis. For example, width 400 over 120
    // columns gives 3 and height 200 over 90 rows gives 2, so the scale is 2.
    int scaleX = width / originalScale[0].length;
    int scaleY = height / originalScale.length;
    int scale = Math.min(scaleX, scaleY);

    // A scale of 0 or 1 keeps the unscaled matrix, so the output can be larger than the requested
    // area.
    if (scale > 1) {
      // Rebuilds the matrix at the chosen scale, keeping the 1:4 ratio. The new matrix comes out
      // unrotated, so the rotation is applied again.
      byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
      if (rotated) {
        scaledMatrix = rotate(scaledMatrix);
      }
      return toBitMatrix(scaledMatrix, margin);
    }
    return toBitMatrix(originalScale, margin);
  }

  /**
   * Copies the set cells of the input into a new bit matrix padded by the margin on every side.
   */
  private static BitMatrix toBitMatrix(byte[][] input, int margin) {
      BitMatrix output =
        new BitMatrix(input[0].length + 2 * margin, input.length + 2 * margin);
    output.clear();
    // Rows are written from the bottom up, so input row 0 lands on the last row above the bottom
    // margin and the image is flipped vertically.
    for (int y = 0, yOutput = output.getHeight() - margin - 1; y < input.length; y++, yOutput--) {
      byte[] inputY = input[y];
      for (int x = 0; x < input[0].length; x++) {
        // Zero is white in the bytematrix
        if (inputY[x] == 1) {
          output.set(x + margin, yOutput);
        }
      }

    }
    return output;
  }

  /**
   * Rotates the array 90 degrees
   */
  private static byte[][] rotate(byte[][] input) {
    byte[][] result = new byte[input[0].length][input.length];
    for (int y = 0; y < input.length; y++) {
      for (int x = 0; x < input[0].length; x++) {
        // Row y becomes column input.length - y - 1, so the first input row ends up as the
        // rightmost column, which is a clockwise turn.
        result[x][input.length - y - 1] = input[y][x];
      }
    }
    return result;
  }
}
