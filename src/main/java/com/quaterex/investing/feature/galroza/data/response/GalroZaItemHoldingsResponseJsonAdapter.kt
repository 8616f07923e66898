/*
 * Converts GalroZaItemHoldingsResponse to and from JSON with Moshi's streaming JsonReader and
 * JsonWriter. The constructor fetches the delegate adapters from Moshi once, and both directions
 * reuse them. fromJson gathers values into nullable locals in any key order and checks the
 * required ones only after the object closes.
 */
package com.quaterex.investing.feature.galroza.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GalroZaItemHoldingsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalroZaItemHoldingsResponse>() {
    /**
     * selectName returns an index into this list, so its order must match the 0 to 4 branches in
     * fromJson; unknown names yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_id",
        "ticker", "name", "return_1y", "return_format")

    private val pairIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "pairId")

    private val tickerAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ticker")

    /**
     * Shared by name and return_format, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val return1YAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "return1Y")

    public override fun fromJson(reader: JsonReader): GalroZaItemHoldingsResponse {
        var pairId: Long? = null
        var ticker: String? = null
        var name: String? = null
        var return1Y: Float? = null
        var returnFormat: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, e.g. pair_id 1 then 2 leaves 2; an
                // explicit null throws here at once.
                0 -> pairId = pairIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId",
                    "pair_id", reader)
                // Kept without a null check, so ticker can never raise unexpectedNull or
                // missingProperty.
                1 -> ticker = tickerAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                3 -> return1Y = return1YAdapter.fromJson(reader) ?: throw Util.unexpectedNull("return1Y",
                    "return_1y", reader)
                4 -> returnFormat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnFormat",
                    "return_format", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested ones included, so the loop resumes
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON, such as return_format, is reported here, after the whole
        // object has been consumed.
        return GalroZaItemHoldingsResponse(
            pairId = pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
            ticker = ticker,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            return1Y = return1Y ?: throw Util.missingProperty("return1Y", "return_1y", reader),
            returnFormat = returnFormat ?: throw Util.missingProperty("returnFormat",
                    "return_format", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GalroZaItemHoldingsResponse?) {
        if (value_ == null) {
            // Callers that may pass null must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_id")
        pairIdAdapter.toJson(writer, value_.pairId)
        writer.name("ticker")
        tickerAdapter.toJson(writer, value_.ticker)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("return_1y")
        return1YAdapter.toJson(writer, value_.return1Y)
        writer.name("return_format")
        stringAdapter.toJson(writer, value_.returnFormat)
        writer.endObject()
    }

    public override fun toString(): String {
        // Capacity 56 covers the 49-character result, so the builder need not grow.
        val sb = StringBuilder(
            56,
        )
        sb.append("GeneratedJsonAdapter(").append("GalroZaItemHoldingsResponse").append(')')
        return sb.toString()
    }
}
