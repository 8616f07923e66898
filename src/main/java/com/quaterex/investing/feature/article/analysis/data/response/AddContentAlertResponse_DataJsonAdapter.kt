/*
 * Converts one Data entry of the list, a screen ID string plus a nested status object, between
 * JSON and AddContentAlertResponse.Data. fromJson collects both keys in any order and fails at
 * once on a JSON null, or after the object closes if a key is absent. toJson writes screen_ID,
 * then screen_data.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class AddContentAlertResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddContentAlertResponse.Data>() {
    /**
     * Indexes 0 and 1 match the branches in fromJson; matching is exact, so the ID key must be
     * spelled screen_ID.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_ID", "screen_data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "screenId",
        )

    /**
     * The nested status object is read through the ScreenData adapter that Moshi supplies rather
     * than parsed inline.
     */
    private val screenDataAdapter: JsonAdapter<AddContentAlertResponse.ScreenData> =
        moshi.adapter(
            AddContentAlertResponse.ScreenData::class.java,
            emptySet(),
            "screenData",
        )

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("AddContentAlertResponse.Data").append(')')
        }

    override fun fromJson(reader: JsonReader): AddContentAlertResponse.Data {
        var screenId: String? = null
        var screenData: AddContentAlertResponse.ScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    screenId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenId", "screen_ID", reader)
                }

                1 -> {
                    screenData =
                        screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                }

                -1 -> {
                    // Unknown keys, including other casings such as screen_id, are skipped
                    // together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"screen_ID":"x"} alone, screenData is still null at this point, so missingProperty
        // is thrown.
        return AddContentAlertResponse.Data(
            screenId = screenId ?: throw Util.missingProperty("screenId", "screen_ID", reader),
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddContentAlertResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_ID")
        stringAdapter.toJson(writer, value_.screenId)
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }
}
