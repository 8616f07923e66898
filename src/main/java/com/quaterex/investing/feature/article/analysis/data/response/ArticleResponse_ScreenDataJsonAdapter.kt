/*
 * Converts between a JSON object with one "analysis" array and ArticleResponse.ScreenData using
 * Moshi. At construction it asks Moshi for a List<ArticleResponse.Analysis> adapter, and both
 * reading and writing hand the array to that adapter. Reading skips unknown keys and throws if
 * "analysis" is null or absent.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ArticleResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleResponse.ScreenData>() {
    /**
     * selectName returns 0 when the next key is "analysis" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("analysis")
    private val listAdapter: JsonAdapter<List<ArticleResponse.Analysis>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArticleResponse.Analysis::class.java),
                      emptySet(),
                      "analysis")

    override fun fromJson(reader: JsonReader): ArticleResponse.ScreenData {
        var analysis: List<ArticleResponse.Analysis>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once instead of leaving analysis null; if the key
                // appears twice, the later value replaces the earlier one.
                0 -> analysis = listAdapter.fromJson(reader)?: throw Util.unexpectedNull("analysis", "analysis", reader)
                -1 -> {
                    // Both calls are needed: the name and its value are dropped together, so the
                    // loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This check runs only after the whole object is read, so an object without "analysis",
        // such as {}, fails here.
        return ArticleResponse.ScreenData(analysis ?: throw Util.missingProperty("analysis", "analysis", reader))
    }

    override fun toJson(writer: JsonWriter, value: ArticleResponse.ScreenData?) {
        // Null is rejected rather than written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("analysis")
        listAdapter.toJson(writer, value.analysis)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ArticleResponse.ScreenData").append(')')
    }
}
