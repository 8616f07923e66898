/*
 * Converts one price alert between a JSON object keyed "active", "alert_trigger" and "pair_ID" and
 * an AlertItem with active, alertTrigger and instrumentId. When reading, all three keys are
 * required and non-null, and unknown keys are skipped. Writing emits the three names in the same
 * order, passing the Boolean and Long values to the BooleanFormat and IntFormat helpers together
 * with their adapters.
 */
package com.quaterex.investing.feature.instrument.data.response

import unnamed.Assertions
import unnamed.BooleanFormat
import unnamed.IntFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class InstrumentPriceAlertsResponse_Data_ScreenData_AlertItemJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentPriceAlertsResponse.Data.ScreenData.AlertItem>() {

    /**
     * The indexes returned by selectName follow this order: "active" is 0, "alert_trigger" 1,
     * "pair_ID" 2.
     */
    val options = Options.of("active", "alert_trigger", "pair_ID")

    val activeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "active")
    val alertTriggerAdapter: JsonAdapter<AlertTrigger> = moshi.adapter(AlertTrigger::class.java, emptySet(), "alertTrigger")
    /**
     * This is a primitive long adapter, so a JSON number such as 42 reads as instrumentId 42. A
     * null from it is rejected below.
     */
    val instrumentIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "instrumentId")

    override fun fromJson(reader: JsonReader): InstrumentPriceAlertsResponse.Data.ScreenData.AlertItem {
        var active: Boolean? = null
        var alertTrigger: AlertTrigger? = null
        var instrumentId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> active = activeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                1 -> alertTrigger = alertTriggerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertTrigger", "alert_trigger", reader)
                // The error names both the Kotlin property and the JSON key, instrumentId and
                // pair_ID, so a failure points at the field on the wire.
                2 -> instrumentId = instrumentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "pair_ID", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each required field is checked separately. For {"active":true,"pair_ID":7} the
        // alertTrigger check throws because "alert_trigger" never came.
        return InstrumentPriceAlertsResponse.Data.ScreenData.AlertItem(
            active = active ?: throw Util.missingProperty("active", "active", reader),
            alertTrigger = alertTrigger ?: throw Util.missingProperty("alertTrigger", "alert_trigger", reader),
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_ID", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentPriceAlertsResponse.Data.ScreenData.AlertItem)"

    override fun toJson(writer: JsonWriter, value: InstrumentPriceAlertsResponse.Data.ScreenData.AlertItem?) {
        if (value == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("active")
            // No writer.name call comes before the trigger value, so the "alert_trigger" name
            // reaches the writer only through this helper.
            BooleanFormat.writeThenName(value.active, activeAdapter, writer, "alert_trigger")
            alertTriggerAdapter.toJson(writer, value.alertTrigger)
            writer.name("pair_ID")
            // The Long instrumentId is handed to the IntFormat helper along with the long adapter
            // and the writer.
            IntFormat.writeLast(value.instrumentId, instrumentIdAdapter, writer)
        }
    }
}
