/*
 * Converts a single earnings alert row between JSON and EarningsAlertItem. fromJson keeps one
 * local per field while scanning keys in any order, then builds the item after the closing brace.
 * Because of this, the two Long ids can only be checked for presence once the whole object has
 * been read. The nine JSON names in options map by position to when branches 0 to 8. The seven
 * string fields share one nullable String adapter, and both ids share one Long adapter.
 */
package com.quaterex.investing.feature.alertsformearnings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EarningsAlertsResponse_EarningsAlertItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EarningsAlertsResponse.EarningsAlertItem>() {

    private val options: Options = Options.of("row_ID", "pair_ID", "active", "company", "wl_dst_ID", "frequency",
        "email_alert", "desktop_alert", "pre_reminder_time")

    /**
     * This adapter is for the primitive long type and also reads pair_ID. The "rowId" label only
     * names the lookup in Moshi's messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
        "rowId")

    /**
     * One String adapter serves all seven string fields, and its "active" label plays the same
     * labelling role.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "active")


    override fun fromJson(reader: JsonReader): EarningsAlertsResponse.EarningsAlertItem {
        // The ids start as nullable Long so that a missing key can be told apart from a real value
        // of 0.
        var rowIdValue: Long? = null
        var pairIdValue: Long? = null
        var activeValue: String? = null
        var companyValue: String? = null
        var wlDstIdValue: String? = null
        var frequencyValue: String? = null
        var emailAlertValue: String? = null
        var desktopAlertValue: String? = null
        var preReminderTimeValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for row_ID ends the read with an exception instead of storing null,
                // which keeps rowId non-null.
                0 -> {
                    // `rowId`
                    rowIdValue = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("rowId", "row_ID", reader)
                }

                // pair_ID follows the same rule as row_ID: null is rejected right away, and
                // absence is caught only after the loop.
                1 -> {
                    // `pairId`
                    pairIdValue = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("pairId", "pair_ID", reader)
                }

                // For each of the seven string fields, null and absence both leave the value null
                // and never raise an error.
                2 -> {
                    // `active`
                    activeValue = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    // `company`
                    companyValue = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    // `wlDstId`
                    wlDstIdValue = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    // `frequency`
                    frequencyValue = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    // `emailAlert`
                    emailAlertValue = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    // `desktopAlert`
                    desktopAlertValue = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    // `preReminderTime`
                    preReminderTimeValue = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys, such as a field added to the reply, are skipped together with
                    // their values and never reach the item.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"pair_ID":7,"company":"X"} scans without error but throws here with a
        // missing-property error naming rowId and row_ID. {"row_ID":5,"pair_ID":7} gives an item
        // with rowId 5, pairId 7 and all seven strings null.
        return EarningsAlertsResponse.EarningsAlertItem(
            rowId = rowIdValue ?: throw com.squareup.moshi.internal.Util.missingProperty("rowId", "row_ID", reader),
            pairId = pairIdValue ?: throw com.squareup.moshi.internal.Util.missingProperty("pairId", "pair_ID", reader),
            active = activeValue,
            company = companyValue,
            wlDstId = wlDstIdValue,
            frequency = frequencyValue,
            emailAlert = emailAlertValue,
            desktopAlert = desktopAlertValue,
            preReminderTime = preReminderTimeValue
        )
    }

    /**
     * The output always lists all nine keys in the fixed order of options, whatever order they
     * arrived in. The ids are written as numbers and the rest as strings or null.
     */
    override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse.EarningsAlertItem?) {
        // A null item throws IllegalStateException before anything is written.
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("row_ID")
        longAdapter.toJson(writer, value_.rowId)
        writer.name("pair_ID")
        longAdapter.toJson(writer, value_.pairId)
        writer.name("active")
        nullableStringAdapter.toJson(writer, value_.active)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value_.company)
        writer.name("wl_dst_ID")
        nullableStringAdapter.toJson(writer, value_.wlDstId)
        writer.name("frequency")
        nullableStringAdapter.toJson(writer, value_.frequency)
        writer.name("email_alert")
        nullableStringAdapter.toJson(writer, value_.emailAlert)
        writer.name("desktop_alert")
        nullableStringAdapter.toJson(writer, value_.desktopAlert)
        writer.name("pre_reminder_time")
        nullableStringAdapter.toJson(writer, value_.preReminderTime)
        writer.endObject()
    }


    /**
     * The capacity of 62 equals 21 + 40 + 1, the full length of the returned text.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("EarningsAlertsResponse.EarningsAlertItem").append(')')
    }

}
