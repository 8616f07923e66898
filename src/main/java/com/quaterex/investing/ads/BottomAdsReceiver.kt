/*
 * Turns one local broadcast carrying a bottom ad into a clickable image inside the given frame. On
 * receipt the receiver unregisters itself and clears its pending flag. If the ad image URL is
 * invalid, it hides the frame. Otherwise it loads the image with Coil, swaps it into the frame and
 * fires the impression pixel. A click sends android-app links through the deep link handler into
 * the activity, and sends any other URL to the URL opener.
 */
package com.quaterex.investing.ads

import analytics.AnalyticsSource
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import browser.UrlOpener
import coil.Coil
import coil.request.ImageRequest
import com.quaterex.investing.InvestingApplication
import com.quaterex.investing.data.entities.InterstitialAds
import com.quaterex.investing.data.network.NetworkUtil
import com.quaterex.investing.ui.activities.base.BaseActivity
import com.quaterex.investing.utilities.misc.JavaDI
import com.google.android.gms.ads.AdSize
import deeplink.DeepLinkHandler

class BottomAdsReceiver(private val frame: FrameLayout, private val activity: BaseActivity) : BroadcastReceiver() {
    /**
     * This stays true until any broadcast arrives, even one without an ad extra, so callers can
     * tell whether the ad is still awaited.
     */
    private var pending = true

    fun isPending() = pending

    override fun onReceive(context: Context, intent: Intent) {
        // The receiver only handles a single ad broadcast
        LocalBroadcastManager.getInstance(context.applicationContext).unregisterReceiver(this)
        pending = false
        (intent.getSerializableExtra("BOTTOM_AD_OBJECT") as InterstitialAds.data?)?.let { ad ->
            if (!URLUtil.isValidUrl(ad.img)) {
                frame.visibility = View.GONE
                return
            }
            val adImage = ImageView(context)
            adImage.setOnClickListener {
                onAdClicked(t = ad, v = adImage)
            }
            // The height matches a standard banner ad, converted to pixels for this device.
            adImage.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    AdSize.BANNER.getHeightInPixels(context.applicationContext)
                )
            adImage.scaleType = ImageView.ScaleType.FIT_CENTER
            Coil.imageLoader(adImage.context)
                .enqueue(ImageRequest.Builder(adImage.context).data(ad.img).target(adImage).build())
            // Clears any earlier content so the frame shows only this ad image.
            frame.removeAllViews()
            frame.addView(adImage)
            NetworkUtil.sendPixel(
                activity.application as InvestingApplication, ad.impressionUrl,
                null
            )
        }
    }

    private fun onAdClicked(t: InterstitialAds.data, v: View) {
        // This is a substring test, so "android-app" anywhere in the URL, not just in the scheme,
        // selects the deep link path.
        if (t.clickUrl.contains("android-app")) {
            DeepLinkHandler(
                Uri.parse(t.clickUrl),
                activity.application as InvestingApplication
            ) { deepLinkData ->
                handleDeepLink(deepLinkData)
            }
        } else {
            JavaDI.get(UrlOpener::class.java).open(t.clickUrl)
        }
    }

    private fun handleDeepLink(deepLinkData: Bundle) {
        // Marks the bundle with a footer banner source before the activity receives it as a new
        // intent.
        deepLinkData.putBoolean("from_push", true)
        deepLinkData.putString("ANALYTICS_CUSTOM_DIMENSION_SOURCE_KEY", AnalyticsSource.Footer_Banner.key)
        activity.initNewIntent(deepLinkData)
    }
}
