/*
 * Renders a Yandex native ad inside a FrameLayout whose child layout depends on the configured
 * banner size. setConfig must run first: it stores the config and inflates the matching layout.
 * setNativeAd then finds the inflated NativeAdView, binds the common asset views, adds
 * size-specific bindings and hands the built binder to the ad. If no layout has been inflated, the
 * yandexAdsView lookup fails and setNativeAd returns without binding.
 */
package com.quaterex.investing.ads.yandex

import com.quaterex.investing.R
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group

import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdType
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

class YandexNativeBanner(
    context: Context
) : FrameLayout(context) {

    private lateinit var config: YandexNativeAdView.Config

    fun setConfig(config: YandexNativeAdView.Config) {
        this.config = config
        // Exhaustive over the three AdSize2 values, so adding a size forces a layout choice here.
        val layoutRes = when (config.adSize) {
            YandexNativeAdView.AdSize2.BANNER_320_50 -> R.layout.view_yandex_banner_50
            YandexNativeAdView.AdSize2.BANNER_320_100 -> R.layout.view_yandex_banner_100
            YandexNativeAdView.AdSize2.BANNER_300_250 -> R.layout.view_yandex_box
        }

        // Passing this as root attaches the inflated layout as a child of the banner.
        inflate(context, layoutRes, this)
    }

    fun setNativeAd(nativeAd: NativeAd) {
        val nativeAdView = findViewById<NativeAdView>(R.id.yandexAdsView)
        if (nativeAdView == null) {
            return
        }

        val builder = NativeAdViewBinder.Builder(nativeAdView)
        bindViews(builder)
        val warningTextView = findViewById<TextView>(R.id.yandexAdWarning)
        // A 320x50 media ad gets the compact layout with no body binding. Other 320x50 ads and all
        // 320x100 ads put the warning or body in one text view. 300x250 binds the full details.
        when (config.adSize) {
            YandexNativeAdView.AdSize2.BANNER_320_50 -> {
                if (nativeAd.adType == NativeAdType.MEDIA) {
                    applyCompactLayout()
                } else {
                    bindBodyOrWarning(nativeAd, builder, warningTextView)
                }
            }
            YandexNativeAdView.AdSize2.BANNER_320_100 -> {
                bindBodyOrWarning(nativeAd, builder, warningTextView)
            }
            else -> {
                bindAdDetails(nativeAd, builder, warningTextView)
            }
        }
        // Runs after all size-specific setters so the built binder includes them.
        nativeAd.bindNativeAd(builder.build())
        // Skipped if the layout has no feedback view.
        findViewById<ImageView>(R.id.yandexAdFeedback)?.setImageResource(R.drawable.yandex_feedback_icon)
    }

    private fun applyCompactLayout() {
        // Attach the media view's end to the parent's end.
        findViewById<ConstraintLayout>(R.id.yandexAdsBanner)?.let { root ->
            ConstraintSet().apply {
                // Cloning copies the current constraints, so applyTo changes only the media view's
                // end and width.
                clone(root)
                connect(R.id.yandexAdsMedia, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                // A width of 0 means match-constraint, which stretches the media view to the
                // parent end.
                constrainWidth(R.id.yandexAdsMedia, 0)
                applyTo(root)
            }
        }
        findViewById<CardView>(R.id.yandexCard)?.setCardBackgroundColor(Color.TRANSPARENT)
    }

    private fun bindViews(builder: NativeAdViewBinder.Builder) {
        with(builder) {
            setMediaView(findViewById<MediaView>(R.id.yandexAdsMedia))
            setTitleView(findViewById(R.id.yandexAdTitle))
            setIconView(findViewById(R.id.yandexIcon))
            setWarningView(findViewById(R.id.yandexAdWarning))
            setDomainView(findViewById(R.id.yandexAdDomain))
            setCallToActionView(findViewById(R.id.yandexCallToActionButton))
            setSponsoredView(findViewById(R.id.yandexAdSponsored))
            setFeedbackView(findViewById(R.id.yandexAdFeedback))
        }
    }

    // Uses the text view for the warning when the ad has one, otherwise for the body.
    private fun bindBodyOrWarning(nativeAd: NativeAd, builder: NativeAdViewBinder.Builder, warningTextView: TextView) {
        // setWarningView is called only when a warning asset exists. The body is bound if the
        // warning is null or that call returns null.
        if (nativeAd.adAssets.warning == null || builder.setWarningView(warningTextView) == null) {
            builder.setBodyView(warningTextView)
        }
    }

    private fun bindAdDetails(nativeAd: NativeAd, builder: NativeAdViewBinder.Builder, warningTextView: TextView) {
        // The rating group is visible only when the ad has a rating asset and is GONE otherwise.
        findViewById<Group>(R.id.yandexRatingGroup)?.let { group ->
            val rating = nativeAd.adAssets.rating
            group.visibility = if (rating != null) View.VISIBLE else View.GONE
        }
        val adRatingBarView = findViewById<YandexRatingBar>(R.id.yandexRating)
        with(builder) {
            // Here the yandexAdWarning text view serves as the body, and the warning goes to the
            // separate yandexWarning view.
            setBodyView(warningTextView)
            setPriceView(findViewById(R.id.yandexPrice))
            setAgeView(findViewById(R.id.yandexAgeLimit))
            setWarningView(findViewById(R.id.yandexWarning))
            // YandexRatingBar implements Rating, so it can be passed as the rating view.
            setRatingView(adRatingBarView)
            setReviewCountView(findViewById(R.id.yandexReviewCount))
        }
    }

}
