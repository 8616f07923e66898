/*
 * Converts DailyWinnersLosersScreenData to and from JSON with Moshi, mapping the wire key
 * "pairs_data" onto the instrumentsData property. fromJson passes the list to a Moshi-supplied
 * adapter for DailyWinnersLosersInstrumentData elements. It skips unrelated keys, so extra fields
 * in the payload are tolerated. Parsing throws when "pairs_data" is explicitly null or never
 * appears.
 */
package com.quaterex.investing.feature.daily.winners.losers.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DailyWinnersLosersScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<DailyWinnersLosersScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_data")

    private val instrumentsDataAdapter: JsonAdapter<List<DailyWinnersLosersInstrumentData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DailyWinnersLosersInstrumentData::class.java), setOf(), "instrumentsData")

    override fun fromJson(reader: JsonReader): DailyWinnersLosersScreenData {
        var instrumentsData: List<DailyWinnersLosersInstrumentData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here raises an unexpected-null error that names both the
                // property and the "pairs_data" key.
                0 ->
                    instrumentsData =
                        instrumentsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "instrumentsData",
                            "pairs_data",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the loop never saw "pairs_data", this raises a missing-property error rather than
        // building an empty list. An empty array still parses to an empty list.
        return DailyWinnersLosersScreenData(
            instrumentsData ?: throw Util.missingProperty("instrumentsData", "pairs_data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DailyWinnersLosersScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_data")
        instrumentsDataAdapter.toJson(writer, value_.instrumentsData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyWinnersLosersScreenData)"
}
