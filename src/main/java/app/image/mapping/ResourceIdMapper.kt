/*
 * Turns an Android resource id into an android.resource URI within the app's own package.
 */
package app.image.mapping

import coil.request.Options as ImageOptions
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri

public class ResourceIdMapper : Mapper<Int, Uri> {

    override fun map(
        data: Int,
        options: ImageOptions,
    ): Uri? {
        return if (hasResource(data, options.context)) {
            Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.context.packageName}/$data")
        } else null
    }

    private fun hasResource(data: Int, context: Context): Boolean {
        return try {
            // getResourceEntryName throws Resources.NotFoundException for an id with no entry,
            // which the catch turns into false.
            context.resources.getResourceEntryName(data) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }
}
