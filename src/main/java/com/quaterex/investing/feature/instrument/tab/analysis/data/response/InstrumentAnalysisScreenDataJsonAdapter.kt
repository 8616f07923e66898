/*
 * Converts InstrumentAnalysisScreenData to and from a JSON object with the keys "analysis" and
 * "next_page". Each value is handed to an adapter obtained from the Moshi instance at
 * construction. fromJson gathers values into local nullable variables while it scans keys, then
 * builds the object after the closing brace, so key order in the input does not matter. "analysis"
 * is required and "next_page" is optional.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class InstrumentAnalysisScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstrumentAnalysisScreenData>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is "analysis" and 1 is
     * "next_page".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("analysis", "next_page")
    private val analysisAdapter: JsonAdapter<List<InstrumentAnalysisItem>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            InstrumentAnalysisItem::class.java,
        ), emptySet(), "analysis",
    )
    /**
     * The boxed Int type lets a JSON null come back as null instead of failing, which matches the
     * nullable nextPage.
     */
    private val nextPageAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "nextPage")

    override fun toString(): String = buildString(
        capacity = 50,
    ) {
        append("GeneratedJsonAdapter(").append("InstrumentAnalysisScreenData").append(')')
    }

    override fun fromJson(reader: JsonReader): InstrumentAnalysisScreenData {
        var analysis: List<InstrumentAnalysisItem>? = null
        var nextPage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys outside options, and those keys are skipped together
            // with their whole values. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> analysis = analysisAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("analysis", "analysis", reader)

                1 -> nextPage = nextPageAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing "analysis" key throws here. An "analysis" key whose value is null already
        // threw inside the loop.
        return InstrumentAnalysisScreenData(
            analysis = analysis ?: throw Util.missingProperty(
                "analysis", "analysis",
                reader,
            ),
            nextPage = nextPage,
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentAnalysisScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analysis")
        analysisAdapter.toJson(writer, value.analysis)
        writer.name("next_page")
        nextPageAdapter.toJson(writer, value.nextPage)
        writer.endObject()
    }
}
