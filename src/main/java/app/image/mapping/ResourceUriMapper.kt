/*
 * Rewrites a name-based android.resource URI into one that carries the numeric resource id,
 * returning null for any other URI.
 */
package app.image.mapping

import coil.request.Options as ImageOptions
import android.content.ContentResolver
import android.net.Uri

public class ResourceUriMapper : Mapper<Uri, Uri> {

    override fun map(
        data: Uri,
        options: ImageOptions,
    ): Uri? {
        return if (isAndroidResourceUri(data)) {
            val authority = data.authority ?: ""
            // The check below guarantees exactly two path segments, read as resource type then
            // entry name.
            val (type, name) = data.pathSegments
            val context = options.context
            // Android throws PackageManager.NameNotFoundException here if no installed package has
            // this authority as its name.
            val packageResources = context.packageManager.getResourcesForApplication(authority)
            val id = packageResources.getIdentifier(name, type, authority)
            // getIdentifier returns 0 when no resource matches, and check then throws
            // IllegalStateException with the URI in its message.
            check(id != 0) { "Invalid android.resource URI: $data" }
            Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id")
        } else {
            null
        }
    }

    private fun isAndroidResourceUri(data: Uri): Boolean {
        return (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
            // Must be a non-blank authority.
            !data.authority.isNullOrBlank() && data.pathSegments.size == 2)
    }
}
