/*
 * Converts between JSON objects with screen_ID and screen_data keys and AlvoTecDataResponse,
 * delegating each value to a child adapter taken from the Moshi instance at construction. Reading
 * fills two nullable locals in whatever order the keys arrive, skips unknown keys, and builds the
 * object only after the closing brace. Writing emits both keys in a fixed order.
 */
package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlvoTecDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlvoTecDataResponse>() {

    /**
     * selectName returns the index in this list (0 for screen_ID, 1 for screen_data), or -1 for
     * any other name, which the read loop then skips.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_ID", "screen_data")

    private val screenIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "screenId")

    private val screenDataAdapter: JsonAdapter<AlvoTecItemResponse> = moshi.adapter(AlvoTecItemResponse::class.java, kotlin.collections.emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): AlvoTecDataResponse {
        var screenId: String? = null
        var screenData: AlvoTecItemResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once, naming both the Kotlin property and
                // the JSON key.
                0 -> screenId = screenIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenId", "screen_ID", reader)
                1 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required; a key absent from the object throws here, after endObject,
        // rather than producing a partial object.
        return AlvoTecDataResponse(screenId ?: throw Util.missingProperty("screenId", "screen_ID", reader), screenData ?: throw Util.missingProperty("screenData", "screen_data", reader))
    }

    override fun toJson(writer: JsonWriter, value: AlvoTecDataResponse?) {
        if (value == null) {
            // Null is rejected instead of being written as JSON null; a caller that needs null
            // output must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_ID")
        screenIdAdapter.toJson(writer, value.screenId)
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AlvoTecDataResponse)"
}
