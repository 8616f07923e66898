/*
 * Converts between JSON objects and Portfolio values through Moshi. fromJson matches each key
 * against a fixed table and stores the value in a local nullable holder. It skips unknown keys and
 * builds the Portfolio only once the object is closed, so keys may come in any order but all seven
 * are required. toJson writes the same seven keys back with identical spellings. The delegate
 * adapters are created once from the Moshi instance given to the constructor and are shared by
 * reading and writing; the string adapter serves three fields.
 */
package com.quaterex.investing.feature.addportfolio.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PortfolioJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Portfolio>() {
    /**
     * The position of each key here is the index selectName returns, and the when branches in
     * fromJson rely on it, so reordering keys means renumbering those branches. Keys are matched
     * exactly, so "portfolioType" stays in camel case while the others are snake case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "portfolio_id",
        "portfolio_name",
        "portfolioType",
        "num_of_instruments",
        "number_of_instruments",
        "pairs_data",
        "new_portfolio",
    )
    /**
     * The third argument only names the property for Moshi's diagnostics; it does not choose which
     * JSON key is read.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "portfolioId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "portfolioName")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "numberOfInstruments")
    /**
     * pairs_data is read as a list of untyped values, so elements come back as whatever Moshi's
     * default object adapter builds (maps, lists, strings, doubles, booleans or null); the list
     * may hold nulls but may not itself be null.
     */
    private val pairsDataAdapter: JsonAdapter<List<Any?>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(),
            "pairsData",
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isNewPortfolio")

    override fun fromJson(reader: JsonReader): Portfolio {
        var portfolioId: Long? = null
        var portfolioName: String? = null
        var portfolioType: String? = null
        // Two different keys feed two fields: num_of_instruments is kept as text and
        // number_of_instruments as an Int. Both are required, so a payload carrying only one of
        // them fails.
        var numOfInstruments: String? = null
        var numberOfInstruments: Int? = null
        var pairsData: List<Any?>? = null
        var isNewPortfolio: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds JSON null throws here, naming both the
                    // Kotlin property and the JSON key. A repeated key simply overwrites, e.g.
                    // portfolio_id 5 then 7 leaves 7.
                    portfolioId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "portfolioId",
                        "portfolio_id",
                        reader,
                    )
                }

                1 -> {
                    portfolioName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "portfolioName",
                        "portfolio_name",
                        reader,
                    )
                }

                2 -> {
                    portfolioType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "portfolioType",
                        "portfolioType",
                        reader,
                    )
                }

                3 -> {
                    numOfInstruments = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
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
                    pairsData = pairsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pairsData",
                        "pairs_data",
                        reader,
                    )
                }

                6 -> {
                    isNewPortfolio = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isNewPortfolio",
                        "new_portfolio",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays,
                    // leaving the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        // Closing the object before building leaves the reader past it for any enclosing adapter;
        // absence can only be judged here, after every key has been seen.
        reader.endObject()
        // Checks run in argument order and the first absent key throws, e.g. an object with only
        // portfolio_name reports portfolioId as missing.
        return Portfolio(
            portfolioId = portfolioId ?: throw Util.missingProperty(
                "portfolioId",
                "portfolio_id",
                reader,
            ),
            portfolioName = portfolioName ?: throw Util.missingProperty(
                "portfolioName",
                "portfolio_name",
                reader,
            ),
            portfolioType = portfolioType ?: throw Util.missingProperty(
                "portfolioType",
                "portfolioType",
                reader,
            ),
            numOfInstruments = numOfInstruments ?: throw Util.missingProperty(
                "numOfInstruments",
                "num_of_instruments",
                reader,
            ),
            numberOfInstruments = numberOfInstruments ?: throw Util.missingProperty(
                "numberOfInstruments",
                "number_of_instruments",
                reader,
            ),
            pairsData = pairsData ?: throw Util.missingProperty(
                "pairsData",
                "pairs_data",
                reader,
            ),
            isNewPortfolio = isNewPortfolio ?: throw Util.missingProperty(
                "isNewPortfolio",
                "new_portfolio",
                reader,
            ),
        )
    }

    /**
     * Writes all seven keys in the options order, with the same spellings fromJson accepts, so the
     * output can be read back by fromJson.
     */
    override fun toJson(
        writer: JsonWriter,
        value: Portfolio?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("portfolio_id")
        longAdapter.toJson(
            writer,
            value.portfolioId,
        )
        writer.name("portfolio_name")
        stringAdapter.toJson(
            writer,
            value.portfolioName,
        )
        writer.name("portfolioType")
        stringAdapter.toJson(
            writer,
            value.portfolioType,
        )
        writer.name("num_of_instruments")
        stringAdapter.toJson(
            writer,
            value.numOfInstruments,
        )
        writer.name("number_of_instruments")
        intAdapter.toJson(
            writer,
            value.numberOfInstruments,
        )
        writer.name("pairs_data")
        pairsDataAdapter.toJson(
            writer,
            value.pairsData,
        )
        writer.name("new_portfolio")
        booleanAdapter.toJson(
            writer,
            value.isNewPortfolio,
        )
        writer.endObject()
    }

    /**
     * 31 is the exact length of the result, GeneratedJsonAdapter(Portfolio), used as the builder's
     * initial capacity.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Portfolio").append(')')
    }
}
