/*
 * Binds one Outbrain recommendation row by setting its title and source name, showing or hiding a
 * disclosure icon, and reporting the disclosure frame to viewability tracking. The icon is shown
 * and loaded through Coil only for paid items that carry a disclosure icon. Tapping the icon
 * passes that icon's click URL to the callback the caller supplies. The child views are looked up
 * once when the holder is created and reused on every bind.
 */
package app.outbrain.ui2

import com.quaterex.investing.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.outbrain.widget.OutbrainItemModel
import app.styles.hide
import app.styles.show
import app.viewability.OutbrainViewabilityUtil
import com.outbrain.OBSDK.Viewability.OBFrameLayout
import coil.request.ImageRequest
import coil.Coil

class OutbrainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val titleView = itemView.findViewById<TextView>(R.id.title)
    private val subtitleView = itemView.findViewById<TextView>(R.id.sub_title)
    private val disclosureIcon = itemView.findViewById<ImageView>(R.id.image_view)
    private val disclosureFrame = itemView.findViewById<OBFrameLayout>(R.id.image_frame_layout)

    fun bind(item: OutbrainItemModel, onIconClick: (String) -> Unit) {

        titleView.text = item.title
        subtitleView.text = item.sourceName

        // Both branches set visibility, so a recycled holder that showed an icon for a paid item
        // hides it for the next item.
        disclosureIcon.bindDisclosure(item, onIconClick)
        trackImpression(item)
    }

    private fun trackImpression(item: OutbrainItemModel) {
        // This runs on every bind, so a recycled holder reports the frame again with its new
        // recommendation.
        OutbrainViewabilityUtil.trackOBDisclosure(disclosureFrame, item.recommendationModel)
    }

    private fun ImageView.bindDisclosure(item: OutbrainItemModel, onClick: (String) -> Unit) =
        when {
            item.isPaid && item.disclosureIcon != null -> {
                show()
                loadImage(item.disclosureIcon.iconUrl, this)
                setOnClickListener { onDisclosureClick(onClick, item, it) }
            }
            else -> hide()
        }

    private fun onDisclosureClick(
        onClick: (String) -> Unit,
        item: OutbrainItemModel,
        view: View
    ) {
        // The listener is set only when disclosureIcon is not null, so this non-null assertion
        // holds.
        onClick(
            item.disclosureIcon!!.clickUrl
        )
    }

    private fun loadImage(
        imageUrl: String?,
        view: ImageView,
        imageScaleType: ImageScaleType = ImageScaleType.CENTER_CROP
    ) {
        // Clearing first keeps a recycled view from showing the previous image while loading or
        // when the URL is null.
        view.setImageDrawable(null)
        imageUrl?.let {
            view.scaleType =
                when (imageScaleType) {
                    ImageScaleType.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
                    ImageScaleType.CENTER_FIT -> ImageView.ScaleType.FIT_CENTER
                }
            val imageRequest =
                ImageRequest.Builder(view.context)
                    .data(it)
                    .crossfade(true)
                    .target(view)
                    .build()
            // The request loads asynchronously into the view that was set as its target.
            Coil.imageLoader(itemView.context).enqueue(imageRequest)
        }
    }

    enum class ImageScaleType {
        CENTER_CROP,
        CENTER_FIT
    }
}
