package com.quaterex.investing.feature.economic.calendar.events.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

/**
 * Unwraps each element of EventsResponse.data, which has the shape {"screen_data": {...}}. Only
 * that key is read.
 */
internal class EventsResponse_DataJsonAdapter(moshi: y5g) : tad<EventsResponse.Data>() {
    private val options: cdd = cdd.a("screen_data")

    private val screenDataAdapter: tad<EventsResponse.ScreenData> =
            moshi.b(EventsResponse.ScreenData::class.java, xq7.b, "screenData")

    public override fun fromJson(reader: fdd): EventsResponse.Data {
        var screenData: EventsResponse.ScreenData? = null
        reader.b()
        while (reader.n()) {
            // Branch 0 matches "screen_data", the only name in options. -1 skips any other key
            // together with its value.
            when (reader.b0(this.options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
                0 -> {
                    screenData = this.screenDataAdapter.fromJson(reader)
                    // This check rejects an explicit JSON null. The one after the loop rejects a
                    // missing key.
                    if (screenData == null) {
                        throw uxp.l("screenData", "screen_data", reader)
                    }
                }
            }
        }
        reader.d()
        if (screenData == null) {
            throw uxp.f("screenData", "screen_data", reader)
        }
        return EventsResponse.Data(screenData)
    }

    public override fun toJson(writer: ced, value_: EventsResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("screen_data")
        this.screenDataAdapter.toJson(writer, value_.screenData)
        writer.g()
    }

    /**
     * 41 = 21 + 19 + 1 characters.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("EventsResponse.Data")
        append(')')
    }
}
