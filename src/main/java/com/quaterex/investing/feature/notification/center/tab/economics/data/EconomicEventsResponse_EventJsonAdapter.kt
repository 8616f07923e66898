/*
 * Converts economic-event JSON objects to EconomicEventsResponse.Event and back with Moshi.
 * fromJson matches each key against the fixed name table, hands the value to one of three shared
 * sub-adapters, and holds results in nullable locals. Only after the whole object is read does it
 * check that required fields were seen. toJson writes all fourteen keys in the same order as the
 * name table.
 */
package com.quaterex.investing.feature.notification.center.tab.economics.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class EconomicEventsResponse_EventJsonAdapter(moshi: Moshi) : JsonAdapter<EconomicEventsResponse.Event>() {
    /**
     * selectName returns the position of the matched name in this list, and the when branches in
     * fromJson rely on those positions 0 to 13, so adding or reordering a name means renumbering
     * the branches.
     */
    private val jsonNames = Options.of(
        "event_ID", "event_name", "event_importance", "event_cycle_suffix", "event_currency",
        "event_is_speech", "event_is_report", "event_has_no_numbers", "source_of_report", "event_mark",
        "event_country_ID", "chart_link", "flag_link", "flag_link_flat"
    )

    /**
     * Shared by the eleven required string fields; a JSON null read through it is turned into an
     * unexpectedNull error by the caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventId")

    /**
     * Used only for eventCycleSuffix and eventMark, the two fields where an explicit null is kept
     * as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "eventCycleSuffix")

    /**
     * Used only for eventHasNoNumbers, which must be a JSON boolean, not a string.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "eventHasNoNumbers")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("EconomicEventsResponse.Event").append(')')
    }

    /**
     * Reads one JSON object; throws if a required key is missing or null, and ignores keys not in
     * jsonNames.
     */
    override fun fromJson(reader: JsonReader): EconomicEventsResponse.Event {
        // Each local stays null until its key is seen, so null after the loop means the key was
        // absent; a key repeated in the object overwrites the earlier value.
        var eventId: String? = null
        var eventName: String? = null
        var eventImportance: String? = null
        var eventCycleSuffix: String? = null
        var eventCurrency: String? = null
        var eventIsSpeech: String? = null
        var eventIsReport: String? = null
        var eventHasNoNumbers: Boolean? = null
        var sourceOfReport: String? = null
        var eventMark: String? = null
        var eventCountryId: String? = null
        var chartLink: String? = null
        var flagLink: String? = null
        var flagLinkFlat: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonNames)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is rejected here at once, naming both the Kotlin property and
                    // the JSON key, rather than being treated as absent.
                    eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "event_ID", reader)
                }

                1 -> {
                    eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName", "event_name", reader)
                }

                2 -> {
                    eventImportance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventImportance", "event_importance", reader)
                }

                // Explicit null and an absent key both leave eventCycleSuffix null.
                3 -> eventCycleSuffix = nullableStringAdapter.fromJson(reader)

                4 -> {
                    eventCurrency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventCurrency", "event_currency", reader)
                }

                5 -> {
                    eventIsSpeech = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventIsSpeech", "event_is_speech", reader)
                }

                6 -> {
                    eventIsReport = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventIsReport", "event_is_report", reader)
                }

                7 -> {
                    // The same null rejection applies to the boolean; for example
                    // "event_has_no_numbers": null throws here.
                    eventHasNoNumbers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventHasNoNumbers", "event_has_no_numbers", reader)
                }

                8 -> {
                    sourceOfReport = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceOfReport", "source_of_report", reader)
                }

                9 -> eventMark = nullableStringAdapter.fromJson(reader)

                10 -> {
                    eventCountryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventCountryId", "event_country_ID", reader)
                }

                11 -> {
                    chartLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chartLink", "chart_link", reader)
                }

                12 -> {
                    flagLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagLink", "flag_link", reader)
                }

                13 -> {
                    flagLinkFlat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagLinkFlat", "flag_link_flat", reader)
                }
            }
        }
        // The object is closed before the required-field checks, so a missing key is reported only
        // after the whole object has been consumed.
        reader.endObject()
        // For example, an object with every key except "chart_link" fails on chartLink even though
        // all other values parsed; eventCycleSuffix and eventMark pass through as null.
        return EconomicEventsResponse.Event(
            eventId = eventId ?: throw Util.missingProperty("eventId", "event_ID", reader),
            eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
            eventImportance = eventImportance ?: throw Util.missingProperty("eventImportance", "event_importance", reader),
            eventCycleSuffix = eventCycleSuffix,
            eventCurrency = eventCurrency ?: throw Util.missingProperty("eventCurrency", "event_currency", reader),
            eventIsSpeech = eventIsSpeech ?: throw Util.missingProperty("eventIsSpeech", "event_is_speech", reader),
            eventIsReport = eventIsReport ?: throw Util.missingProperty("eventIsReport", "event_is_report", reader),
            eventHasNoNumbers = eventHasNoNumbers ?: throw Util.missingProperty("eventHasNoNumbers", "event_has_no_numbers", reader),
            sourceOfReport = sourceOfReport ?: throw Util.missingProperty("sourceOfReport", "source_of_report", reader),
            eventMark = eventMark,
            eventCountryId = eventCountryId ?: throw Util.missingProperty("eventCountryId", "event_country_ID", reader),
            chartLink = chartLink ?: throw Util.missingProperty("chartLink", "chart_link", reader),
            flagLink = flagLink ?: throw Util.missingProperty("flagLink", "flag_link", reader),
            flagLinkFlat = flagLinkFlat ?: throw Util.missingProperty("flagLinkFlat", "flag_link_flat", reader)
        )
    }

    /**
     * Null is refused here, so callers that may pass null must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: EconomicEventsResponse.Event?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_ID")
        stringAdapter.toJson(writer, value.eventId)
        writer.name("event_name")
        stringAdapter.toJson(writer, value.eventName)
        writer.name("event_importance")
        stringAdapter.toJson(writer, value.eventImportance)
        writer.name("event_cycle_suffix")
        // A null eventCycleSuffix is written as a null value; whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.eventCycleSuffix)
        writer.name("event_currency")
        stringAdapter.toJson(writer, value.eventCurrency)
        writer.name("event_is_speech")
        stringAdapter.toJson(writer, value.eventIsSpeech)
        writer.name("event_is_report")
        stringAdapter.toJson(writer, value.eventIsReport)
        writer.name("event_has_no_numbers")
        booleanAdapter.toJson(writer, value.eventHasNoNumbers)
        writer.name("source_of_report")
        stringAdapter.toJson(writer, value.sourceOfReport)
        writer.name("event_mark")
        nullableStringAdapter.toJson(writer, value.eventMark)
        writer.name("event_country_ID")
        stringAdapter.toJson(writer, value.eventCountryId)
        writer.name("chart_link")
        stringAdapter.toJson(writer, value.chartLink)
        writer.name("flag_link")
        stringAdapter.toJson(writer, value.flagLink)
        writer.name("flag_link_flat")
        stringAdapter.toJson(writer, value.flagLinkFlat)
        writer.endObject()
    }
}
