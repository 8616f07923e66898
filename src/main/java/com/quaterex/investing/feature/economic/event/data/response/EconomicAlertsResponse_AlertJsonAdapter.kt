/*
 * Maps one alert row between JSON and EconomicAlertsResponse.Alert, covering eleven keys from
 * row_ID to order. Every field is an optional string, so a single nullable string adapter reads
 * and writes all of them and fromJson raises no missing or null error of its own. Keys are matched
 * through options, unknown ones are skipped, and toJson writes the eleven keys back in the same
 * order.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EconomicAlertsResponse_AlertJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EconomicAlertsResponse.Alert>() {
    /**
     * The index that selectName returns is a position in this list and picks the when branch in
     * fromJson, from 0 for row_ID to 10 for order; adding or reordering a key means changing both
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "row_ID",
        "event_ID",
        "frequency",
        "pre_reminder_time",
        "preference",
        "active",
        "imgUrl",
        "currency",
        "country_Id",
        "flag",
        "order"
    )

    /**
     * Shared by all eleven fields. Moshi's string reading accepts JSON numbers and returns their
     * text, so an order of 3 arrives as the string 3, while a boolean or object in any field makes
     * the read fail.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rowID")

    override fun fromJson(reader: JsonReader): EconomicAlertsResponse.Alert {
        // Each local starts null and stays null when its key is missing or holds a JSON null; a
        // repeated key keeps its last value.
        var rowID: String? = null
        var eventID: String? = null
        var frequency: String? = null
        var preReminderTime: String? = null
        var preference: String? = null
        var active: String? = null
        var imgUrl: String? = null
        var currency: String? = null
        var countryId: String? = null
        var flag: String? = null
        var order: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> rowID = nullableStringAdapter.fromJson(reader)
                1 -> eventID = nullableStringAdapter.fromJson(reader)
                2 -> frequency = nullableStringAdapter.fromJson(reader)
                3 -> preReminderTime = nullableStringAdapter.fromJson(reader)
                4 -> preference = nullableStringAdapter.fromJson(reader)
                5 -> active = nullableStringAdapter.fromJson(reader)
                6 -> imgUrl = nullableStringAdapter.fromJson(reader)
                7 -> currency = nullableStringAdapter.fromJson(reader)
                8 -> countryId = nullableStringAdapter.fromJson(reader)
                9 -> flag = nullableStringAdapter.fromJson(reader)
                10 -> order = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return EconomicAlertsResponse.Alert(
            rowID = rowID,
            eventID = eventID,
            frequency = frequency,
            preReminderTime = preReminderTime,
            preference = preference,
            active = active,
            imgUrl = imgUrl,
            currency = currency,
            countryId = countryId,
            flag = flag,
            order = order
        )
    }

    override fun toJson(writer: JsonWriter, value: EconomicAlertsResponse.Alert?) {
        // A null Alert is rejected; the adapter must be wrapped with nullSafe() to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Null fields are passed to the writer rather than left out here, so whether they appear
        // as null depends on the writer's settings.
        writer.name("row_ID")
        nullableStringAdapter.toJson(writer, value.rowID)

        writer.name("event_ID")
        nullableStringAdapter.toJson(writer, value.eventID)

        writer.name("frequency")
        nullableStringAdapter.toJson(writer, value.frequency)

        writer.name("pre_reminder_time")
        nullableStringAdapter.toJson(writer, value.preReminderTime)

        writer.name("preference")
        nullableStringAdapter.toJson(writer, value.preference)

        writer.name("active")
        nullableStringAdapter.toJson(writer, value.active)

        writer.name("imgUrl")
        nullableStringAdapter.toJson(writer, value.imgUrl)

        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)

        writer.name("country_Id")
        nullableStringAdapter.toJson(writer, value.countryId)

        writer.name("flag")
        nullableStringAdapter.toJson(writer, value.flag)

        writer.name("order")
        nullableStringAdapter.toJson(writer, value.order)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EconomicAlertsResponse.Alert)"
}
