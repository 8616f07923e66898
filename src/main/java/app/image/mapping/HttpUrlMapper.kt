/*
 * Converts an OkHttp HttpUrl into its full URL string.
 */
package app.image.mapping

import coil.request.Options as ImageOptions
import okhttp3.HttpUrl

public class HttpUrlMapper : Mapper<HttpUrl, String> {

    override fun map(
        data: HttpUrl,
        options: ImageOptions,
    ): String {
        // HttpUrl.toString gives the complete encoded URL, so this never returns null.
        return data.toString()
    }
}
