/*
 * Converts AppsFlyerRequestData to and from a flat JSON object of 29 string fields, using Moshi's
 * streaming reader and writer. fromJson matches each key against a fixed options table by index
 * and stores its value in a local, rejecting JSON nulls as it goes. After the object closes, it
 * checks that every required field arrived. It then builds the object through the ordinary
 * constructor when "action" was present, or otherwise through a reflectively found defaults
 * constructor that is cached in a volatile field for later calls. toJson writes the same 29 keys
 * in the same order, with the spellings fromJson accepts.
 */
package com.quaterex.investing.services.appsflyer.data.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only to obtain the String adapter at construction. Apart from the cached
 * constructor, the adapter keeps no state between calls, so one instance can serve repeated reads
 * and writes.
 */
internal class AppsFlyerRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<AppsFlyerRequestData>() {

    /**
     * Each name's position here is the index selectName returns, so index 0 is "ad_id" and index
     * 28 is "action". The when branches in fromJson and the bit used in the mask both depend on
     * this order, so inserting or reordering a name shifts every branch after it. Keys appear in
     * their JSON form, such as "ad_id" for adId and "c" for the property c.
     */
    @JvmField
    val options = Options.of(
            "ad_id", "adgroup", "adgroup_id", "adset", "adset_id", "af_message",
            "af_mp", "af_prt", "af_siteid", "af_status", "af_sub1", "af_sub2",
            "af_sub3", "af_sub4", "af_sub5", "agency", "appsFlyerDeviceId",
            "appsFlyerSource", "c", "campaign", "campaign_id", "click_time",
            "clickid", "install_time", "is_fb", "media_source", "pid", "verify",
            "action"
    )

    /**
     * One String adapter reads and writes all 29 fields, since every value handled here is a
     * string.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "adId")
    @JvmField
    @Volatile
    var constructor: Constructor<AppsFlyerRequestData>? = null

    /**
     * Reads one JSON object in a single pass. Keys may come in any order, unknown keys are
     * skipped, a JSON null for a known key throws at once, and a repeated key keeps its last
     * value. For example, an input of {"ad_id":"x"} gets through the loop but fails at the first
     * required check with a missing-property error for adGroup, and an empty object fails the same
     * way on adId.
     */
    override fun fromJson(reader: JsonReader): AppsFlyerRequestData? {
        reader.beginObject()

        // Each local stays null until its key is read, which is how the checks after endObject
        // tell a missing key from a present one.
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

        // hasNext turns false at the closing brace, so the loop covers exactly the members of this
        // object and no more.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the name is not in options. Both the name and its whole
                    // value, nested or not, are skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adId = stringAdapter.fromJson(reader)
                    // Rejects an explicit JSON null here, naming both the property and the JSON
                    // key, rather than leaving it to the missing-property check after the loop.
                    // Every branch below follows the same pattern.
                    if (adId == null) throw Util.unexpectedNull("adId", "ad_id", reader)
                }
                1 -> {
                    adGroup = stringAdapter.fromJson(reader)
                    if (adGroup == null) throw Util.unexpectedNull("adGroup", "adgroup", reader)
                }
                2 -> {
                    adGroupId = stringAdapter.fromJson(reader)
                    if (adGroupId == null) throw Util.unexpectedNull("adGroupId", "adgroup_id", reader)
                }
                3 -> {
                    adSet = stringAdapter.fromJson(reader)
                    if (adSet == null) throw Util.unexpectedNull("adSet", "adset", reader)
                }
                4 -> {
                    adSetId = stringAdapter.fromJson(reader)
                    if (adSetId == null) throw Util.unexpectedNull("adSetId", "adset_id", reader)
                }
                5 -> {
                    afMessage = stringAdapter.fromJson(reader)
                    if (afMessage == null) throw Util.unexpectedNull("afMessage", "af_message", reader)
                }
                6 -> {
                    afMp = stringAdapter.fromJson(reader)
                    if (afMp == null) throw Util.unexpectedNull("afMp", "af_mp", reader)
                }
                7 -> {
                    afPrt = stringAdapter.fromJson(reader)
                    if (afPrt == null) throw Util.unexpectedNull("afPrt", "af_prt", reader)
                }
                8 -> {
                    afSiteId = stringAdapter.fromJson(reader)
                    if (afSiteId == null) throw Util.unexpectedNull("afSiteId", "af_siteid", reader)
                }
                9 -> {
                    afStatus = stringAdapter.fromJson(reader)
                    if (afStatus == null) throw Util.unexpectedNull("afStatus", "af_status", reader)
                }
                10 -> {
                    afSub1 = stringAdapter.fromJson(reader)
                    if (afSub1 == null) throw Util.unexpectedNull("afSub1", "af_sub1", reader)
                }
                11 -> {
                    afSub2 = stringAdapter.fromJson(reader)
                    if (afSub2 == null) throw Util.unexpectedNull("afSub2", "af_sub2", reader)
                }
                12 -> {
                    afSub3 = stringAdapter.fromJson(reader)
                    if (afSub3 == null) throw Util.unexpectedNull("afSub3", "af_sub3", reader)
                }
                13 -> {
                    afSub4 = stringAdapter.fromJson(reader)
                    if (afSub4 == null) throw Util.unexpectedNull("afSub4", "af_sub4", reader)
                }
                14 -> {
                    afSub5 = stringAdapter.fromJson(reader)
                    if (afSub5 == null) throw Util.unexpectedNull("afSub5", "af_sub5", reader)
                }
                15 -> {
                    agency = stringAdapter.fromJson(reader)
                    if (agency == null) throw Util.unexpectedNull("agency", "agency", reader)
                }
                16 -> {
                    appsFlyerDeviceId = stringAdapter.fromJson(reader)
                    if (appsFlyerDeviceId == null) throw Util.unexpectedNull("appsFlyerDeviceId", "appsFlyerDeviceId", reader)
                }
                17 -> {
                    appsFlyerSource = stringAdapter.fromJson(reader)
                    if (appsFlyerSource == null) throw Util.unexpectedNull("appsFlyerSource", "appsFlyerSource", reader)
                }
                18 -> {
                    channelCode = stringAdapter.fromJson(reader)
                    // The property is named c, so the error reports "c" even though the local
                    // holding it is channelCode.
                    if (channelCode == null) throw Util.unexpectedNull("c", "c", reader)
                }
                19 -> {
                    campaign = stringAdapter.fromJson(reader)
                    if (campaign == null) throw Util.unexpectedNull("campaign", "campaign", reader)
                }
                20 -> {
                    campaignId = stringAdapter.fromJson(reader)
                    if (campaignId == null) throw Util.unexpectedNull("campaignId", "campaign_id", reader)
                }
                21 -> {
                    clickTime = stringAdapter.fromJson(reader)
                    if (clickTime == null) throw Util.unexpectedNull("clickTime", "click_time", reader)
                }
                22 -> {
                    clickId = stringAdapter.fromJson(reader)
                    if (clickId == null) throw Util.unexpectedNull("clickId", "clickid", reader)
                }
                23 -> {
                    installTime = stringAdapter.fromJson(reader)
                    if (installTime == null) throw Util.unexpectedNull("installTime", "install_time", reader)
                }
                24 -> {
                    isFb = stringAdapter.fromJson(reader)
                    if (isFb == null) throw Util.unexpectedNull("isFb", "is_fb", reader)
                }
                25 -> {
                    mediaSource = stringAdapter.fromJson(reader)
                    if (mediaSource == null) throw Util.unexpectedNull("mediaSource", "media_source", reader)
                }
                26 -> {
                    pid = stringAdapter.fromJson(reader)
                    if (pid == null) throw Util.unexpectedNull("pid", "pid", reader)
                }
                27 -> {
                    verify = stringAdapter.fromJson(reader)
                    if (verify == null) throw Util.unexpectedNull("verify", "verify", reader)
                }
                28 -> {
                    action = stringAdapter.fromJson(reader)
                    if (action == null) throw Util.unexpectedNull("action", "action", reader)
                    // -268435457 is the complement of 1 shl 28. Anding it into -1 leaves every bit
                    // set except bit 28, and reading "action" a second time leaves the value
                    // unchanged.
                    mask = mask and -268435457
                }
            }
        }

        // Consumes the closing brace so the reader is positioned after this object when control
        // returns to the caller.
        reader.endObject()

        // The equality holds only when bit 28 was cleared, that is, when "action" was read, so its
        // value can go straight to the ordinary constructor. With "action" absent, mask is still
        // -1 and control falls through to the defaults path.
        if (mask == -268435457) {
            // Each argument either unwraps its local or throws the missing-property error for that
            // field, in parameter order, so the first absent field in this list is the one
            // reported. action is already known to be non-null on this path, so the cast cannot
            // fail.
            return AppsFlyerRequestData(
                adId ?: throw Util.missingProperty("adId", "ad_id", reader),
                adGroup ?: throw Util.missingProperty("adGroup", "adgroup", reader),
                adGroupId ?: throw Util.missingProperty("adGroupId", "adgroup_id", reader),
                adSet ?: throw Util.missingProperty("adSet", "adset", reader),
                adSetId ?: throw Util.missingProperty("adSetId", "adset_id", reader),
                afMessage ?: throw Util.missingProperty("afMessage", "af_message", reader),
                afMp ?: throw Util.missingProperty("afMp", "af_mp", reader),
                afPrt ?: throw Util.missingProperty("afPrt", "af_prt", reader),
                afSiteId ?: throw Util.missingProperty("afSiteId", "af_siteid", reader),
                afStatus ?: throw Util.missingProperty("afStatus", "af_status", reader),
                afSub1 ?: throw Util.missingProperty("afSub1", "af_sub1", reader),
                afSub2 ?: throw Util.missingProperty("afSub2", "af_sub2", reader),
                afSub3 ?: throw Util.missingProperty("afSub3", "af_sub3", reader),
                afSub4 ?: throw Util.missingProperty("afSub4", "af_sub4", reader),
                afSub5 ?: throw Util.missingProperty("afSub5", "af_sub5", reader),
                agency ?: throw Util.missingProperty("agency", "agency", reader),
                appsFlyerDeviceId ?: throw Util.missingProperty("appsFlyerDeviceId", "appsFlyerDeviceId", reader),
                appsFlyerSource ?: throw Util.missingProperty("appsFlyerSource", "appsFlyerSource", reader),
                channelCode ?: throw Util.missingProperty("c", "c", reader),
                campaign ?: throw Util.missingProperty("campaign", "campaign", reader),
                campaignId ?: throw Util.missingProperty("campaignId", "campaign_id", reader),
                clickTime ?: throw Util.missingProperty("clickTime", "click_time", reader),
                clickId ?: throw Util.missingProperty("clickId", "clickid", reader),
                installTime ?: throw Util.missingProperty("installTime", "install_time", reader),
                isFb ?: throw Util.missingProperty("isFb", "is_fb", reader),
                mediaSource ?: throw Util.missingProperty("mediaSource", "media_source", reader),
                pid ?: throw Util.missingProperty("pid", "pid", reader),
                verify ?: throw Util.missingProperty("verify", "verify", reader),
                action as String
            )
        }

        // "action" was absent: use the synthetic defaults constructor (mask, marker)
        val localConstructor = constructor ?: run {
            // The signature is 29 String parameters, then the Int bit mask, then the marker type,
            // matching the shape of Kotlin's synthetic constructor for a class with default
            // arguments. The String count must equal the primary constructor's parameter count, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val params = arrayOf(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // also stores the constructor in the field, so the reflective lookup runs only on the
            // first read that takes the defaults path, apart from concurrent first reads.
            AppsFlyerRequestData::class.java.getDeclaredConstructor(*params).also { constructor = it }
        }

        // Passes action as null with mask still -1. Bit 28 being set tells the synthetic
        // constructor to replace argument 28 with its declared default, and bits for parameters
        // without defaults are ignored. The trailing null fills the marker slot. Required fields
        // are still checked here, so a body missing both "action" and "pid" fails on pid.
        return localConstructor.newInstance(
            adId ?: throw Util.missingProperty("adId", "ad_id", reader),
            adGroup ?: throw Util.missingProperty("adGroup", "adgroup", reader),
            adGroupId ?: throw Util.missingProperty("adGroupId", "adgroup_id", reader),
            adSet ?: throw Util.missingProperty("adSet", "adset", reader),
            adSetId ?: throw Util.missingProperty("adSetId", "adset_id", reader),
            afMessage ?: throw Util.missingProperty("afMessage", "af_message", reader),
            afMp ?: throw Util.missingProperty("afMp", "af_mp", reader),
            afPrt ?: throw Util.missingProperty("afPrt", "af_prt", reader),
            afSiteId ?: throw Util.missingProperty("afSiteId", "af_siteid", reader),
            afStatus ?: throw Util.missingProperty("afStatus", "af_status", reader),
            afSub1 ?: throw Util.missingProperty("afSub1", "af_sub1", reader),
            afSub2 ?: throw Util.missingProperty("afSub2", "af_sub2", reader),
            afSub3 ?: throw Util.missingProperty("afSub3", "af_sub3", reader),
            afSub4 ?: throw Util.missingProperty("afSub4", "af_sub4", reader),
            afSub5 ?: throw Util.missingProperty("afSub5", "af_sub5", reader),
            agency ?: throw Util.missingProperty("agency", "agency", reader),
            appsFlyerDeviceId ?: throw Util.missingProperty("appsFlyerDeviceId", "appsFlyerDeviceId", reader),
            appsFlyerSource ?: throw Util.missingProperty("appsFlyerSource", "appsFlyerSource", reader),
            channelCode ?: throw Util.missingProperty("c", "c", reader),
            campaign ?: throw Util.missingProperty("campaign", "campaign", reader),
            campaignId ?: throw Util.missingProperty("campaignId", "campaign_id", reader),
            clickTime ?: throw Util.missingProperty("clickTime", "click_time", reader),
            clickId ?: throw Util.missingProperty("clickId", "clickid", reader),
            installTime ?: throw Util.missingProperty("installTime", "install_time", reader),
            isFb ?: throw Util.missingProperty("isFb", "is_fb", reader),
            mediaSource ?: throw Util.missingProperty("mediaSource", "media_source", reader),
            pid ?: throw Util.missingProperty("pid", "pid", reader),
            verify ?: throw Util.missingProperty("verify", "verify", reader),
            action,
            mask,
            null
        )
    }

    /**
     * Writes every property unconditionally and refuses a null object with a NullPointerException.
     * Callers that need null support wrap this adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, nullableValue: AppsFlyerRequestData?) {
        if (nullableValue == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // Keys go out in the same order and spelling as options, and the "action" key is always
        // written, so reading this output back hits the "action" branch and takes the
        // ordinary-constructor path.
        writer.beginObject()
        writer.name("ad_id")
        stringAdapter.toJson(writer, nullableValue.adId)
        writer.name("adgroup")
        stringAdapter.toJson(writer, nullableValue.adGroup)
        writer.name("adgroup_id")
        stringAdapter.toJson(writer, nullableValue.adGroupId)
        writer.name("adset")
        stringAdapter.toJson(writer, nullableValue.adSet)
        writer.name("adset_id")
        stringAdapter.toJson(writer, nullableValue.adSetId)
        writer.name("af_message")
        stringAdapter.toJson(writer, nullableValue.afMessage)
        writer.name("af_mp")
        stringAdapter.toJson(writer, nullableValue.afMp)
        writer.name("af_prt")
        stringAdapter.toJson(writer, nullableValue.afPrt)
        writer.name("af_siteid")
        stringAdapter.toJson(writer, nullableValue.afSiteId)
        writer.name("af_status")
        stringAdapter.toJson(writer, nullableValue.afStatus)
        writer.name("af_sub1")
        stringAdapter.toJson(writer, nullableValue.afSub1)
        writer.name("af_sub2")
        stringAdapter.toJson(writer, nullableValue.afSub2)
        writer.name("af_sub3")
        stringAdapter.toJson(writer, nullableValue.afSub3)
        writer.name("af_sub4")
        stringAdapter.toJson(writer, nullableValue.afSub4)
        writer.name("af_sub5")
        stringAdapter.toJson(writer, nullableValue.afSub5)
        writer.name("agency")
        stringAdapter.toJson(writer, nullableValue.agency)
        writer.name("appsFlyerDeviceId")
        stringAdapter.toJson(writer, nullableValue.appsFlyerDeviceId)
        writer.name("appsFlyerSource")
        stringAdapter.toJson(writer, nullableValue.appsFlyerSource)
        writer.name("c")
        // The property c is written under the key "c", which matches index 18 in options.
        stringAdapter.toJson(writer, nullableValue.c)
        writer.name("campaign")
        stringAdapter.toJson(writer, nullableValue.campaign)
        writer.name("campaign_id")
        stringAdapter.toJson(writer, nullableValue.campaignId)
        writer.name("click_time")
        stringAdapter.toJson(writer, nullableValue.clickTime)
        writer.name("clickid")
        stringAdapter.toJson(writer, nullableValue.clickId)
        writer.name("install_time")
        stringAdapter.toJson(writer, nullableValue.installTime)
        writer.name("is_fb")
        stringAdapter.toJson(writer, nullableValue.isFb)
        writer.name("media_source")
        stringAdapter.toJson(writer, nullableValue.mediaSource)
        writer.name("pid")
        stringAdapter.toJson(writer, nullableValue.pid)
        writer.name("verify")
        stringAdapter.toJson(writer, nullableValue.verify)
        writer.name("action")
        stringAdapter.toJson(writer, nullableValue.action)
        writer.endObject()
    }

    /**
     * Gives a readable label for logging and debugging. The capacity of 42 is the exact length of
     * the label text, so the builder never has to grow.
     */
    override fun toString(): String {
        return buildString(42) { append("GeneratedJsonAdapter(AppsFlyerRequestData)") }
    }
}
