/*
 * Reads and writes MostActiveData as a JSON object whose only required key is screen_data, and
 * hands that value to the adapter Moshi supplies for MostActiveScreenData. Unknown keys are
 * skipped, and a null value or a missing key throws. Writing always emits exactly that one key.
 */
package com.quaterex.investing.feature.most.active.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MostActiveDataJsonAdapter(moshi: Moshi) : JsonAdapter<MostActiveData>() {
    val options: Options = Options.of("screen_data")
    val screenDataAdapter: JsonAdapter<MostActiveScreenData> = moshi.adapter(MostActiveScreenData::class.java, emptySet(), "screenData")
    override fun fromJson(reader: JsonReader): MostActiveData {
        reader.beginObject()
        var screenData: MostActiveScreenData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the whole screen_data value, which leaves the reader
                // at the next key or the end of the object.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MostActiveData(
                screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MostActiveData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    /**
     * Capacity 36 equals the 21-character prefix, 14 characters of class name and one for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("MostActiveData").append(')') }
}
