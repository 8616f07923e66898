/*
 * Converts a FairValueModelResponse to and from a JSON object with the keys name, price, upside,
 * metrics, highlights and benchmarks. fromJson matches each key against the options table and
 * passes its value to a delegate adapter held in a field. It keeps each result in a local and
 * builds the response only after the object closes, so all six keys are required. toJson writes
 * the same keys in a fixed order through the same delegates, which are resolved once from the
 * Moshi given to the constructor.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FairValueModelResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FairValueModelResponse>() {
    /**
     * selectName returns the index in this table, so the order here must match branches 0 to 5 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "price", "upside",
        "metrics", "highlights", "benchmarks")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * One Double adapter serves both price and upside; the "price" label only shows in Moshi's
     * lookup errors.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "price")

    /**
     * Each list element is read and written by whatever adapter Moshi holds for the element type.
     */
    private val listOfFairValueMetricsAdapter: JsonAdapter<List<FairValueModelMetricsResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FairValueModelMetricsResponse::class.java),
        emptySet(), "metrics")

    private val listOfFairValueHighlightAdapter:
            JsonAdapter<List<FairValueModelHighlightResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            FairValueModelHighlightResponse::class.java), emptySet(),
            "highlights")

    private val listOfFairValueBenchmarksAdapter:
            JsonAdapter<List<FairValueModelBenchmarksResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            FairValueModelBenchmarksResponse::class.java), emptySet(),
            "benchmarks")

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value. An explicit null
     * throws at once via unexpectedNull, while an absent key throws via missingProperty.
     */
    override fun fromJson(reader: JsonReader): FairValueModelResponse {
        var name: String? = null
        var price: Double? = null
        var upside: Double? = null
        var metrics: List<FairValueModelMetricsResponse>? = null
        var highlights: List<FairValueModelHighlightResponse>? = null
        var benchmarks: List<FairValueModelBenchmarksResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                1 -> price = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("price", "price", reader)
                2 -> upside = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("upside", "upside", reader)
                3 -> metrics = listOfFairValueMetricsAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("metrics", "metrics", reader)
                4 -> highlights =
                    listOfFairValueHighlightAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("highlights", "highlights", reader)
                5 -> benchmarks =
                    listOfFairValueBenchmarksAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("benchmarks", "benchmarks", reader)
            }
        }
        reader.endObject()
        // Keys are checked in argument order, so if price and metrics are both absent the error
        // names price.
        return FairValueModelResponse(
            name = name ?: throw Util.missingProperty("name", "name",
                reader),
            price = price ?: throw Util.missingProperty("price", "price",
                reader),
            upside = upside ?: throw Util.missingProperty("upside", "upside",
                reader),
            metrics = metrics ?: throw Util.missingProperty("metrics",
                "metrics", reader),
            highlights = highlights ?: throw Util.missingProperty("highlights",
                "highlights", reader),
            benchmarks = benchmarks ?: throw Util.missingProperty("benchmarks",
                "benchmarks", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null, so callers must wrap this adapter with
     * nullSafe(). The output key order never depends on the order the keys were read in.
     */
    override fun toJson(writer: JsonWriter, value_: FairValueModelResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("upside")
        doubleAdapter.toJson(writer, value_.upside)
        writer.name("metrics")
        listOfFairValueMetricsAdapter.toJson(writer, value_.metrics)
        writer.name("highlights")
        listOfFairValueHighlightAdapter.toJson(writer, value_.highlights)
        writer.name("benchmarks")
        listOfFairValueBenchmarksAdapter.toJson(writer, value_.benchmarks)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(", 22 of
     * "FairValueModelResponse" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FairValueModelResponse")
        append(')')
    }
}
