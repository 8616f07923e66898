/*
 * Converts one alert item between JSON and InstrumentAlertsResponse.InstrumentAlertItem with
 * Moshi. Reading walks the object's names once, matches each against a fixed option list and sends
 * the value to one of three delegate adapters built in the constructor. Names it does not
 * recognise are skipped. row_ID and pair_ID are required and must not be null, while value,
 * frequency and alert_trigger may be absent or null. Writing emits all five names in the same
 * fixed order.
 */
package com.quaterex.investing.feature.alertsformvolume.data.response

import unnamed.Frequency as AlertFrequencyResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentAlertsResponse_InstrumentAlertItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentAlertsResponse.InstrumentAlertItem>() {
    /**
     * The index order here must match the when branches in fromJson, from 0 for row_ID through 4
     * for alert_trigger.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "row_ID",
        "pair_ID",
        "value",
        "frequency",
        "alert_trigger",
    )

    /**
     * Built for the primitive long type and shared by row_ID and pair_ID.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "rowId",
    )

    /**
     * Shared by value and alert_trigger, which are both nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "value",
    )

    private val frequencyAdapter: JsonAdapter<AlertFrequencyResponse?> = moshi.adapter(
        AlertFrequencyResponse::class.java,
        emptySet(),
        "frequency",
    )

    override fun fromJson(reader: JsonReader): InstrumentAlertsResponse.InstrumentAlertItem {
        var rowLocalId: Long? = null
        var pairLocalId: Long? = null
        var valueString: String? = null
        var frequencyEnum: AlertFrequencyResponse? = null
        var alertTrigger: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, which is separate from a missing key; a
                // missing key is caught after the loop.
                0 -> rowLocalId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rowId", "row_ID", reader)
                1 -> pairLocalId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pairId", "pair_ID", reader)
                2 -> valueString = stringAdapter.fromJson(reader)
                3 -> frequencyEnum = frequencyAdapter.fromJson(reader)
                4 -> alertTrigger = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are consumed along with their values so the loop stays
                    // aligned; for example, an extra "id":3 is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"row_ID":5,"pair_ID":9} yields rowId 5, pairId 9 and null value, frequency
        // and alertTrigger, while leaving out pair_ID throws here.
        return InstrumentAlertsResponse.InstrumentAlertItem(
            rowId = rowLocalId ?: throw Util.missingProperty("rowId", "row_ID", reader),
            pairId = pairLocalId ?: throw Util.missingProperty("pairId", "pair_ID", reader),
            value = valueString,
            frequency = frequencyEnum,
            alertTrigger = alertTrigger,
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentAlertsResponse.InstrumentAlertItem?) {
        // A null item is refused, so callers writing nullable values must wrap this adapter with
        // nullSafe().
        val nonNullValue = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("row_ID")
        longAdapter.toJson(writer, nonNullValue.rowId)
        writer.name("pair_ID")
        longAdapter.toJson(writer, nonNullValue.pairId)
        writer.name("value")
        stringAdapter.toJson(writer, nonNullValue.value)
        writer.name("frequency")
        frequencyAdapter.toJson(writer, nonNullValue.frequency)
        writer.name("alert_trigger")
        stringAdapter.toJson(writer, nonNullValue.alertTrigger)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("InstrumentAlertsResponse.InstrumentAlertItem").append(")")
        }
    }
}
