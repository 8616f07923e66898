/*
 * Gson models for the remove_ads_in_markets block: an outer holder, its display settings and
 * nested text styling, with every field nullable.
 */
package com.quaterex.investing.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter also give Kotlin a no-argument constructor.
 */
data class DynamicAdsFreeInMarketsResponse(
    @SerializedName("remove_ads_in_markets")
    val adsFreeInMarkets: AdsFreeInMarketsResponse? = null
) {
    /**
     * Colours come as separate dm and lm strings; show_only_bg_image is nullable, so null differs
     * from false.
     */
    data class AdsFreeInMarketsResponse(
        @SerializedName("text")
        val text: TextResponse? = null,
        @SerializedName("icon_url")
        val iconUrl: String? = null,
        @SerializedName("background_color_dm")
        val backgroundColorDm: String? = null,
        @SerializedName("background_color_lm")
        val backgroundColorLm: String? = null,
        @SerializedName("background_image_url")
        val backgroundImageUrl: String? = null,
        @SerializedName("show_only_bg_image")
        val showOnlyBgImage: Boolean? = null
    )

    /**
     * Text sizes are nullable Ints with a tablet variant; colours and font remain raw strings.
     */
    data class TextResponse(
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("size")
        val size: Int? = null,
        @SerializedName("size_tablet")
        val sizeTablet: Int? = null,
        @SerializedName("color_dm")
        val colorDm: String? = null,
        @SerializedName("color_lm")
        val colorLm: String? = null,
        @SerializedName("font")
        val font: String? = null
    )
}
