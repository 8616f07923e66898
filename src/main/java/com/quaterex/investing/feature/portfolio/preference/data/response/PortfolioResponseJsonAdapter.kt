/*
 * Maps PortfolioResponse to and from a JSON object with six keys, building one Moshi adapter per
 * field type when constructed and reusing the String adapter for both name and symbols. fromJson
 * gathers each known key into a nullable local in whatever order the keys arrive, skips unknown
 * keys, and only after the object closes checks that the five required values arrived. A missing
 * key is then reported with missingProperty, while an explicit null is rejected earlier with
 * unexpectedNull. toJson writes all six keys in one fixed order.
 */
package com.quaterex.investing.feature.portfolio.preference.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import portfolio.model.PortfolioSection

class PortfolioResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioResponse>() {
    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * requires renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolio_id", "portfolio_name", "portfolioType",
                                            "num_of_instruments", "pairs_data", "portfolioSums")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val portfolioTypeAdapter: JsonAdapter<PortfolioSection> =
        moshi.adapter(PortfolioSection::class.java, emptySet(), "type")

    /**
     * Types.newParameterizedType builds the List<InstrumentResponse> type at runtime because a
     * plain class literal cannot carry the element type.
     */
    private val instrumentsAdapter: JsonAdapter<List<InstrumentResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentResponse::class.java),
        emptySet(), "instruments")

    private val sumsAdapter: JsonAdapter<List<PortfolioSumsResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PortfolioSumsResponse::class.java),
        emptySet(), "sums")

    override fun fromJson(reader: JsonReader): PortfolioResponse {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var type: PortfolioSection? = null
        var symbols: String? = null
        var instruments: List<InstrumentResponse>? = null
        var sums: List<PortfolioSumsResponse>? = null
        // A key that appears twice overwrites the earlier local, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "portfolio_id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "portfolio_name", reader)
                2 -> type = portfolioTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "portfolioType", reader)
                3 -> symbols = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbols",
                    "num_of_instruments", reader)
                4 -> instruments = instrumentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instruments",
                    "pairs_data", reader)
                // portfolioSums is the one nullable field, so a JSON null here is stored as is
                // instead of throwing, and an absent key leaves it null.
                5 -> sums = sumsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioResponse(
            id ?: throw Util.missingProperty("id", "portfolio_id",
            reader),
            name ?: throw Util.missingProperty("name", "portfolio_name"
            , reader),
            type ?: throw Util.missingProperty("type",
            "portfolioType", reader),
            symbols ?: throw Util.missingProperty("symbols",
            "num_of_instruments", reader),
            instruments ?: throw Util.missingProperty("instruments",
            "pairs_data", reader),
            sums
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolio_id")
        longAdapter.toJson(writer, value_.id)
        writer.name("portfolio_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("portfolioType")
        portfolioTypeAdapter.toJson(writer, value_.type)
        writer.name("num_of_instruments")
        stringAdapter.toJson(writer, value_.symbols)
        writer.name("pairs_data")
        instrumentsAdapter.toJson(writer, value_.instruments)
        // The portfolioSums key is written even when sums is null; what appears as its value then
        // depends on sumsAdapter.
        writer.name("portfolioSums")
        sumsAdapter.toJson(writer, value_.sums)
        writer.endObject()
    }

    /**
     * Capacity 39 matches the result length: 21 prefix characters, 17 for PortfolioResponse and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PortfolioResponse").append(')')
        }
}
