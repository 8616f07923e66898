/*
 * Reads one entry of an event's history array into EconomicEventResponse.HistoricalEvent and
 * writes it back. Twelve of its fifteen keys are required: most are non-null strings and
 * event_timestamp is a Long, while revisedFrom and the two numeric doubles may be null or absent.
 * fromJson collects values into nullable locals by selectName index, skips unknown keys and checks
 * the required ones only after endObject. toJson emits all fifteen keys with the exact spellings
 * that are matched on input, so a written entry reads back the same.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EconomicEventResponse_HistoricalEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicEventResponse.HistoricalEvent>() {
    /**
     * Each key's index is its branch number in fromJson: for example, "perliminary" is 4 and fills
     * preliminary, and "event_timestamp" is 6. Spellings must match the incoming JSON exactly, and
     * a new key needs a branch with the matching number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actual", "forecast", "previous",
            "revisedFrom", "perliminary", "actual_numeric", "event_timestamp", "history_event_ID",
            "release_date_time", "event_actual_color", "event_revised_color", "revisedValueNumeric",
            "show_arrow_direction", "event_forecast_color", "event_reference_period")

    /**
     * Shared by the eleven required string properties; its label "actual" appears only in lookup
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(),
            "actual")

    /**
     * Used only for revisedFrom, the single optional text property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(kotlin.String::class.java, emptySet(), "revisedFrom")

    /**
     * The boxed java.lang.Double gives Double?, so actual_numeric and revisedValueNumeric accept
     * null; a value such as 1.25 and an integer such as 3 both read as doubles.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(java.lang.Double::class.java,
            emptySet(), "actualNumeric")

    /**
     * A non-null Long adapter for event_timestamp; a fractional or out-of-range number fails in
     * the reader instead of being rounded.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "eventTimestamp")

    /**
     * 59 is the exact label length: 21 for the prefix, 37 for the type name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("EconomicEventResponse.HistoricalEvent").append(')')
    }

    public override fun fromJson(reader: JsonReader): EconomicEventResponse.HistoricalEvent {
        // Null here means the key has not appeared yet, and the constructor call below turns that
        // into missingProperty for the required fields.
        var actual: String? = null
        var forecast: String? = null
        var previous: String? = null
        var revisedFrom: String? = null
        var preliminary: String? = null
        var actualNumeric: Double? = null
        var eventTimestamp: Long? = null
        var historyEventID: String? = null
        var releaseDateTime: String? = null
        var eventActualColor: String? = null
        var eventRevisedColor: String? = null
        var revisedValueNumeric: Double? = null
        var showArrowDirection: String? = null
        var eventForecastColor: String? = null
        var eventReferencePeriod: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Errors for this key name the property "actual_" and the JSON key "actual"; a
                    // JSON null throws immediately with the reader's path.
                    actual = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actual_", "actual",
                            reader)
                }
                1 -> {
                    forecast = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forecast",
                            "forecast", reader)
                }
                2 -> {
                    previous = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previous",
                            "previous", reader)
                }
                3 -> {
                    revisedFrom = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    preliminary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preliminary",
                            "perliminary", reader)
                }
                5 -> {
                    // No null check here, so actual_numeric may be absent or null and stays null,
                    // independently of the required actual string.
                    actualNumeric = doubleAdapter.fromJson(reader)
                }
                6 -> {
                    // event_timestamp is the only required non-string key, and a JSON null for it
                    // is rejected before any later keys are read.
                    eventTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTimestamp",
                            "event_timestamp", reader)
                }
                7 -> {
                    historyEventID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("historyEventID",
                            "history_event_ID", reader)
                }
                8 -> {
                    releaseDateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("releaseDateTime",
                            "release_date_time", reader)
                }
                9 -> {
                    eventActualColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventActualColor",
                            "event_actual_color", reader)
                }
                10 -> {
                    eventRevisedColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventRevisedColor",
                            "event_revised_color", reader)
                }
                11 -> {
                    revisedValueNumeric = doubleAdapter.fromJson(reader)
                }
                12 -> {
                    showArrowDirection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showArrowDirection",
                            "show_arrow_direction", reader)
                }
                13 -> {
                    eventForecastColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventForecastColor",
                            "event_forecast_color", reader)
                }
                14 -> {
                    eventReferencePeriod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventReferencePeriod",
                            "event_reference_period", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value of an unknown key, including nested
                    // objects and arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // After endObject every key is known. For example, an entry lacking "forecast" reaches the
        // forecast line and throws missingProperty naming forecast and its JSON key, while an
        // entry lacking revisedFrom simply gets null.
        return EconomicEventResponse.HistoricalEvent(
            actual = actual ?: throw Util.missingProperty("actual_", "actual", reader),
            forecast = forecast ?: throw Util.missingProperty("forecast", "forecast", reader),
            previous = previous ?: throw Util.missingProperty("previous", "previous", reader),
            revisedFrom = revisedFrom,
            preliminary = preliminary ?: throw Util.missingProperty("preliminary", "perliminary", reader),
            actualNumeric = actualNumeric,
            eventTimestamp = eventTimestamp ?: throw Util.missingProperty("eventTimestamp", "event_timestamp", reader),
            historyEventID = historyEventID ?: throw Util.missingProperty("historyEventID", "history_event_ID", reader),
            releaseDateTime = releaseDateTime ?: throw Util.missingProperty("releaseDateTime", "release_date_time", reader),
            eventActualColor = eventActualColor ?: throw Util.missingProperty("eventActualColor", "event_actual_color", reader),
            eventRevisedColor = eventRevisedColor ?: throw Util.missingProperty("eventRevisedColor", "event_revised_color", reader),
            revisedValueNumeric = revisedValueNumeric,
            showArrowDirection = showArrowDirection ?: throw Util.missingProperty("showArrowDirection", "show_arrow_direction", reader),
            eventForecastColor = eventForecastColor ?: throw Util.missingProperty("eventForecastColor", "event_forecast_color", reader),
            eventReferencePeriod = eventReferencePeriod ?: throw Util.missingProperty("eventReferencePeriod", "event_reference_period", reader)
        )
    }

    public override fun
            toJson(writer: JsonWriter, value_: EconomicEventResponse.HistoricalEvent?) {
        // A null entry is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actual")
        stringAdapter.toJson(writer, value_.actual)
        writer.name("forecast")
        stringAdapter.toJson(writer, value_.forecast)
        writer.name("previous")
        stringAdapter.toJson(writer, value_.previous)
        writer.name("revisedFrom")
        nullableStringAdapter.toJson(writer, value_.revisedFrom)
        // Written under the same "perliminary" spelling that fromJson matches, so the output reads
        // back correctly.
        writer.name("perliminary")
        stringAdapter.toJson(writer, value_.preliminary)
        writer.name("actual_numeric")
        // Null doubles are handed on unchanged, so they are written as JSON null or left out,
        // depending on the writer's serializeNulls setting.
        doubleAdapter.toJson(writer, value_.actualNumeric)
        writer.name("event_timestamp")
        longAdapter.toJson(writer, value_.eventTimestamp)
        writer.name("history_event_ID")
        stringAdapter.toJson(writer, value_.historyEventID)
        writer.name("release_date_time")
        stringAdapter.toJson(writer, value_.releaseDateTime)
        writer.name("event_actual_color")
        stringAdapter.toJson(writer, value_.eventActualColor)
        writer.name("event_revised_color")
        stringAdapter.toJson(writer, value_.eventRevisedColor)
        writer.name("revisedValueNumeric")
        doubleAdapter.toJson(writer, value_.revisedValueNumeric)
        writer.name("show_arrow_direction")
        stringAdapter.toJson(writer, value_.showArrowDirection)
        writer.name("event_forecast_color")
        stringAdapter.toJson(writer, value_.eventForecastColor)
        writer.name("event_reference_period")
        stringAdapter.toJson(writer, value_.eventReferencePeriod)
        writer.endObject()
    }
}
