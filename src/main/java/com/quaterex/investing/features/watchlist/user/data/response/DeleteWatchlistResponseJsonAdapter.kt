/*
 * Converts DeleteWatchlistResponse to and from JSON by reading and writing a single "system" key
 * and handing its value to Moshi's adapter for the nested System type. Reading fails when "system"
 * is absent or null. Unknown keys are skipped, so extra fields in the payload do not stop parsing.
 */
package com.quaterex.investing.features.watchlist.user.data.response

import com.quaterex.investing.features.watchlist.user.data.response.DeleteWatchlistResponse.System
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeleteWatchlistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteWatchlistResponse>() {
    /**
     * Option index 0 matches "system"; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("system")

    private val systemAdapter: JsonAdapter<System>

    init {
        // Looked up once here so every fromJson and toJson call reuses it; the last argument names
        // the property in Moshi's error messages.
        val systemAdapter: JsonAdapter<System> = moshi.adapter(System::class.java, emptySet(), "system")
        this.systemAdapter = systemAdapter
    }

    public override fun fromJson(reader: JsonReader): DeleteWatchlistResponse {
        var system: System? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "system" fails here instead of being stored; if the key
                    // repeats, the last value wins.
                    val system_: System = systemAdapter.fromJson(reader) ?: throw unexpectedNull("system",
                            "system", reader)
                    system = system_
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is known only after the whole object is read, so the required check comes after
        // endObject.
        val result = DeleteWatchlistResponse(
        system = system ?: throw missingProperty("system", "system", reader)
        )
        return result
    }

    public override fun toJson(writer: JsonWriter, value: DeleteWatchlistResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system")
        systemAdapter.toJson(writer, value.system)
        writer.endObject()
    }

    /**
     * 45 fits exactly: 21 characters of prefix, 23 for the class name and one for the parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DeleteWatchlistResponse")
        append(')')
    }
}
