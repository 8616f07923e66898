/*
 * Converts ValreTraResponse to and from JSON. "data" is read as a list of Data through Moshi's
 * list adapter, which in turn uses the Data adapter, and "system" goes through a nullable System
 * adapter. "data" must be present and non-null, while "system" may be absent or null. Unknown keys
 * are skipped, and toJson writes "data" and then "system".
 */
package com.quaterex.investing.features.watchlist.user.data.response

import com.quaterex.investing.features.watchlist.user.data.response.ValreTraResponse.Data
import com.quaterex.investing.features.watchlist.user.data.response.ValreTraResponse.System
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ValreTraResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ValreTraResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "system")

    private val listOfDataAdapter: JsonAdapter<List<Data>>

    private val systemAdapter: JsonAdapter<System?>

    init {
        // Built from List and Data, so Moshi supplies a list adapter that delegates each element
        // to the Data adapter.
        val listOfDataAdapter: JsonAdapter<List<Data>> = moshi.adapter(Types.newParameterizedType(List::class.java,
                Data::class.java), emptySet(), "data")
        this.listOfDataAdapter = listOfDataAdapter
        val systemAdapter: JsonAdapter<System?> = moshi.adapter(System::class.java, emptySet(), "system")
        this.systemAdapter = systemAdapter
    }

    public override fun fromJson(reader: JsonReader): ValreTraResponse {
        // The trailing underscore carries into the error messages below, which quote "data_" as
        // the property name.
        var data_: List<Data>? = null
        var system: System? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val data__: List<Data> = listOfDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_",
                            "data", reader)
                    data_ = data__
                }
                1 -> {
                    // An explicit null and an absent key both leave system null, so construction
                    // needs no check for it.
                    system = systemAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"data":[]} gives an empty list and a null system, while {"system":{}} throws
        // because data is missing.
        val result = ValreTraResponse(
        data = data_ ?: throw missingProperty("data_", "data", reader),
                system = system
        )
        return result
    }

    public override fun toJson(writer: JsonWriter, value: ValreTraResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDataAdapter.toJson(writer, value.data)
        writer.name("system")
        systemAdapter.toJson(writer, value.system)
        writer.endObject()
    }

    /**
     * 43 is only the builder's initial capacity and does not limit the text.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ValreTraResponse")
        append(')')
    }
}
