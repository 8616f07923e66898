/*
 * Reads and writes CreateWatchlistDataResponse as a JSON object with the keys screen_ID and
 * screen_data. The identifier goes through a String adapter. The nested screen_data object is
 * handed to whatever adapter Moshi resolves for CreateWatchlistScreenData, so parsing recurses
 * into that type. Unknown keys are skipped and both fields are required.
 */
package com.quaterex.investing.feature.createwatchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateWatchlistDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateWatchlistDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_ID", "screen_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "screenId")

    /**
     * Built once per adapter instance, so each fromJson and toJson call reuses the same nested
     * adapter.
     */
    private val screenDataAdapter: JsonAdapter<CreateWatchlistScreenData> =
            moshi.adapter(CreateWatchlistScreenData::class.java, emptySet(), "screenData")

    public override fun fromJson(reader: JsonReader): CreateWatchlistDataResponse {
        var screenId: String? = null
        var screenData: CreateWatchlistScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "screenId", "screen_ID", reader)
                // A present but null screen_data throws here, and failures raised inside the
                // nested adapter pass straight out of this method.
                1 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values must have been seen; if screen_ID is absent, the error names screenId before
        // screen_data is checked.
        return CreateWatchlistDataResponse(
            screenId = screenId ?: throw Util.missingProperty("screenId", "screen_ID", reader),
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CreateWatchlistDataResponse?) {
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

    /**
     * 49 is 21 for GeneratedJsonAdapter( plus 27 for the class name plus 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CreateWatchlistDataResponse").append(')')
    }
}
