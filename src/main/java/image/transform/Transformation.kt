package image.transform

import coil.size.Size
import android.graphics.Bitmap

/**
 * Transforms a [Bitmap].
 */
interface Transformation {

    /**
     * A key that uniquely identifies the transformation and any instance data.
     */
    val cacheKey: String

    /**
     * Transform [input].
     *
     * @param input The [Bitmap] to transform.
     * @param size The requested size.
     */
    suspend fun transform(input: Bitmap, size: Size): Bitmap

}
