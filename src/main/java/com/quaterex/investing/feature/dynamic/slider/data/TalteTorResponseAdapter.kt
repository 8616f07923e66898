/*
 * Decodes a TalteTorConfigResponse by first reading its type field and then handing the whole
 * object to the adapter for the matching subtype: Default for "regular" and Pro for "pro".
 * Encoding does the reverse, writing the type tag and then the subtype's fields into one flat
 * object.
 */
package com.quaterex.investing.feature.dynamic.slider.data

import com.quaterex.investing.feature.dynamic.slider.data.response.TalteTorConfigResponse
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

class TalteTorResponseAdapter : JsonAdapter<TalteTorConfigResponse>() {

    /**
     * Scans the keys of the current object until it finds type and returns that value as a string.
     * Other values are skipped, and an object without type throws. It stops partway through the
     * object, so it is only called on a peeked copy.
     */
    private fun readType(jsonReader: JsonReader) : String{
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val nextName = jsonReader.nextName()
            if (nextName == "type") {
                return jsonReader.nextString()
            }
            jsonReader.skipValue()
        }
        throw IllegalArgumentException("Unknown type")
    }
    @FromJson
    override fun fromJson(jsonReader: JsonReader): TalteTorConfigResponse {
        // Retrieve the type property from the JSON object
        val moshi = Moshi.Builder().build()
        // peekJson gives an independent cursor, so reading ahead for type leaves jsonReader at the
        // start of the object for the subtype adapter, wherever type appears among the keys.
        val reader = jsonReader.peekJson()
        val type = readType(reader)

        // Decode the object based on the type property
        return when (type) {
            "regular" -> {
                // A subtype adapter returns null for a JSON null, and the trailing elvis turns
                // that into an exception.
                val adapter = moshi.adapter(TalteTorConfigResponse.Default::class.java)
                adapter.fromJson(jsonReader)
            }
            "pro" -> {
                val adapter = moshi.adapter(TalteTorConfigResponse.Pro::class.java)
                adapter.fromJson(jsonReader)
            }
            else -> throw IllegalArgumentException("Unknown type: $type")
        } ?: throw IllegalArgumentException("Unknown type")
    }

    @ToJson
    override fun toJson(jsonWriter: JsonWriter, response: TalteTorConfigResponse?) {
        val moshi = Moshi.Builder().build()
        jsonWriter.beginObject()
        // While flattening, the delegate's own beginObject and endObject emit no braces, so its
        // fields land beside type in this object, as in {"type":"pro", followed by the Pro
        // fields}.
        val flattenToken = jsonWriter.beginFlatten()
        when (response) {
            is TalteTorConfigResponse.Default -> {
                jsonWriter.name("type")
                jsonWriter.value("regular")
                val adapter = moshi.adapter(TalteTorConfigResponse.Default::class.java)
                adapter.toJson(jsonWriter, response)
            }
            is TalteTorConfigResponse.Pro -> {
                jsonWriter.name("type")
                jsonWriter.value("pro")
                val adapter = moshi.adapter(TalteTorConfigResponse.Pro::class.java)
                adapter.toJson(jsonWriter, response)
            }
            else -> throw IllegalArgumentException("Unknown type")
        }
        // Flattening must end before endObject so that the outer object closes the brace opened
        // above.
        jsonWriter.endFlatten(flattenToken)
        jsonWriter.endObject()
    }
}
