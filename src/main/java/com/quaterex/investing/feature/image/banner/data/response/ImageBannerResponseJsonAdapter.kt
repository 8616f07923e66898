/*
 * Turns JSON objects with image_url_dm, image_url_lm and deep_link into ImageBannerResponse and
 * writes them back under the same keys, matching the @Json names on that class. All three fields
 * are required non-null strings, read through one shared String adapter. fromJson gathers values
 * into nullable locals in whatever order the keys arrive and skips unknown keys along with their
 * values. It builds the banner only after the closing brace.
 */
package com.quaterex.investing.feature.image.banner.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ImageBannerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImageBannerResponse>() {
    /**
     * Indices follow this order: image_url_dm is 0, image_url_lm is 1 and deep_link is 2. Renaming
     * or reordering a key means the when branches below must change to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_url_dm", "image_url_lm",
            "deep_link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "darkImageUrl")

    @Suppress("ComplexMethod")
    public override fun fromJson(reader: JsonReader): ImageBannerResponse {
        var darkImageUrl: String? = null
        var lightImageUrl: String? = null
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value throws here, naming both the property
                // and the JSON key, for example darkImageUrl and image_url_dm.
                0 -> darkImageUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("darkImageUrl", "image_url_dm", reader)
                1 -> lightImageUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lightImageUrl", "image_url_lm", reader)
                2 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "deep_link", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after endObject, so a banner without deep_link fails
        // with a missing-property error, not a null error.
        return ImageBannerResponse(
                darkImageUrl = darkImageUrl ?: throw Util.missingProperty("darkImageUrl",
                        "image_url_dm", reader),
                lightImageUrl = lightImageUrl ?: throw Util.missingProperty("lightImageUrl",
                        "image_url_lm", reader),
                action = action ?: throw Util.missingProperty("action", "deep_link", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ImageBannerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url_dm")
        stringAdapter.toJson(writer, value_.darkImageUrl)
        writer.name("image_url_lm")
        stringAdapter.toJson(writer, value_.lightImageUrl)
        writer.name("deep_link")
        stringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ImageBannerResponse").append(')') }
}
