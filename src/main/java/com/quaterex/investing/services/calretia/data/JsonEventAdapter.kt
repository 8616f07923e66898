package com.quaterex.investing.services.calretia.data

import unnamed.CalreTiaEvent
import unnamed.NumberParser
import unnamed.ced
import unnamed.fdd
import unnamed.t0p
import unnamed.u2a

class JsonEventAdapter {

    @u2a
    fun fromJson(reader: fdd): CalreTiaEvent? {
        // Any exception while reading yields null, so a malformed event is dropped instead of
        // failing the caller.
        return try {
            reader.b()

            // Keys missing from the object leave these initial values in the event, while low,
            // high, bid and ask stay null.
            var pid = 0L
            var lastDir = ""
            var lastNumeric = 0.0
            var low: Double? = null
            var high: Double? = null
            var bid: Double? = null
            var ask: Double? = null
            var pc = 0.0
            var pcp: String? = null
            var turnover: String? = null
            var timestamp = 0L

            while (reader.n()) {
                when (reader.z()) {
                    "pid" -> pid = reader.x()
                    "low" -> low = NumberParser.parseDouble(reader.M())
                    "pc" -> pc = NumberParser.parseDouble(reader.M())
                    "turnover" -> turnover = reader.M()
                    "last_numeric" -> lastNumeric = reader.u()
                    "last_dir" -> lastDir = reader.M()
                    "bid" -> bid = NumberParser.parseDouble(reader.M())
                    "ask" -> ask = NumberParser.parseDouble(reader.M())
                    "high" -> high = NumberParser.parseDouble(reader.M())
                    "pcp" -> pcp = reader.M()
                    "timestamp" -> timestamp = reader.x()
                    else -> reader.e0()
                }
            }

            reader.d()

            CalreTiaEvent(
                pid = pid,
                lastDir = lastDir,
                lastNumeric = lastNumeric,
                low = low,
                high = high,
                bid = bid,
                ask = ask,
                pc = pc,
                pcp = pcp,
                turnover = turnover,
                timestamp = timestamp,
            )
        } catch (e: Exception) {
            null
        }
    }

    @t0p
    fun toJson(writer: ced, value: CalreTiaEvent?) {
        // A null event returns before any object is started.
        if (value == null) {
            writer.u()
            return
        }

        writer.b()
        writer.r("pid").M(value.pid)
        writer.r("last_dir").Z(value.lastDir)
        writer.r("last_numeric").I(value.lastNumeric)
        // Null optional fields are omitted rather than written, and fromJson leaves omitted keys
        // null, so they round-trip.
        value.low?.let { writer.r("low").I(it) }
        value.high?.let { writer.r("high").I(it) }
        value.bid?.let { writer.r("bid").I(it) }
        value.ask?.let { writer.r("ask").I(it) }
        writer.r("pc").I(value.pc)
        value.pcp?.let { writer.r("pcp").Z(it) }
        value.turnover?.let { writer.r("turnover").Z(it) }
        writer.r("timestamp").M(value.timestamp)
        writer.g()
    }
}
