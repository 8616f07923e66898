/*
 * Converts EarningsScreenContainer to and from JSON, handling only the "screen_data" key and
 * passing its object to the ScreenData adapter that Moshi supplies. fromJson reads keys until the
 * object ends and builds the container afterwards, while toJson writes the single key.
 */
package com.quaterex.investing.feature.editalert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EarningsAlertsResponse_EarningsScreenContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarningsAlertsResponse.EarningsScreenContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * Typed nullable, so both a screen_data of JSON null and an absent key give a container whose
     * screenData is null.
     */
    private val screenDataAdapter: JsonAdapter<EarningsAlertsResponse.ScreenData?> =
            moshi.adapter(EarningsAlertsResponse.ScreenData::class.java, emptySet(), "screenData")

    public override fun fromJson(reader: JsonReader): EarningsAlertsResponse.EarningsScreenContainer {
        var screenData: EarningsAlertsResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenData = screenDataAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EarningsAlertsResponse.EarningsScreenContainer(
            screenData = screenData,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse.EarningsScreenContainer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // screen_data is written even when it is null; the writer's serializeNulls setting decides
        // whether it appears.
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    /**
     * Capacity 68 equals the built length: 21 + 46 + 1 characters.
     */
    public override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("EarningsAlertsResponse.EarningsScreenContainer")
        append(')')
    }
}
