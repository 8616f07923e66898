package image.transform

import android.graphics.Canvas

/**
 * Resolves the [Opacity] of a [Canvas].
 */
interface OpacityResolver {

    /**
     * Resolves the [Opacity] of a [Canvas].
     *
     * @param canvas The canvas to check for transparency.
     * @return The opacity of the canvas.
     */
    fun resolveOpacity(canvas: Canvas): Opacity

}
