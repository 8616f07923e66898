/*
 * Holds a flat set of string attribution fields plus a fixed action value, built either field by
 * field or from an AttributionData object with a separately supplied verify string.
 */
package com.quaterex.investing.data.requests

import app.attribution.AttributionData

/**
 * Every field is a non-null String, so the primary constructor accepts no missing values; callers
 * must supply an empty or placeholder string themselves.
 */
data class AppsFlyerRequestData(
    val ad_id: String,
    val adgroup: String,
    val adgroup_id: String,
    val adset: String,
    val adset_id: String,
    val af_message: String,
    val af_mp: String,
    val af_prt: String,
    val af_siteid: String,
    val af_status: String,
    val af_sub1: String,
    val af_sub2: String,
    val af_sub3: String,
    val af_sub4: String,
    val af_sub5: String,
    val agency: String,
    val appsFlyerDeviceId: String,
    val appsFlyerSource: String,
    val c: String,
    val campaign: String,
    val campaign_id: String,
    val click_time: String,
    val clickid: String,
    val install_time: String,
    val is_fb: String,
    val media_source: String,
    val pid: String,
    val verify: String
) {
    /**
     * Declared in the body rather than the constructor, so it is identical for every instance and
     * is excluded from equals, hashCode, toString and copy.
     */
    val action = "update_af_data"

    /**
     * Arguments map by position, not by name: organicFlag fills appsFlyerSource, channel fills c,
     * and md5Verify fills verify, so reordering either list silently shifts values between fields.
     */
    constructor(
        appsFlyerDetails: AttributionData,
        md5Verify: String
    ) : this(
        appsFlyerDetails.adId,
        appsFlyerDetails.adgroup,
        appsFlyerDetails.adgroupId,
        appsFlyerDetails.adset,
        appsFlyerDetails.adsetId,
        appsFlyerDetails.afMessage,
        appsFlyerDetails.afMp,
        appsFlyerDetails.afPrt,
        appsFlyerDetails.afSiteId,
        appsFlyerDetails.afStatus,
        appsFlyerDetails.afSub1,
        appsFlyerDetails.afSub2,
        appsFlyerDetails.afSub3,
        appsFlyerDetails.afSub4,
        appsFlyerDetails.afSub5,
        appsFlyerDetails.agency,
        appsFlyerDetails.appsFlyerDeviceId,
        appsFlyerDetails.organicFlag,
        appsFlyerDetails.channel,
        appsFlyerDetails.campaign,
        appsFlyerDetails.campaignId,
        appsFlyerDetails.clickTime,
        appsFlyerDetails.clickId,
        appsFlyerDetails.installTime,
        appsFlyerDetails.isFb,
        appsFlyerDetails.mediaSource,
        appsFlyerDetails.pid,
        md5Verify
    )
}
