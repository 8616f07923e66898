/*
 * Converts MarketResponse to and from a JSON object whose keys are "flag_symbol" and "market_id",
 * which differ from the Kotlin property names flag and id. One String adapter from the supplied
 * Moshi serves both fields. fromJson collects each value into a nullable local, skips unknown
 * keys, and constructs the response only after the object closes. toJson writes both keys in that
 * same order.
 */
package com.quaterex.investing.feature.pro.strategy.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Represents a adapter responsible for converting JSON data into MarketResponse objects
 * and converting MarketResponse objects into JSON data.
 *
 * @param moshi The Moshi instance used for adapting JSON data.
 */
class MarketResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarketResponse>() {

    /**
     * Index 0 is flag_symbol and index 1 is market_id, and the when branches in fromJson rely on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "flag_symbol",
        "market_id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "flag"
    )

    override fun toString(): String = "GeneratedJsonAdapter(MarketResponse)"

    override fun fromJson(reader: JsonReader): MarketResponse {
        var flag: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> flag = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "flag",
                    "flag_symbol",
                    reader
                )

                1 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "market_id",
                    reader
                )

                -1 -> {
                    // After selectName returns -1 the unmatched key is still unread, so the name
                    // is skipped first and then its value. A payload such as
                    // {"flag_symbol":"x","market_id":"1","extra":{}} therefore parses without
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught here rather than in the loop. For {"flag_symbol":"x"} the loop
        // ends with id still null, and construction fails with missingProperty for id and
        // market_id.
        return MarketResponse(
            flag = flag ?: throw missingProperty(
                "flag",
                "flag_symbol",
                reader
            ),
            id = id ?: throw missingProperty(
                "id",
                "market_id",
                reader
            )
        )
    }

    /**
     * A null response throws NullPointerException; writing null needs a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: MarketResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("flag_symbol")
        stringAdapter.toJson(writer, value_.flag)
        writer.name("market_id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
