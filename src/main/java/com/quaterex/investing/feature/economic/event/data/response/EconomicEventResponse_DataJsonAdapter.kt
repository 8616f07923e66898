/*
 * Turns the outermost JSON object into EconomicEventResponse.Data and back. It nests one level
 * down by handing the value under "screen_data" to whatever ScreenData adapter the Moshi instance
 * supplies. fromJson reads keys in any order, skips unknown ones and builds Data only after
 * endObject; toJson writes the single key back.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EconomicEventResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicEventResponse.Data>() {
    /**
     * selectName returns index 0 for this key, and that index is the branch number in fromJson's
     * when, so the two must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<EconomicEventResponse.ScreenData> =
        moshi.adapter(EconomicEventResponse.ScreenData::class.java, emptySet(), "screenData")

    /**
     * 48 is exactly the label's length (21 for the prefix with its parenthesis, 26 for the type
     * name, 1 for the closing one), so the builder never has to grow.
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("EconomicEventResponse.Data").append(')')
    }

    public override fun fromJson(reader: JsonReader): EconomicEventResponse.Data {
        var screenData: EconomicEventResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    screenData = screenDataAdapter.fromJson(reader)
                    if (screenData == null) {
                        // A JSON null fails here at once, while an absent key is caught only after
                        // endObject by missingProperty; if the key repeats, the last value wins.
                        throw Util.unexpectedNull("screenData", "screen_data",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EconomicEventResponse.Data(
            screenData = screenData ?: throw Util.missingProperty("screenData",
                "screen_data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EconomicEventResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }
}
