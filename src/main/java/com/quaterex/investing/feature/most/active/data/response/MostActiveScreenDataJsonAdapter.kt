/*
 * Converts MostActiveScreenData to and from a JSON object whose only known key is pairs_data.
 * Reading walks the object once, hands the list to a list adapter obtained from Moshi, and skips
 * any other key. Writing emits that single key. A null or absent pairs_data makes the read throw
 * rather than yield an empty list.
 */
package com.quaterex.investing.feature.most.active.data.response

import com.squareup.moshi.Moshi

class MostActiveScreenDataJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<MostActiveScreenData>() {

    /**
     * selectName returns 0 for pairs_data and -1 for any other name, which picks the branch in
     * fromJson.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("pairs_data")

    private val instrumentsDataAdapter: com.squareup.moshi.JsonAdapter<List<MostActiveInstrumentData>> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                MutableList::class.java,
                MostActiveInstrumentData::class.java
            ), emptySet(), "instrumentsData"
        )

    override fun fromJson(reader: com.squareup.moshi.JsonReader): MostActiveScreenData {
        var instrumentsData: List<MostActiveInstrumentData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If pairs_data appears twice, each read overwrites the last, so the final
                // occurrence wins.
                0 -> instrumentsData = instrumentsDataAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "instrumentsData",
                        "pairs_data", reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after endObject, so pairs_data may sit anywhere in the object; if it never
        // appeared, missingProperty's exception is thrown.
        return MostActiveScreenData(
            instrumentsData = instrumentsData ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "instrumentsData",
                "pairs_data", reader
            )
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: MostActiveScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_data")
        instrumentsDataAdapter.toJson(writer, value_.instrumentsData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MostActiveScreenData)"
}
