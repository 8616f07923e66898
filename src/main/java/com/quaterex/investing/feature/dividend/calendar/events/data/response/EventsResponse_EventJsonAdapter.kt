/*
 * Maps the eight-key JSON object for one dividend event onto EventsResponse.Event and back. Two
 * delegate adapters obtained from Moshi in the constructor do the value work: the long adapter
 * serves both pair_ID and payment_date_timestamp, and the string adapter serves the other six
 * keys. fromJson gathers values into nullable locals in any key order, then requires every one of
 * them when building the Event, and toJson writes all eight keys in the order listed in the
 * options.
 */
package com.quaterex.investing.feature.dividend.calendar.events.data.response

import unnamed.AnnotationUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EventsResponse_EventJsonAdapter(moshi: Moshi) : JsonAdapter<EventsResponse.Event>() {
    val options: JsonReader.Options
    val instrumentIdAdapter: JsonAdapter<Long>
    val stringAdapter: JsonAdapter<String>

    init {
        // These positions are the indexes matched in fromJson, so inserting or reordering a name
        // means renumbering the when branches to match.
        options = JsonReader.Options.of("pair_ID", "companyName", "stock_symbol", "cash_amount_decorated", "dividend_yield_decorated", "payment_date_timestamp", "dividend_type", "country_id")
        val emptySet = AnnotationUtil.EMPTY
        instrumentIdAdapter = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet, "instrumentId")
        // The third argument labels the field for Moshi, and this string adapter is requested once
        // under "company" and then shared by all six string fields.
        stringAdapter = moshi.adapter(String::class.java, emptySet, "company")
    }

    override fun fromJson(reader: JsonReader): EventsResponse.Event {
        reader.beginObject()
        var instrumentId: Long? = null
        var company: String? = null
        var symbol: String? = null
        var cash: String? = null
        var dividendYield: String? = null
        var timestamp: Long? = null
        var type: String? = null
        var countryId: String? = null
        // For example, {"pair_ID":5,"foo":1} sets instrumentId through index 0, while "foo" hits
        // -1 and is dropped with its value; a key seen twice keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> instrumentId = instrumentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "pair_ID", reader)
                1 -> company = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company", "companyName", reader)
                2 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "stock_symbol", reader)
                3 -> cash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cash", "cash_amount_decorated", reader)
                4 -> dividendYield = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yield_", "dividend_yield_decorated", reader)
                // The payment timestamp is a long like the instrument id, so it reuses that
                // adapter.
                5 -> timestamp = instrumentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "payment_date_timestamp", reader)
                6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "dividend_type", reader)
                7 -> countryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId", "country_id", reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must match the Event constructor, and the first
        // missing key in this order is the one reported.
        return EventsResponse.Event(
            instrumentId ?: throw Util.missingProperty("instrumentId", "pair_ID", reader),
            company ?: throw Util.missingProperty("company", "companyName", reader),
            symbol ?: throw Util.missingProperty("symbol", "stock_symbol", reader),
            cash ?: throw Util.missingProperty("cash", "cash_amount_decorated", reader),
            dividendYield ?: throw Util.missingProperty("yield_", "dividend_yield_decorated", reader),
            timestamp ?: throw Util.missingProperty("timestamp", "payment_date_timestamp", reader),
            type ?: throw Util.missingProperty("type", "dividend_type", reader),
            countryId ?: throw Util.missingProperty("countryId", "country_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EventsResponse.Event?) {
        // Null input is rejected rather than written as JSON null, so callers that need null
        // output must wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pair_ID")
        instrumentIdAdapter.toJson(writer, value.instrumentId)
        writer.name("companyName")
        stringAdapter.toJson(writer, value.company)
        writer.name("stock_symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("cash_amount_decorated")
        stringAdapter.toJson(writer, value.cash)
        writer.name("dividend_yield_decorated")
        stringAdapter.toJson(writer, value.`yield`)
        writer.name("payment_date_timestamp")
        instrumentIdAdapter.toJson(writer, value.timestamp)
        writer.name("dividend_type")
        stringAdapter.toJson(writer, value.type)
        writer.name("country_id")
        stringAdapter.toJson(writer, value.countryId)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(")
        sb.append("EventsResponse.Event")
        sb.append(')')
        return sb.toString()
    }
}
