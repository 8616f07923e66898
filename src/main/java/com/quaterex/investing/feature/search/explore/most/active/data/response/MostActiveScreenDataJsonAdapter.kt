/*
 * Reads the screen_data object, collecting the pairs_data array into instrumentsData via a Moshi
 * list adapter for MostActiveInstrumentData, and writes it back under the same key. Unknown keys
 * are skipped while reading. A null or absent pairs_data throws, and an element that fails to
 * parse aborts the whole object. Together with the other adapters it forms the read path response,
 * data, screen_data, pairs_data, pair_ID.
 */
package com.quaterex.investing.feature.search.explore.most.active.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MostActiveScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<MostActiveScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_data")
    private val instrumentsDataAdapter: JsonAdapter<List<MostActiveInstrumentData>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            MostActiveInstrumentData::class.java), emptySet(), "instrumentsData")
    public override fun fromJson(reader: JsonReader): MostActiveScreenData {
        reader.beginObject()
        var instrumentsData0: List<MostActiveInstrumentData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    instrumentsData0 = instrumentsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentsData",
                            "pairs_data",
                            reader)
                }
            }
        }
        reader.endObject()
        // Example: {"pairs_data": []} yields an empty list, which is accepted, while {} throws.
        return MostActiveScreenData(instrumentsData = instrumentsData0 ?: throw Util.missingProperty("instrumentsData",
                "pairs_data", reader))
    }

    public override fun toJson(writer: JsonWriter, value: MostActiveScreenData?) {
        if (value == null) {
            // Passing null directly is rejected, so callers must wrap this adapter with nullSafe()
            // to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_data")
        instrumentsDataAdapter.toJson(writer, value.instrumentsData)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(MostActiveScreenData)"
}
