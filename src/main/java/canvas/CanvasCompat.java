package canvas;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

public class CanvasCompat {
    /**
     * Receives the canvas that drawing calls should target.
     */
    public interface CanvasDrawer {
        void draw(@NonNull Canvas canvas);
    }

    /**
     * Wrapper for {@link Canvas#saveLayerAlpha(float, float, float, float, int)}.
     *
     * @param canvas The Canvas on which to use the variant. Cannot be null.
     * @param left The left edge of the area to use as content for the layer.
     * @param top The top edge of the area to use as content for the layer.
     * @param right The right edge of the area to use as content for the layer.
     * @param bottom The bottom edge of the area to use as content for the layer.
     * @param alpha The alpha value to apply when blending the layer onto the canvas.
     * @return Value returned by saveLayerAlpha.
     */
    @SuppressWarnings("deprecation")
    public static int saveLayerAlpha(@NonNull Canvas canvas, float left, float top, float right,
            float bottom, int alpha) {
        // The return value is the save count, which can be passed to Canvas.restoreToCount to pop
        // this layer.
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }

}
