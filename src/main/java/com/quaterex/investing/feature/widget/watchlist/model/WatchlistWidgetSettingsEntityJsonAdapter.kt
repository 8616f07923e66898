/*
 * Reads and writes WatchlistWidgetSettingsEntity as a JSON object with the keys watchlistId,
 * watchlistName and isPreMarketEnabled. Each value is delegated to a Moshi adapter for its type,
 * and unknown keys are skipped when reading. A null value or a missing key throws rather than
 * producing a partial entity.
 */
package com.quaterex.investing.feature.widget.watchlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WatchlistWidgetSettingsEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WatchlistWidgetSettingsEntity>() {
    /**
     * selectName returns an index into this list, so its order must match the 0, 1 and 2 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("watchlistId", "watchlistName", "isPreMarketEnabled")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "watchlistId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "watchlistName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPreMarketEnabled")

    override fun toString(): String = "GeneratedJsonAdapter(WatchlistWidgetSettingsEntity)"

    override fun fromJson(reader: JsonReader): WatchlistWidgetSettingsEntity {
        // Each local stays null until its key is read; a key repeated in the input overwrites the
        // earlier value.
        var watchlistId: Long? = null
        var watchlistName: String? = null
        var isPreMarketEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a present key throws at once, so {"watchlistId":null} fails here
                // rather than at the missing-property check.
                0 -> watchlistId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("watchlistId", "watchlistId", reader)
                1 -> watchlistName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("watchlistName", "watchlistName", reader)
                2 -> isPreMarketEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPreMarketEnabled", "isPreMarketEnabled", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never read leaves its local null; for example, an object holding only
        // watchlistId throws for watchlistName.
        return WatchlistWidgetSettingsEntity(
            watchlistId = watchlistId ?: throw Util.missingProperty("watchlistId", "watchlistId", reader),
            watchlistName = watchlistName ?: throw Util.missingProperty("watchlistName", "watchlistName", reader),
            isPreMarketEnabled = isPreMarketEnabled ?: throw Util.missingProperty("isPreMarketEnabled", "isPreMarketEnabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WatchlistWidgetSettingsEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the same keys fromJson matches, so the output can be read back.
        writer.beginObject()
        writer.name("watchlistId")
        longAdapter.toJson(writer, value.watchlistId)
        writer.name("watchlistName")
        stringAdapter.toJson(writer, value.watchlistName)
        writer.name("isPreMarketEnabled")
        booleanAdapter.toJson(writer, value.isPreMarketEnabled)
        writer.endObject()
    }
}
