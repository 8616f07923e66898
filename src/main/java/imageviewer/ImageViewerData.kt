/*
 * Serializable holder for an image URL with optional description and title.
 */
package imageviewer

import java.io.Serializable

data class ImageViewerData(
    val imageDescriptionText: String?,
    val imageUrl: String,
    val titleStr: String?
) : Serializable
