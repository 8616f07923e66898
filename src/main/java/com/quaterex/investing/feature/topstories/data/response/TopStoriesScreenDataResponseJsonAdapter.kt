/*
 * Reads and writes the outer screen payload, handing screen_data to the adapter Moshi resolves for
 * TopStoriesResponse and reading screen_layout as a plain string. Parsing descends from this
 * object through the page to each item and ticker, so an error anywhere below surfaces from this
 * fromJson call. Both keys are required: JSON null fails as soon as it is read, absence fails
 * after the closing brace.
 */
package com.quaterex.investing.feature.topstories.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [TopStoriesScreenDataResponse].
 *
 * Required fields that are null or missing in the JSON cause an exception.
 *
 * @param moshi the base Moshi object used for [JsonAdapter] building.
 */
public class TopStoriesScreenDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopStoriesScreenDataResponse>() {
    /**
     * Index 0 is screen_data and index 1 is screen_layout; the order must match the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("screen_data", "screen_layout")

    /**
     * Looked up once per adapter instance, so every screen_data parse reuses the same nested
     * adapter.
     */
    private val screenDataAdapter: JsonAdapter<TopStoriesResponse> =
        moshi.adapter(TopStoriesResponse::class.java, emptySet(), "screenData")
    private val screenLayoutAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "screenLayout")

    /**
     * 50 = 21 for "GeneratedJsonAdapter(" + 28 for "TopStoriesScreenDataResponse" + 1 for ")".
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("TopStoriesScreenDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TopStoriesScreenDataResponse {
        var screenData: TopStoriesResponse? = null
        var screenLayout: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null screen_data fails here without reading the rest of the object.
                0 -> screenData = screenDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "screenData", "screen_data",
                        reader
                    )
                1 -> screenLayout = screenLayoutAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "screenLayout",
                        "screen_layout", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName left the unknown name unconsumed, so both it and its value are
                    // skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // screen_data is checked before screen_layout, so when both are absent the error names
        // screen_data.
        return TopStoriesScreenDataResponse(
            screenData = screenData ?: throw Util.missingProperty(
                "screenData",
                "screen_data", reader
            ),
            screenLayout = screenLayout ?: throw Util.missingProperty(
                "screenLayout",
                "screen_layout", reader
            )
        )
    }

    /**
     * Writes screen_data, then screen_layout; a null value is rejected and must be wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TopStoriesScreenDataResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.name("screen_layout")
        screenLayoutAdapter.toJson(writer, value_.screenLayout)
        writer.endObject()
    }
}
