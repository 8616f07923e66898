/*
 * Entry point for the analysis response: reads the top-level data array and hands each element to
 * the AnalysisData adapter. That adapter reaches AnalysisScreenData, which in turn reads each
 * ArticleAnalysis. A required key missing or null at any of these levels throws, and the exception
 * aborts the whole parse, so one bad item fails the entire response. Writing follows the same
 * chain from the top down.
 */
package com.quaterex.investing.feature.comments.article.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ArticleAnalysisDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleAnalysisDataResponse>() {
    /**
     * The reader matches keys against this precomputed set. The position of data, 0, must agree
     * with the when branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<AnalysisData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AnalysisData::class.java), emptySet(), "data")

    public override fun fromJson(reader: JsonReader): ArticleAnalysisDataResponse {
        var data: List<AnalysisData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data =
                    dataAdapter.fromJson(reader)
                        ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so the whole object has been consumed before a missing
        // data key is reported.
        return ArticleAnalysisDataResponse(
            data = data ?: throw missingProperty("data_", "data", reader),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: ArticleAnalysisDataResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("ArticleAnalysisDataResponse").append(')') }
}
