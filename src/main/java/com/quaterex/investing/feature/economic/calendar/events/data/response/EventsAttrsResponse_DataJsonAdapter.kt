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
 * Reads and writes the object {"events_attr": [...]}. Any other key is skipped, and the list is
 * required.
 */
internal class EventsAttrsResponse_DataJsonAdapter(moshi: y5g) : tad<EventsAttrsResponse.Data>() {
    private val options: cdd = cdd.a("events_attr")

    private val attrsAdapter: tad<List<EventsAttrsResponse.Attr>> =
            moshi.b(iem.C(List::class.java, EventsAttrsResponse.Attr::class.java), xq7.b, "attrs")

    @Suppress("UNCHECKED_CAST")
    public override fun fromJson(reader: fdd): EventsAttrsResponse.Data {
        var attrs1: List<EventsAttrsResponse.Attr>? = null
        reader.b()
        while (reader.n()) {
            // Index 0 is the position of "events_attr" in options. -1 means a name not in that
            // list, and its name and value are both skipped.
            when (reader.b0(this.options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
                0 -> {
                    attrs1 = this.attrsAdapter.fromJson(reader) as List<EventsAttrsResponse.Attr>?
                    if (attrs1 == null) {
                        throw uxp.l("attrs", "events_attr", reader)
                    }
                }
            }
        }
        reader.d()
        // Reached only when "events_attr" never appeared. An explicit null has already failed
        // inside the loop.
        if (attrs1 == null) {
            throw uxp.f("attrs", "events_attr", reader)
        }
        return EventsAttrsResponse.Data(attrs1)
    }

    public override fun toJson(writer: ced, value_: EventsAttrsResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("events_attr")
        this.attrsAdapter.toJson(writer, value_.attrs)
        writer.g()
    }

    /**
     * 46 is the exact length: 21 + 24 + 1 characters.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("EventsAttrsResponse.Data")
        append(')')
    }
}
