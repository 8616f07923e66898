package com.quaterex.investing.feature.economic.calendar.events.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

internal class EventsAttrsResponseJsonAdapter(moshi: y5g) : tad<EventsAttrsResponse>() {
    private val options: cdd = cdd.a(
            "data",
            )

    /**
     * Data is parsed by an adapter obtained from the moshi instance, not inline.
     */
    private val dataAdapter: tad<EventsAttrsResponse.Data> =
            moshi.b(EventsAttrsResponse.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: fdd): EventsAttrsResponse {
        var _data: EventsAttrsResponse.Data? = null

        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.d0()
                    reader.e0()
                }
                0 -> {
                    // The error names the property "data_" while the JSON key is "data".
                    _data = dataAdapter.fromJson(reader) ?: throw uxp.l("data_", "data",
                            reader)
                }
            }
        }
        reader.d()

        val __data = _data
        // An absent data key throws; an empty object never yields a default.
        if (__data == null) {
            throw uxp.f("data_", "data", reader)
        }
        val _result = EventsAttrsResponse(
                data = __data
        )
        return _result
    }

    override fun toJson(writer: ced, value_: EventsAttrsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes only the data key; unknown keys skipped while reading are dropped.
        writer.b()
        writer.r("data")
        dataAdapter.toJson(writer, value_.data)
        writer.g()
    }

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(EventsAttrsResponse)")
    }
}
