/*
 * Decodes one JSON object into a CalreTiaEvent and writes it back out, as a Moshi adapter pair.
 * fromJson reads through a peeked copy of the reader and always consumes the original value
 * afterwards, so a malformed object becomes null and the stream is not left partway through a
 * value.
 */
package com.quaterex.investing.services.calretia.data

import unnamed.CalreTiaEvent
import app.numbers.NumberParser
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import com.squareup.moshi.FromJson

class JsonEventAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): CalreTiaEvent? {
        // Reading from the peeked reader leaves the original untouched; the finally block then
        // skips the whole value on the original, whether parsing succeeded or failed.
        val peeked = reader.peekJson()
        return try {
            peeked.beginObject()

            // Keys absent from the JSON keep these starting values, so an empty object yields pid
            // 0, an empty lastDir and null for the six nullable fields; a repeated key overwrites
            // the earlier value.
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

            while (peeked.hasNext()) {
                when (peeked.nextName()) {
                    "pid" -> pid = peeked.nextLong()
                    "low" -> low = NumberParser.parseDouble(peeked.nextString())
                    "pc" -> pc = NumberParser.parseDouble(peeked.nextString())
                    "turnover" -> turnover = peeked.nextString()
                    "last_numeric" -> lastNumeric = peeked.nextDouble()
                    "last_dir" -> lastDir = peeked.nextString()
                    "bid" -> bid = NumberParser.parseDouble(peeked.nextString())
                    "ask" -> ask = NumberParser.parseDouble(peeked.nextString())
                    "high" -> high = NumberParser.parseDouble(peeked.nextString())
                    "pcp" -> pcp = peeked.nextString()
                    "timestamp" -> timestamp = peeked.nextLong()
                    else -> peeked.skipValue()
                }
            }

            peeked.endObject()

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
            // Any failure becomes null. For example, a literal null makes beginObject throw, this
            // returns null, and the finally still skips that null on the original reader.
            null
        } finally {
            reader.skipValue()
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: CalreTiaEvent?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("pid").value(value.pid)
        writer.name("last_dir").value(value.lastDir)
        writer.name("last_numeric").value(value.lastNumeric)
        // Null nullable properties are left out entirely, while pid, last_dir, last_numeric, pc
        // and timestamp are always written.
        value.low?.let { writer.name("low").value(it) }
        value.high?.let { writer.name("high").value(it) }
        value.bid?.let { writer.name("bid").value(it) }
        value.ask?.let { writer.name("ask").value(it) }
        writer.name("pc").value(value.pc)
        value.pcp?.let { writer.name("pcp").value(it) }
        value.turnover?.let { writer.name("turnover").value(it) }
        writer.name("timestamp").value(value.timestamp)
        writer.endObject()
    }
}
