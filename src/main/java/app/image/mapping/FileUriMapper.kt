/*
 * Turns a Uri into a File when it refers to a local path, and returns null otherwise.
 */
package app.image.mapping

import coil.request.Options as ImageOptions
import utils.ConfigurationUtils
import android.net.Uri
import java.io.File

public class FileUriMapper : Mapper<Uri, File> {

    override fun map(
        data: Uri,
        options: ImageOptions,
    ): File? {
        return if (isLocalFile(data)) {
            if (data.scheme == "file") {
                data.path?.let { File(it) }
            } else {
                File(data.toString())
            }
        } else {
            null
        }
    }

    private fun isLocalFile(data: Uri): Boolean {
        // Rejects any non-file scheme and any URI whose path is null or has no slash, since null
        // is read as an empty path.
        if ((ConfigurationUtils.isUserSubscription(data)) ||
            (data.scheme != null && data.scheme != "file") ||
            (!(data.path ?: "").contains('/'))) {
            return false
        }
        return ConfigurationUtils.resolveLocalPath(data) != null
    }
}
