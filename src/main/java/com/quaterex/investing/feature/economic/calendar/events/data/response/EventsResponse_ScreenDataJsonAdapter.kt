package com.quaterex.investing.feature.economic.calendar.events.data.response

import unnamed.Assertions
import unnamed.Helpers
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

/**
 * Both lists are required: an absent or null events_data or holiday_data makes fromJson throw.
 * Empty lists are accepted.
 */
class EventsResponse_ScreenDataJsonAdapter(moshi: y5g) : tad<EventsResponse.ScreenData>() {
    /**
     * This order matches the branch numbers in fromJson.
     */
    private val options = cdd.a("events_data", "holiday_data")

    private val eventsAdapter: tad<List<@JvmSuppressWildcards EventsResponse.Event>> =
        moshi.b(iem.C(List::class.java, EventsResponse.Event::class.java),
            xq7.b, "events")

    private val holidaysAdapter: tad<List<@JvmSuppressWildcards EventsResponse.Holiday>> =
        moshi.b(iem.C(List::class.java, EventsResponse.Holiday::class.java),
            xq7.b, "holidays")

    override fun fromJson(reader: fdd): EventsResponse.ScreenData {
        reader.b()
        var events: List<EventsResponse.Event>? = null
        var holidays: List<EventsResponse.Holiday>? = null
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }

                0 -> {
                    events = eventsAdapter.fromJson(reader)
                    if (events == null) {
                        throw uxp.l("events", "events_data", reader)
                    }
                }

                1 -> {
                    holidays = holidaysAdapter.fromJson(reader)
                    if (holidays == null) {
                        throw uxp.l("holidays", "holiday_data", reader)
                    }
                }
            }
        }
        reader.d()
        // These checks are reached only when a key never appeared; null values already threw
        // inside the loop.
        if (events == null) {
            throw uxp.f("events", "events_data", reader)
        }
        if (holidays == null) {
            throw uxp.f("holidays", "holiday_data", reader)
        }
        return EventsResponse.ScreenData(events, holidays)
    }

    override fun toJson(writer: ced, value_: EventsResponse.ScreenData?) {
        // A null value writes nothing, so nullable input needs the adapter wrapped as the message
        // says.
        if (value_ == null) {
            Assertions.s("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.b()
        writer.r("events_data")
        eventsAdapter.toJson(writer, value_.events)

        writer.r("holiday_data")
        holidaysAdapter.toJson(writer, value_.holidays)

        writer.g()
    }

    /**
     * 47 is the length of the adapter name that follows.
     */
    override fun toString(): String = Helpers.g(47, "GeneratedJsonAdapter(EventsResponse.ScreenData)")
}
