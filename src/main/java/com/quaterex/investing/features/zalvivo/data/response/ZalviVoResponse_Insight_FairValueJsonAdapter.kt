/*
 * Converts a fair-value block to and from a JSON object with three required keys: the numbers
 * "fair_value" and "percent_value", and a "label" read by the FairValueLabel adapter that Moshi
 * supplies. One Double adapter serves both numbers, so they follow the same conversion rules.
 * Reading skips unknown keys and fails on a null value or an absent key for any of the three.
 * Writing emits all three in a fixed order.
 */
package com.quaterex.investing.features.zalvivo.data.response

import com.quaterex.investing.features.zalvivo.data.response.ZalviVoResponse.Insight.FairValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import app.fairvalue.model.FairValueLabel
import com.squareup.moshi.Moshi

class ZalviVoResponse_Insight_FairValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FairValue>() {
    /**
     * Index order here fixes the branch numbers in fromJson: 0 fair_value, 1 percent_value, 2
     * label.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fair_value", "percent_value", "label")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
            "fairValue")

    private val labelAdapter: JsonAdapter<FairValueLabel> = moshi.adapter(FairValueLabel::class.java, emptySet(),
            "label")

    @Override
    override fun fromJson(reader: JsonReader): FairValue {
        // Null after the loop means the key was absent, which the constructor call below turns
        // into a missing-property error.
        var fairValue: Double? = null
        var percentValue: Double? = null
        var label: FairValueLabel? = null

        reader.beginObject()

        while (reader.hasNext()) {                  
            when (reader.selectName(options)) {
                -1 -> {
                  reader.skipName()
                  reader.skipValue()
                  
                }
                0 -> {
                  // For {"label": ..., "percent_value": -2.0, "fair_value": 10.5} branches run in
                  // the order 2, 1, 0; matching is by name, so the input order does not matter.
                  fairValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fairValue", "fair_value", reader)
                  
                }
                1 -> {
                  percentValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentValue",
                      "percent_value", reader)
                  
                }
                2 -> {
                  // The label value is decoded entirely by the FairValueLabel adapter; a null
                  // result is rejected here.
                  label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                  
                }
                
            }
        }

        reader.endObject()

        // The absence checks run in order, so with both fair_value and label absent the error
        // names fairValue.
        return FairValue(
                fairValue = fairValue ?: throw Util.missingProperty("fairValue", "fair_value", reader),
                percentValue = percentValue ?: throw Util.missingProperty("percentValue", "percent_value", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader)
            )
    }
    
    @Override
    override fun toJson(writer: JsonWriter, value_: FairValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The output order is always fair_value, percent_value, label, whatever order the keys
        // were read in.
        writer.beginObject()
        writer.name("fair_value")
        doubleAdapter.toJson(writer, value_.fairValue)
        writer.name("percent_value")
        doubleAdapter.toJson(writer, value_.percentValue)
        writer.name("label")
        labelAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    @Override
    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("ZalviVoResponse.Insight.FairValue").append(')')
        }
    }
}
