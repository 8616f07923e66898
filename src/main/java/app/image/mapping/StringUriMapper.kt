/*
 * Parses a string into an Android Uri.
 */
package app.image.mapping

import coil.request.Options as ImageOptions
import android.net.Uri

public class StringUriMapper : Mapper<String, Uri> {

    override fun map(
        data: String,
        options: ImageOptions,
    ): Uri {
        // Uri.parse does not validate its input, so malformed strings still produce a Uri.
        return Uri.parse(data)
    }
}
