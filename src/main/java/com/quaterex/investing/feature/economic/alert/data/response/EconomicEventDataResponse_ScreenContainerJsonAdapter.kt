/*
 * Maps the screen_data wrapper of EconomicEventDataResponse to and from JSON with Moshi. fromJson
 * walks one object, passes the value under the matching key to the nested ScreenData adapter and
 * skips every other key. toJson writes that single name and hands the value to the same nested
 * adapter.
 */
package com.quaterex.investing.feature.economic.alert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EconomicEventDataResponse_ScreenContainerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicEventDataResponse.ScreenContainer>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("screen_data")
    private val screenDataAdapter: JsonAdapter<EconomicEventDataResponse.ScreenData?> =
        moshi.adapter(EconomicEventDataResponse.ScreenData::class.java, emptySet(),
            "screenData")

    override fun fromJson(reader: JsonReader): EconomicEventDataResponse.ScreenContainer {
        var screenData: EconomicEventDataResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 only for "screen_data"; on -1 the name is left unread, so the
            // other branch skips both name and value. An absent key leaves screenData null, and a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> screenData = screenDataAdapter.fromJson(reader)
                else -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        return EconomicEventDataResponse.ScreenContainer(
            screenData = screenData
        )
    }

    override fun toJson(writer: JsonWriter, value: EconomicEventDataResponse.ScreenContainer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("EconomicEventDataResponse.ScreenContainer")
        append(')')
    }
}
