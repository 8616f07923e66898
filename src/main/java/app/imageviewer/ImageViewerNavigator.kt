/*
 * Launches the image viewer screen by packing the URL, description and title into an
 * ImageViewerData sent under the "KEY_DATA" extra, and reads that same object back from a Bundle
 * on the receiving side.
 */
package app.imageviewer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quaterex.investing.view.activities.ImageViewerActivity
import imageviewer.ImageViewerData
import imageviewer.ImageViewerLauncher

class ImageViewerNavigator : ImageViewerLauncher {

    override fun openImageViewer(
        activity: Activity,
        imageUrl: String,
        imageDescriptionText: String?,
        titleStr: String?,
    ) {
        val data = ImageViewerData(
            imageDescriptionText = imageDescriptionText,
            imageUrl = imageUrl,
            titleStr = titleStr,
        )
        val intent = Intent(activity, ImageViewerActivity::class.java)
        intent.putExtra("KEY_DATA", data)
        activity.startActivity(intent)
    }

    override fun getImageViewerData(bundle: Bundle?): ImageViewerData? {
        // Returns null when the bundle is null, the key is absent or the stored value is not an
        // ImageViewerData.
        return bundle?.getSerializable("KEY_DATA") as? ImageViewerData
    }
}
