package image.transform

import U2.i_2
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
    suspend fun transform(input: Bitmap, size: i_2): Bitmap

}
