/*
 * Converts between one IPO calendar event's JSON object and an Event with Moshi. Reading walks the
 * object's keys and matches each one against a table of names. It decodes each value into a
 * nullable local through one of two shared adapters, and builds the Event only after the object
 * closes, failing if any of the nine keys was absent or null. Writing emits all nine keys in a
 * fixed order through the same adapters. Unknown keys are skipped, and a repeated key keeps its
 * last value.
 */
package com.quaterex.investing.feature.ipo.calendar.events.data.response

import com.quaterex.investing.feature.ipo.calendar.events.data.response.EventsResponse.Event
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ktlint")
class EventsResponse_EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {
    /**
     * Positions in this table are the indexes matched in fromJson's branches 0 to 8, so reordering
     * or inserting a name here silently routes values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exchange_country_ID", "pair_ID",
            "ipo_company_name", "company_symbol", "ipo_value", "ipo_price", "last_price",
            "exchange_name", "ipo_date")

    /**
     * One String adapter serves all seven text fields; the last argument only names a property for
     * Moshi's messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "countryId")

    /**
     * Shared by pair_ID and ipo_date; a value that cannot be read as a Long fails the whole read.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "instrumentId")

    override fun fromJson(reader: JsonReader): Event {
        // Null here means the key has not been seen yet; after the loop this separates a missing
        // key from a present one.
        var countryId: String? = null
        var instrumentId: Long? = null
        var companyName: String? = null
        var companySymbol: String? = null
        var ipoValue: String? = null
        var ipoPrice: String? = null
        var lastPrice: String? = null
        var exchangeName: String? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 without consuming the name, which is why
            // the -1 branch must skipName before skipValue to keep the reader aligned.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, a different error from the
                // missingProperty raised after the loop for an absent key.
                0 -> countryId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countryId", "exchange_country_ID", reader)
                1 -> instrumentId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("instrumentId", "pair_ID", reader)
                2 -> companyName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("companyName", "ipo_company_name", reader)
                3 -> companySymbol = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("companySymbol", "company_symbol", reader)
                4 -> ipoValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ipoValue", "ipo_value", reader)
                5 -> ipoPrice = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ipoPrice", "ipo_price", reader)
                6 -> lastPrice = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastPrice", "last_price", reader)
                7 -> exchangeName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("exchangeName", "exchange_name", reader)
                8 -> timestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "ipo_date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Presence is checked only once the whole object is consumed. For example, {"pair_ID": 7}
        // sets instrumentId to 7, then fails on countryId, the first argument still null.
        reader.endObject()
        return Event(
                countryId = countryId ?: throw Util.missingProperty("countryId", "exchange_country_ID", reader),
                instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_ID", reader),
                companyName = companyName ?: throw Util.missingProperty("companyName", "ipo_company_name", reader),
                companySymbol = companySymbol ?: throw Util.missingProperty("companySymbol", "company_symbol", reader),
                ipoValue = ipoValue ?: throw Util.missingProperty("ipoValue", "ipo_value", reader),
                ipoPrice = ipoPrice ?: throw Util.missingProperty("ipoPrice", "ipo_price", reader),
                lastPrice = lastPrice ?: throw Util.missingProperty("lastPrice", "last_price", reader),
                exchangeName = exchangeName ?: throw Util.missingProperty("exchangeName", "exchange_name", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "ipo_date", reader)
                )
    }

    /**
     * Only non-null Events are written; nullable values must go through a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: Event?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under the same names fromJson matches, so output from here reads back
        // into an equal Event.
        writer.beginObject()
        writer.name("exchange_country_ID")
        stringAdapter.toJson(writer, value_.countryId)
        writer.name("pair_ID")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.name("ipo_company_name")
        stringAdapter.toJson(writer, value_.companyName)
        writer.name("company_symbol")
        stringAdapter.toJson(writer, value_.companySymbol)
        writer.name("ipo_value")
        stringAdapter.toJson(writer, value_.ipoValue)
        writer.name("ipo_price")
        stringAdapter.toJson(writer, value_.ipoPrice)
        writer.name("last_price")
        stringAdapter.toJson(writer, value_.lastPrice)
        writer.name("exchange_name")
        stringAdapter.toJson(writer, value_.exchangeName)
        writer.name("ipo_date")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    /**
     * Names this adapter in debugging output and error text.
     */
    override fun toString(): String = "GeneratedJsonAdapter(EventsResponse.Event)"
}
