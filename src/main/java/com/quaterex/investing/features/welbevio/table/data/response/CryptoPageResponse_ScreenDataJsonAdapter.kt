/*
 * Converts CryptoPageResponse.ScreenData to and from a JSON object with keys "next_page" and
 * "crypto_data". fromJson scans the object once, storing matches into nullable locals, then builds
 * ScreenData. "crypto_data" must be present and non-null, while "next_page" may be null or absent.
 * toJson writes both keys in fixed order and rejects a null ScreenData.
 */
package com.quaterex.investing.features.welbevio.table.data.response

import com.quaterex.investing.features.welbevio.table.data.response.CryptoPageResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CryptoPageResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("next_page", "crypto_data")
    
    /**
     * Asking for the boxed Int type gives an adapter that decodes a JSON null to null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "nextPage")
    
    /**
     * Each array element is decoded by the InstrumentResponse adapter that Moshi resolves.
     */
    private val instrumentsAdapter: JsonAdapter<List<InstrumentResponse>> = 
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InstrumentResponse::class.java),
            emptySet(),
            "instruments"
        )
    
    override fun fromJson(reader: JsonReader): ScreenData {
        var nextPage: Int? = null
        var instruments: List<InstrumentResponse>? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so a null or absent "next_page" both leave nextPage
                // null. For example, {"crypto_data": []} gives nextPage = null and an empty
                // instrument list.
                0 -> nextPage = nullableIntAdapter.fromJson(reader)
                1 -> instruments = instrumentsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instruments", "crypto_data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Only instruments is enforced here, and nextPage passes through exactly as read.
        return ScreenData(
            nextPage = nextPage,
            instruments = instruments ?: throw Util.missingProperty("instruments", "crypto_data", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value: ScreenData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("next_page")
        nullableIntAdapter.toJson(writer, value.nextPage)
        writer.name("crypto_data")
        instrumentsAdapter.toJson(writer, value.instruments)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CryptoPageResponse.ScreenData)"
    }
}
