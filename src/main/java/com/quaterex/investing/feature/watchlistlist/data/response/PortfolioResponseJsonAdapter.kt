/*
 * Converts between JSON objects and PortfolioResponse. fromJson walks the object's keys and
 * matches each one against the options table by index. It hands the value to a per-type adapter
 * obtained from Moshi at construction, and builds the result once the object closes. toJson writes
 * the four keys in a fixed order. Required fields throw when they are null or absent, while
 * portfolioType passes through as null.
 */
package com.quaterex.investing.feature.watchlistlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("ArrayInDataClass")
class PortfolioResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioResponse>() {
    /**
     * Index order here is what selectName returns, so it must match the 0 to 3 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolio_id",
        "portfolio_name", "portfolioType", "num_of_instruments")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    override fun fromJson(reader: JsonReader): PortfolioResponse {
        var id: Long? = null
        var name: String? = null
        var type: String? = null
        var instrumentsCount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options, such as an extra "currency" field, are skipped together
                    // with their value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key throws immediately instead of leaving
                // the local null.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "portfolio_id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "portfolio_name", reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> instrumentsCount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentsCount", "num_of_instruments", reader)
            }
        }
        reader.endObject()
        // A required key that never appeared leaves its local null, and that throws here. A
        // repeated key keeps its last value, so {"portfolio_id": 1, "portfolio_id": 2} yields id
        // 2.
        return PortfolioResponse(id ?: throw Util.missingProperty("id", "portfolio_id", reader),
            name ?: throw Util.missingProperty("name", "portfolio_name", reader),
            type, instrumentsCount ?: throw Util.missingProperty("instrumentsCount", "num_of_instruments", reader))
    }

    override fun toJson(writer: JsonWriter, value: PortfolioResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("portfolio_id")
        longAdapter.toJson(writer, value.id)
        writer.name("portfolio_name")
        stringAdapter.toJson(writer, value.name)
        writer.name("portfolioType")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("num_of_instruments")
        stringAdapter.toJson(writer, value.instrumentsCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "PortfolioResponse" + ")"
}
