/*
 * Converts between JSON objects and AppsFlyerEntity values using Moshi's streaming reader and
 * writer. fromJson reads the object once. It matches each key against the options table by index,
 * stores each recognised string in a local and skips unknown keys. Only after endObject does it
 * build the entity, requiring 25 of the 27 keys and leaving media_source and appsFlyerSource
 * optional. toJson writes all 27 names in the order of the options table. Both directions share
 * the two String adapters looked up from Moshi at construction, and each call keeps its data in
 * locals.
 */
package com.quaterex.investing.services.appsflyer.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The Moshi instance is used only during construction to look up the two String adapters; it is
 * not kept as a field.
 */
class AppsFlyerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AppsFlyerEntity>() {
    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this exact order: for example "c" is at index 21 and "appsFlyerSource" at
     * 26. Inserting or reordering a name here without renumbering those branches would route
     * values into the wrong locals.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("af_status", "af_message", "campaign", "clickid", "af_siteid", "af_sub1",
            "af_sub2", "af_sub3", "af_sub4", "af_sub5", "click_time", "install_time", "agency", "is_fb",
            "adgroup", "adgroup_id", "campaign_id", "adset_id", "adset", "ad_id", "pid", "c",
            "appsFlyerDeviceId", "af_prt", "af_mp", "media_source", "appsFlyerSource")

    /**
     * This one instance decodes and encodes all 25 required keys, not only af_status.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "af_status")

    // Adapter for the optional fields (media_source, appsFlyerSource)
    val mediaSourceAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "media_source")

    /**
     * The capacity of 37 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 15 for "AppsFlyerEntity" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AppsFlyerEntity")
        append(')')
    }

    /**
     * Returns a fully built entity, or throws if a required key is absent or a required value is
     * JSON null. Keys may come in any order, and a repeated key overwrites the earlier value, so
     * the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): AppsFlyerEntity {
        // Every local starts as null, so after the loop null means the key was never seen; the
        // constructor call below turns that into missingProperty for the required fields.
        var afStatus: String? = null
        var afMessage: String? = null
        var campaign: String? = null
        var clickid: String? = null
        var afSiteid: String? = null
        var afSub1: String? = null
        var afSub2: String? = null
        var afSub3: String? = null
        var afSub4: String? = null
        var afSub5: String? = null
        var clickTime: String? = null
        var installTime: String? = null
        var agency: String? = null
        var isFb: String? = null
        var adgroup: String? = null
        var adgroupId: String? = null
        var campaignId: String? = null
        var adsetId: String? = null
        var adset: String? = null
        var adId: String? = null
        var PID: String? = null
        var C: String? = null
        var appsFlyerDeviceId: String? = null
        var afPRT: String? = null
        var afMP: String? = null
        var mediaSource: String? = null
        var appsFlyerSource: String? = null
        // Must come before hasNext and selectName; together with endObject below it brackets
        // exactly one JSON object.
        reader.beginObject()
        // hasNext turns false at the object's closing brace, so an empty object {} skips the loop
        // entirely and then fails at the first required field, af_status.
        while (reader.hasNext()) {
            // selectName consumes a matching name and returns its index in options; for a name not
            // in the table it returns -1 without consuming it.
            when (reader.selectName(options)) {
                // A required key that is present with a JSON null value is rejected here through
                // unexpectedNull rather than being treated as missing; for example {"af_status":
                // null} fails in this branch, not at the constructor.
                0 -> afStatus =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("af_status",
                        "af_status", reader)
                1 -> afMessage =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("af_message",
                        "af_message", reader)
                2 -> campaign =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("campaign", "campaign",
                        reader)
                3 -> clickid =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("clickid", "clickid",
                        reader)
                4 -> afSiteid =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("af_siteid", "af_siteid",
                        reader)
                5 -> afSub1 =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("af_sub1", "af_sub1",
                        reader)
                6 -> afSub2 =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("af_sub2", "af_sub2",
                        reader)
                7 -> afSub3 =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("af_sub3", "af_sub3",
                        reader)
                8 -> afSub4 =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("af_sub4", "af_sub4",
                        reader)
                9 -> afSub5 =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("af_sub5", "af_sub5",
                        reader)
                10 -> clickTime =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("click_time",
                        "click_time", reader)
                11 -> installTime =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("install_time",
                        "install_time", reader)
                12 -> agency =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("agency", "agency", reader)
                13 -> isFb =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("is_fb", "is_fb", reader)
                14 -> adgroup =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("adgroup", "adgroup",
                        reader)
                15 -> adgroupId =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("adgroup_id", "adgroup_id",
                        reader)
                16 -> campaignId =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("campaign_id",
                        "campaign_id", reader)
                17 -> adsetId =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("adset_id", "adset_id",
                        reader)
                18 -> adset =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("adset", "adset", reader)
                19 -> adId =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("ad_id", "ad_id", reader)
                20 -> PID =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("pid", "pid", reader)
                21 -> C = stringAdapter.fromJson(reader) ?: throw unexpectedNull("c", "c", reader)
                22 -> appsFlyerDeviceId =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("appsFlyerDeviceId",
                        "appsFlyerDeviceId", reader)
                23 -> afPRT =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("af_prt", "af_prt", reader)
                24 -> afMP =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("af_mp", "af_mp", reader)
                // Unlike the branches above, a null result is stored as is, so media_source may be
                // absent or JSON null and the entity is still built with null there.
                25 -> mediaSource = mediaSourceAdapter.fromJson(reader)
                // appsFlyerSource uses the same optional adapter and the same null handling as
                // media_source.
                26 -> appsFlyerSource = mediaSourceAdapter.fromJson(reader)
                -1 -> {
                    // Needed because selectName leaves an unknown name unconsumed. skipValue then
                    // discards the whole value, including any nested object or array, so
                    // unrecognised keys do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. The checks below run only after the whole object has been
        // read, so every present key has been parsed before a missing one is reported.
        reader.endObject()
        // Several JSON names differ from the constructor parameter names: clickid feeds clickId,
        // af_siteid feeds afSiteId, and pid reaches pid through the local PID. Required values are
        // checked in this parameter order, so when several keys are missing, the first of them in
        // this list is the one reported.
        return AppsFlyerEntity(
            afStatus = afStatus ?: throw missingProperty("af_status", "af_status", reader),
            afMessage = afMessage ?: throw missingProperty("af_message", "af_message", reader),
            campaign = campaign ?: throw missingProperty("campaign", "campaign", reader),
            clickId = clickid ?: throw missingProperty("clickid", "clickid", reader),
            afSiteId = afSiteid ?: throw missingProperty("af_siteid", "af_siteid", reader),
            afSub1 = afSub1 ?: throw missingProperty("af_sub1", "af_sub1", reader),
            afSub2 = afSub2 ?: throw missingProperty("af_sub2", "af_sub2", reader),
            afSub3 = afSub3 ?: throw missingProperty("af_sub3", "af_sub3", reader),
            afSub4 = afSub4 ?: throw missingProperty("af_sub4", "af_sub4", reader),
            afSub5 = afSub5 ?: throw missingProperty("af_sub5", "af_sub5", reader),
            clickTime = clickTime ?: throw missingProperty("click_time", "click_time", reader),
            installTime = installTime ?: throw missingProperty("install_time", "install_time",
                reader),
            agency = agency ?: throw missingProperty("agency", "agency", reader),
            isFb = isFb ?: throw missingProperty("is_fb", "is_fb", reader),
            adgroup = adgroup ?: throw missingProperty("adgroup", "adgroup", reader),
            adgroupId = adgroupId ?: throw missingProperty("adgroup_id", "adgroup_id", reader),
            campaignId = campaignId ?: throw missingProperty("campaign_id", "campaign_id", reader),
            adsetId = adsetId ?: throw missingProperty("adset_id", "adset_id", reader),
            adset = adset ?: throw missingProperty("adset", "adset", reader),
            adId = adId ?: throw missingProperty("ad_id", "ad_id", reader),
            pid = PID ?: throw missingProperty("pid", "pid", reader),
            c = C ?: throw missingProperty("c", "c", reader),
            appsFlyerDeviceId = appsFlyerDeviceId ?: throw missingProperty("appsFlyerDeviceId",
                "appsFlyerDeviceId", reader),
            afPrt = afPRT ?: throw missingProperty("af_prt", "af_prt", reader),
            afMp = afMP ?: throw missingProperty("af_mp", "af_mp", reader),
            mediaSource = mediaSource,
            appsFlyerSource = appsFlyerSource
        )
    }

    /**
     * Writes one object using the same JSON spellings fromJson reads, in the order of the options
     * table; for example the property clickId is written under the name clickid.
     */
    override fun toJson(writer: JsonWriter, value: AppsFlyerEntity?) {
        // A null entity is refused outright instead of being written as JSON null; a nullSafe()
        // wrapper is the way to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The object is opened before any name is written. Each name call below must be followed
        // by exactly one value before the next name.
        writer.beginObject()
        writer.name("af_status")
        stringAdapter.toJson(writer, value.afStatus)
        writer.name("af_message")
        stringAdapter.toJson(writer, value.afMessage)
        writer.name("campaign")
        stringAdapter.toJson(writer, value.campaign)
        writer.name("clickid")
        stringAdapter.toJson(writer, value.clickId)
        writer.name("af_siteid")
        stringAdapter.toJson(writer, value.afSiteId)
        writer.name("af_sub1")
        stringAdapter.toJson(writer, value.afSub1)
        writer.name("af_sub2")
        stringAdapter.toJson(writer, value.afSub2)
        writer.name("af_sub3")
        stringAdapter.toJson(writer, value.afSub3)
        writer.name("af_sub4")
        stringAdapter.toJson(writer, value.afSub4)
        writer.name("af_sub5")
        stringAdapter.toJson(writer, value.afSub5)
        writer.name("click_time")
        stringAdapter.toJson(writer, value.clickTime)
        writer.name("install_time")
        stringAdapter.toJson(writer, value.installTime)
        writer.name("agency")
        stringAdapter.toJson(writer, value.agency)
        writer.name("is_fb")
        stringAdapter.toJson(writer, value.isFb)
        writer.name("adgroup")
        stringAdapter.toJson(writer, value.adgroup)
        writer.name("adgroup_id")
        stringAdapter.toJson(writer, value.adgroupId)
        writer.name("campaign_id")
        stringAdapter.toJson(writer, value.campaignId)
        writer.name("adset_id")
        stringAdapter.toJson(writer, value.adsetId)
        writer.name("adset")
        stringAdapter.toJson(writer, value.adset)
        writer.name("ad_id")
        stringAdapter.toJson(writer, value.adId)
        writer.name("pid")
        stringAdapter.toJson(writer, value.pid)
        writer.name("c")
        stringAdapter.toJson(writer, value.c)
        writer.name("appsFlyerDeviceId")
        stringAdapter.toJson(writer, value.appsFlyerDeviceId)
        writer.name("af_prt")
        stringAdapter.toJson(writer, value.afPrt)
        writer.name("af_mp")
        stringAdapter.toJson(writer, value.afMp)
        // The two optional fields go through the optional adapter, matching how fromJson reads
        // them.
        writer.name("media_source")
        mediaSourceAdapter.toJson(writer, value.mediaSource)
        writer.name("appsFlyerSource")
        mediaSourceAdapter.toJson(writer, value.appsFlyerSource)
        // Closes the object opened by beginObject; the two calls must stay paired, or the writer
        // is left inside an unfinished object.
        writer.endObject()
    }
}
