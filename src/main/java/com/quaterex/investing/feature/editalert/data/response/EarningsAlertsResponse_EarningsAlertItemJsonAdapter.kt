/*
 * Parses one alert row object into EarningsAlertItem and writes it back, matching the nine keys by
 * index through a prebuilt options table. Values go through two String adapters from Moshi: a
 * non-null one for row_ID and pair_ID, whose results are checked, and a nullable one for the other
 * seven. Values are held in locals and the item is built only after the object closes, which is
 * where absent required keys are caught.
 */
package com.quaterex.investing.feature.editalert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class EarningsAlertsResponse_EarningsAlertItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarningsAlertsResponse.EarningsAlertItem>() {
    /**
     * Order matters: each name's position is its branch number in fromJson, e.g. "company" is
     * index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("row_ID", "pair_ID", "frequency",
            "pre_reminder_time", "active", "email_alert", "desktop_alert", "wl_dst_ID", "company")

    /**
     * Both adapters come from String::class.java; the elvis checks on this one's results in
     * fromJson are what enforce non-null values.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "rowId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "frequency")

    public override fun fromJson(reader: JsonReader): EarningsAlertsResponse.EarningsAlertItem {
        // Every local starts null, so after the loop a null rowId or pairId means that key never
        // appeared.
        var rowId: String? = null
        var pairId: String? = null
        var frequency: String? = null
        var preReminderTime: String? = null
        var active: String? = null
        var emailAlert: String? = null
        var desktopAlert: String? = null
        var wlDstId: String? = null
        var company: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A row_ID present as JSON null fails right here via unexpectedNull, which is
                // given the property name, the JSON key and the reader for its position.
                0 -> rowId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("rowId",
                        "row_ID", reader)
                1 -> pairId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pairId",
                        "pair_ID", reader)
                // Optional fields treat null and absence alike; either way the property ends up
                // null.
                2 -> frequency = nullableStringAdapter.fromJson(reader)
                3 -> preReminderTime = nullableStringAdapter.fromJson(reader)
                4 -> active = nullableStringAdapter.fromJson(reader)
                5 -> emailAlert = nullableStringAdapter.fromJson(reader)
                6 -> desktopAlert = nullableStringAdapter.fromJson(reader)
                7 -> wlDstId = nullableStringAdapter.fromJson(reader)
                8 -> company = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped name then value, so extra fields in the JSON do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked here: for {"pair_ID":"7"} the loop ends with rowId null, and
        // missingProperty fails for row_ID before pairId is looked at.
        return EarningsAlertsResponse.EarningsAlertItem(
            rowId = rowId ?: throw missingProperty("rowId", "row_ID", reader),
            pairId = pairId ?: throw missingProperty("pairId", "pair_ID", reader),
            frequency = frequency,
            preReminderTime = preReminderTime,
            active = active,
            emailAlert = emailAlert,
            desktopAlert = desktopAlert,
            wlDstId = wlDstId,
            company = company,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse.EarningsAlertItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written in options order; whether null optional values appear depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("row_ID")
        stringAdapter.toJson(writer, value_.rowId)
        writer.name("pair_ID")
        stringAdapter.toJson(writer, value_.pairId)
        writer.name("frequency")
        nullableStringAdapter.toJson(writer, value_.frequency)
        writer.name("pre_reminder_time")
        nullableStringAdapter.toJson(writer, value_.preReminderTime)
        writer.name("active")
        nullableStringAdapter.toJson(writer, value_.active)
        writer.name("email_alert")
        nullableStringAdapter.toJson(writer, value_.emailAlert)
        writer.name("desktop_alert")
        nullableStringAdapter.toJson(writer, value_.desktopAlert)
        writer.name("wl_dst_ID")
        nullableStringAdapter.toJson(writer, value_.wlDstId)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value_.company)
        writer.endObject()
    }

    /**
     * Capacity 62 equals the length of the built text: 21 + 40 + 1 characters.
     */
    public override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("EarningsAlertsResponse.EarningsAlertItem")
        append(')')
    }
}
