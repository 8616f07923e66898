/*
 * Stand-in for the QREader library (not served): a QR scanner on a camera preview. There is no camera
 * on this machine, so starting it scans nothing and the listener is never called.
 */
package github.nisrulz.qreader;

import android.content.Context;
import android.view.SurfaceView;

public class QREader {

    public static final int BACK_CAM = 0;

    private final QRDataListener listener;
    private boolean running;

    private QREader(Builder builder) {
        listener = builder.listener;
    }

    public void initAndStart(SurfaceView surfaceView) {
        running = true;
    }

    public void releaseAndCleanup() {
        running = false;
    }

    public static class Builder {

        private final Context context;
        private final SurfaceView surfaceView;
        private final QRDataListener listener;
        private int facing;
        private boolean autofocus;
        private int width;
        private int height;

        public Builder(Context context, SurfaceView surfaceView, QRDataListener listener) {
            this.context = context;
            this.surfaceView = surfaceView;
            this.listener = listener;
        }

        public Builder facing(int facing) {
            this.facing = facing;
            return this;
        }

        public Builder enableAutofocus(boolean autofocus) {
            this.autofocus = autofocus;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public QREader build() {
            return new QREader(this);
        }
    }
}
