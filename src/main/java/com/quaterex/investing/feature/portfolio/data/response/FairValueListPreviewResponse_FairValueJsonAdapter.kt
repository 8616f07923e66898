/*
 * Converts one FairValue to and from a JSON object with keys pair_id and label. Each key's value
 * is parsed by its own adapter: a long adapter for the id, the enum adapter for the label. Both
 * adapters are obtained from Moshi once, at construction. fromJson collects the two values in
 * nullable locals in whatever order the keys arrive. It checks that both are present only after
 * endObject. toJson always writes pair_id first, then label.
 */
package com.quaterex.investing.feature.portfolio.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FairValueListPreviewResponse_FairValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FairValueListPreviewResponse.FairValue>() {
    /**
     * Option order fixes the branch numbers used below: pair_id is 0 and label is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_id", "label")

    /**
     * javaPrimitiveType requests the adapter for a primitive long, so a pair_id that is not a
     * whole number within long range is rejected while reading.
     */
    private val pairIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "pairId")

    private val labelAdapter: JsonAdapter<FairValueListPreviewResponse.FairValueLabel> =
            moshi.adapter(FairValueListPreviewResponse.FairValueLabel::class.java, emptySet(), "label")

    public override fun fromJson(reader: JsonReader): FairValueListPreviewResponse.FairValue {
        // Boxed nullable locals record whether a key was seen, so a real pairId of 0 stays
        // distinct from an absent one.
        var pairId: Long? = null
        var label: FairValueListPreviewResponse.FairValueLabel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pairId = pairIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId", "pair_id",
                    reader)

                // A label string outside the four enum names fails inside labelAdapter before this
                // null check is reached.
                1 -> label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key's whole value so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys may come in any order. For example, {"label":"FAIR","pair_id":5} gives FairValue(5,
        // FAIR), while omitting pair_id throws missingProperty naming pairId and pair_id.
        return FairValueListPreviewResponse.FairValue(
            pairId = pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: FairValueListPreviewResponse.FairValue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_id")
        pairIdAdapter.toJson(writer, value.pairId)
        writer.name("label")
        labelAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    public override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(")
        .append("FairValueListPreviewResponse.FairValue").append(')') }
}
