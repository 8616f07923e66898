/*
 * Renders one recommendation row and ties its frame into viewability tracking. The constructor
 * inflates a fixed layout into this view. `bind` is the only entry point. It fills the title and
 * source, loads the thumbnail through `loadImage`, and shows the disclosure icon only for promoted
 * items. It then stores an `rfk` entry in the shared `tg3.o` maps under a key built from the
 * record's request id and position, and gives that key to the container. `tg3.o` must already
 * exist before `bind` runs. Its report timer is created on the first bind and reused by every
 * later one.
 */
package com.quaterex.investing.features.outbrain.ui.components

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.quaterex.investing.R
import com.outbrain.OBSDK.Viewability.OBFrameLayout

import java.util.Objects
import java.util.Timer

import unnamed.OutbrainViewData
import unnamed.ddm
import unnamed.kkg
import unnamed.l3p
import unnamed.ogf
import unnamed.q87
import unnamed.qfb
import unnamed.rfk
import unnamed.ryg
import unnamed.sfk
import unnamed.skj
import unnamed.teb
import unnamed.tg3
import unnamed.zeb

class OutbrainCompatibleView(context: Context) : OBFrameLayout(context) {

    /**
     * Each lazy lookup runs on first access, which is after `init` has inflated the layout. A
     * missing id in `compatible_custom_main_view` fails only when the field is first read, not at
     * construction.
     */
    private val outbrainItemImage: ImageView by lazy { findViewById(R.id.outbrain_item_image_iv) }
    private val outbrainItemTitle: TextView by lazy { findViewById(R.id.outbrain_item_title_tv) }
    private val outbrainItemSourceName: TextView by lazy { findViewById(R.id.outbrain_item_source_name_tv) }
    private val outbrainDisclosureIcon: ImageView by lazy { findViewById(R.id.outbrain_disclosure_icon_iv) }
    private val outbrainRecContainer: OBFrameLayout by lazy { findViewById(R.id.outbrain_compatible_cell_view) }

    init {
        // Attaches the inflated layout to this view. The lazy fields above depend on it and would
        // find nothing without it.
        inflate(context, R.layout.compatible_custom_main_view, this)
    }

    /**
     * Fills every child view on each call, so the same view can be bound again with new data.
     * `promotedLinkSelected` receives the whole data object when the disclosure icon is clicked.
     */
    fun bind(outbrainViewData: OutbrainViewData, promotedLinkSelected: (OutbrainViewData) -> Unit) {
        outbrainItemTitle.text = outbrainViewData.text
        outbrainItemSourceName.text = outbrainViewData.source
        loadImage(compatibleView = this, image = outbrainViewData.thumbnailUrl, view = outbrainItemImage)
        val promotedLink = outbrainDisclosureIcon
        // Both conditions must hold. If either fails, the icon is hidden and no new click listener
        // is attached.
        if (outbrainViewData.promoted && outbrainViewData.promotedLink != null) {
            promotedLink.visibility = VISIBLE
            loadImage(compatibleView = this, image = outbrainViewData.promotedLink.imageUrl, view = promotedLink)
            promotedLink.setOnClickListener {
                promotedLinkSelected(outbrainViewData)
            }
        } else {
            promotedLink.visibility = GONE
        }
        val outbrainRecContainer = outbrainRecContainer
        val record = outbrainViewData.nativeAd

        // Registers the container with the viewability service, starting its report timer on first use
        val viewabilityService = tg3.o
        // This check sits outside the try block below. Calling `bind` before the service exists
        // therefore throws to the caller instead of being logged.
        if (viewabilityService == null) {
            throw RuntimeException("SFViewabilityService Not initialized, call SFViewabilityService.init() before calling getInstance")
        }
        // The timer is created only when none exists. It runs `sfk` after 2000 ms and then every
        // 2000 ms. Later binds reuse it rather than starting more timers.
        if (viewabilityService.e_2 == null) {
            viewabilityService.e_2 = Timer()
            val task = sfk(viewabilityService, viewabilityService.d)
            viewabilityService.e_2.schedule(task, 2000L, 2000L)
        }
        // Any exception thrown in this block, including the uninitialized `kkg.g` case, is logged
        // through `l3p` and swallowed, so `bind` still returns normally.
        try {
            val reqId = record.k
            val position = record.j
            val viewabilityInstance = kkg.g
                ?: throw RuntimeException("ViewabilityService Not initialized, call ViewabilityService.init() before calling getInstance")
            val requestKey = "VIEWABLITY_KEY_REQUEST_ID_" + reqId
            val requestData = viewabilityInstance.e[requestKey]
            // Falls back to 0 when no entry exists for this request id.
            val requestTime = if (requestData != null) requestData.b else 0L
            // For example, reqId `abc` and position `3` give
            // `VIEWABLITY_KEY_REQUEST_ID_abc_POSITION_3`. The same key goes into `tg3.o.g` and
            // onto the container.
            val key = "VIEWABLITY_KEY_REQUEST_ID_" + reqId + "_POSITION_" + position
            tg3.o.g.put(key, rfk(reqId, position, requestTime))
            outbrainRecContainer.setKey(key)
            outbrainRecContainer.setReqId(reqId)
            // The early path runs only when both values are non-null and `c_2` has no entry for
            // the container's key. It calls `a()` on the container and returns.
            if (reqId != null && position != null) {
                val service = tg3.o
                val containerKey = outbrainRecContainer.getKey()
                if (!service.c_2.containsKey(containerKey)) {
                    outbrainRecContainer.hashCode()
                    outbrainRecContainer.getKey()
                    outbrainRecContainer.a()
                    return
                }
            }
            outbrainRecContainer.hashCode()
            outbrainRecContainer.getKey()
        } catch (exception: Exception) {
            l3p.d().i("SFViewabilityService - registerOBFrameLayout() - ", exception)
        }
    }

    companion object {

        @JvmStatic
        fun loadImage(compatibleView: OutbrainCompatibleView, image: String?, view: ImageView) {
            val scaleType = ImageView.ScaleType.CENTER_CROP
            // Clearing first means a null URL leaves the view empty instead of keeping the
            // previously bound image.
            view.setImageDrawable(null)
            if (image != null) {
                view.scaleType = scaleType
                // Throws if the view's context is null.
                val builder = teb(Objects.requireNonNull(compatibleView.getContext()))
                builder.c = image
                zeb.a(builder)
                builder.d = qfb(view)
                val request = builder.a()
                val imageLoader = ddm.a(compatibleView.getContext())
                val scope = imageLoader.b
                ryg.z(request, q87.B(scope, ogf.a.g, skj(imageLoader, request, null, 0), 2))
            }
        }
    }
}
