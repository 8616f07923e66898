package com.quaterex.investing.feature.economic.calendar.events.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

/**
 * Top level of the events payload: {"data": [...]}. Unknown keys are ignored. "data" must be
 * present and non-null, but an empty list passes both checks.
 */
internal class EventsResponseJsonAdapter(moshi: y5g) : tad<EventsResponse>() {
    private val options: cdd = cdd.a("data")

    private val dataAdapter: tad<List<EventsResponse.Data>> =
            moshi.b(iem.C(List::class.java, EventsResponse.Data::class.java), xq7.b, "data")

    @Suppress("UNCHECKED_CAST")
    public override fun fromJson(reader: fdd): EventsResponse {
        var data_: List<EventsResponse.Data>? = null
        reader.b()
        while (reader.n()) {
            when (reader.b0(this.options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
                0 -> {
                    data_ = this.dataAdapter.fromJson(reader) as List<EventsResponse.Data>?
                    if (data_ == null) {
                        throw uxp.l("data_", "data", reader)
                    }
                }
            }
        }
        reader.d()
        // Reached only when the key never appeared in the object.
        if (data_ == null) {
            throw uxp.f("data_", "data", reader)
        }
        return EventsResponse(data_)
    }

    public override fun toJson(writer: ced, value_: EventsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("data")
        this.dataAdapter.toJson(writer, value_.data)
        writer.g()
    }

    /**
     * 36 = 21 + 14 + 1 characters.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("EventsResponse")
        append(')')
    }
}
