/*
 * Converts between a holiday JSON object and EventsResponse.Holiday in both directions. The
 * options table fixes the wire names, and fromJson maps each name's index in that table to a local
 * variable. The five text fields are read through one String adapter and the start time through a
 * primitive long adapter. Every field is required, so the object is built only after the reader
 * has left it and all six values are set. toJson writes the same six names in the same order.
 */
package com.quaterex.investing.feature.economic.calendar.events.data.response

import unnamed.Assertions
import unnamed.Helpers
import unnamed.IntFormat
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class EventsResponse_HolidayJsonAdapter(moshi: Moshi) : JsonAdapter<EventsResponse.Holiday>() {
    /**
     * Order matters here because selectName returns an index into this list, and the when branches
     * 0 to 5 depend on this exact sequence.
     */
    private val options = JsonReader.Options.of("holiday_name",
        "country_name_translated",
        "country_ID",
        "flag_link",
        "holiday_early_close",
        "holiday_start_timestamp")

    /**
     * One instance serves all five text fields, so any change to how it is obtained affects each
     * of them.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * Uses the primitive long type, which matches the non-null Long that the Holiday constructor
     * receives.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): EventsResponse.Holiday {
        reader.beginObject()
        var name: String? = null
        var countryName: String? = null
        var countryId: String? = null
        var flagUrl: String? = null
        var earlyClose: String? = null
        var timestamp: Long? = null
        // A repeated key overwrites the earlier value, so the last occurrence in the object wins.
        while (reader.hasNext()) {
            // Names not in the options table give -1 and are skipped together with their value, so
            // extra server fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a listed key fails at once, while an absent key is
                    // caught only after the loop.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "holiday_name", reader)
                    }
                }

                1 -> {
                    countryName = stringAdapter.fromJson(reader)
                    if (countryName == null) {
                        throw Util.unexpectedNull("countryName", "country_name_translated", reader)
                    }
                }

                2 -> {
                    countryId = stringAdapter.fromJson(reader)
                    if (countryId == null) {
                        throw Util.unexpectedNull("countryId", "country_ID", reader)
                    }
                }

                3 -> {
                    flagUrl = stringAdapter.fromJson(reader)
                    if (flagUrl == null) {
                        throw Util.unexpectedNull("flagUrl", "flag_link", reader)
                    }
                }

                4 -> {
                    earlyClose = stringAdapter.fromJson(reader)
                    if (earlyClose == null) {
                        throw Util.unexpectedNull("earlyClose", "holiday_early_close", reader)
                    }
                }

                5 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "holiday_start_timestamp", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached when a key never appeared. For example, an object holding only holiday_name
        // passes this check and fails on country_name_translated, the next one.
        if (name == null) {
            throw Util.missingProperty("name", "holiday_name", reader)
        }
        if (countryName == null) {
            throw Util.missingProperty("countryName", "country_name_translated", reader)
        }
        if (countryId == null) {
            throw Util.missingProperty("countryId", "country_ID", reader)
        }
        if (flagUrl == null) {
            throw Util.missingProperty("flagUrl", "flag_link", reader)
        }
        if (earlyClose == null) {
            throw Util.missingProperty("earlyClose", "holiday_early_close", reader)
        }
        if (timestamp == null) {
            throw Util.missingProperty("timestamp", "holiday_start_timestamp", reader)
        }
        // All locals are smart-cast to non-null here, because each check above throws on null.
        return EventsResponse.Holiday(name, countryName, countryId, flagUrl, earlyClose, timestamp)
    }

    override fun toJson(writer: JsonWriter, value_: EventsResponse.Holiday?) {
        // Nothing is written for null. The message points callers to nullSafe(), and the return
        // keeps the object from being opened.
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Keys are written in the same order as the options table, so a round trip keeps the field
        // order.
        writer.beginObject()
        writer.name("holiday_name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("country_name_translated")
        stringAdapter.toJson(writer, value_.countryName)

        writer.name("country_ID")
        stringAdapter.toJson(writer, value_.countryId)

        writer.name("flag_link")
        stringAdapter.toJson(writer, value_.flagUrl)

        writer.name("holiday_early_close")
        stringAdapter.toJson(writer, value_.earlyClose)

        writer.name("holiday_start_timestamp")
        // Writes the timestamp and closes the object
        IntFormat.writeLast(value_.timestamp, longAdapter, writer)
    }

    /**
     * 44 equals the length of the following text: 21 characters for "GeneratedJsonAdapter(", 22
     * for the class name and 1 for the closing bracket.
     */
    override fun toString(): String = Helpers.sizedString(44, "GeneratedJsonAdapter(EventsResponse.Holiday)")
}
