/*
 * Stand-in for QREader's listener for a scanned code; see QREader.
 */
package github.nisrulz.qreader;

public interface QRDataListener {
    void onDetected(String data);
}
