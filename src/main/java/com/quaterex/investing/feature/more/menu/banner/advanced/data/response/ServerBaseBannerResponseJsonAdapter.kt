/*
 * Reads and writes the banner envelope, an object whose only recognised key, "inv_pro_in_menu",
 * holds the banner data. The adapter Moshi returns for ServerBaseBannerResponseData converts that
 * inner object. Other keys are skipped on read, the inner object must be present and non-null, and
 * toJson writes just that one key.
 */
package com.quaterex.investing.feature.more.menu.banner.advanced.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ServerBaseBannerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServerBaseBannerResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("inv_pro_in_menu")

    /**
     * Looked up once at construction, so the nested object is handled by whatever adapter Moshi is
     * set up to return for ServerBaseBannerResponseData.
     */
    private val bribeVoMenuAdapter: JsonAdapter<ServerBaseBannerResponseData> = moshi.adapter(
        ServerBaseBannerResponseData::class.java, emptySet(), "bribeVoMenu"
    )

    override fun fromJson(reader: JsonReader): ServerBaseBannerResponse {
        reader.beginObject()
        var bribeVoMenu: ServerBaseBannerResponseData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bribeVoMenu = bribeVoMenuAdapter.fromJson(reader)
                    if (bribeVoMenu == null) {
                        throw Util.unexpectedNull("bribeVoMenu", "inv_pro_in_menu", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An envelope such as {} arrives here with bribeVoMenu still null and throws
        // missingProperty naming inv_pro_in_menu.
        if (bribeVoMenu == null) {
            throw Util.missingProperty("bribeVoMenu", "inv_pro_in_menu", reader)
        }
        return ServerBaseBannerResponse(bribeVoMenu = bribeVoMenu)
    }

    override fun toJson(writer: JsonWriter, value: ServerBaseBannerResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("inv_pro_in_menu")
        bribeVoMenuAdapter.toJson(writer, value.bribeVoMenu)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 46 is 21 characters for "GeneratedJsonAdapter(", 24 for the class name and
        // 1 for the closing parenthesis.
        return StringBuilder(46).append("GeneratedJsonAdapter(").append("ServerBaseBannerResponse")
            .append(')').toString()
    }
}
