/*
 * Converts SiblingResponse to and from a JSON object of six keys, passing the nested price object
 * to the adapter Moshi supplies for SiblingPriceResponse. fromJson fills nullable locals in any
 * key order and skips unknown keys. After endObject it requires every field but long_name, so a
 * missing field fails with missingProperty and an explicit null fails with unexpectedNull. toJson
 * writes the six keys in declaration order.
 */
package com.quaterex.investing.feature.instrument.markets.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SiblingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SiblingResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "short_name", "long_name", "decimal_places", "exchange_id",
            "price")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "shortName")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "longName")
    /**
     * This one Int adapter serves both decimal_places and exchange_id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "decimalPlaces")
    /**
     * An exception thrown while reading the nested price object propagates out of fromJson and
     * fails the whole SiblingResponse.
     */
    private val priceAdapter: JsonAdapter<SiblingPriceResponse> = moshi.adapter(SiblingPriceResponse::class.java, emptySet(), "price")

    override fun fromJson(reader: JsonReader): SiblingResponse {
        var id: Long? = null
        var shortName: String? = null
        var longName: String? = null
        var decimalPlaces: Int? = null
        var exchangeId: Int? = null
        var price: SiblingPriceResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options: 0 id, 1 short_name, 2 long_name, 3
            // decimal_places, 4 exchange_id, 5 price; -1 means any other key.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName", "short_name", reader)
                // long_name may be null or missing; either way it stays null and no error is
                // raised.
                2 -> longName = nullableStringAdapter.fromJson(reader)
                3 -> decimalPlaces = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decimalPlaces", "decimal_places", reader)
                4 -> exchangeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeId", "exchange_id", reader)
                5 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with id 7, short_name, decimal_places 2, exchange_id 3 and a price
        // but no long_name builds with longName null, while dropping exchange_id throws
        // missingProperty for exchangeId.
        return SiblingResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            shortName = shortName ?: throw Util.missingProperty("shortName", "short_name", reader),
            longName = longName,
            decimalPlaces = decimalPlaces ?: throw Util.missingProperty("decimalPlaces", "decimal_places", reader),
            exchangeId = exchangeId ?: throw Util.missingProperty("exchangeId", "exchange_id", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SiblingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("short_name")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("long_name")
        nullableStringAdapter.toJson(writer, value_.longName)
        writer.name("decimal_places")
        intAdapter.toJson(writer, value_.decimalPlaces)
        writer.name("exchange_id")
        intAdapter.toJson(writer, value_.exchangeId)
        // The same nested adapter writes price, producing an inner JSON object.
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    /**
     * Capacity 37 equals 21 prefix characters, 15 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SiblingResponse").append(')')
    }
}
