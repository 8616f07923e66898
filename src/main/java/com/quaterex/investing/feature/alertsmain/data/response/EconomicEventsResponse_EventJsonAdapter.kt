/*
 * Converts between JSON and EconomicEventsResponse.Event, a flat object of fourteen keys. fromJson
 * reads the keys in any order into nullable locals, skipping unknown ones, and checks that each
 * required field was seen only after the object closes, before calling the constructor. toJson
 * writes the keys back in the fixed order of the options list. Four adapters are taken from Moshi
 * once, for Long, String, nullable String and Boolean, and each is shared by every field of the
 * matching type.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EconomicEventsResponse_EventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EconomicEventsResponse.Event>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 13
     * depend on this order; inserting a key in the middle would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_ID",
        "flag_link",
        "event_name",
        "chart_link",
        "event_mark",
        "flag_link_flat",
        "event_currency",
        "event_is_speech",
        "event_is_report",
        "event_country_ID",
        "source_of_report",
        "event_importance",
        "event_cycle_suffix",
        "event_has_no_numbers")

    /**
     * Shared by event_ID and event_country_ID; the primitive class selects Moshi's built-in long
     * adapter, and the "eventId" argument only labels lookup errors.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
        emptySet(), "eventId")

    /**
     * One adapter serves all nine required string fields, although its label names only flagLink.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "flagLink")

    /**
     * Same String type, but declared nullable and used only for event_mark and event_cycle_suffix,
     * so a JSON null is stored instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "eventMark")

    /**
     * Used only for event_has_no_numbers; a JSON string such as "true" is not accepted as a
     * Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
        emptySet(), "eventHasNoNumbers")

    override fun fromJson(reader: JsonReader): EconomicEventsResponse.Event {
        // Each local starts null to mean the key has not been seen yet; required ones are checked
        // only after the loop, and if a key repeats the later value overwrites the earlier one.
        var eventId: Long? = null
        var flagLink: String? = null
        var eventName: String? = null
        var chartLink: String? = null
        var eventMark: String? = null
        var flagLinkFlat: String? = null
        var eventCurrency: String? = null
        var eventIsSpeech: String? = null
        var eventIsReport: String? = null
        var eventCountryId: Long? = null
        var sourceOfReport: String? = null
        var eventImportance: String? = null
        var eventCycleSuffix: String? = null
        var eventHasNoNumbers: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null fails here, naming both the property
                    // and the JSON key, before the rest of the object is read.
                    eventId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
                        "event_ID",
                        reader)
                }
                1 -> {
                    flagLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagLink",
                        "flag_link",
                        reader)
                }
                2 -> {
                    eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
                        "event_name",
                        reader)
                }
                3 -> {
                    chartLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chartLink",
                        "chart_link",
                        reader)
                }
                4 -> {
                    // No null check: an explicit null and an absent key both leave eventMark null.
                    eventMark = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    flagLinkFlat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagLinkFlat",
                        "flag_link_flat",
                        reader)
                }
                6 -> {
                    eventCurrency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventCurrency",
                        "event_currency",
                        reader)
                }
                7 -> {
                    eventIsSpeech = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventIsSpeech",
                        "event_is_speech",
                        reader)
                }
                8 -> {
                    eventIsReport = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventIsReport",
                        "event_is_report",
                        reader)
                }
                9 -> {
                    eventCountryId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventCountryId",
                        "event_country_ID",
                        reader)
                }
                10 -> {
                    sourceOfReport = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceOfReport",
                        "source_of_report",
                        reader)
                }
                11 -> {
                    eventImportance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventImportance",
                        "event_importance",
                        reader)
                }
                12 -> {
                    // Treated like event_mark, the only other optional field.
                    eventCycleSuffix = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    eventHasNoNumbers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventHasNoNumbers",
                        "event_has_no_numbers", reader)
                }
            }
        }
        // Closing the object before construction leaves the reader just past this event, so a
        // surrounding list adapter can continue with the next element.
        reader.endObject()
        // Example: an object holding every key except event_importance gets through the loop but
        // throws a missing-property error for eventImportance here, whereas leaving out event_mark
        // or event_cycle_suffix simply yields null.
        return EconomicEventsResponse.Event(
            eventId = eventId ?: throw Util.missingProperty("eventId", "event_ID", reader),
            flagLink = flagLink ?: throw Util.missingProperty("flagLink", "flag_link", reader),
            eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
            chartLink = chartLink ?: throw Util.missingProperty("chartLink", "chart_link", reader),
            eventMark = eventMark,
            flagLinkFlat = flagLinkFlat ?: throw Util.missingProperty("flagLinkFlat", "flag_link_flat", reader),
            eventCurrency = eventCurrency ?: throw Util.missingProperty("eventCurrency", "event_currency", reader),
            eventIsSpeech = eventIsSpeech ?: throw Util.missingProperty("eventIsSpeech", "event_is_speech", reader),
            eventIsReport = eventIsReport ?: throw Util.missingProperty("eventIsReport", "event_is_report", reader),
            eventCountryId = eventCountryId ?: throw Util.missingProperty("eventCountryId", "event_country_ID", reader),
            sourceOfReport = sourceOfReport ?: throw Util.missingProperty("sourceOfReport", "source_of_report", reader),
            eventImportance = eventImportance ?: throw Util.missingProperty("eventImportance", "event_importance", reader),
            eventCycleSuffix = eventCycleSuffix,
            eventHasNoNumbers = eventHasNoNumbers ?:
                    throw Util.missingProperty("eventHasNoNumbers", "event_has_no_numbers", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EconomicEventsResponse.Event?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under the same JSON name it is read from, so reading this
        // output back gives an equal Event.
        writer.beginObject()
        writer.name("event_ID")
        longAdapter.toJson(writer, value_.eventId)
        writer.name("flag_link")
        stringAdapter.toJson(writer, value_.flagLink)
        writer.name("event_name")
        stringAdapter.toJson(writer, value_.eventName)
        writer.name("chart_link")
        stringAdapter.toJson(writer, value_.chartLink)
        writer.name("event_mark")
        // A null eventMark goes through the nullable adapter; whether its key appears in the
        // output depends on the writer's null-serialization setting.
        nullableStringAdapter.toJson(writer, value_.eventMark)
        writer.name("flag_link_flat")
        stringAdapter.toJson(writer, value_.flagLinkFlat)
        writer.name("event_currency")
        stringAdapter.toJson(writer, value_.eventCurrency)
        writer.name("event_is_speech")
        stringAdapter.toJson(writer, value_.eventIsSpeech)
        writer.name("event_is_report")
        stringAdapter.toJson(writer, value_.eventIsReport)
        writer.name("event_country_ID")
        longAdapter.toJson(writer, value_.eventCountryId)
        writer.name("source_of_report")
        stringAdapter.toJson(writer, value_.sourceOfReport)
        writer.name("event_importance")
        stringAdapter.toJson(writer, value_.eventImportance)
        writer.name("event_cycle_suffix")
        nullableStringAdapter.toJson(writer, value_.eventCycleSuffix)
        writer.name("event_has_no_numbers")
        booleanAdapter.toJson(writer, value_.eventHasNoNumbers)
        writer.endObject()
    }

    /**
     * The 50 only presizes the builder; the result is the fixed text this adapter reports for
     * itself.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("EconomicEventsResponse.Event").append(')')
    }
}
