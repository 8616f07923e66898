/*
 * Maps each element of the SetEventAlertResponse data array, an object with one screen_data key,
 * to and from JSON. fromJson keeps only that key's value, parsed by the nested ScreenData adapter,
 * and skips the rest. toJson writes the same single name and delegates its value.
 */
package com.quaterex.investing.feature.economic.alert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetEventAlertResponse_ScreenContainerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetEventAlertResponse.ScreenContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")
    private val screenDataAdapter: JsonAdapter<SetEventAlertResponse.ScreenData?> =
        moshi.adapter(SetEventAlertResponse.ScreenData::class.java, emptySet(),
            "screenData")

    override fun fromJson(reader: JsonReader): SetEventAlertResponse.ScreenContainer {
        var screenData: SetEventAlertResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenData = screenDataAdapter.fromJson(reader)
                else -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        return SetEventAlertResponse.ScreenContainer(
            screenData = screenData
        )
    }

    override fun toJson(writer: JsonWriter, value: SetEventAlertResponse.ScreenContainer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written even when screenData is null. Whether a null then appears in the
        // output depends on the nested adapter and on the writer's serializeNulls setting.
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    /**
     * 59 = 21 prefix characters + 37 for the type name + 1, the exact output length.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("SetEventAlertResponse.ScreenContainer")
        append(')')
    }
}
