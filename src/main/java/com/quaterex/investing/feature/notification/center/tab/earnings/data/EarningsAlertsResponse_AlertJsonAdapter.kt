/*
 * Turns one JSON object with fourteen string-valued keys into an EarningsAlertsResponse.Alert, and
 * writes an Alert back out under the same keys. fromJson walks the object's keys once. It matches
 * each key against the options table and stores the value in a nullable local slot. It builds the
 * Alert only after the object closes, so every required key can be checked at the end. toJson
 * writes the keys in one fixed order through the same shared string adapter. Both directions
 * reject JSON null and missing keys instead of filling in defaults.
 */
package com.quaterex.investing.feature.notification.center.tab.earnings.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

internal class EarningsAlertsResponse_AlertJsonAdapter(moshi: Moshi) : JsonAdapter<EarningsAlertsResponse.Alert>() {
    /**
     * selectName reads this key table, and each name's position is the index that the when
     * branches in fromJson test. Inserting, removing or reordering a name therefore means
     * renumbering those branches: moving "company" ahead of "frequency" would send company values
     * into the frequency slot.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "row_ID",
        "pair_ID",
        "frequency",
        "pre_reminder_time",
        "active",
        "email_alert",
        "desktop_alert",
        "wl_dst_ID",
        "company",
        "currency",
        "country_ID",
        "flag",
        "flag_mobile",
        "flag_mobile_flat",
    )

    /**
     * All fourteen properties share this one String adapter for both reading and writing. The
     * "rowId" name passed here only labels this lookup and does not tie the adapter to that
     * property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "rowId",
    )

    override fun fromJson(reader: JsonReader): EarningsAlertsResponse.Alert {
        // A null local means the key has not been seen yet. A key that appears twice simply
        // overwrites its slot, so the last value wins.
        var rowId: String? = null
        var pairId: String? = null
        var frequency: String? = null
        var preReminderTime: String? = null
        var active: String? = null
        var emailAlert: String? = null
        var desktopAlert: String? = null
        var wlDstId: String? = null
        var company: String? = null
        var currency: String? = null
        var countryId: String? = null
        var flag: String? = null
        var flagMobile: String? = null
        var flagMobileFlat: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matching index from options, or -1 for a key that is not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null, as opposed to a missing key, fails here at once with
                    // unexpectedNull. The error names both the Kotlin property and the JSON key,
                    // plus the reader path.
                    rowId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("rowId", "row_ID", reader)
                }

                1 -> {
                    pairId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pairId", "pair_ID", reader)
                }

                2 -> {
                    frequency = stringAdapter.fromJson(reader) ?: throw unexpectedNull("frequency", "frequency", reader)
                }

                3 -> {
                    preReminderTime =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("preReminderTime", "pre_reminder_time", reader)
                }

                4 -> {
                    active = stringAdapter.fromJson(reader) ?: throw unexpectedNull("active", "active", reader)
                }

                5 -> {
                    emailAlert = stringAdapter.fromJson(reader) ?: throw unexpectedNull("emailAlert", "email_alert", reader)
                }

                6 -> {
                    desktopAlert = stringAdapter.fromJson(reader) ?: throw unexpectedNull("desktopAlert", "desktop_alert", reader)
                }

                7 -> {
                    wlDstId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("wlDstId", "wl_dst_ID", reader)
                }

                8 -> {
                    company = stringAdapter.fromJson(reader) ?: throw unexpectedNull("company", "company", reader)
                }

                9 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw unexpectedNull("currency", "currency", reader)
                }

                10 -> {
                    countryId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("countryId", "country_ID", reader)
                }

                11 -> {
                    flag = stringAdapter.fromJson(reader) ?: throw unexpectedNull("flag", "flag", reader)
                }

                12 -> {
                    flagMobile = stringAdapter.fromJson(reader) ?: throw unexpectedNull("flagMobile", "flag_mobile", reader)
                }

                13 -> {
                    flagMobileFlat =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("flagMobileFlat", "flag_mobile_flat", reader)
                }

                -1 -> {
                    // On -1 the unknown name has not been consumed yet, so it is skipped before
                    // its value. Unknown keys are therefore ignored whatever their shape. For
                    // example, {"row_ID":"7","extra":{"a":1}} consumes the whole nested "extra"
                    // object and carries on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in constructor-argument order, so only the first absent one is
        // reported. For {"row_ID":"7"} the error names pairId / pair_ID, even though twelve more
        // keys are also missing.
        return EarningsAlertsResponse.Alert(
            rowId = rowId ?: throw Util.missingProperty("rowId", "row_ID", reader),
            pairId = pairId ?: throw Util.missingProperty("pairId", "pair_ID", reader),
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            preReminderTime = preReminderTime ?: throw Util.missingProperty("preReminderTime", "pre_reminder_time", reader),
            active = active ?: throw Util.missingProperty("active", "active", reader),
            emailAlert = emailAlert ?: throw Util.missingProperty("emailAlert", "email_alert", reader),
            desktopAlert = desktopAlert ?: throw Util.missingProperty("desktopAlert", "desktop_alert", reader),
            wlDstId = wlDstId ?: throw Util.missingProperty("wlDstId", "wl_dst_ID", reader),
            company = company ?: throw Util.missingProperty("company", "company", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            countryId = countryId ?: throw Util.missingProperty("countryId", "country_ID", reader),
            flag = flag ?: throw Util.missingProperty("flag", "flag", reader),
            flagMobile = flagMobile ?: throw Util.missingProperty("flagMobile", "flag_mobile", reader),
            flagMobileFlat = flagMobileFlat ?: throw Util.missingProperty("flagMobileFlat", "flag_mobile_flat", reader),
        )
    }

    /**
     * value_ must be non-null, because null throws NullPointerException. Callers writing an
     * optional Alert must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse.Alert?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is always written, in this order, whatever order the keys arrived in when
        // read. The key spellings match the options table, so fromJson can read the output back.
        writer.beginObject()
        writer.name("row_ID")
        stringAdapter.toJson(writer, value_.rowId)

        writer.name("pair_ID")
        stringAdapter.toJson(writer, value_.pairId)

        writer.name("frequency")
        stringAdapter.toJson(writer, value_.frequency)

        writer.name("pre_reminder_time")
        stringAdapter.toJson(writer, value_.preReminderTime)

        writer.name("active")
        stringAdapter.toJson(writer, value_.active)

        writer.name("email_alert")
        stringAdapter.toJson(writer, value_.emailAlert)

        writer.name("desktop_alert")
        stringAdapter.toJson(writer, value_.desktopAlert)

        writer.name("wl_dst_ID")
        stringAdapter.toJson(writer, value_.wlDstId)

        writer.name("company")
        stringAdapter.toJson(writer, value_.company)

        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)

        writer.name("country_ID")
        stringAdapter.toJson(writer, value_.countryId)

        writer.name("flag")
        stringAdapter.toJson(writer, value_.flag)

        writer.name("flag_mobile")
        stringAdapter.toJson(writer, value_.flagMobile)

        writer.name("flag_mobile_flat")
        stringAdapter.toJson(writer, value_.flagMobileFlat)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which identifies the adapter when it appears
     * in logs or debugger output.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("EarningsAlertsResponse.Alert").append(')')
    }

}
