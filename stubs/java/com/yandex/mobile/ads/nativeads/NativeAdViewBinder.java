/*
 * Stand-in for Yandex Mobile Ads' NativeAdViewBinder: which view shows which part of a native ad.
 */
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * This stub only records which view was set for each asset; no NativeAd implements bindNativeAd
 * here, so these views are never filled with ad content, as they are in Yandex Mobile Ads.
 */
public class NativeAdViewBinder {

    private final NativeAdView nativeAdView;
    private final Map<String, View> views;

    private NativeAdViewBinder(Builder builder) {
        nativeAdView = builder.nativeAdView;
        views = new HashMap<>(builder.views);
    }

    public static class Builder {

        private final NativeAdView nativeAdView;
        private final Map<String, View> views = new HashMap<>();

        public Builder(NativeAdView nativeAdView) {
            this.nativeAdView = nativeAdView;
        }

        private Builder put(String asset, View view) {
            views.put(asset, view);
            return this;
        }

        public Builder setMediaView(MediaView view) {
            return put("media", view);
        }

        public Builder setTitleView(TextView view) {
            return put("title", view);
        }

        public Builder setIconView(ImageView view) {
            return put("icon", view);
        }

        public Builder setWarningView(TextView view) {
            return put("warning", view);
        }

        public Builder setDomainView(TextView view) {
            return put("domain", view);
        }

        public Builder setCallToActionView(TextView view) {
            return put("call_to_action", view);
        }

        public Builder setSponsoredView(TextView view) {
            return put("sponsored", view);
        }

        public Builder setFeedbackView(ImageView view) {
            return put("feedback", view);
        }

        public Builder setBodyView(TextView view) {
            return put("body", view);
        }

        public Builder setPriceView(TextView view) {
            return put("price", view);
        }

        public Builder setAgeView(TextView view) {
            return put("age", view);
        }

        public <T extends View & Rating> Builder setRatingView(T view) {
            return put("rating", view);
        }

        public Builder setReviewCountView(TextView view) {
            return put("review_count", view);
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
