/*
 * Converts InstrumentAnalysisScreenData to and from a JSON object with the keys "analysis" and
 * "next_page". Reading matches each key against a prebuilt options table by index and hands each
 * value to a per-field adapter obtained from Moshi. Unknown keys are skipped, and the object is
 * built only after the closing brace. Writing emits both keys in a fixed order.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class InstrumentAnalysisScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentAnalysisScreenData>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is analysis and 1 is
     * next_page.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("analysis",
            "next_page")

    private val analysisAdapter: JsonAdapter<List<InstrumentAnalysisItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            InstrumentAnalysisItem::class.java), emptySet(), "analysis")

    /**
     * Uses the boxed Integer type, so a next_page that is null or missing ends up as Kotlin null
     * instead of failing.
     */
    private val nextPageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "nextPage")

    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("InstrumentAnalysisScreenData").append(')') }

    public override fun fromJson(reader: JsonReader): InstrumentAnalysisScreenData {
        var analysis: List<InstrumentAnalysisItem>? = null
        var nextPage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null analysis fails at once; only next_page may be null.
                0 -> analysis = analysisAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("analysis", "analysis", reader)
                1 -> nextPage = nextPageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing analysis key throws here. For example, {"next_page": 2} alone fails, while
        // {"analysis": []} gives an empty list with nextPage null.
        return InstrumentAnalysisScreenData(
            analysis = analysis ?: throw Util.missingProperty("analysis", "analysis", reader),
            nextPage = nextPage
        )
    }

    public override fun toJson(writer: JsonWriter, value: InstrumentAnalysisScreenData?) {
        // Null is rejected instead of being written as JSON null; callers who need that must wrap
        // this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in this order whatever order they were read in.
        writer.name("analysis")
        analysisAdapter.toJson(writer, value.analysis)
        writer.name("next_page")
        nextPageAdapter.toJson(writer, value.nextPage)
        writer.endObject()
    }
}
