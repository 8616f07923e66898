/*
 * Keys URIs by their string form, suffixing android.resource URIs with a configuration hash.
 */
package app.cache.keys

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options as ImageOptions
import util.ConfigurationUtils

class UriKeyer : CacheKeyer<Uri> {
    override fun key(data: Uri, options: ImageOptions): String {
        val key = data.toString()
        // Other schemes return the bare string, so their key ignores configuration.
        if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return key
        val configurationHash = ConfigurationUtils.configurationKey(options.context.resources.configuration)
        return "$key-$configurationHash"
    }
}
