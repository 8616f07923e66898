/*
 * Reads and writes Data objects keyed by screen_ID and screen_data, passing the screen_data value
 * to an adapter for AlvoTecPortfolioScreenDataResponse. Keys may arrive in any order; both are
 * held as nullable locals until the closing brace, unknown keys are skipped, and only then is the
 * object built. Writing always emits screen_ID before screen_data.
 */
package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

    /**
     * Position in this list is what selectName returns: 0 for screen_ID, 1 for screen_data, -1 for
     * unrecognised names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_ID", "screen_data")

    private val screenIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "screenId")

    /**
     * Obtained once from Moshi at construction and reused for every screen_data value read or
     * written.
     */
    private val screenDataAdapter: JsonAdapter<AlvoTecPortfolioScreenDataResponse> = moshi.adapter(AlvoTecPortfolioScreenDataResponse::class.java, kotlin.collections.emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): Data {
        var screenId: String? = null
        var screenData: AlvoTecPortfolioScreenDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenId = screenIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenId", "screen_ID", reader)
                1 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either key missing from the object throws here, naming the property and its JSON key.
        return Data(screenId ?: throw Util.missingProperty("screenId", "screen_ID", reader), screenData ?: throw Util.missingProperty("screenData", "screen_data", reader))
    }

    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            // A null value throws instead of producing JSON null; callers needing that must use
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_ID")
        screenIdAdapter.toJson(writer, value.screenId)
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Data)"
}
