/*
 * Maps one portfolio JSON object to PortfoliosResponse.Portfolio and back. The constructor fetches
 * five Moshi adapters once (Long, String, Int, Boolean and a list of PortfolioPairData), and the
 * string adapter is shared by name, type and numOfInstruments. fromJson collects the seven fields
 * in nullable locals while walking the keys in any order, then builds the object, so every field
 * must be present. toJson writes the seven keys in a fixed order using the same adapters.
 */
package com.quaterex.investing.api.service.watchlist.state.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PortfoliosResponse_PortfolioJsonAdapter : JsonAdapter<PortfoliosResponse.Portfolio> {
    /**
     * Order matters: selectName returns the position in this list, so index 0 is portfolio_id and
     * index 6 is pairs_data, and each when branch below relies on this. A new key must be appended
     * here and given its own branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "portfolio_id",
        "portfolio_name",
        "portfolioType",
        "num_of_instruments",
        "number_of_instruments",
        "new_portfolio",
        "pairs_data",
    )

    private val longAdapter: JsonAdapter<Long>
    private val nullableStringAdapter: JsonAdapter<String>
    private val intAdapter: JsonAdapter<Int>
    private val booleanAdapter: JsonAdapter<Boolean>
    private val listOfPortfolioPairDataAdapter: JsonAdapter<List<PortfoliosResponse.PortfolioPairData>>
    override fun toString(): String = "GeneratedJsonAdapter(PortfoliosResponse.Portfolio)"
    /**
     * Adapters are resolved once per adapter instance, so every fromJson or toJson call reuses
     * them.
     */
    constructor(moshi: Moshi) {
        longAdapter = moshi.adapter(Long::class.java, emptySet(), "id")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "name")
        intAdapter = moshi.adapter(Int::class.java, emptySet(), "numberOfInstruments")
        booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "isNewPortfolio")
        listOfPortfolioPairDataAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, PortfoliosResponse.PortfolioPairData::class.java),
            emptySet(),
            "pairsData",
        )
    }

    override fun fromJson(reader: JsonReader): PortfoliosResponse.Portfolio {
        reader.beginObject()
        // Locals start as null so that, after the loop, null means the key never appeared; the
        // boxed types exist for that reason.
        var id: Long? = null
        var name: String? = null
        var type: String? = null
        var numOfInstruments: String? = null
        var numberOfInstruments: Int? = null
        var isNewPortfolio: Boolean? = null
        var pairsData: List<PortfoliosResponse.PortfolioPairData>? = null
        // JSON keys may arrive in any order; e.g. {"pairs_data":[],"portfolio_id":7,...} fills
        // pairsData first and id second. A repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their whole value, including any
                    // nested objects or arrays.
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "portfolio_id", reader)
                }
                1 -> {
                    // A JSON null here does not produce a null field: the ?: throw turns a null
                    // result into an error naming name and portfolio_name.
                    name = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "portfolio_name",
                        reader,
                    )
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "portfolioType",
                        reader,
                    )
                }
                3 -> {
                    // This is the text form of the count and stays a String; it is not checked
                    // against number_of_instruments.
                    numOfInstruments = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numOfInstruments",
                        "num_of_instruments",
                        reader,
                    )
                }
                4 -> {
                    numberOfInstruments = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numberOfInstruments",
                        "number_of_instruments",
                        reader,
                    )
                }
                5 -> {
                    isNewPortfolio = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isNewPortfolio",
                        "new_portfolio",
                        reader,
                    )
                }
                6 -> {
                    pairsData = listOfPortfolioPairDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pairsData",
                        "pairs_data",
                        reader,
                    )
                }
            }
        }

        // Required-field checks run only after the whole object is consumed; because arguments are
        // evaluated in order, the first absent field starting from portfolio_id is the one
        // reported.
        reader.endObject()
        return PortfoliosResponse.Portfolio(
            id = id ?: throw Util.missingProperty("id", "portfolio_id", reader),
            name = name ?: throw Util.missingProperty("name", "portfolio_name", reader),
            type = type ?: throw Util.missingProperty("type", "portfolioType", reader),
            numOfInstruments = numOfInstruments
                ?: throw Util.missingProperty("numOfInstruments", "num_of_instruments", reader),
            numberOfInstruments = numberOfInstruments
                ?: throw Util.missingProperty("numberOfInstruments", "number_of_instruments", reader),
            isNewPortfolio = isNewPortfolio
                ?: throw Util.missingProperty("isNewPortfolio", "new_portfolio", reader),
            pairsData = pairsData ?: throw Util.missingProperty("pairsData", "pairs_data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfoliosResponse.Portfolio?) {
        if (value == null) {
            // A null Portfolio is rejected; only a nullSafe() wrapper lets null be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, regardless of the order they were read
        // in.
        writer.beginObject()
        writer.name("portfolio_id")
        val typeArgument = value.id

        longAdapter.toJson(writer, typeArgument)
        writer.name("portfolio_name")
        val typeArgument1 = value.name

        nullableStringAdapter.toJson(writer, typeArgument1)
        writer.name("portfolioType")
        val typeArgument2 = value.type

        nullableStringAdapter.toJson(writer, typeArgument2)
        writer.name("num_of_instruments")
        val typeArgument3 = value.numOfInstruments

        nullableStringAdapter.toJson(writer, typeArgument3)
        writer.name("number_of_instruments")
        val typeArgument4 = value.numberOfInstruments

        intAdapter.toJson(writer, typeArgument4)
        writer.name("new_portfolio")
        val typeArgument5 = value.isNewPortfolio

        booleanAdapter.toJson(writer, typeArgument5)
        writer.name("pairs_data")
        val typeArgument6 = value.pairsData

        listOfPortfolioPairDataAdapter.toJson(writer, typeArgument6)
        writer.endObject()
    }
}
