package com.quaterex.investing.services.appsflyer.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field except media_source and appsFlyerSource is a non-null String. A payload that omits
 * any other key or sends null for it fails to parse. Values such as is_fb, click_time and
 * install_time stay raw strings and are never converted.
 */
@JsonClass(generateAdapter = true)
data class AppsFlyerEntity(
    @Json(name = "af_status") val af_status: String,
    @Json(name = "af_message") val af_message: String,
    @Json(name = "campaign") val campaign: String,
    @Json(name = "clickid") val clickid: String,
    @Json(name = "af_siteid") val af_siteid: String,
    @Json(name = "af_sub1") val af_sub1: String,
    @Json(name = "af_sub2") val af_sub2: String,
    @Json(name = "af_sub3") val af_sub3: String,
    @Json(name = "af_sub4") val af_sub4: String,
    @Json(name = "af_sub5") val af_sub5: String,

    @Json(name = "click_time") val click_time: String,
    @Json(name = "install_time") val install_time: String,

    @Json(name = "agency") val agency: String,
    @Json(name = "is_fb") val is_fb: String,

    @Json(name = "adgroup") val adgroup: String,
    @Json(name = "adgroup_id") val adgroup_id: String,
    @Json(name = "campaign_id") val campaign_id: String,
    @Json(name = "adset_id") val adset_id: String,
    @Json(name = "adset") val adset: String,
    @Json(name = "ad_id") val ad_id: String,

    @Json(name = "pid") val pid: String,
    @Json(name = "c") val c: String,
    @Json(name = "appsFlyerDeviceId") val appsFlyerDeviceId: String,
    @Json(name = "af_prt") val af_prt: String,
    @Json(name = "af_mp") val af_mp: String,

    @Json(name = "media_source") val media_source: String?,
    @Json(name = "appsFlyerSource") val appsFlyerSource: String?
)
