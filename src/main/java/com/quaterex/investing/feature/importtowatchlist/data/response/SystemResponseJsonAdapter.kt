/*
 * Reads and writes a SystemResponse whose only key, system, is handed to the adapter Moshi returns
 * for System. The key is optional: when it is absent, the field stays null. Unknown keys are
 * skipped.
 */
package com.quaterex.investing.feature.importtowatchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [SystemResponse].
 */
class SystemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SystemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("system")

    private val systemAdapter: JsonAdapter<System?> =
        moshi.adapter(System::class.java, emptySet(), "system")

    override fun fromJson(reader: JsonReader): SystemResponse {
        var system: System? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The adapter's result is stored unchecked, so whatever it returns for a JSON null
                // becomes the field's value.
                0 -> system = systemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SystemResponse(system = system)
    }

    override fun toJson(writer: JsonWriter, value: SystemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system")
        systemAdapter.toJson(writer, value.system)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(36) { append("GeneratedJsonAdapter(").append("SystemResponse").append(')') }
}
