/*
 * Describes the JSON shape that Gson parses into a styled menu entry for removing ads: a card with
 * an icon, a title and a button. Every field is nullable and defaults to null, so any key missing
 * from the payload leaves its field null and callers must supply fallbacks. Colours and background
 * images come in pairs, with `_dm` keys mapped to dark-theme fields and `_lm` keys to light-theme
 * fields.
 */
package com.quaterex.investing.data.responses

import com.google.gson.annotations.SerializedName

/**
 * A null `removeAdsInMenu` means the payload had no `remove_ads_in_menu` object.
 */
data class DynamicRemoveAdsInMenuResponse(
    @SerializedName("remove_ads_in_menu")
    val removeAdsInMenu: RemoveAdsInMenu? = null
) {
    /**
     * Card-level styling. `title` reuses the same `TextResponse` shape as the button text.
     */
    data class RemoveAdsInMenu(
        @SerializedName("button")
        val button: ButtonResponse? = null,
        @SerializedName("icon_url")
        val iconUrl: String? = null,
        @SerializedName("background_color_dm")
        val backgroundColorDarkTheme: String? = null,
        @SerializedName("background_color_lm")
        val backgroundColorLightTheme: String? = null,
        @SerializedName("background_radius")
        val backgroundRadius: Float? = null,
        @SerializedName("background_image_url_dm")
        val backgroundImageUrlDm: String? = null,
        @SerializedName("background_image_url_lm")
        val backgroundImageUrlLm: String? = null,
        @SerializedName("title")
        val title: TextResponse? = null,
    )

    /**
     * `sizeTablet` is a separate value from `size`, so phone and tablet sizes are set
     * independently. `font` is kept as a raw string.
     */
    data class TextResponse(
        @SerializedName("size")
        val size: Float? = null,
        @SerializedName("size_tablet")
        val sizeTablet: Float? = null,
        @SerializedName("color_dm")
        val colorDarkTheme: String? = null,
        @SerializedName("color_lm")
        val colorLightTheme: String? = null,
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("font")
        val font: String? = null
    )

    /**
     * `text` uses the shared `TextResponse` shape.
     */
    data class ButtonResponse(
        @SerializedName("border")
        val border: BorderResponse? = null,
        @SerializedName("background_color_dm")
        val backgroundColorDarkTheme: String? = null,
        @SerializedName("background_color_lm")
        val backgroundColorLightTheme: String? = null,
        @SerializedName("background_image_url_dm")
        val backgroundImageUrlDm: String? = null,
        @SerializedName("background_image_url_lm")
        val backgroundImageUrlLm: String? = null,
        @SerializedName("text")
        val text: TextResponse? = null,
    )

    /**
     * `size` is parsed as an integer, while `radius` is parsed as a float.
     */
    data class BorderResponse(
        @SerializedName("color_dm")
        val colorDarkTheme: String? = null,
        @SerializedName("color_lm")
        val colorLightTheme: String? = null,
        @SerializedName("size")
        val size: Int? = null,
        @SerializedName("radius")
        val radius: Float? = null,
    )
}
