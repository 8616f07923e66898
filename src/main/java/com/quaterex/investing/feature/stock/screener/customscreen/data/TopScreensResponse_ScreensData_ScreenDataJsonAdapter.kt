/*
 * Converts ScreenData to and from JSON, handling the status, err and screens keys. One nullable
 * string adapter serves both text fields. The screens array goes to a list adapter that Moshi
 * builds from the TopScreenItem adapter, so a bad item makes this whole object fail. All three
 * fields are optional on reading and always written on output.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import com.quaterex.investing.feature.stock.screener.customscreen.data.TopScreensResponse.ScreensData.ScreenData
import com.quaterex.investing.feature.stock.screener.customscreen.data.TopScreensResponse.ScreensData.ScreenData.TopScreenItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TopScreensResponse_ScreensData_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenData>() {
    /**
     * The order of these names fixes the indexes that the when-branches below rely on: 0 is
     * status, 1 is err and 2 is screens.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
        "err",
        "screens")

    /**
     * A single adapter is shared by status and err. The "status" label is only the name passed to
     * Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "status")

    private val nullableListOfTopScreenItemAdapter: JsonAdapter<List<TopScreenItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TopScreenItem::class.java),
                emptySet(), "screens")

    /**
     * The capacity of 63 equals 21 for the prefix, 41 for
     * "TopScreensResponse.ScreensData.ScreenData" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(63) {
            append("GeneratedJsonAdapter(").append("TopScreensResponse.ScreensData.ScreenData")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ScreenData {
        var status: String? = null
        var errorMessage: String? = null
        var screens: List<TopScreenItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> errorMessage = nullableStringAdapter.fromJson(reader)
                // Errors thrown while parsing an item, such as a missing screen_id, propagate out
                // of this call and abort the whole ScreenData.
                2 -> screens = nullableListOfTopScreenItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped, so they are lost on a read-then-write round trip.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No check ties status to errorMessage or screens, so any combination of nulls is
        // accepted.
        return ScreenData(
            status = status,
            errorMessage = errorMessage,
            screens = screens
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written even when its value is null, giving for example
        // {"status":null,"err":null,"screens":null}.
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("err")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.name("screens")
        nullableListOfTopScreenItemAdapter.toJson(writer, value_.screens)
        writer.endObject()
    }
}
