/*
 * Maps FairValueResponse.Model to and from a JSON object with a name, two numbers (price and
 * upside) and three arrays (metrics, highlights and benchmarks). The scalar values share one
 * String adapter and one Double adapter. Each array gets a list adapter whose elements are decoded
 * by whatever adapter moshi supplies for the element type, such as ModelHighlights or
 * ModelBenchmark. fromJson fills nullable locals in any key order, skips unknown keys, and builds
 * the model only after the closing brace, when all six are present. toJson writes the six keys in
 * the order of options.
 */
package com.quaterex.investing.feature.fair.value.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "ClassName")
internal class FairValueResponse_ModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FairValueResponse.Model>() {
    /**
     * selectName returns these positions, 0 for name through 5 for benchmarks, and the when
     * branches in fromJson are keyed to them, so reordering this list requires reordering the
     * branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "price",
            "upside",
            "metrics",
            "highlights",
            "benchmarks",
        )

    /**
     * Only name uses this String adapter; the label name is used for the lookup alone.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    /**
     * One adapter serves both price and upside. Errors for upside still name upside because that
     * branch passes its own names to unexpectedNull.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "price",
        )

    /**
     * newParameterizedType keeps the element type, so moshi builds a list adapter that reads a
     * JSON array element by element with the ModelMetrics adapter. The two list fields below
     * follow the same pattern.
     */
    private val metricsAdapter: JsonAdapter<List<FairValueResponse.ModelMetrics>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FairValueResponse.ModelMetrics::class.java,
            ),
            emptySet(),
            "metrics",
        )

    private val highlightsAdapter: JsonAdapter<List<FairValueResponse.ModelHighlights>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FairValueResponse.ModelHighlights::class.java,
            ),
            emptySet(),
            "highlights",
        )

    private val benchmarksAdapter: JsonAdapter<List<FairValueResponse.ModelBenchmark>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FairValueResponse.ModelBenchmark::class.java,
            ),
            emptySet(),
            "benchmarks",
        )

    /**
     * An empty array such as "metrics": [] counts as present and gives an empty list; only a null
     * or an absent key is refused. A repeated key replaces the earlier value, so two benchmarks
     * arrays leave only the second.
     */
    override fun fromJson(reader: JsonReader): FairValueResponse.Model {
        // Null in a local means its key has not been read yet, because null results from the
        // delegates throw before assignment.
        var name: String? = null
        var price: Double? = null
        var upside: Double? = null
        var metrics: List<FairValueResponse.ModelMetrics>? = null
        var highlights: List<FairValueResponse.ModelHighlights>? = null
        var benchmarks: List<FairValueResponse.ModelBenchmark>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("name", "name", reader)

                1 ->
                    price =
                        doubleAdapter.fromJson(reader)
                            ?: throw unexpectedNull("price", "price", reader)

                2 ->
                    upside =
                        doubleAdapter.fromJson(reader)
                            ?: throw unexpectedNull("upside", "upside", reader)

                3 ->
                    metrics =
                        metricsAdapter.fromJson(reader)
                            ?: throw unexpectedNull("metrics", "metrics", reader)

                4 ->
                    highlights =
                        highlightsAdapter.fromJson(reader)
                            ?: throw unexpectedNull("highlights", "highlights", reader)

                5 ->
                    benchmarks =
                        benchmarksAdapter.fromJson(reader)
                            ?: throw unexpectedNull("benchmarks", "benchmarks", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value belonging to the skipped unknown name is discarded here, whether
                    // it is a scalar, array or object.
                    reader.skipValue()
                }
            }
        }
        // All six properties must be set once the object closes. The first missing one in
        // constructor order is reported; for example, with highlights and benchmarks both absent,
        // the error names highlights.
        reader.endObject()
        return FairValueResponse.Model(
            name =
                name
                    ?: throw missingProperty("name", "name", reader),
            price =
                price
                    ?: throw missingProperty("price", "price", reader),
            upside =
                upside
                    ?: throw missingProperty("upside", "upside", reader),
            metrics =
                metrics
                    ?: throw missingProperty("metrics", "metrics", reader),
            highlights =
                highlights
                    ?: throw missingProperty("highlights", "highlights", reader),
            benchmarks =
                benchmarks
                    ?: throw missingProperty("benchmarks", "benchmarks", reader),
        )
    }

    /**
     * A null model throws NullPointerException. Otherwise each key is written with the spelling
     * fromJson matches, so the output reads back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: FairValueResponse.Model?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("upside")
        doubleAdapter.toJson(writer, value_.upside)
        writer.name("metrics")
        // Each list is written as a JSON array through its list adapter, which serialises the
        // elements with their element adapters.
        metricsAdapter.toJson(writer, value_.metrics)
        writer.name("highlights")
        highlightsAdapter.toJson(writer, value_.highlights)
        writer.name("benchmarks")
        benchmarksAdapter.toJson(writer, value_.benchmarks)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming FairValueResponse.Model, shown wherever the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(FairValueResponse.Model)"
}
