/*
 * Gson-mapped description of a screen, with the JSON keys set by SerializedName. It holds the
 * screen's ID, display text, order, link and whether it is the default.
 */
package com.quaterex.investing.data.entities

import com.google.gson.annotations.SerializedName

data class ScreenMetadata(
        @SerializedName("app_mmt_ID")val mmt: Int,
        @SerializedName("display_text")val displayText: String,
        @SerializedName("screen_ID")val screenId: Int,
        @SerializedName("screen_order")val screenOrder: Int,
        @SerializedName("sml_link")val smlLink: String,
        @SerializedName("screen_is_default")val isDefault: Boolean
)
