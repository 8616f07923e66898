/*
 * Converts Week52HighLowScreenData to and from a JSON object whose required pairs_data key is an
 * array of instrument objects, each decoded by the Week52HighLowInstrumentData adapter. Any key
 * other than pairs_data is skipped. A null or missing pairs_data raises a JsonDataException, and
 * toJson writes the list back under the same key.
 */
package com.quaterex.investing.search.explore.week52.high.low.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Week52HighLowScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<Week52HighLowScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_data")

    /**
     * Built once per adapter, this list delegate is reused for every fromJson and toJson call.
     */
    private val instrumentsDataAdapter: JsonAdapter<List<Week52HighLowInstrumentData>> = moshi.adapter(Types.newParameterizedType(List::class.java, Week52HighLowInstrumentData::class.java), emptySet(), "instrumentsData")

    override fun fromJson(reader: JsonReader): Week52HighLowScreenData {
        var instrumentsData: List<Week52HighLowInstrumentData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If any array element lacks pair_ID, the element adapter throws and the whole
                    // list fails to parse.
                    instrumentsData = instrumentsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentsData", "pairs_data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Week52HighLowScreenData(instrumentsData = instrumentsData ?: throw Util.missingProperty("instrumentsData", "pairs_data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Week52HighLowScreenData?) {
        if (value_ == null) {
            // Null values must go through nullSafe(), which writes JSON null before this method is
            // reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_data")
        instrumentsDataAdapter.toJson(writer, value_.instrumentsData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Week52HighLowScreenData)"
}
