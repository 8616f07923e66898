package com.quaterex.investing.feature.economic.calendar.events.data.response

import unnamed.Assertions
import unnamed.Helpers
import unnamed.IntFormat
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

/**
 * Every field is required: a key that is missing or holds null makes fromJson throw, so no Holiday
 * is built from partial data.
 */
class EventsResponse_HolidayJsonAdapter(moshi: y5g) : tad<EventsResponse.Holiday>() {
    /**
     * Branch numbers in fromJson follow this order, so reordering these names means renumbering
     * those branches.
     */
    private val options = cdd.a("holiday_name",
        "country_name_translated",
        "country_ID",
        "flag_link",
        "holiday_early_close",
        "holiday_start_timestamp")

    private val stringAdapter = moshi.b(String::class.java, xq7.b, "name")

    private val longAdapter = moshi.b(Long::class.javaPrimitiveType!!, xq7.b, "timestamp")

    override fun fromJson(reader: fdd): EventsResponse.Holiday {
        reader.b()
        var name: String? = null
        var countryName: String? = null
        var countryId: String? = null
        var flagUrl: String? = null
        var earlyClose: String? = null
        var timestamp: Long? = null
        while (reader.n()) {
            // If a key repeats, its last value wins.
            when (reader.b0(options)) {
                -1 -> {
                    // Keys not listed in options take this branch and set no field.
                    reader.d0()
                    reader.e0()
                }

                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw uxp.l("name", "holiday_name", reader)
                    }
                }

                1 -> {
                    countryName = stringAdapter.fromJson(reader)
                    if (countryName == null) {
                        throw uxp.l("countryName", "country_name_translated", reader)
                    }
                }

                2 -> {
                    countryId = stringAdapter.fromJson(reader)
                    if (countryId == null) {
                        throw uxp.l("countryId", "country_ID", reader)
                    }
                }

                3 -> {
                    flagUrl = stringAdapter.fromJson(reader)
                    if (flagUrl == null) {
                        throw uxp.l("flagUrl", "flag_link", reader)
                    }
                }

                4 -> {
                    earlyClose = stringAdapter.fromJson(reader)
                    if (earlyClose == null) {
                        throw uxp.l("earlyClose", "holiday_early_close", reader)
                    }
                }

                5 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw uxp.l("timestamp", "holiday_start_timestamp", reader)
                    }
                }
            }
        }
        reader.d()
        // These checks catch keys that never appeared; the checks inside the loop catch keys that
        // were present but null.
        if (name == null) {
            throw uxp.f("name", "holiday_name", reader)
        }
        if (countryName == null) {
            throw uxp.f("countryName", "country_name_translated", reader)
        }
        if (countryId == null) {
            throw uxp.f("countryId", "country_ID", reader)
        }
        if (flagUrl == null) {
            throw uxp.f("flagUrl", "flag_link", reader)
        }
        if (earlyClose == null) {
            throw uxp.f("earlyClose", "holiday_early_close", reader)
        }
        if (timestamp == null) {
            throw uxp.f("timestamp", "holiday_start_timestamp", reader)
        }
        return EventsResponse.Holiday(name, countryName, countryId, flagUrl, earlyClose, timestamp)
    }

    override fun toJson(writer: ced, value_: EventsResponse.Holiday?) {
        // A null value writes nothing and returns, so nullable values need the adapter wrapped as
        // the message says.
        if (value_ == null) {
            Assertions.s("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.b()
        // The names written here must match options so the output reads back through fromJson.
        writer.r("holiday_name")
        stringAdapter.toJson(writer, value_.name)

        writer.r("country_name_translated")
        stringAdapter.toJson(writer, value_.countryName)

        writer.r("country_ID")
        stringAdapter.toJson(writer, value_.countryId)

        writer.r("flag_link")
        stringAdapter.toJson(writer, value_.flagUrl)

        writer.r("holiday_early_close")
        stringAdapter.toJson(writer, value_.earlyClose)

        writer.r("holiday_start_timestamp")
        // Writes the timestamp and closes the object
        IntFormat.v(value_.timestamp, longAdapter, writer)
    }

    /**
     * 44 is the length of the adapter name that follows.
     */
    override fun toString(): String = Helpers.g(44, "GeneratedJsonAdapter(EventsResponse.Holiday)")
}
