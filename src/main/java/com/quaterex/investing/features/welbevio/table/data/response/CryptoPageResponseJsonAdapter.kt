/*
 * Converts CryptoPageResponse to and from a JSON object whose only known key is "data". Each
 * element of that array is decoded by the Data adapter that Moshi resolves for the list type built
 * here. fromJson requires "data" to be present and non-null, skipping any other keys, and toJson
 * writes the single "data" key.
 */
package com.quaterex.investing.features.welbevio.table.data.response

import com.quaterex.investing.features.welbevio.table.data.response.CryptoPageResponse.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CryptoPageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoPageResponse>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    
    /**
     * The parameterized List<Data> type lets Moshi's collection adapter decode each array element
     * as Data. An empty array yields an empty list, which is accepted.
     */
    private val listDataAdapter: JsonAdapter<List<Data>> = 
        moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(), "data")
    
    override fun fromJson(reader: JsonReader): CryptoPageResponse {
        var data: List<Data>? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = listDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // If data is still null here, the key never appeared, so it is reported as missingProperty
        // rather than unexpectedNull.
        return CryptoPageResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value: CryptoPageResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        listDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CryptoPageResponse)"
    }
}
