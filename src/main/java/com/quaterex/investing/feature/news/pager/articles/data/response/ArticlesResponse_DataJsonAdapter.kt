package com.quaterex.investing.feature.news.pager.articles.data.response

import com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi-generated JsonAdapter for [ArticlesResponse.Data].
 * Handles required fields and safe serialization.
 */
class ArticlesResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ArticlesResponse.Data>() {
    // JSON keys to read
    private val options: JsonReader.Options = JsonReader.Options.of(
        "screen_data",
        "screen_layout",
    )

    // Adapter to convert screenData JSON object to Kotlin object
    private val screenDataAdapter: JsonAdapter<ArticlesResponse.ScreenData> =
        moshi.adapter(ArticlesResponse.ScreenData::class.java, emptySet(), "screenData")

    // Adapter to convert screenLayout JSON string to Kotlin String
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "screenLayout")

    // Parses Data instance from JSON
    override fun fromJson(reader: JsonReader): ArticlesResponse.Data {
        // Temporary variables for reading fields
        var tmpScreenData: ArticlesResponse.ScreenData? = null
        var tmpScreenLayout: String? = null

        reader.beginObject() // Start of object

        while (reader.hasNext()) {
            // Index 0 is screen_data and 1 is screen_layout, in options order. Reordering the keys
            // there requires reordering these branches.
            when (reader.selectName(this.options)) {
                0 -> {
                    // Parse screenData
                    tmpScreenData = this.screenDataAdapter.fromJson(reader)
                    // An explicit JSON null for screen_data is rejected here, separately from the
                    // key being absent, which is caught after the loop.
                    if (tmpScreenData == null) {
                        // Throw if screenData is null
                        throw Util.unexpectedNull("screenData", "screen_data", reader)
                    }
                }
                1 -> {
                    // Parse screenLayout
                    tmpScreenLayout = this.stringAdapter.fromJson(reader)
                    if (tmpScreenLayout == null) {
                        // Throw if screenLayout is null
                        throw Util.unexpectedNull("screenLayout", "screen_layout", reader)
                    }
                }
                -1 -> {
                    // Skip unknown JSON keys
                    reader.skipName()
                    // The value must be skipped along with the name, or the reader would stop on
                    // an unread value.
                    reader.skipValue()
                }
            }
        }

        reader.endObject() // End of object

        // Validate required fields
        return when {
            // Both keys are required. screen_data is checked first, so it is the one reported when
            // both are missing.
            tmpScreenData == null -> throw Util.missingProperty("screenData", "screen_data", reader)
            tmpScreenLayout == null -> throw Util.missingProperty("screenLayout", "screen_layout", reader)
            else -> Data(tmpScreenData, tmpScreenLayout) // Create Data instance
        }
    }

    // Serializes Data instance to JSON
    override fun toJson(writer: JsonWriter, value: ArticlesResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject() // Start of JSON object
        writer.name("screen_data")
        // The nested object's shape is decided by the ScreenData adapter obtained from moshi.
        this.screenDataAdapter.toJson(writer, value.screenData)

        writer.name("screen_layout")
        this.stringAdapter.toJson(writer, value.screenLayout)
        writer.endObject() // End of JSON object
    }

    // Helpful for debugging
    override fun toString(): String {
        // 43 is the length of "GeneratedJsonAdapter(ArticlesResponse.Data)": 20 + 1 + 21 + 1.
        return buildString(43) {
            append("GeneratedJsonAdapter")
            append('(').append("ArticlesResponse.Data").append(')')
        }
    }
}
