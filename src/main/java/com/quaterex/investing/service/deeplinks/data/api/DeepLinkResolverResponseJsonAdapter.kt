/*
 * Converts `DeepLinkResolverResponse` to and from a JSON object with a single `"deeplink"` string
 * key, using Moshi. `fromJson` walks the object's fields, matches names against a prebuilt options
 * table, skips unknown keys, and fails if the link is null or absent. `toJson` writes the one key.
 * String reading and writing are delegated to the adapter obtained from Moshi.
 */
package com.quaterex.investing.service.deeplinks.data.api

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeepLinkResolverResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeepLinkResolverResponse>() {
    /**
     * Index 0 here is what `selectName` returns for `"deeplink"`. Any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deeplink")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "appDeepLink")

    override fun fromJson(reader: JsonReader): DeepLinkResolverResponse {
        var appDeepLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If `"deeplink"` appears more than once, the last value read is kept.
            when (reader.selectName(options)) {
                0 -> appDeepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appDeepLink",
                    "deeplink", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key throws, naming both the Kotlin property and the JSON name.
        return DeepLinkResolverResponse(
            appDeepLink = appDeepLink ?: throw Util.missingProperty("appDeepLink", "deeplink", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeepLinkResolverResponse?) {
        if (value_ == null) {
            // Null values are rejected here. Nullable writes need the `.nullSafe()` wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deeplink")
        stringAdapter.toJson(writer, value_.appDeepLink)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter").append('(').append("DeepLinkResolverResponse")
            append(')')
        }
}
