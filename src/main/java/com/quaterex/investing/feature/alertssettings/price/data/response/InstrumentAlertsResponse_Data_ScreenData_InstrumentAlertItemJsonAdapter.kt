/*
 * Reads and writes one alert item object with six required fields through Moshi. Each known key is
 * matched by its position in the options table, decoded by the adapter for its type and held in a
 * nullable local, while unknown keys are skipped. After endObject every local must be set, so a
 * missing key or an explicit JSON null throws with both the Kotlin property name and the JSON key.
 * toJson writes all six keys in a fixed order, and one Long adapter serves both "pair_ID" and
 * "row_ID".
 */
package com.quaterex.investing.feature.alertssettings.price.data.response

import com.quaterex.investing.feature.instrument.data.response.AlertTrigger
import unnamed.Threshold
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentAlertsResponse_Data_ScreenData_InstrumentAlertItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstrumentAlertsResponse.Data.ScreenData.InstrumentAlertItem>() {
    /**
     * The order of these names fixes the branch numbers in fromJson, from "active" at 0 to
     * "threshold" at 5. Adding or reordering a key means changing both places.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "active",
            "alert_trigger",
            "pair_ID",
            "row_ID",
            "value",
            "threshold",
        )

    /**
     * Each adapter below is fetched from Moshi once, at construction; the last argument is the
     * property name Moshi puts in its error messages.
     */
    private val activeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "active")

    private val alertTriggerAdapter: JsonAdapter<AlertTrigger> =
        moshi.adapter(
            AlertTrigger::class.java,
            emptySet(),
            "alertTrigger",
        )

    /**
     * Shared by the "pair_ID" and "row_ID" fields, since both hold a Long.
     */
    private val instrumentIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "instrumentId")

    private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    private val thresholdAdapter: JsonAdapter<Threshold> =
        moshi.adapter(
            Threshold::class.java,
            emptySet(),
            "threshold",
        )

    @Suppress("ThrowableNotThrown")
    override fun fromJson(reader: JsonReader): InstrumentAlertsResponse.Data.ScreenData.InstrumentAlertItem {
        var active: Boolean? = null
        var alertTrigger: AlertTrigger? = null
        var instrumentId: Long? = null
        // rowId has no adapter of its own; branch 3 decodes it with instrumentIdAdapter.
        var rowId: Long? = null
        var value: String? = null
        var threshold: Threshold? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    active =
                        activeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "active",
                            "active",
                            reader,
                        )

                1 ->
                    alertTrigger =
                        alertTriggerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "alertTrigger",
                            "alert_trigger",
                            reader,
                        )

                2 ->
                    instrumentId =
                        instrumentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "instrumentId",
                            "pair_ID",
                            reader,
                        )

                // Example: for {"pair_ID": 5, "row_ID": 9}, branch 2 stores 5 in instrumentId and
                // branch 3 stores 9 in rowId, both through the same Long adapter.
                3 ->
                    rowId =
                        instrumentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "rowID",
                            "row_ID",
                            reader,
                        )

                4 ->
                    value =
                        valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "value__",
                            "value",
                            reader,
                        )

                5 ->
                    threshold =
                        thresholdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "threshold",
                            "threshold",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order and the first unset one throws, so an object missing both
        // "active" and "value" reports "active".
        return InstrumentAlertsResponse.Data.ScreenData.InstrumentAlertItem(
            active = active ?: throw Util.missingProperty("active", "active", reader),
            alertTrigger =
                alertTrigger ?: throw Util.missingProperty(
                    "alertTrigger",
                    "alert_trigger",
                    reader,
                ),
            instrumentId =
                instrumentId ?: throw Util.missingProperty(
                    "instrumentId",
                    "pair_ID",
                    reader,
                ),
            rowID = rowId ?: throw Util.missingProperty("rowID", "row_ID", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            threshold = threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InstrumentAlertsResponse.Data.ScreenData.InstrumentAlertItem?,
    ) {
        // toJson rejects null itself; callers that may pass null need the nullSafe wrapper named
        // in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The keys are written in the same order as the options table, but fromJson accepts them
        // in any order.
        writer.beginObject()
        writer.name("active")
        activeAdapter.toJson(writer, value.active)
        writer.name("alert_trigger")
        alertTriggerAdapter.toJson(writer, value.alertTrigger)
        writer.name("pair_ID")
        instrumentIdAdapter.toJson(writer, value.instrumentId)
        writer.name("row_ID")
        instrumentIdAdapter.toJson(writer, value.rowID)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("threshold")
        thresholdAdapter.toJson(writer, value.threshold)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter("
            .plus("InstrumentAlertsResponse.Data.ScreenData.InstrumentAlertItem")
            .plus(")")
}
