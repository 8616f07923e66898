/*
 * Converts between a JSON object with the keys pair_id, ticker, name, return_1y and return_format
 * and a GalroZaResponse.Holding. When reading, fromJson stores each recognised key in a nullable
 * local and skips any unknown key. It builds the Holding only after the object closes, so keys may
 * arrive in any order. When writing, toJson emits all five keys in a fixed order. Both directions
 * use the same per-type adapters, which are fetched once from the Moshi instance at construction.
 */
package com.quaterex.investing.feature.galroza.ideas.data.response

import unnamed.Errors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GalroZaResponse_HoldingJsonAdapter(moshi: Moshi) :
    JsonAdapter<GalroZaResponse.Holding>() {
    /**
     * The position of each key here is the index selectName returns in fromJson, so reordering
     * this list means renumbering the when branches there.
     */
    val holdingFieldNames: JsonReader.Options =
        JsonReader.Options.of("pair_id", "ticker", "name", "return_1y", "return_format")

    val holdingPairIdAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "pairId"
    )

    /**
     * Declared as String?, so the ticker value is allowed to be null and fromJson never rejects
     * it.
     */
    val holdingTickerAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "ticker"
    )

    /**
     * Also reads and writes return_format, since both fields are plain strings.
     */
    val holdingNameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    val holdingReturn1YAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "return1Y"
    )

    override fun fromJson(reader: JsonReader): GalroZaResponse.Holding {
        var pairId: Long? = null
        var ticker: String? = null
        var name: String? = null
        var return1Y: Double? = null
        var returnFormat: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence in the object
            // wins.
            when (reader.selectName(holdingFieldNames)) {
                0 -> pairId = holdingPairIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pairId", "pair_id", reader
                )

                // This branch has no null check, so ticker is the only field that stays null when
                // its key is absent or its value is null.
                1 -> ticker = holdingTickerAdapter.fromJson(reader)
                2 -> name = holdingNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> return1Y = holdingReturn1YAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "return1Y", "return_1y", reader
                )

                4 -> returnFormat = holdingNameAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("returnFormat", "return_format", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well as the name; otherwise the next
                    // selectName would meet a value where a name is expected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked only here, after the whole object is read. For example,
        // {"pair_id":1,"name":"A","return_1y":0.5} fails with a missing-property error naming
        // returnFormat and return_format.
        return GalroZaResponse.Holding(
            pairId = pairId ?: throw Util.missingProperty(
                "pairId",
                "pair_id",
                reader
            ),
            ticker = ticker,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            return1Y = return1Y ?: throw Util.missingProperty("return1Y", "return_1y", reader),
            returnFormat = returnFormat
                ?: throw Util.missingProperty("returnFormat", "return_format", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GalroZaResponse.Holding?) {
        if (value == null) {
            Errors.nullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("pair_id")
        holdingPairIdAdapter.toJson(writer, value.pairId)

        writer.name("ticker")
        // A null ticker goes through the nullable String adapter rather than being omitted.
        holdingTickerAdapter.toJson(writer, value.ticker)

        writer.name("name")
        holdingNameAdapter.toJson(writer, value.name)

        writer.name("return_1y")
        holdingReturn1YAdapter.toJson(writer, value.return1Y)

        writer.name("return_format")
        holdingNameAdapter.toJson(writer, value.returnFormat)

        writer.endObject()
    }

    /**
     * The buildString argument only presizes the buffer; the result is always
     * GeneratedJsonAdapter(GalroZaResponse.Holding).
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("GalroZaResponse.Holding").append(')')
    }
}
