/*
 * Declares nested Gson-mapped data classes for one JSON object under the key inv_pro_in_menu,
 * covering a title, an icon, a button with text and border, and backgrounds. Each @SerializedName
 * string is the JSON key, so renaming a Kotlin property is harmless but changing the string breaks
 * parsing. Every field is nullable with a null default, so readers must handle absent keys.
 * Colours and images come in pairs suffixed lm and dm for light and dark mode.
 */
package com.quaterex.investing.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor that Gson can
 * use, leaving keys missing from the JSON as null.
 */
data class DynamicProInMenuResponse(

        @SerializedName("inv_pro_in_menu")
        val proInMenu: ProInMenuResponse? = null
) {
    /**
     * The title here and the text inside ProMenuButton share ProButtonTextResponse, so changing
     * that class affects both.
     */
    data class ProInMenuResponse(
            @SerializedName("button")
            val proMenuButton: ProMenuButton? = null,
            @SerializedName("title")
            val title: ProButtonTextResponse? = null,
            @SerializedName("icon_url")
            val icon: String? = null,
            @SerializedName("background_color_lm")
            val backgroundColorLightMode: String? = null,
            @SerializedName("background_color_dm")
            val backgroundColorDarkMode: String? = null,
            @SerializedName("background_radius")
            val radius: Float? = null,
            @SerializedName("background_image_url_lm")
            val backgroundImageLightMode: String? = null,
            @SerializedName("background_image_url_dm")
            val backgroundImageDarkMode: String? = null

    )

    data class ProMenuButton(
            @SerializedName("text")
            val text: ProButtonTextResponse? = null,
            @SerializedName("border")
            val border: ProButtonBorderResponse? = null,
            @SerializedName("background_color_lm")
            val backgroundColorLightMode: String? = null,
            @SerializedName("background_color_dm")
            val backgroundColorDarkMode: String? = null,
            @SerializedName("background_image_url_lm")
            val backgroundImageLightMode: String? = null,
            @SerializedName("background_image_url_dm")
            val backgroundImageDarkMode: String? = null,
    )

    data class ProButtonTextResponse(
            @SerializedName("value")
            val value: String? = null,
            @SerializedName("size")
            val size: Float? = null,
            @SerializedName("size_tablet")
            val sizeTablet: Float? = null,
            @SerializedName("color_lm")
            val colorLightMode: String? = null,
            @SerializedName("color_dm")
            val colorDarkMode: String? = null,
            @SerializedName("font")
            val font: String? = null,
            @SerializedName("image")
            val image: String? = null,
            )

    /**
     * A fractional border size in the JSON would fail to parse into this Int, while radius accepts
     * decimals.
     */
    data class ProButtonBorderResponse(
            @SerializedName("color_lm")
            val colorLightMode: String? = null,
            @SerializedName("color_dm")
            val colorDarkMode: String? = null,
            @SerializedName("size")
            val size: Int? = null,
            @SerializedName("radius")
            val radius: Float? = null,
            )
}
