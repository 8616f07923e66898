/*
 * Converts between JSON objects and TechnicalDataResponse values with Moshi. The constructor gets
 * one delegate adapter per property type from the Moshi instance, and both directions reuse them.
 * fromJson reads the object's keys in a single pass and matches each key to an index in the
 * options table. It hands the value to the matching delegate, skips unknown keys, and requires all
 * eight properties to be present and non-null. toJson writes the same eight keys in a fixed order.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TechnicalDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TechnicalDataResponse>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it, so reordering or inserting a name shifts every case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pair_ID", "timeframe", "main_summary", "ma_summary", "ti_summary",
        "pivot_points", "ti", "ma",
    )

    /**
     * pairId and timeframe share this one String adapter; the trailing name only labels the
     * property if Moshi fails to find an adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "pairId")

    private val mainSummaryAdapter: JsonAdapter<TechnicalMainSummaryResponse> = moshi.adapter<TechnicalMainSummaryResponse>(TechnicalMainSummaryResponse::class.java, emptySet(), "mainSummary")

    private val maSummaryAdapter: JsonAdapter<TechnicalMovingAverageSummaryResponse> = moshi.adapter<TechnicalMovingAverageSummaryResponse>(TechnicalMovingAverageSummaryResponse::class.java, emptySet(), "maSummary")

    private val tiSummaryAdapter: JsonAdapter<TechnicalIndicatorSummaryResponse> = moshi.adapter<TechnicalIndicatorSummaryResponse>(TechnicalIndicatorSummaryResponse::class.java, emptySet(), "tiSummary")

    /**
     * Types.newParameterizedType builds the List<TechnicalPivotPointsResponse> type, so Moshi
     * returns a list adapter that hands each element to the element type's own adapter.
     */
    private val pivotPointsAdapter: JsonAdapter<List<TechnicalPivotPointsResponse>> = moshi.adapter<List<TechnicalPivotPointsResponse>>(Types.newParameterizedType(List::class.java, TechnicalPivotPointsResponse::class.java), emptySet(), "pivotPoints")

    private val tiAdapter: JsonAdapter<List<TechnicalIndicatorsResponse>> = moshi.adapter<List<TechnicalIndicatorsResponse>>(Types.newParameterizedType(List::class.java, TechnicalIndicatorsResponse::class.java), emptySet(), "ti")

    private val maAdapter: JsonAdapter<List<TechnicalMovingAveragesResponse>> = moshi.adapter<List<TechnicalMovingAveragesResponse>>(Types.newParameterizedType(List::class.java, TechnicalMovingAveragesResponse::class.java), emptySet(), "ma")

    override fun fromJson(reader: JsonReader): TechnicalDataResponse {
        // Each local starts as null, so after the loop a null means the key never appeared in the
        // input.
        var pairId: String? = null
        var timeframe: String? = null
        var mainSummary: TechnicalMainSummaryResponse? = null
        var maSummary: TechnicalMovingAverageSummaryResponse? = null
        var tiSummary: TechnicalIndicatorSummaryResponse? = null
        var pivotPointsResponse: List<TechnicalPivotPointsResponse>? = null
        var tiResponse: List<TechnicalIndicatorsResponse>? = null
        var maResponse: List<TechnicalMovingAveragesResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once through unexpectedNull; if a key repeats,
                // the later value replaces the earlier one.
                0 -> pairId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pairId", "pair_ID", reader)
                1 -> timeframe = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timeframe", "timeframe", reader)
                2 -> mainSummary = mainSummaryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mainSummary", "main_summary", reader)
                3 -> maSummary = maSummaryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maSummary", "ma_summary", reader)
                4 -> tiSummary = tiSummaryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tiSummary", "ti_summary", reader)
                5 -> pivotPointsResponse = pivotPointsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pivotPoints", "pivot_points", reader)
                6 -> tiResponse = tiAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ti", "ti", reader)
                7 -> maResponse = maAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ma", "ma", reader)

                -1 -> {
                    // Index -1 means the key is not in options; the reader drops both the name and
                    // its value, which may be a whole nested object, so the next hasNext sees the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run only after the whole object is consumed; for example, a
        // payload without "ma" throws missingProperty naming ma and "ma", even when the other
        // seven keys parsed fine.
        return TechnicalDataResponse(pairId ?: throw Util.missingProperty("pairId", "pair_ID", reader), timeframe ?: throw Util.missingProperty("timeframe", "timeframe", reader), mainSummary ?: throw Util.missingProperty("mainSummary", "main_summary", reader), maSummary ?: throw Util.missingProperty("maSummary", "ma_summary", reader), tiSummary ?: throw Util.missingProperty("tiSummary", "ti_summary", reader), pivotPointsResponse ?: throw Util.missingProperty("pivotPoints", "pivot_points", reader), tiResponse ?: throw Util.missingProperty("ti", "ti", reader), maResponse ?: throw Util.missingProperty("ma", "ma", reader))
    }

    override fun toJson(writer: JsonWriter, value_: TechnicalDataResponse?) {
        if (value_ == null) {
            // Rejects a null value here; wrapping this adapter with nullSafe lets a null be
            // written as JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table, and each value goes through the
        // same delegate that reads it.
        writer.name("pair_ID")
        stringAdapter.toJson(writer, value_.pairId)
        writer.name("timeframe")
        stringAdapter.toJson(writer, value_.timeframe)
        writer.name("main_summary")
        mainSummaryAdapter.toJson(writer, value_.mainSummary)
        writer.name("ma_summary")
        maSummaryAdapter.toJson(writer, value_.maSummary)
        writer.name("ti_summary")
        tiSummaryAdapter.toJson(writer, value_.tiSummary)
        writer.name("pivot_points")
        pivotPointsAdapter.toJson(writer, value_.pivotPoints)
        writer.name("ti")
        tiAdapter.toJson(writer, value_.ti)
        writer.name("ma")
        maAdapter.toJson(writer, value_.ma)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns a fixed label naming the target type; the capacity only presizes the builder.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("TechnicalDataResponse").append(')')
        }
    }
}
