/*
 * Describes a JSON attribution payload that Moshi decodes, mapping each key, in snake_case or
 * camelCase, onto a Kotlin property through its @Json name.
 */
package com.quaterex.investing.services.appsflyer.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only mediaSource and appsFlyerSource are nullable. With a generated Moshi adapter, every other
 * key must be present and non-null, so a payload without "af_sub5", for example, fails to decode
 * even when all the other fields are present.
 */
@JsonClass(generateAdapter = true)
data class AppsFlyerEntity(
    @Json(name = "af_status") val afStatus: String,
    @Json(name = "af_message") val afMessage: String,
    @Json(name = "campaign") val campaign: String,
    @Json(name = "clickid") val clickId: String,
    @Json(name = "af_siteid") val afSiteId: String,
    @Json(name = "af_sub1") val afSub1: String,
    @Json(name = "af_sub2") val afSub2: String,
    @Json(name = "af_sub3") val afSub3: String,
    @Json(name = "af_sub4") val afSub4: String,
    @Json(name = "af_sub5") val afSub5: String,

    @Json(name = "click_time") val clickTime: String,
    @Json(name = "install_time") val installTime: String,

    @Json(name = "agency") val agency: String,
    @Json(name = "is_fb") val isFb: String,

    @Json(name = "adgroup") val adgroup: String,
    @Json(name = "adgroup_id") val adgroupId: String,
    @Json(name = "campaign_id") val campaignId: String,
    @Json(name = "adset_id") val adsetId: String,
    @Json(name = "adset") val adset: String,
    @Json(name = "ad_id") val adId: String,

    @Json(name = "pid") val pid: String,
    @Json(name = "c") val c: String,
    @Json(name = "appsFlyerDeviceId") val appsFlyerDeviceId: String,
    @Json(name = "af_prt") val afPrt: String,
    @Json(name = "af_mp") val afMp: String,

    @Json(name = "media_source") val mediaSource: String?,
    @Json(name = "appsFlyerSource") val appsFlyerSource: String?
)
