/*
 * Keys cached file images by path, optionally with the modification time.
 */
package app.cache.keys

import coil.request.Options as ImageOptions
import java.io.File

internal class FileCacheKeyer(
    private val addLastModifiedToFileCacheKey: Boolean,
) : CacheKeyer<File> {

    override fun key(data: File, options: ImageOptions): String {
        // An edited file at the same path then gets a new key.
        return if (addLastModifiedToFileCacheKey) {
            "${data.path}:${data.lastModified()}"
        } else {
            data.path
        }
    }
}
