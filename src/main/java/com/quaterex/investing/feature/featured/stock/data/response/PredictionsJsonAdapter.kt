/*
 * Reads and writes the predictions object for Predictions, using one adapter per property type
 * resolved from Moshi. fromJson collects the four keys into locals and skips anything else. It
 * builds the object once the JSON object closes. toJson emits the same four keys in the order of
 * the options list.
 */
package com.quaterex.investing.feature.featured.stock.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.fairvalue.model.FairValueLabel
import app.fairvalue.model.FairValueUncertainty

class PredictionsJsonAdapter(moshi: Moshi) : JsonAdapter<Predictions>() {

    /**
     * The indexes 0 to 3 that selectName returns follow this order and must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fair_value_label", "fair_value", "fair_value_upside", "fair_value_uncertainty")

    private val fairValueLabelAdapter: JsonAdapter<FairValueLabel> = moshi.adapter<FairValueLabel>(FairValueLabel::class.java, emptySet(), "fairValueLabel")

    /**
     * Shared by fair_value and fair_value_upside; Moshi's double reading rejects NaN and
     * infinities unless the reader is lenient.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(), "fairValue")

    private val fairValueUncertaintyAdapter: JsonAdapter<FairValueUncertainty> = moshi.adapter<FairValueUncertainty>(FairValueUncertainty::class.java, emptySet(), "fairValueUncertainty")

    override fun toString(): String = "GeneratedJsonAdapter(Predictions)"

    override fun fromJson(reader: JsonReader): Predictions {
        reader.beginObject()

        var fairValueLabel: FairValueLabel? = null
        var fairValue: Double? = null
        var fairValueUpside: Double? = null
        var fairValueUncertainty: FairValueUncertainty? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName then skipValue
                    // drop the whole pair, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    fairValueLabel = fairValueLabelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fairValueLabel", "fair_value_label", reader)
                // Every field here is required: "fair_value": null throws at once, while an absent
                // fair_value key throws only after endObject.
                1 -> fairValue =
                    doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fairValue", "fair_value", reader)

                2 -> fairValueUpside =
                    doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fairValueUpside", "fair_value_upside", reader)

                3 ->
                    fairValueUncertainty = fairValueUncertaintyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fairValueUncertainty", "fair_value_uncertainty", reader)
            }
        }
        // Each local must be set by now; the first missing one, checked in constructor argument
        // order, throws missingProperty.
        reader.endObject()
        return Predictions(
            fairValueLabel = fairValueLabel ?: throw Util.missingProperty("fairValueLabel", "fair_value_label", reader),
            fairValue = fairValue ?: throw Util.missingProperty("fairValue", "fair_value", reader),
            fairValueUpside = fairValueUpside ?: throw Util.missingProperty("fairValueUpside", "fair_value_upside", reader),
            fairValueUncertainty = fairValueUncertainty ?: throw Util.missingProperty("fairValueUncertainty", "fair_value_uncertainty", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Predictions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are written unconditionally, and since none of the properties can be null,
        // the output always carries every one of them.
        writer.beginObject()
        writer.name("fair_value_label")
        fairValueLabelAdapter.toJson(writer, value.fairValueLabel)

        writer.name("fair_value")
        doubleAdapter.toJson(writer, value.fairValue)

        writer.name("fair_value_upside")
        doubleAdapter.toJson(writer, value.fairValueUpside)

        writer.name("fair_value_uncertainty")
        fairValueUncertaintyAdapter.toJson(writer, value.fairValueUncertainty)
        writer.endObject()
    }
}
