/*
 * Converts between WatchlistDataScreenResponse and a JSON object with the keys screen_ID, system
 * and screen_data. fromJson matches each name by index against the options and skips unknown keys.
 * It passes each value to the String, WatchlistDataSystemResponse or WatchlistScreenData adapter.
 * screen_ID and screen_data are required and must not be null, while system may be absent or null.
 * toJson writes all three keys in that same order.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WatchlistDataScreenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WatchlistDataScreenResponse>() {
    /**
     * The positions 0, 1 and 2 here are the branch numbers used in fromJson, so this order and
     * those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_ID", "system", "screen_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "screenId")

    /**
     * The adapter is typed as nullable, so a JSON null for system is kept as null instead of
     * raising an error.
     */
    private val systemAdapter: JsonAdapter<WatchlistDataSystemResponse?> = moshi.adapter(WatchlistDataSystemResponse::class.java,
                                                                                       emptySet(),
                                                                                       "system")

    private val screenDataAdapter: JsonAdapter<WatchlistScreenData> = moshi.adapter(WatchlistScreenData::class.java,
                                                                                  emptySet(),
                                                                                  "screenData")

    override fun fromJson(reader: JsonReader): WatchlistDataScreenResponse {
        var screenId: String? = null
        var system: WatchlistDataSystemResponse? = null
        var screenData: WatchlistScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: the name is not consumed by selectName, so both the name and
                    // its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> screenId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenId", "screen_ID", reader)

                // There is no null check here: a null or missing system both reach the constructor
                // as null.
                1 -> system = systemAdapter.fromJson(reader)
                2 -> screenData = screenDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
            }
        }
        reader.endObject()
        // Only the two required fields are checked. For example, {"screen_ID":"x","system":null}
        // fails because screen_data is missing, while system stays null.
        return WatchlistDataScreenResponse(screenId = screenId
            ?: throw Util.missingProperty("screenId", "screen_ID", reader), system = system, screenData = screenData
            ?: throw Util.missingProperty("screenData", "screen_data", reader))
    }

    override fun toJson(writer: JsonWriter, value: WatchlistDataScreenResponse?) {
        // Null is refused here; use nullSafe() to write a null response.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_ID")
        stringAdapter.toJson(writer, value.screenId)
        // The system name is written for every value, whether or not system is null.
        writer.name("system")
        systemAdapter.toJson(writer, value.system)
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("WatchlistDataScreenResponse").append(')')
    }
}
