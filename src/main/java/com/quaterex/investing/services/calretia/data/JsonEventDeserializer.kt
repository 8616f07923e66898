/*
 * Turns a socket event JSON object into a CalreTiaSocketEvent through Gson. Price fields are read
 * as text with commas removed, so an absent or unparsable price becomes 0.0 instead of failing the
 * parse. pid, last_dir and timestamp are read directly and must be present.
 */
package com.quaterex.investing.services.calretia.data

import app.live.CalreTiaSocketEvent
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class JsonEventDeserializer : JsonDeserializer<CalreTiaSocketEvent> {
    /**
     * Example: "1,234.5" loses its comma and becomes 1234.5, while an absent element or text such
     * as "-" gives 0.0.
     */
    private fun parseDouble(json: JsonElement?): Double = json?.asString
        ?.replace(",", "")
        ?.toDoubleOrNull()
        ?: 0.0

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CalreTiaSocketEvent {
        val pid = json.asJsonObject["pid"].asLong
        val lastDir = json.asJsonObject["last_dir"].asString
        val last = parseDouble(json.asJsonObject["last_numeric"])
        val low = parseDouble(json.asJsonObject["low"])
        val high = parseDouble(json.asJsonObject["high"])
        val bid = parseDouble(json.asJsonObject["bid"])
        val ask = parseDouble(json.asJsonObject["ask"])
        val change = parseDouble(json.asJsonObject["pc"])
        // pcp and turnover are kept as raw strings and are null when the key is absent.
        val changePerc = json.asJsonObject["pcp"]?.asString
        val volume = json.asJsonObject["turnover"]?.asString
        val timestamp = json.asJsonObject["timestamp"].asLong

        return CalreTiaSocketEvent(pid, lastDir, last, low, high, bid, ask, change, changePerc, volume, timestamp)
    }
}
