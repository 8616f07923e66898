package app.imagetext

import android.text.Spanned
import androidx.lifecycle.ViewModel
import app.html.HtmlTextFormatter
import imageviewer.ImageViewerData

class ImageTextViewModel(
    private val imageTextsFormatter: HtmlTextFormatter
) : ViewModel() {

    fun formatText(
        text: String?,
        rowSize: Int
    ): Spanned {
        return imageTextsFormatter.truncateHtml(text, rowSize)
    }

    /**
     * A title derived from the image URL takes priority. If that title is null or blank, titleStr
     * is used instead, which may also yield null.
     */
    fun formatData(data: ImageViewerData): Spanned? {
        val url = imageTextsFormatter
            .titleFromUrl(data.imageUrl)
        if (url.isNullOrBlank()) {
            return imageTextsFormatter.toSpannedOrNull(data.titleStr)
        }

        return url
    }

}
