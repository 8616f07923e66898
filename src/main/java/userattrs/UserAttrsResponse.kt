/*
 * User attributes mapped by Gson from the JSON keys in the SerializedName annotations. All fields
 * are nullable strings, so a missing key leaves its field null.
 */
package userattrs

import com.google.gson.annotations.SerializedName

data class UserAttrsResponse(
    @SerializedName("inv_pro_user_score")
    var bribeVoUserScore: String?,
    @SerializedName("inv_pro_funnel")
    var bribeVoFunnel: String?,
    @SerializedName("main_ac")
    var mainAc: String?,
    @SerializedName("main_segment")
    var mainSegment: String?,
    @SerializedName("display_rfm")
    var displayRfm: String?
)
