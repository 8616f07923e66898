/*
 * Parses a JSON object into PortfolioResponse and writes one back, mapping six keys to its
 * properties. Four adapters from the Moshi instance cover the value types, and one String adapter
 * is shared by three fields. fromJson holds each field in a nullable local while it scans keys in
 * any order. It fails at once on a JSON null and, after the object closes, on any key that never
 * appeared. toJson emits all six keys in the order of options.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioResponse>() {

    /**
     * Position in this list is the index that selectName returns and that the when in fromJson
     * switches on, so reordering or inserting a name must be mirrored there.
     */
    private val options = JsonReader.Options.of(
        "portfolio_id",
        "portfolio_name",
        "portfolioType",
        "num_of_instruments",
        "number_of_instruments",
        "new_portfolio",
    )

    /**
     * Built with the primitive class, to match the non-null Long property.
     */
    private val longAdapter = moshi.adapter<Long>(
        Long::class.javaPrimitiveType,
        setOf(),
        "id",
    )

    /**
     * Shared by the three String fields: name, type and numOfInstruments.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        setOf(),
        "name",
    )

    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType,
        setOf(),
        "numberOfInstruments",
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        setOf(),
        "isNewPortfolio",
    )

    override fun fromJson(reader: JsonReader): PortfolioResponse {
        // Null in these locals means "not seen yet". A null from the JSON is never kept, because
        // each branch below throws instead. A repeated key simply overwrites the earlier value.
        var id: Long? = null
        var name: String? = null
        var type: String? = null
        var numOfInstruments: String? = null
        var numberOfInstruments: Int? = null
        var isNewPortfolio: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "portfolio_id", reader)
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "portfolio_name", reader)
                    }
                }

                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "portfolioType", reader)
                    }
                }

                3 -> {
                    // numOfInstruments is kept as text, while number_of_instruments, read below,
                    // is an Int. Both keys are required, and neither is checked against the other.
                    numOfInstruments = stringAdapter.fromJson(reader)
                    if (numOfInstruments == null) {
                        throw Util.unexpectedNull("numOfInstruments", "num_of_instruments", reader)
                    }
                }

                4 -> {
                    numberOfInstruments = intAdapter.fromJson(reader)
                    if (numberOfInstruments == null) {
                        throw Util.unexpectedNull("numberOfInstruments", "number_of_instruments", reader)
                    }
                }

                5 -> {
                    isNewPortfolio = booleanAdapter.fromJson(reader)
                    if (isNewPortfolio == null) {
                        throw Util.unexpectedNull("isNewPortfolio", "new_portfolio", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next key, so
                    // unknown fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each ?: throw is checked in argument order. With several keys absent, the error names
        // the first one in this list; for example, id is reported before name.
        return PortfolioResponse(
            id = id ?: throw Util.missingProperty("id", "portfolio_id", reader),
            name = name ?: throw Util.missingProperty("name", "portfolio_name", reader),
            type = type ?: throw Util.missingProperty("type", "portfolioType", reader),
            numOfInstruments = numOfInstruments ?: throw Util.missingProperty("numOfInstruments", "num_of_instruments", reader),
            numberOfInstruments = numberOfInstruments ?: throw Util.missingProperty("numberOfInstruments", "number_of_instruments", reader),
            isNewPortfolio = isNewPortfolio ?: throw Util.missingProperty("isNewPortfolio", "new_portfolio", reader),
        )
    }

    /**
     * Keys are written in the same order as options, each through the adapter used to read it, so
     * every output object carries all six fields.
     */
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
        stringAdapter.toJson(writer, value.type)
        writer.name("num_of_instruments")
        stringAdapter.toJson(writer, value.numOfInstruments)
        writer.name("number_of_instruments")
        intAdapter.toJson(writer, value.numberOfInstruments)
        writer.name("new_portfolio")
        booleanAdapter.toJson(writer, value.isNewPortfolio)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PortfolioResponse"})"
}
