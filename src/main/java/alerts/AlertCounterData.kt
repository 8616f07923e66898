/*
 * Carries one alert counter entry that Gson fills from the JSON keys named in each SerializedName.
 */
package alerts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and a key missing
 * from the JSON keeps its default; for example, an absent "oid" stays 0.
 */
data class AlertCounterData(@SerializedName("type") val type: String? = null,
                            @SerializedName("oid") val oid: Long = 0,
                            @SerializedName("mmt") val mmt: Int = 0,
                            @SerializedName("ts") val ts: String? = null,
                            @SerializedName("lang_id") val langId: String? = null,
                            @SerializedName("txt") val txt: String? = null,
                            @SerializedName("title") val title: String? = null,
                            @SerializedName("screen_id") val screenId: Int = 0)
