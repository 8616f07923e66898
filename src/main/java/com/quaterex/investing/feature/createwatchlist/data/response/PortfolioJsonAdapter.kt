/*
 * Converts a portfolio JSON object to and from a Portfolio that has seven required fields, using
 * Moshi. fromJson matches each key against options by index and decodes its value with the child
 * adapter for that field's type. It keeps the result in a local nullable slot until the object
 * closes, and any slot still null then raises a missing-property error. toJson writes the same
 * seven keys back in a fixed order with the same child adapters. So the options list, the when
 * branches and the writer calls must stay aligned by key name.
 */
package com.quaterex.investing.feature.createwatchlist.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PortfolioJsonAdapter(moshi: Moshi) : JsonAdapter<Portfolio>() {
    /**
     * The position of each name is the index that selectName returns, so branch 0 is portfolio_id
     * and branch 6 is new_portfolio. Reordering this list without renumbering the when branches
     * would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolio_id", "portfolio_name",
            "portfolioType", "num_of_instruments", "number_of_instruments", "pairs_data", "new_portfolio")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "portfolioId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "portfolioName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "numberOfInstruments")

    /**
     * The elements have no declared type, so Moshi decodes each one generically: objects become
     * maps, arrays become lists and numbers become Double.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "pairsData")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isNewPortfolio")

    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Portfolio").append(')')
    }

    public override fun fromJson(reader: JsonReader): Portfolio {
        var portfolioId: Long? = null
        var portfolioName: String? = null
        var portfolioType: String? = null
        // num_of_instruments is read as a string while number_of_instruments is read as an Int.
        // Both keys are required, so a payload must carry both.
        var numOfInstruments: String? = null
        var numberOfInstruments: Int? = null
        var pairsData: List<Any>? = null
        var isNewPortfolio: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, because each branch simply
            // reassigns its slot.
            when (reader.selectName(options)) {
                // An explicit JSON null fails right here with unexpectedNull; it is not treated as
                // an absent key.
                0 -> portfolioId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioId",
                        "portfolio_id", reader)
                1 -> portfolioName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("portfolioName", "portfolio_name", reader)
                2 -> portfolioType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("portfolioType", "portfolioType", reader)
                3 -> numOfInstruments = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("numOfInstruments", "num_of_instruments", reader)
                4 -> numberOfInstruments = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("numberOfInstruments", "number_of_instruments", reader)
                5 -> pairsData = listOfAnyAdapter.fromJson(reader)
                    ?:
                    throw Util.unexpectedNull("pairsData", "pairs_data", reader)
                6 -> isNewPortfolio = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isNewPortfolio", "new_portfolio", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects or arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the object ends, in this argument order, so the first
        // absent field is the one reported. For example, a payload lacking both portfolio_name and
        // pairs_data fails on portfolio_name.
        return Portfolio(
                portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolio_id", reader),
                portfolioName = portfolioName ?: throw Util.missingProperty("portfolioName", "portfolio_name", reader),
                portfolioType = portfolioType ?: throw Util.missingProperty("portfolioType", "portfolioType", reader),
                numOfInstruments = numOfInstruments ?: throw Util.missingProperty("numOfInstruments", "num_of_instruments", reader),
                numberOfInstruments = numberOfInstruments ?: throw Util.missingProperty("numberOfInstruments", "number_of_instruments", reader),
                pairsData = pairsData ?: throw Util.missingProperty("pairsData", "pairs_data", reader),
                isNewPortfolio = isNewPortfolio ?: throw Util.missingProperty("isNewPortfolio", "new_portfolio", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Portfolio?) {
        // A null Portfolio is rejected here; writing a JSON null requires wrapping this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolio_id")
        longAdapter.toJson(writer, value_.portfolioId)
        writer.name("portfolio_name")
        stringAdapter.toJson(writer, value_.portfolioName)
        writer.name("portfolioType")
        stringAdapter.toJson(writer, value_.portfolioType)
        writer.name("num_of_instruments")
        stringAdapter.toJson(writer, value_.numOfInstruments)
        writer.name("number_of_instruments")
        intAdapter.toJson(writer, value_.numberOfInstruments)
        writer.name("pairs_data")
        listOfAnyAdapter.toJson(writer, value_.pairsData)
        writer.name("new_portfolio")
        booleanAdapter.toJson(writer, value_.isNewPortfolio)
        writer.endObject()
    }
}
