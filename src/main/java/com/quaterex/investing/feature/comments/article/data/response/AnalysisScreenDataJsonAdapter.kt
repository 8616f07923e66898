/*
 * Reads and writes the JSON object whose analysis key holds an array of ArticleAnalysis items,
 * producing AnalysisScreenData. A Moshi adapter for List<ArticleAnalysis> handles the array,
 * passing each element to the ArticleAnalysis adapter. An empty array gives an empty list, while
 * an absent analysis key or a null value throws.
 */
package com.quaterex.investing.feature.comments.article.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class AnalysisScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalysisScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("analysis")

    private val analysisAdapter: JsonAdapter<List<ArticleAnalysis>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArticleAnalysis::class.java), emptySet(), "analysis")

    public override fun fromJson(reader: JsonReader): AnalysisScreenData {
        var analysis: List<ArticleAnalysis>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both checks are needed: unexpectedNull covers an explicit null here, and
                // missingProperty below covers a key that never appears.
                0 -> analysis =
                    analysisAdapter.fromJson(reader)
                        ?: throw unexpectedNull("analysis", "analysis", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalysisScreenData(
            analysis = analysis ?: throw missingProperty("analysis", "analysis", reader),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: AnalysisScreenData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analysis")
        analysisAdapter.toJson(writer, value.analysis)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact output length: 21 prefix characters, 18 for the type name, and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("AnalysisScreenData").append(')') }
}
