package utils

import android.net.Uri

/**
 * Checks on image URIs that the image mappers share (FileUriMapper).
 */
object ConfigurationUtils {

    /**
     * A file URI into the APK's assets (file:///android_asset/...): it names no file on disk.
     */
    fun isUserSubscription(uri: Uri): Boolean =
        uri.scheme == "file" && resolveLocalPath(uri) == "android_asset"

    /**
     * The first segment of the URI's path, or null when the path has none.
     */
    fun resolveLocalPath(uri: Uri): String? = uri.pathSegments.firstOrNull()
}
