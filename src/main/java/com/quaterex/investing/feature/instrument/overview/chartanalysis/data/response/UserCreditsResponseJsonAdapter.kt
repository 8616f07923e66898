/*
 * Converts UserCreditsResponse to and from JSON, reusing a boolean adapter and an int adapter that
 * are looked up once. fromJson dispatches each key by its options index, skips unknown keys, and
 * throws if any of the three values is null or missing. toJson writes the three keys in options
 * order.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class UserCreditsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<Any>() {
    private val options: JsonReader.Options = JsonReader.Options.of("can_perform_analysis",
            "user_quota_left", "ta_analysis_cost")

    private val booleanAdapter: JsonAdapter<Any> =
            moshi.adapter(Boolean::class.java, emptySet(), "canPerformAnalysis")

    /**
     * This one Int adapter reads and writes both total and cost.
     */
    private val intAdapter: JsonAdapter<Any> = moshi.adapter(Int::class.java, emptySet(), "total")

    /**
     * The capacity of 41 is 21 prefix characters, 19 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserCreditsResponse").append(')') }

    override fun fromJson(reader: JsonReader): UserCreditsResponse {
        var canPerformAnalysis: Boolean? = null
        var total: Int? = null
        var cost: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Each branch rejects an explicit null right away, and the error names both the
                // property and its JSON key.
                0 -> canPerformAnalysis = this.booleanAdapter.fromJson(reader) as Boolean? ?: throw
                        Util.unexpectedNull("canPerformAnalysis", "can_perform_analysis", reader)
                1 -> total = this.intAdapter.fromJson(reader) as Int? ?: throw
                        Util.unexpectedNull("total", "user_quota_left", reader)
                2 -> cost = this.intAdapter.fromJson(reader) as Int? ?: throw
                        Util.unexpectedNull("cost", "ta_analysis_cost", reader)
                -1 -> { reader.skipName()
                    reader.skipValue() }
            }
        }
        reader.endObject()
        // The checks run in order, so when several keys are missing the error reports
        // canPerformAnalysis first, then total, then cost.
        return UserCreditsResponse(canPerformAnalysis = canPerformAnalysis ?: throw
                Util.missingProperty("canPerformAnalysis", "can_perform_analysis", reader), total =
                total ?: throw Util.missingProperty("total", "user_quota_left", reader), cost =
                cost ?: throw Util.missingProperty("cost", "ta_analysis_cost", reader))
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        // A null value fails requireNotNull with an IllegalArgumentException.
        val response = value as UserCreditsResponse?
        requireNotNull(response) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
                writer.beginObject()
                writer.name("can_perform_analysis")
                this.booleanAdapter.toJson(writer, response.canPerformAnalysis)
                writer.name("user_quota_left")
                this.intAdapter.toJson(writer, response.total)
                writer.name("ta_analysis_cost")
                this.intAdapter.toJson(writer, response.cost)
                writer.endObject()
    }
}
