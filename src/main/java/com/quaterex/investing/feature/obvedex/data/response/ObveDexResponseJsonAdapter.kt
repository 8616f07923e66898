/*
 * Converts ObveDexResponse to and from JSON with Moshi's streaming JsonReader and JsonWriter. A
 * single FairValueDataResponse adapter, taken from the Moshi instance at construction, handles
 * both top_overvalued and top_undervalued. fromJson reads the keys in any order, keeps the last
 * value seen for each known key and skips unknown keys. It builds the response only after the
 * object closes, and throws if either key was absent or null.
 */
package com.quaterex.investing.feature.obvedex.data.response

import com.squareup.moshi.internal.Util
import com.quaterex.investing.feature.obvedex.data.response.ObveDexResponse.FairValueDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ObveDexResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ObveDexResponse>() {
    /**
     * selectName returns each key's index in this list, 0 for top_overvalued and 1 for
     * top_undervalued, and the when branches in fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("top_overvalued", "top_undervalued")

    /**
     * "topOvervalued" appears only in Moshi's error messages. The adapter also serves
     * topUndervalued because both properties have the same type.
     */
    private val fairValueDataAdapter: JsonAdapter<FairValueDataResponse> =
        moshi.adapter(
            FairValueDataResponse::class.java,
            emptySet(),
            "topOvervalued",
        )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ObveDexResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ObveDexResponse {
        // Null here means the key has not been seen yet, which lets the final checks tell an
        // absent key apart from one that was read.
        var topOvervalued: FairValueDataResponse? = null
        var topUndervalued: FairValueDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under a known key fails at once with unexpectedNull instead of being
                // treated as absent.
                0 -> topOvervalued = fairValueDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "topOvervalued",
                        "top_overvalued",
                        reader,
                    )

                1 -> topUndervalued = fairValueDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "topUndervalued",
                        "top_undervalued",
                        reader,
                    )

                else -> {
                    // For an unknown key, both the name and its value are dropped, so extra fields
                    // in the payload do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before the result is built leaves the reader positioned after this
        // object for any enclosing adapter.
        reader.endObject()
        return ObveDexResponse(
            topOvervalued = topOvervalued ?: throw Util.missingProperty(
                "topOvervalued",
                "top_overvalued",
                reader,
            ),
            topUndervalued = topUndervalued ?: throw Util.missingProperty(
                "topUndervalued",
                "top_undervalued",
                reader,
            ),
        )
    }

    /**
     * Both keys are written in a fixed order. A null top-level value is rejected, and the message
     * directs callers to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ObveDexResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("top_overvalued")
        fairValueDataAdapter.toJson(writer, value_.topOvervalued)
        writer.name("top_undervalued")
        fairValueDataAdapter.toJson(writer, value_.topUndervalued)
        writer.endObject()
    }
}
