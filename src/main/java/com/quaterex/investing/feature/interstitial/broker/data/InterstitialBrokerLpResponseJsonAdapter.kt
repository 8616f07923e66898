/*
 * Converts InterstitialBrokerLpResponse to and from JSON by reading one required system key and
 * handing its value to the SystemResponse adapter, which in turn parses the nested messages.
 * fromJson skips unknown keys and throws when system is null or absent, and toJson refuses a null
 * response.
 */
package com.quaterex.investing.feature.interstitial.broker.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InterstitialBrokerLpResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InterstitialBrokerLpResponse>() {

    /**
     * Index 0 here must match the when branch for system; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("system")

    /**
     * Fetched from Moshi when this adapter is built, so SystemResponse and its nested types must
     * be resolvable then.
     */
    private val systemResponseAdapter: JsonAdapter<SystemResponse> =
        moshi.adapter(SystemResponse::class.java, emptySet(), "system")


    override fun fromJson(reader: JsonReader): InterstitialBrokerLpResponse {
        var system: SystemResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under system throws; a repeated system key keeps the last parsed
                // value.
                0 -> system =
                    systemResponseAdapter.fromJson(reader) ?: throw unexpectedNull("system",
                        "system", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The check for an absent key runs only after the whole object is consumed, e.g. an input
        // of just an unknown key is skipped and then fails here.
        reader.endObject()
        return InterstitialBrokerLpResponse(
            system = system ?: throw missingProperty("system", "system", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: InterstitialBrokerLpResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system")
        systemResponseAdapter.toJson(writer, value_.system)
        writer.endObject()
    }

    
    override fun toString(): String = "GeneratedJsonAdapter(InterstitialBrokerLpResponse)"
    
    
}
