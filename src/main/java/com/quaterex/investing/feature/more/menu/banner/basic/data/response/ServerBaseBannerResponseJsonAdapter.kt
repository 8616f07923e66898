/*
 * Converts ServerBaseBannerResponse to and from JSON with Moshi by reading or writing an object
 * with the single key inv_pro_in_menu. The value under that key is handed to the
 * ServerBaseBannerResponseData adapter obtained from the same Moshi instance, and any other keys
 * are skipped when reading.
 */
package com.quaterex.investing.feature.more.menu.banner.basic.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServerBaseBannerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServerBaseBannerResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("inv_pro_in_menu")

    /**
     * The nested object is parsed and written by whatever adapter this Moshi instance returns for
     * ServerBaseBannerResponseData, including its own required-field checks.
     */
    private val serverBaseBannerResponseDataAdapter: JsonAdapter<ServerBaseBannerResponseData> =
            moshi.adapter(ServerBaseBannerResponseData::class.java, emptySet(), "bribeVoMenu")

    override fun fromJson(reader: JsonReader): ServerBaseBannerResponse {
        var bribeVoMenuValue: ServerBaseBannerResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null value for inv_pro_in_menu throws here, and a missing key throws at
                // construction below, so the wrapper is never built without its payload.
                0 -> bribeVoMenuValue = this.serverBaseBannerResponseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bribeVoMenu",
                    "inv_pro_in_menu",
                    reader)
                -1 -> {  // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ServerBaseBannerResponse(
                bribeVoMenu = bribeVoMenuValue ?: throw Util.missingProperty("bribeVoMenu", "inv_pro_in_menu", reader))
    }

    /**
     * Writes exactly one key; the nested payload is written entirely by the delegated adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ServerBaseBannerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inv_pro_in_menu")
        this.serverBaseBannerResponseDataAdapter.toJson(writer, value_.bribeVoMenu)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ServerBaseBannerResponse").append(')')
    }
}
