/*
 * Reads and writes FairValueResponse.AnalystTarget as a JSON object with the keys values_range and
 * targets_count. fromJson collects both values into nullable locals, skips unrecognised keys, and
 * builds the target only after the closing brace. toJson writes both keys in the same order as
 * options. The range itself is handled by whatever adapter moshi supplies for
 * FairValueResponse.Range.
 */
package com.quaterex.investing.feature.fair.value.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "ClassName")
internal class FairValueResponse_AnalystTargetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FairValueResponse.AnalystTarget>() {
    /**
     * Index 0 is values_range and index 1 is targets_count; the branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("values_range", "targets_count")

    private val valuesRangeAdapter: JsonAdapter<FairValueResponse.Range> =
        moshi.adapter(
            FairValueResponse.Range::class.java,
            emptySet(),
            "valuesRange",
        )

    private val targetsCountAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "targetsCount",
        )

    /**
     * A null for either key throws immediately, and a repeated key keeps its last value. If, say,
     * targets_count never appears, missingProperty throws only after the object has been read,
     * naming targetsCount and targets_count.
     */
    override fun fromJson(reader: JsonReader): FairValueResponse.AnalystTarget {
        var valuesRange: FairValueResponse.Range? = null
        var targetsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    valuesRange =
                        valuesRangeAdapter.fromJson(reader)
                            ?: throw unexpectedNull("valuesRange", "values_range", reader)

                1 ->
                    targetsCount =
                        targetsCountAdapter.fromJson(reader)
                            ?: throw unexpectedNull("targetsCount", "targets_count", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value after the unknown name keeps the reader aligned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FairValueResponse.AnalystTarget(
            valuesRange =
                valuesRange
                    ?: throw missingProperty("valuesRange", "values_range", reader),
            targetsCount =
                targetsCount
                    ?: throw missingProperty("targetsCount", "targets_count", reader),
        )
    }

    /**
     * A null target throws instead of being written as JSON null; both keys are always written.
     */
    override fun toJson(writer: JsonWriter, value_: FairValueResponse.AnalystTarget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("values_range")
        valuesRangeAdapter.toJson(writer, value_.valuesRange)
        writer.name("targets_count")
        targetsCountAdapter.toJson(writer, value_.targetsCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FairValueResponse.AnalystTarget)"
}
