/*
 * Reads and writes CountryResponse as a flat JSON object with eight required keys, using Moshi's
 * streaming API. fromJson maps each key to an index through the options table and routes it to an
 * Int, String or Boolean adapter. Presence is checked only after the whole object has been read.
 * toJson writes the same keys in a fixed order.
 */
package com.quaterex.investing.feature.calendar.filter.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
public class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {
    /**
     * Positions in this list are the indexes selectName returns, so branch 0 is id and branch 7 is
     * default_in_ipo. Reordering names here without changing the when branches would store values
     * in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "translated_name", "in_ipo",
            "in_economic_calendar", "in_earnings_calendar", "default_in_earnings_calendar", "default_in_economic_calendar",
            "default_in_ipo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * One Boolean adapter serves all six flag fields. The name passed here only labels Moshi's
     * error messages for this lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "hasIpoCalendar")

    public override fun fromJson(reader: JsonReader): CountryResponse {
        // Each slot starts as null, so after the loop a null means the key never arrived.
        var id: Int? = null
        var name: String? = null
        var hasIpoCalendar: Boolean? = null
        var hasGarraDex: Boolean? = null
        var hasEarningsCalendar: Boolean? = null
        var isDefaultEarnings: Boolean? = null
        var isDefaultEconomic: Boolean? = null
        var isDefaultIpo: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Moshi's built-in adapters return null for a JSON null, which is turned into an
                // exception naming both the property and the JSON key. A key seen twice keeps its
                // last value.
                0 -> id = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("name", "translated_name", reader)
                2 -> hasIpoCalendar = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("hasIpoCalendar", "in_ipo", reader)
                3 -> hasGarraDex = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("hasGarraDex", "in_economic_calendar", reader)
                4 -> hasEarningsCalendar = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("hasEarningsCalendar", "in_earnings_calendar", reader)
                5 -> isDefaultEarnings = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isDefaultEarnings", "default_in_earnings_calendar", reader)
                6 -> isDefaultEconomic = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isDefaultEconomic", "default_in_economic_calendar", reader)
                7 -> isDefaultIpo = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isDefaultIpo", "default_in_ipo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A key that is not in options is consumed together with its value, including
                    // any nested arrays or objects, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":1}, the reader finishes the object and then this reports name as missing,
        // because it is the first absent field in argument order.
        return CountryResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "translated_name", reader),
                hasIpoCalendar = hasIpoCalendar ?: throw Util.missingProperty("hasIpoCalendar", "in_ipo", reader),
                hasGarraDex = hasGarraDex ?: throw Util.missingProperty("hasGarraDex",
                    "in_economic_calendar", reader),
                hasEarningsCalendar = hasEarningsCalendar ?: throw Util.missingProperty("hasEarningsCalendar",
                    "in_earnings_calendar", reader),
                isDefaultEarnings = isDefaultEarnings ?: throw Util.missingProperty("isDefaultEarnings",
                    "default_in_earnings_calendar", reader),
                isDefaultEconomic = isDefaultEconomic ?: throw Util.missingProperty("isDefaultEconomic",
                    "default_in_economic_calendar", reader),
                isDefaultIpo = isDefaultIpo ?: throw Util.missingProperty("isDefaultIpo", "default_in_ipo", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CountryResponse?) {
        // Null input is rejected, so callers needing null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("translated_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("in_ipo")
        booleanAdapter.toJson(writer, value_.hasIpoCalendar)
        writer.name("in_economic_calendar")
        booleanAdapter.toJson(writer, value_.hasGarraDex)
        writer.name("in_earnings_calendar")
        booleanAdapter.toJson(writer, value_.hasEarningsCalendar)
        writer.name("default_in_earnings_calendar")
        booleanAdapter.toJson(writer, value_.isDefaultEarnings)
        writer.name("default_in_economic_calendar")
        booleanAdapter.toJson(writer, value_.isDefaultEconomic)
        writer.name("default_in_ipo")
        booleanAdapter.toJson(writer, value_.isDefaultIpo)
        writer.endObject()
    }

    /**
     * Capacity 37 equals the label's length: 20 for the prefix, 15 for the class name and 2 for
     * the parentheses.
     */
    public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(CountryResponse)") }
}
