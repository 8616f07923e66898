/*
 * Adapts raw image bytes into a ByteBuffer for image loading.
 */
package app.image.mapping

import coil.request.Options as ImageOptions
import java.nio.ByteBuffer

public class ByteArrayMapper : Mapper<ByteArray, ByteBuffer> {

    override fun map(
        data: ByteArray,
        options: ImageOptions,
    ): ByteBuffer {
        // wrap shares the array without copying, so later writes to data show through the buffer.
        return ByteBuffer.wrap(data)
    }
}
