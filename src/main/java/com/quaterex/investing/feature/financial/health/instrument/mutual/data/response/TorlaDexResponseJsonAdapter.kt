/*
 * Moshi adapter that reads and writes the top-level TorlaDexResponse. It hands label to a Label
 * adapter and scorecards to a list adapter. That list adapter parses each element through the
 * Scorecard adapter that the same Moshi instance supplies, so nested objects are decoded by those
 * lookups. Keys may arrive in any order, and parsing finishes only after the whole object is
 * consumed.
 */
package com.quaterex.investing.feature.financial.health.instrument.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import torladex.model.TorlaDexResponse.Label

internal class TorlaDexResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TorlaDexResponse>() {

    /**
     * selectName returns 0 for label, 1 for scorecards and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "scorecards")
    private val labelAdapter: JsonAdapter<Label> = moshi.adapter(Label::class.java, emptySet(), "label")
    /**
     * MutableList is the raw type because Kotlin's List maps to java.util.List; the collection
     * adapter parses the JSON array one element at a time.
     */
    private val scorecardsAdapter: JsonAdapter<List<TorlaDexResponse.Scorecard>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, TorlaDexResponse.Scorecard::class.java), emptySet(), "scorecards")

    override fun fromJson(reader: JsonReader): TorlaDexResponse {
        reader.beginObject()
        var label: Label? = null
        var scorecards: List<TorlaDexResponse.Scorecard>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                // An explicit JSON null for either key fails immediately, and a repeated key
                // overwrites the earlier value.
                1 -> scorecards = scorecardsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scorecards", "scorecards", reader)
                -1 -> {
                    // Unknown keys are consumed, name and value, so extra fields in the JSON do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys must have appeared. For example, {"scorecards":[]} alone throws
        // missingProperty for label, while an empty scorecards array is accepted.
        return TorlaDexResponse(label ?: throw Util.missingProperty("label", "label", reader), scorecards ?: throw Util.missingProperty("scorecards", "scorecards", reader))
    }

    override fun toJson(writer: JsonWriter, value: TorlaDexResponse?) {
        // A nullable value must be wrapped with nullSafe() before it reaches this adapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("label")
        labelAdapter.toJson(writer, value.label)
        writer.name("scorecards")
        scorecardsAdapter.toJson(writer, value.scorecards)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(TorlaDexResponse)")
}
