/*
 * Holds one install-attribution record whose fields map to JSON keys through Gson's
 * SerializedName. It can be built directly or from a raw key/value map plus a separately supplied
 * device id. After construction, the init block derives mediaSource and organicFlag from afStatus.
 */
package app.attribution

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String. The map constructor substitutes "" for any missing or
 * non-string entry.
 */
class AttributionData(
        @SerializedName("af_status")
        val afStatus : String,
        @SerializedName("af_message")
        val afMessage : String,
        @SerializedName("campaign")
        val campaign : String,
        @SerializedName("clickid")
        val clickId : String,
        @SerializedName("af_siteid")
        val afSiteId : String,
        @SerializedName("af_sub1")
        val afSub1 : String,
        @SerializedName("af_sub2")
        val afSub2 : String,
        @SerializedName("af_sub3")
        val afSub3 : String,
        @SerializedName("af_sub4")
        val afSub4 : String,
        @SerializedName("af_sub5")
        val afSub5 : String,
        @SerializedName("click_time")
        val clickTime : String,
        @SerializedName("install_time")
        val installTime : String,
        @SerializedName("agency")
        val agency : String,
        @SerializedName("is_fb")
        val isFb : String,
        @SerializedName("adgroup")
        val adgroup : String,
        @SerializedName("adgroup_id")
        val adgroupId : String,
        @SerializedName("campaign_id")
        val campaignId : String,
        @SerializedName("adset_id")
        val adsetId : String,
        @SerializedName("adset")
        val adset : String,
        @SerializedName("ad_id")
        val adId : String,
        @SerializedName("pid")
        val pid : String,
        @SerializedName("c")
        val channel : String,
        @SerializedName("appsFlyerDeviceId")
        val appsFlyerDeviceId : String,
        @SerializedName("af_prt")
        val afPrt : String,
        @SerializedName("af_mp")
        val afMp : String,
        mediaSource : String
        ) {
    // Declared without an initializer, so init must assign it on both branches. It comes either
    // from afStatus or from the mediaSource constructor parameter.
    val mediaSource : String

    // Reads each key with a safe cast. A missing key, a null or a non-string value all become "".
    // appsFlyerDeviceId is taken from the argument, not from the map, and media_source feeds the
    // mediaSource parameter. Argument order must match the primary constructor's parameter order
    // exactly.
    constructor(data : Map<String, Any>, appsFlyerDeviceId: String) : this(
           data["af_status"] as? String ?: "",
           data["af_message"] as? String ?: "",
           data["campaign"] as? String ?: "",
           data["clickid"] as? String ?: "",
           data["af_siteid"] as? String ?: "",
           data["af_sub1"] as? String ?: "",
           data["af_sub2"] as? String ?: "",
           data["af_sub3"] as? String ?: "",
           data["af_sub4"] as? String ?: "",
           data["af_sub5"] as? String ?: "",
           data["click_time"] as? String ?: "",
           data["install_time"] as? String ?: "",
           data["agency"] as? String ?: "",
           data["is_fb"] as? String ?: "",
           data["adgroup"] as? String ?: "",
           data["adgroup_id"] as? String ?: "",
           data["campaign_id"] as? String ?: "",
           data["adset_id"] as? String ?: "",
           data["adset"] as? String ?: "",
           data["ad_id"] as? String ?: "",
           data["pid"] as? String ?: "",
           data["c"] as? String ?: "",
           appsFlyerDeviceId,
           data["af_prt"] as? String ?: "",
           data["af_mp"] as? String ?: "",
           data["media_source"] as? String ?: "")

    // Is "org" when afStatus is organic or direct_inv in any letter case, and "no" otherwise.
    val organicFlag : String

    init {
        // The comparison ignores case. For example, af_status "ORGANIC" with media_source "x"
        // gives mediaSource "ORGANIC" and organicFlag "org".
        if (afStatus.equals("Organic", true) || afStatus.equals("direct_inv", true)) {
            this.mediaSource = afStatus
            organicFlag = "org"
        } else {
            // The constructor parameter shadows the property, so this. is needed to assign the
            // field rather than the parameter.
            this.mediaSource = mediaSource
            organicFlag = "no"
        }
    }
}
