/*
 * Shows a Yandex native ad inside a FrameLayout. setConfig chooses one of three layouts by banner
 * type and inflates it. setNativeAd then finds that layout's views, registers them with a
 * NativeAdViewBinder and binds the ad. The config stored by setConfig is state the two methods
 * share, so setConfig must run first. Before that, setNativeAd finds no NativeAdView and returns.
 * Which view receives the body, warning, rating and price fields depends on both the banner type
 * and the ad's own assets.
 */
package com.quaterex.investing.services.ads.yandex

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
import androidx.core.view.isVisible

import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdType
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

import unnamed.NativeBannerConfig
import unnamed.NativeBannerTypes

class YandexNativeBanner constructor(context: Context) : FrameLayout(context) {

    /**
     * Set only by setConfig and read by setNativeAd to choose the per-type binding; reading it
     * before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var config: NativeBannerConfig

    fun setConfig(config: NativeBannerConfig) {
        this.config = config
        // View.inflate with this as root adds the layout as children of this view, so a second
        // call adds another layout beside the first one.
        View.inflate(
            context, when (config.type) {
                NativeBannerTypes.Small -> R.layout.native_small_banner_view
                NativeBannerTypes.Middle -> R.layout.native_middle_banner_view
                NativeBannerTypes.Large -> R.layout.native_large_banner_view
            }, this
        )
    }

    fun setNativeAd(nativeAd: NativeAd) {
        // Without an inflated layout there is no NativeAdView, so the method returns here before
        // it reads config.
        val nativeAdView = findViewById<NativeAdView>(R.id.nativeAdView) ?: return
        // Registers the views that every type shares; the branches below add or replace entries
        // before build() is called.
        val viewBinder = NativeAdViewBinder.Builder(nativeAdView)
            .setMediaView(findViewById<MediaView>(R.id.mediaView))
            .setTitleView(findViewById<TextView>(R.id.titleTextView))
            .setIconView(findViewById<ImageView>(R.id.iconImageView))
            .setWarningView(findViewById<TextView>(R.id.adModuleCanView))
            .setDomainView(findViewById<TextView>(R.id.domainView))
            .setCallToActionView(findViewById<TextView>(R.id.callToAction))
            .setSponsoredView(findViewById<TextView>(R.id.sponsoredTextView))
            .setFeedbackView(findViewById<ImageView>(R.id.feedbackImageView))

        // This is the same view already registered as the warning view above; some branches also
        // register it as the body view when the ad has no warning.
        val adaptiveTextView = findViewById<TextView>(R.id.adModuleCanView)
        when (config.type) {
            NativeBannerTypes.Small -> {
                // For media ads in the small layout, the media view is stretched from the parent's
                // start and the card background is cleared; no body view is registered.
                if (nativeAd.adType == NativeAdType.MEDIA) {
                    val imageConstrains = R.id.mediaView
                    findViewById<ConstraintLayout>(R.id.nativeAds)?.let { constrainsLayout ->
                        ConstraintSet().apply {
                            clone(constrainsLayout)
                            // Pin the media view's start edge to the parent's start.
                            connect(imageConstrains, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                            // A width of 0 in a ConstraintSet means match constraint, so the media
                            // view spans the space between its constraints.
                            getConstraint(R.id.mediaView).layout.mWidth = 0
                            applyTo(constrainsLayout)
                        }
                    }
                    (findViewById<CardView>(R.id.mediaPaddings))?.setCardBackgroundColor(Color.TRANSPARENT)
                } else {
                    // The shared text view shows the warning when the ad has one; otherwise it is
                    // also registered as the body view.
                    nativeAd.adAssets.warning?.let {
                        viewBinder.setWarningView(adaptiveTextView)
                    } ?: run {
                        viewBinder.setBodyView(adaptiveTextView)
                    }
                }
            }
            // The rating header group is shown only when the ad has a rating. The large layout has
            // its own warningTextView, which replaces adModuleCanView in the warning role, and
            // adModuleCanView serves as the body view instead. Price, age, rating bar and review
            // count views are registered too.
            NativeBannerTypes.Large -> {
                (findViewById<Group>(R.id.yandexRatingHeader))?.isVisible = nativeAd.adAssets.rating?.let { true } ?: run { false }

                viewBinder.setBodyView(adaptiveTextView)
                    .setPriceView(findViewById<TextView>(R.id.priceTextView))
                    .setAgeView(findViewById<TextView>(R.id.ageTextView))
                    .setWarningView(findViewById<TextView>(R.id.warningTextView))
                    .setRatingView(findViewById<YandexRatingBar>(R.id.yandexRatingBar))
                    .setReviewCountView(findViewById<TextView>(R.id.reviewCountTextView))


            }
            NativeBannerTypes.Middle -> {
                // Same rule as the small non-media case: the shared view shows the warning if
                // there is one, otherwise the body.
                nativeAd.adAssets.warning?.let {
                    viewBinder.setWarningView(adaptiveTextView)
                } ?: run {
                    viewBinder.setBodyView(adaptiveTextView)
                }
            }
        }
        // Binding happens only after every branch has finished adjusting the builder. The feedback
        // icon resource is set afterwards, so it is applied after binding.
        nativeAd.bindNativeAd(viewBinder.build())
        (findViewById<ImageView>(R.id.feedbackImageView))?.setImageResource(R.drawable.feedbackdark)

    }
}
