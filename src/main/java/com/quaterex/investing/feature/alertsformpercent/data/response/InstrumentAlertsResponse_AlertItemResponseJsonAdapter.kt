/*
 * Converts one alert row, AlertItemResponse, to and from JSON. row_ID and pair_ID are required
 * non-null longs: an explicit null throws during the loop, and an absent key throws when the row
 * is built. value, threshold and frequency are optional and may be absent or null. Threshold and
 * Frequency are parsed by whatever adapters Moshi resolves for those types.
 */
package com.quaterex.investing.feature.alertsformpercent.data.response

import unnamed.Assertions
import unnamed.Frequency
import unnamed.Helpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.Threshold

class InstrumentAlertsResponse_AlertItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentAlertsResponse.AlertItemResponse>() {
    /**
     * Order sets the indexes the when branches match: 0 row_ID, 1 pair_ID, 2 value, 3 threshold, 4
     * frequency.
     */
    private val options = JsonReader.Options.of("row_ID", "pair_ID", "value", "threshold", "frequency")

    /**
     * Both id fields are primitive longs, so this one adapter reads and writes both row_ID and
     * pair_ID.
     */
    private val rowIdAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "rowId")
    private val valueAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "value")
    private val thresholdAdapter =
        moshi.adapter<Threshold?>(Threshold::class.java, emptySet(), "threshold")
    private val frequencyAdapter =
        moshi.adapter<Frequency?>(Frequency::class.java, emptySet(), "frequency")

    override fun fromJson(reader: JsonReader): InstrumentAlertsResponse.AlertItemResponse {
        reader.beginObject()

        var rowId: Long? = null
        var pairId: Long? = null
        var value: String? = null
        var threshold: Threshold? = null
        var frequency: Frequency? = null

        while (reader.hasNext()) {
            // A key that matches none of the five yields -1, and its value is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for row_ID throws unexpectedNull here; an absent row_ID is
                // reported later through missingProperty.
                0 -> rowId = rowIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowId", "row_ID", reader)
                1 -> pairId = rowIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId", "pair_ID", reader)
                // The optional fields take null without error, so a JSON null and an absent key
                // give the same result.
                2 -> value = valueAdapter.fromJson(reader)
                3 -> threshold = thresholdAdapter.fromJson(reader)
                4 -> frequency = frequencyAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // The ids are checked in order, so a row missing both reports row_ID first.
        return InstrumentAlertsResponse.AlertItemResponse(
            rowId ?: throw Util.missingProperty("rowId", "row_ID", reader),
            pairId ?: throw Util.missingProperty("pairId", "pair_ID", reader),
            value,
            threshold,
            frequency,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InstrumentAlertsResponse.AlertItemResponse?,
    ) {
        // A null row goes to failNullValue and nothing is written.
        if (value == null) {
            Assertions.failNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // Keys are written in fixed order; for a null optional field, whether its key appears
        // depends on the writer's null handling.
        writer.beginObject()
        writer.name("row_ID")
        rowIdAdapter.toJson(writer, value.rowId)

        writer.name("pair_ID")
        rowIdAdapter.toJson(writer, value.pairId)

        writer.name("value")
        valueAdapter.toJson(writer, value.value)

        writer.name("threshold")
        thresholdAdapter.toJson(writer, value.threshold)

        writer.name("frequency")
        frequencyAdapter.toJson(writer, value.frequency)

        writer.endObject()
    }

    override fun toString(): String = Helpers.sizedString(64, "GeneratedJsonAdapter(InstrumentAlertsResponse.AlertItemResponse)")
}
