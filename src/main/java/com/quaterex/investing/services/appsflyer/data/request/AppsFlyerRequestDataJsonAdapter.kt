package com.quaterex.investing.services.appsflyer.data.request

import java.lang.reflect.Constructor
import unnamed.EmptySet
import unnamed.Errors
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Options
import unnamed.Strings
import unnamed.Util

/**
 * Moshi adapter for AppsFlyerRequestData. All 29 properties are strings, and every one except
 * "action" is required when reading.
 */
class AppsFlyerRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<AppsFlyerRequestData>() {

    /**
     * Each name's position in this list must match its branch number in fromJson: "ad_id" is 0 and
     * "action" is 28. Reordering or inserting a name without renumbering the branches silently
     * sends values into the wrong fields.
     */
    @JvmField
    val options = Options.a(
            "ad_id", "adgroup", "adgroup_id", "adset", "adset_id", "af_message",
            "af_mp", "af_prt", "af_siteid", "af_status", "af_sub1", "af_sub2",
            "af_sub3", "af_sub4", "af_sub5", "agency", "appsFlyerDeviceId",
            "appsFlyerSource", "c", "campaign", "campaign_id", "click_time",
            "clickid", "install_time", "is_fb", "media_source", "pid", "verify",
            "action"
    )

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.b(String::class.java, EmptySet.b, "adId")
    /**
     * Cached after the first read that lacks "action". It is volatile so other threads see the
     * stored constructor.
     */
    @JvmField
    @Volatile
    var constructor: Constructor<AppsFlyerRequestData>? = null

    override fun fromJson(reader: JsonReader): AppsFlyerRequestData? {
        reader.b()

        var adId: String? = null
        var adGroup: String? = null
        var adGroupId: String? = null
        var adSet: String? = null
        var adSetId: String? = null
        var afMessage: String? = null
        var afMp: String? = null
        var afPrt: String? = null
        var afSiteId: String? = null
        var afStatus: String? = null
        var afSub1: String? = null
        var afSub2: String? = null
        var afSub3: String? = null
        var afSub4: String? = null
        var afSub5: String? = null
        var agency: String? = null
        var appsFlyerDeviceId: String? = null
        var appsFlyerSource: String? = null
        var channelCode: String? = null
        var campaign: String? = null
        var campaignId: String? = null
        var clickTime: String? = null
        var clickId: String? = null
        var installTime: String? = null
        var isFb: String? = null
        var mediaSource: String? = null
        var pid: String? = null
        var verify: String? = null
        var action: String? = null
        // Bit 28 is cleared once "action" (the only parameter with a default) has been read
        var mask = -1

        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
                0 -> {
                    adId = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here even though the local is nullable.
                    // Null only ever means "key not seen". A repeated key overwrites the earlier
                    // value.
                    if (adId == null) throw Util.l("adId", "ad_id", reader)
                }
                1 -> {
                    adGroup = stringAdapter.fromJson(reader)
                    if (adGroup == null) throw Util.l("adGroup", "adgroup", reader)
                }
                2 -> {
                    adGroupId = stringAdapter.fromJson(reader)
                    if (adGroupId == null) throw Util.l("adGroupId", "adgroup_id", reader)
                }
                3 -> {
                    adSet = stringAdapter.fromJson(reader)
                    if (adSet == null) throw Util.l("adSet", "adset", reader)
                }
                4 -> {
                    adSetId = stringAdapter.fromJson(reader)
                    if (adSetId == null) throw Util.l("adSetId", "adset_id", reader)
                }
                5 -> {
                    afMessage = stringAdapter.fromJson(reader)
                    if (afMessage == null) throw Util.l("afMessage", "af_message", reader)
                }
                6 -> {
                    afMp = stringAdapter.fromJson(reader)
                    if (afMp == null) throw Util.l("afMp", "af_mp", reader)
                }
                7 -> {
                    afPrt = stringAdapter.fromJson(reader)
                    if (afPrt == null) throw Util.l("afPrt", "af_prt", reader)
                }
                8 -> {
                    afSiteId = stringAdapter.fromJson(reader)
                    if (afSiteId == null) throw Util.l("afSiteId", "af_siteid", reader)
                }
                9 -> {
                    afStatus = stringAdapter.fromJson(reader)
                    if (afStatus == null) throw Util.l("afStatus", "af_status", reader)
                }
                10 -> {
                    afSub1 = stringAdapter.fromJson(reader)
                    if (afSub1 == null) throw Util.l("afSub1", "af_sub1", reader)
                }
                11 -> {
                    afSub2 = stringAdapter.fromJson(reader)
                    if (afSub2 == null) throw Util.l("afSub2", "af_sub2", reader)
                }
                12 -> {
                    afSub3 = stringAdapter.fromJson(reader)
                    if (afSub3 == null) throw Util.l("afSub3", "af_sub3", reader)
                }
                13 -> {
                    afSub4 = stringAdapter.fromJson(reader)
                    if (afSub4 == null) throw Util.l("afSub4", "af_sub4", reader)
                }
                14 -> {
                    afSub5 = stringAdapter.fromJson(reader)
                    if (afSub5 == null) throw Util.l("afSub5", "af_sub5", reader)
                }
                15 -> {
                    agency = stringAdapter.fromJson(reader)
                    if (agency == null) throw Util.l("agency", "agency", reader)
                }
                16 -> {
                    appsFlyerDeviceId = stringAdapter.fromJson(reader)
                    if (appsFlyerDeviceId == null) throw Util.l("appsFlyerDeviceId", "appsFlyerDeviceId", reader)
                }
                17 -> {
                    appsFlyerSource = stringAdapter.fromJson(reader)
                    if (appsFlyerSource == null) throw Util.l("appsFlyerSource", "appsFlyerSource", reader)
                }
                18 -> {
                    channelCode = stringAdapter.fromJson(reader)
                    // Both the property name and the JSON name in the message are "c". toJson
                    // reads the property as c, while the local here is channelCode.
                    if (channelCode == null) throw Util.l("c", "c", reader)
                }
                19 -> {
                    campaign = stringAdapter.fromJson(reader)
                    if (campaign == null) throw Util.l("campaign", "campaign", reader)
                }
                20 -> {
                    campaignId = stringAdapter.fromJson(reader)
                    if (campaignId == null) throw Util.l("campaignId", "campaign_id", reader)
                }
                21 -> {
                    clickTime = stringAdapter.fromJson(reader)
                    if (clickTime == null) throw Util.l("clickTime", "click_time", reader)
                }
                22 -> {
                    clickId = stringAdapter.fromJson(reader)
                    if (clickId == null) throw Util.l("clickId", "clickid", reader)
                }
                23 -> {
                    installTime = stringAdapter.fromJson(reader)
                    if (installTime == null) throw Util.l("installTime", "install_time", reader)
                }
                24 -> {
                    isFb = stringAdapter.fromJson(reader)
                    if (isFb == null) throw Util.l("isFb", "is_fb", reader)
                }
                25 -> {
                    mediaSource = stringAdapter.fromJson(reader)
                    if (mediaSource == null) throw Util.l("mediaSource", "media_source", reader)
                }
                26 -> {
                    pid = stringAdapter.fromJson(reader)
                    if (pid == null) throw Util.l("pid", "pid", reader)
                }
                27 -> {
                    verify = stringAdapter.fromJson(reader)
                    if (verify == null) throw Util.l("verify", "verify", reader)
                }
                28 -> {
                    action = stringAdapter.fromJson(reader)
                    if (action == null) throw Util.l("action", "action", reader)
                    // 268435456 is 1 shl 28, so this clears only bit 28 and leaves mask at
                    // -268435457.
                    mask = mask and -268435457
                }
            }
        }

        reader.d()

        // This holds exactly when "action" was read, because no other branch touches mask. Only
        // then is the plain constructor usable.
        if (mask == -268435457) {
            return AppsFlyerRequestData(
                adId ?: throw Util.f("adId", "ad_id", reader),
                adGroup ?: throw Util.f("adGroup", "adgroup", reader),
                adGroupId ?: throw Util.f("adGroupId", "adgroup_id", reader),
                adSet ?: throw Util.f("adSet", "adset", reader),
                adSetId ?: throw Util.f("adSetId", "adset_id", reader),
                afMessage ?: throw Util.f("afMessage", "af_message", reader),
                afMp ?: throw Util.f("afMp", "af_mp", reader),
                afPrt ?: throw Util.f("afPrt", "af_prt", reader),
                afSiteId ?: throw Util.f("afSiteId", "af_siteid", reader),
                afStatus ?: throw Util.f("afStatus", "af_status", reader),
                afSub1 ?: throw Util.f("afSub1", "af_sub1", reader),
                afSub2 ?: throw Util.f("afSub2", "af_sub2", reader),
                afSub3 ?: throw Util.f("afSub3", "af_sub3", reader),
                afSub4 ?: throw Util.f("afSub4", "af_sub4", reader),
                afSub5 ?: throw Util.f("afSub5", "af_sub5", reader),
                agency ?: throw Util.f("agency", "agency", reader),
                appsFlyerDeviceId ?: throw Util.f("appsFlyerDeviceId", "appsFlyerDeviceId", reader),
                appsFlyerSource ?: throw Util.f("appsFlyerSource", "appsFlyerSource", reader),
                channelCode ?: throw Util.f("c", "c", reader),
                campaign ?: throw Util.f("campaign", "campaign", reader),
                campaignId ?: throw Util.f("campaignId", "campaign_id", reader),
                clickTime ?: throw Util.f("clickTime", "click_time", reader),
                clickId ?: throw Util.f("clickId", "clickid", reader),
                installTime ?: throw Util.f("installTime", "install_time", reader),
                isFb ?: throw Util.f("isFb", "is_fb", reader),
                mediaSource ?: throw Util.f("mediaSource", "media_source", reader),
                pid ?: throw Util.f("pid", "pid", reader),
                verify ?: throw Util.f("verify", "verify", reader),
                action as String
            )
        }

        // "action" was absent: use the synthetic defaults constructor (mask, marker)
        val localConstructor = constructor ?: run {
            // These are 29 String slots in property order, then the Int mask, then one more
            // parameter. If the class changes its properties or their order, this lookup stops
            // finding the constructor and reflection throws NoSuchMethodException.
            val params = arrayOf(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, Util.c
            )
            // Two threads may both do this lookup on their first miss. Each stores the same
            // constructor, so the last write wins without changing behaviour.
            AppsFlyerRequestData::class.java.getDeclaredConstructor(*params).also { constructor = it }
        }

        // Here action is null and mask still has bit 28 set. That bit tells the constructor to use
        // its own default for "action" instead of the null passed in.
        return localConstructor.newInstance(
            adId ?: throw Util.f("adId", "ad_id", reader),
            adGroup ?: throw Util.f("adGroup", "adgroup", reader),
            adGroupId ?: throw Util.f("adGroupId", "adgroup_id", reader),
            adSet ?: throw Util.f("adSet", "adset", reader),
            adSetId ?: throw Util.f("adSetId", "adset_id", reader),
            afMessage ?: throw Util.f("afMessage", "af_message", reader),
            afMp ?: throw Util.f("afMp", "af_mp", reader),
            afPrt ?: throw Util.f("afPrt", "af_prt", reader),
            afSiteId ?: throw Util.f("afSiteId", "af_siteid", reader),
            afStatus ?: throw Util.f("afStatus", "af_status", reader),
            afSub1 ?: throw Util.f("afSub1", "af_sub1", reader),
            afSub2 ?: throw Util.f("afSub2", "af_sub2", reader),
            afSub3 ?: throw Util.f("afSub3", "af_sub3", reader),
            afSub4 ?: throw Util.f("afSub4", "af_sub4", reader),
            afSub5 ?: throw Util.f("afSub5", "af_sub5", reader),
            agency ?: throw Util.f("agency", "agency", reader),
            appsFlyerDeviceId ?: throw Util.f("appsFlyerDeviceId", "appsFlyerDeviceId", reader),
            appsFlyerSource ?: throw Util.f("appsFlyerSource", "appsFlyerSource", reader),
            channelCode ?: throw Util.f("c", "c", reader),
            campaign ?: throw Util.f("campaign", "campaign", reader),
            campaignId ?: throw Util.f("campaignId", "campaign_id", reader),
            clickTime ?: throw Util.f("clickTime", "click_time", reader),
            clickId ?: throw Util.f("clickId", "clickid", reader),
            installTime ?: throw Util.f("installTime", "install_time", reader),
            isFb ?: throw Util.f("isFb", "is_fb", reader),
            mediaSource ?: throw Util.f("mediaSource", "media_source", reader),
            pid ?: throw Util.f("pid", "pid", reader),
            verify ?: throw Util.f("verify", "verify", reader),
            action,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, nullableValue: AppsFlyerRequestData?) {
        // A null value is never written. The message directs callers to wrap the adapter with
        // nullSafe() instead.
        if (nullableValue == null) {
            Errors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // All 29 keys are written in the same order as options, including "action". Output from
        // this method therefore always takes the plain-constructor path when read back.
        writer.b()
        writer.r("ad_id")
        stringAdapter.toJson(writer, nullableValue.adId)
        writer.r("adgroup")
        stringAdapter.toJson(writer, nullableValue.adGroup)
        writer.r("adgroup_id")
        stringAdapter.toJson(writer, nullableValue.adGroupId)
        writer.r("adset")
        stringAdapter.toJson(writer, nullableValue.adSet)
        writer.r("adset_id")
        stringAdapter.toJson(writer, nullableValue.adSetId)
        writer.r("af_message")
        stringAdapter.toJson(writer, nullableValue.afMessage)
        writer.r("af_mp")
        stringAdapter.toJson(writer, nullableValue.afMp)
        writer.r("af_prt")
        stringAdapter.toJson(writer, nullableValue.afPrt)
        writer.r("af_siteid")
        stringAdapter.toJson(writer, nullableValue.afSiteId)
        writer.r("af_status")
        stringAdapter.toJson(writer, nullableValue.afStatus)
        writer.r("af_sub1")
        stringAdapter.toJson(writer, nullableValue.afSub1)
        writer.r("af_sub2")
        stringAdapter.toJson(writer, nullableValue.afSub2)
        writer.r("af_sub3")
        stringAdapter.toJson(writer, nullableValue.afSub3)
        writer.r("af_sub4")
        stringAdapter.toJson(writer, nullableValue.afSub4)
        writer.r("af_sub5")
        stringAdapter.toJson(writer, nullableValue.afSub5)
        writer.r("agency")
        stringAdapter.toJson(writer, nullableValue.agency)
        writer.r("appsFlyerDeviceId")
        stringAdapter.toJson(writer, nullableValue.appsFlyerDeviceId)
        writer.r("appsFlyerSource")
        stringAdapter.toJson(writer, nullableValue.appsFlyerSource)
        writer.r("c")
        stringAdapter.toJson(writer, nullableValue.c)
        writer.r("campaign")
        stringAdapter.toJson(writer, nullableValue.campaign)
        writer.r("campaign_id")
        stringAdapter.toJson(writer, nullableValue.campaignId)
        writer.r("click_time")
        stringAdapter.toJson(writer, nullableValue.clickTime)
        writer.r("clickid")
        stringAdapter.toJson(writer, nullableValue.clickId)
        writer.r("install_time")
        stringAdapter.toJson(writer, nullableValue.installTime)
        writer.r("is_fb")
        stringAdapter.toJson(writer, nullableValue.isFb)
        writer.r("media_source")
        stringAdapter.toJson(writer, nullableValue.mediaSource)
        writer.r("pid")
        stringAdapter.toJson(writer, nullableValue.pid)
        writer.r("verify")
        stringAdapter.toJson(writer, nullableValue.verify)
        writer.r("action")
        // "action" is written as its current value, so a default filled in by the constructor is
        // written out too.
        stringAdapter.toJson(writer, nullableValue.action)
        writer.g()
    }

    override fun toString(): String {
        return Strings.build(42, "GeneratedJsonAdapter(AppsFlyerRequestData)")
    }
}
