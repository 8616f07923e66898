/*
 * Converts one GalroZaResponse.Holding to and from JSON, mapping five snake_case keys onto its
 * properties. Reading fills one nullable local per key, then checks that the four required ones
 * were present before calling the constructor with named arguments. ticker alone may be null or
 * missing. Writing emits all five keys in a fixed order and reuses the same string adapter for
 * name and return_format.
 */
package com.quaterex.investing.feature.galroza.top.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GalroZaResponse_HoldingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalroZaResponse.Holding>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("pair_id", "ticker", "name", "return_1y", "return_format")

    /**
     * pairId and return1Y use adapters for the primitive long and double types rather than the
     * boxed ones.
     */
    private val pairIdAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(),
        "pairId",
    )
    /**
     * This adapter is typed String? so that a JSON null for ticker comes back as null instead of
     * raising an error.
     */
    private val tickerAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "ticker",
    )

    /**
     * This adapter is shared by name and return_format, because both are required strings.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name",
    )

    private val return1YAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "return1Y",
    )

    override fun fromJson(reader: JsonReader): GalroZaResponse.Holding {
        var pairId: Long? = null
        var ticker: String? = null
        var name: String? = null
        var return1Y: Double? = null
        var returnFormat: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow the options list: 0 is pair_id, 1 ticker, 2 name, 3 return_1y and
            // 4 return_format. -1 means an unknown key, which selectName leaves unconsumed, so it
            // is skipped as a name and then as a value.
            when (reader.selectName(options)) {
                0 -> {
                    pairId = pairIdAdapter.fromJson(reader)
                    if (pairId == null) {
                        throw Util.unexpectedNull("pairId", "pair_id", reader)
                    }
                }

                // There is no null check here, so {"ticker": null} and a missing ticker both leave
                // ticker null.
                1 -> ticker = tickerAdapter.fromJson(reader)
                2 -> {
                    name = nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                3 -> {
                    return1Y = return1YAdapter.fromJson(reader)
                    if (return1Y == null) {
                        throw Util.unexpectedNull(
                            "return1Y", "return_1y",
                            reader,
                        )
                    }
                }

                4 -> {
                    // return_format is read with the same string adapter as name, but its null
                    // check names its own key, so errors still point at "return_format".
                    returnFormat = nameAdapter.fromJson(reader)
                    if (returnFormat == null) {
                        throw Util.unexpectedNull(
                            "returnFormat", "return_format", reader,
                        )
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run only after endObject, so every key in the object is read
        // first. Example: {"pair_id":1,"name":"A","return_1y":0.1} passes the first three checks
        // and throws for return_format.
        if (pairId == null) {
            throw Util.missingProperty("pairId", "pair_id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (return1Y == null) {
            throw Util.missingProperty("return1Y", "return_1y", reader)
        }
        if (returnFormat == null) {
            throw Util.missingProperty("returnFormat", "return_format", reader)
        }
        // Named arguments keep each local matched to its property, whatever order the constructor
        // declares its parameters in.
        return GalroZaResponse.Holding(
            pairId = pairId,
            ticker = ticker,
            name = name,
            return1Y = return1Y,
            returnFormat = returnFormat,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GalroZaResponse.Holding?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_id")
        pairIdAdapter.toJson(writer, value.pairId)
        // ticker is written even when it is null. The key is emitted, and how the null value is
        // rendered is left to tickerAdapter and the writer.
        writer.name("ticker")
        tickerAdapter.toJson(writer, value.ticker)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("return_1y")
        return1YAdapter.toJson(writer, value.return1Y)
        writer.name("return_format")
        nameAdapter.toJson(writer, value.returnFormat)
        writer.endObject()
    }

    /**
     * 52 = 21 for the prefix, 30 for "GalroZaResponse.Holding", 1 for ")".
     */
    override fun toString(): String =
        buildString(52) { append("GeneratedJsonAdapter(").append("GalroZaResponse.Holding").append(')') }
}
