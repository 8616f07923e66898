/*
 * Reads and writes the JSON object form of CyriVikResponseItem with Moshi, mapping eleven
 * snake_case keys onto the item's properties. The constructor resolves three delegate adapters
 * once from the given Moshi: one for String, one for primitive double and one for a List of
 * PreviousWinner. Every fromJson and toJson call reuses those adapters. fromJson matches each key
 * against the options table, parses its value into a nullable local, and builds the item only
 * after the closing brace, so every key is required and non-null. toJson writes all eleven keys in
 * a fixed order and rejects a null item.
 */
package com.quaterex.investing.feature.pro.strategies.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Represents a adapter responsible for converting JSON data into CyriVikResponseItem objects
 * and converting CyriVikResponseItem objects into JSON data.
 *
 * @param moshi The Moshi instance used for adapting JSON data.
 */
class CyriVikResponseItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CyriVikResponseItem>() {

    /**
     * The position of each key here is the index selectName returns, and the when branches in
     * fromJson switch on it, so "id" is 0 and "previous_winners" is 10. Reordering or inserting a
     * key without renumbering those branches would store values in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "short_name",
        "index_name",
        "strategy_total_return",
        "index_total_return",
        "outperformed_by",
        "flag_url",
        "start_year",
        "end_year",
        "previous_winners"
    )

    /**
     * This one String adapter instance serves all seven String properties, not only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Shared by strategyTotalReturn, indexTotalReturn and outperformedBy, and looked up for the
     * primitive double type.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "strategyTotalReturn"
    )

    /**
     * Builds the runtime type List<PreviousWinner> with Types.newParameterizedType, because a
     * Class object alone cannot carry the element type. Each element is then handed to whatever
     * adapter Moshi has for PreviousWinner.
     */
    private val previousWinnersAdapter: JsonAdapter<List<PreviousWinner>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PreviousWinner::class.java
        ),
        emptySet(),
        "previousWinners"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CyriVikResponseItem)"

    /**
     * Every local starts as null and stays null until its key is seen, so null after the loop
     * means the key was absent, while an explicit JSON null is rejected at once inside the loop. A
     * repeated key overwrites the earlier value. Example: for an object that lacks "end_year", the
     * loop finishes normally and construction throws missingProperty for endYear, reporting the
     * reader's path.
     */
    override fun fromJson(reader: JsonReader): CyriVikResponseItem {
        var id: String? = null
        var name: String? = null
        var shortName: String? = null
        var indexName: String? = null
        var strategyTotalReturn: Double? = null
        var indexTotalReturn: Double? = null
        var outperformedBy: Double? = null
        var flagUrl: String? = null
        var startYear: String? = null
        var endYear: String? = null
        var previousWinners: List<PreviousWinner>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"id":"7","name":"A"} yields 0 and then 1, while a key outside the table,
            // such as "extra", yields -1.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "name",
                    "name",
                    reader
                )

                2 -> shortName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "shortName",
                    "short_name",
                    reader
                )

                3 -> indexName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "indexName",
                    "index_name",
                    reader
                )

                // A present key whose value is null stops parsing here with unexpectedNull, naming
                // both strategyTotalReturn and strategy_total_return.
                4 -> strategyTotalReturn = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "strategyTotalReturn",
                    "strategy_total_return",
                    reader
                )

                5 -> indexTotalReturn = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "indexTotalReturn",
                    "index_total_return",
                    reader
                )

                6 -> outperformedBy = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "outperformedBy",
                    "outperformed_by",
                    reader
                )

                7 -> flagUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "flagUrl",
                    "flag_url",
                    reader
                )

                8 -> startYear = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "startYear",
                    "start_year",
                    reader
                )

                9 -> endYear = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "endYear",
                    "end_year",
                    reader
                )

                // Only the list itself is checked for null here, and an empty array passes as an
                // empty list; the elements are left to the PreviousWinner adapter.
                10 -> previousWinners = previousWinnersAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "previousWinners",
                    "previous_winners",
                    reader
                )

                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value. skipValue then discards the whole value, including a
                    // nested object or array, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace here leaves the reader positioned after this object when the
        // item is returned.
        reader.endObject()
        return CyriVikResponseItem(
            id = id ?: throw missingProperty(
                "id",
                "id",
                reader
            ),
            name = name ?: throw missingProperty("name", "name", reader),
            shortName = shortName ?: throw missingProperty(
                "shortName",
                "short_name",
                reader
            ),
            indexName = indexName ?: throw missingProperty(
                "indexName",
                "index_name",
                reader
            ),
            strategyTotalReturn = strategyTotalReturn ?: throw missingProperty(
                "strategyTotalReturn",
                "strategy_total_return",
                reader
            ),
            indexTotalReturn = indexTotalReturn ?: throw missingProperty(
                "indexTotalReturn",
                "index_total_return",
                reader
            ),
            outperformedBy = outperformedBy ?: throw missingProperty(
                "outperformedBy",
                "outperformed_by",
                reader
            ),
            flagUrl = flagUrl ?: throw missingProperty(
                "flagUrl",
                "flag_url",
                reader
            ),
            startYear = startYear ?: throw missingProperty(
                "startYear",
                "start_year",
                reader
            ),
            endYear = endYear ?: throw missingProperty(
                "endYear",
                "end_year",
                reader
            ),
            previousWinners = previousWinners ?: throw missingProperty(
                "previousWinners",
                "previous_winners",
                reader
            )
        )
    }

    /**
     * Keys are written in the same order as the options table, and all eleven are always written.
     * A null item throws NullPointerException; nullSafe() is the wrapper that handles null before
     * this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: CyriVikResponseItem?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("short_name")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("index_name")
        stringAdapter.toJson(writer, value_.indexName)
        writer.name("strategy_total_return")
        doubleAdapter.toJson(writer, value_.strategyTotalReturn)
        writer.name("index_total_return")
        doubleAdapter.toJson(writer, value_.indexTotalReturn)
        writer.name("outperformed_by")
        doubleAdapter.toJson(writer, value_.outperformedBy)
        writer.name("flag_url")
        stringAdapter.toJson(writer, value_.flagUrl)
        writer.name("start_year")
        stringAdapter.toJson(writer, value_.startYear)
        writer.name("end_year")
        stringAdapter.toJson(writer, value_.endYear)
        writer.name("previous_winners")
        previousWinnersAdapter.toJson(writer, value_.previousWinners)
        writer.endObject()
    }
}
