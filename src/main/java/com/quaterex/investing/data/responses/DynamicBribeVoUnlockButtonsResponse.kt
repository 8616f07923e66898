/*
 * Holds Gson-mapped server settings for up to three unlock buttons, each keyed by where it
 * appears: card layover, card bottom or tab. Each button nests text, a background and leading and
 * trailing icons, and these share one Color type. Every field is nullable, so a missing JSON key
 * is read as null.
 */
package com.quaterex.investing.data.responses

import com.google.gson.annotations.SerializedName

data class DynamicBribeVoUnlockButtonsResponse(
    @SerializedName("card_layover_inv_pro_unlock_button") val cardLayoverBribeVoUnlockButton: DynamicUnlockButton? = null,
    @SerializedName("card_bottom_inv_pro_unlock_button") val cardBottomBribeVoUnlockButton: DynamicUnlockButton? = null,
    @SerializedName("tab_inv_pro_unlock_button") val tabBribeVoUnlockButton: DynamicUnlockButton? = null,
) {
    data class DynamicUnlockButton(
        @SerializedName("text") val text: Text?,
        @SerializedName("background") val background: Background?,
        @SerializedName("icon_leading") val iconLeading: Icon?,
        @SerializedName("icon_trailing") val iconTrailing: Icon?,
    )

    data class Text(
        @SerializedName("define") val define: String?,
        @SerializedName("style") val style: String?,
        @SerializedName("color") val color: Color?,
    )

    data class Color(
        @SerializedName("color_lm") val colorLm: String?,
        @SerializedName("color_dm") val colorDm: String?,
    )

    data class Background(
        @SerializedName("color") val color: Color?,
        @SerializedName("border") val border: Border?,
    )

    data class Border(
        @SerializedName("width") val width: Int?,
        @SerializedName("radius") val radius: Int?,
        @SerializedName("color") val color: Color?,
    )

    data class Icon(
        @SerializedName("url") val url: String?,
        @SerializedName("width") val width: Int?,
        @SerializedName("height") val height: Int?,
    )
}
