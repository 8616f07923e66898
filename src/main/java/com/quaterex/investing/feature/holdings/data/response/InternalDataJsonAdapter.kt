/*
 * Reads and writes InternalData as a JSON object whose only recognised key is "screen_data". The
 * value of that key goes to a ScreenData adapter obtained from the shared Moshi instance. fromJson
 * walks the object's keys once, keeps the last screen_data value it sees and skips every other
 * key. Only after endObject does it check that the key appeared at all.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName")
internal class InternalDataJsonAdapter(moshi: Moshi) : JsonAdapter<InternalData>() {
    /**
     * Index 0 is what selectName returns for "screen_data" below, so adding a key means adding a
     * matching when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")
    private val screenDataAdapter: JsonAdapter<ScreenData> = moshi.adapter(ScreenData::class.java,
            emptySet(), "screenData")

    public override fun fromJson(reader: JsonReader): InternalData {
        var screenData: ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, before the missing-property check. A repeated
                // key simply overwrites the earlier value.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InternalData(
                screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: InternalData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("InternalData").append(')') }
}
