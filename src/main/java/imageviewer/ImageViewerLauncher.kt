package imageviewer

import android.app.Activity
import android.os.Bundle

/**
 * Simple interface for feature modules to open the image viewer
 */
interface ImageViewerLauncher {
    /**
     * Opens the image viewer with the specified image URL
     *
     * @param activity The activity context
     * @param imageUrl URL of the image to display
     * @param imageDescriptionText Optional description text for the image
     * @param titleStr Optional title for the viewer
     */
    fun openImageViewer(
        activity: Activity,
        imageUrl: String,
        imageDescriptionText: String? = null,
        titleStr: String? = null
    )

    /**
     * Both the bundle and the result are nullable, so callers must handle a missing value.
     */
    fun getImageViewerData(savedInstanceState: Bundle?): ImageViewerData?
}
