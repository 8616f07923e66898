/*
 * Converts MostActiveInstrumentData to and from a JSON object with a single pair_ID key, ignoring
 * every other key while reading. The primitive long adapter parses the value, so a JSON null or a
 * missing pair_ID ends in an exception rather than a default id.
 */
package com.quaterex.investing.feature.search.explore.most.active.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MostActiveInstrumentDataJsonAdapter(moshi: Moshi) : JsonAdapter<MostActiveInstrumentData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pair_ID")
    /**
     * Long::class.javaPrimitiveType is the JVM long type, so the !! cannot fail here.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    public override fun fromJson(reader: JsonReader): MostActiveInstrumentData {
        reader.beginObject()
        var id0: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id0 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pair_ID", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"pair_ID": 42, "name": "x"} yields id 42, while {} throws a missing-property
        // error.
        return MostActiveInstrumentData(id = id0 ?: throw Util.missingProperty("id", "pair_ID", reader))
    }

    public override fun toJson(writer: JsonWriter, value: MostActiveInstrumentData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_ID")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(MostActiveInstrumentData)"
}
