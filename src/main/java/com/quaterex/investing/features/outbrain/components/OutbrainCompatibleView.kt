/*
 * A card for one Outbrain recommendation, with its layout inflated at construction. bind fills in
 * the title and source name. It shows a disclosure icon only for paid items that have one, and
 * passes the recommendation model to OutbrainWidgetBinder. Child views are found lazily, on their
 * first read after the inflate in init.
 */
package com.quaterex.investing.features.outbrain.components

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.outbrain.OBSDK.Viewability.OBFrameLayout
import outbrainbinding.OutbrainWidgetBinder
import app.outbrain.widget.OutbrainItemModel
import outbrainres.Ids
import outbrainres.Layouts
import app.styles.hide
import app.styles.show

class OutbrainCompatibleView(context: Context) : OBFrameLayout(context) {
    private val titleLazy = lazy { findTitleView() }
    private val sourceNameLazy = lazy { findSourceNameView() }
    private val disclosureIconLazy = lazy { findDisclosureIconView() }
    private val recContainerLazy = lazy { findRecContainerView() }

    init {
        // Inflates the layout directly into this view, so the findViewById calls below search its
        // children.
        inflate(context, Layouts.outbrain_compatible_view, this)
    }

    private fun OutbrainCompatibleView.findTitleView(): TextView = findViewById(Ids.outbrain_item_title)
    private fun OutbrainCompatibleView.findSourceNameView(): TextView = findViewById(Ids.outbrain_item_source_name)
    private fun OutbrainCompatibleView.findDisclosureIconView(): ImageView = findViewById(Ids.outbrain_disclosure_icon)
    private fun OutbrainCompatibleView.findRecContainerView(): OBFrameLayout = findViewById(Ids.outbrain_rec_container)

    /**
     * Each delegate runs findViewById once, on first access, and reuses the result afterwards.
     */
    private val outbrainItemTitle by titleLazy
    private val outbrainItemSourceName by sourceNameLazy
    private val outbrainDisclosureIcon by disclosureIconLazy
    private val outbrainRecContainer by recContainerLazy

    fun bind(item: OutbrainItemModel, onIconClick: (clickUrl: String) -> Unit) {
        outbrainItemTitle.text = item.title
        outbrainItemSourceName.text = item.sourceName

        bindDisclosureIcon(item, outbrainDisclosureIcon, onIconClick)
        bindRecommendation(item)
    }

    private fun bindDisclosureIcon(
        item: OutbrainItemModel,
        imageView: ImageView,
        clickHandler: (clickUrl: String) -> Unit,
    ) {
        val disclosureIcon = item.disclosureIcon

        // The item must be paid and have a non-null icon. Any other combination hides the view,
        // including a paid item with no icon.
        if (item.isPaid && disclosureIcon != null) {
            imageView.show()
            imageView.loadImage(disclosureIcon.iconUrl)
            // The click passes the icon's clickUrl to the caller rather than opening it here.
            imageView.setOnClickListener { clickHandler(disclosureIcon.clickUrl) }
        } else {
            imageView.hide()
        }
    }

    private fun bindRecommendation(item: OutbrainItemModel) {
        OutbrainWidgetBinder.bind(outbrainRecContainer, item.recommendationModel)
    }

    private fun ImageView.loadImage(imageUrl: String?, imageScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP) {
        // Clears any earlier image first, so a rebound view does not keep showing the last item's
        // icon while loading or when the URL is null.
        setImageDrawable(null)
        if (imageUrl != null) {
            this@loadImage.scaleType = imageScaleType
            // Builds a crossfading request aimed at this ImageView, using the outer view's
            // context.
            val request = ImageRequest.Builder(this@OutbrainCompatibleView.context)
                .data(imageUrl)
                .crossfade(true)
                .target(this@loadImage)
                .build()
            // Enqueued on Coil's shared image loader, so the image arrives asynchronously after
            // this returns.
            Coil.imageLoader(this@OutbrainCompatibleView.context).enqueue(request)
        }
    }
}
