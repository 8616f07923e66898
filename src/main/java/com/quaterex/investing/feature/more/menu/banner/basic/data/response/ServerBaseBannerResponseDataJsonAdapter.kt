/*
 * Converts ServerBaseBannerResponseData to and from JSON with Moshi. The constructor fetches one
 * child adapter per distinct field type from the Moshi instance, and fromJson and toJson then
 * route each of the twelve keys through those adapters. Reading collects values into nullable
 * locals in whatever key order the input uses, skips unknown keys, and checks required fields only
 * after the object closes. Writing emits all twelve keys in a fixed order.
 */
package com.quaterex.investing.feature.more.menu.banner.basic.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServerBaseBannerResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServerBaseBannerResponseData>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering or
     * inserting a name requires renumbering the when branches to match; for example
     * background_radius sits at index 6, which the when sends to the int adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("button", "title", "icon_url_dm",
        "icon_url_lm", "background_color_lm", "background_color_dm", "background_radius",
        "background_image_url_dm", "background_image_url_lm", "banner_url", "banner_arrow_color_lm",
        "banner_arrow_color_dm")

    /**
     * Typed as nullable because button is the one optional field; fromJson stores its result
     * without a null check.
     */
    private val buttonAdapter: JsonAdapter<Button?> = moshi.adapter(Button::class.java,
        emptySet(), "button")

    private val titleAdapter: JsonAdapter<Title> = moshi.adapter(Title::class.java,
        emptySet(), "title")

    /**
     * A single string adapter serves all ten String fields, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "iconUrlDm")

    /**
     * Uses the primitive int class because background_radius is the only numeric field and the
     * constructor takes a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "backgroundRadius")

    /**
     * Returns a fully populated instance or throws. The reader must be positioned at the start of
     * a JSON object, and after a successful return that whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): ServerBaseBannerResponseData {
        var buttonValue: Button? = null
        var titleValue: Title? = null
        var iconUrlDmValue: String? = null
        var iconUrlLmValue: String? = null
        var backgroundColorLmValue: String? = null
        var backgroundColorDmValue: String? = null
        var backgroundRadiusValue: Int? = null
        var backgroundImageUrlDmValue: String? = null
        var backgroundImageUrlLmValue: String? = null
        var bannerUrlValue: String? = null
        var arrowColorLmValue: String? = null
        var arrowColorDmValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // name not in the list. If a key appears twice, the later value overwrites the earlier
            // one.
            when (reader.selectName(this.options)) {
                // An explicit JSON null and an absent key both leave buttonValue null.
                0 -> buttonValue = this.buttonAdapter.fromJson(reader)
                // A key present with a null value fails right here, while an absent key is caught
                // later by missingProperty; for example {"title": null} throws at this line, but
                // {} throws only after endObject.
                1 -> titleValue = this.titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> iconUrlDmValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrlDm", "icon_url_dm", reader)
                3 -> iconUrlLmValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrlLm", "icon_url_lm", reader)
                4 -> backgroundColorLmValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColorLm", "background_color_lm", reader)
                5 -> backgroundColorDmValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColorDm", "background_color_dm", reader)
                6 -> backgroundRadiusValue = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundRadius", "background_radius", reader)
                7 -> backgroundImageUrlDmValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundImageUrlDm", "background_image_url_dm", reader)
                8 -> backgroundImageUrlLmValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundImageUrlLm", "background_image_url_lm", reader)
                9 -> bannerUrlValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerUrl", "banner_url", reader)
                10 -> arrowColorLmValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrowColorLm",
                    "banner_arrow_color_lm",
                    reader)
                11 -> arrowColorDmValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrowColorDm",
                    "banner_arrow_color_dm",
                    reader)
                -1 -> {  // Unknown name, skip it.
                    // Both the unrecognised name and its value, including any nested object or
                    // array, are consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked in the order of the constructor arguments, so when several
        // are missing the exception names the first of them, title before icon_url_dm and so on.
        return ServerBaseBannerResponseData(
                button = buttonValue,
                title = titleValue ?: throw Util.missingProperty("title", "title", reader),
                iconUrlDm = iconUrlDmValue ?: throw Util.missingProperty("iconUrlDm", "icon_url_dm", reader),
                iconUrlLm = iconUrlLmValue ?: throw Util.missingProperty("iconUrlLm", "icon_url_lm", reader),
                backgroundColorLm = backgroundColorLmValue ?: throw Util.missingProperty("backgroundColorLm"
                , "background_color_lm", reader),
                backgroundColorDm = backgroundColorDmValue ?: throw Util.missingProperty("backgroundColorDm"
                , "background_color_dm", reader),
                backgroundRadius = backgroundRadiusValue ?: throw Util.missingProperty("backgroundRadius"
                , "background_radius", reader),
                backgroundImageUrlDm = backgroundImageUrlDmValue ?: throw Util.missingProperty("backgroundImageUrlDm"
                , "background_image_url_dm", reader),
                backgroundImageUrlLm = backgroundImageUrlLmValue ?: throw Util.missingProperty("backgroundImageUrlLm"
                , "background_image_url_lm", reader),
                bannerUrl = bannerUrlValue ?: throw Util.missingProperty("bannerUrl", "banner_url", reader),
                arrowColorLm = arrowColorLmValue ?: throw Util.missingProperty("arrowColorLm"
                , "banner_arrow_color_lm", reader),
                arrowColorDm = arrowColorDmValue ?: throw Util.missingProperty("arrowColorDm"
                , "banner_arrow_color_dm", reader))
    }

    /**
     * Writes every key even when button is null, handing that null to the button adapter, so the
     * output always contains twelve names.
     */
    override fun toJson(writer: JsonWriter, value_: ServerBaseBannerResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("button")
        this.buttonAdapter.toJson(writer, value_.button)
        writer.name("title")
        this.titleAdapter.toJson(writer, value_.title)
        writer.name("icon_url_dm")
        this.stringAdapter.toJson(writer, value_.iconUrlDm)
        writer.name("icon_url_lm")
        this.stringAdapter.toJson(writer, value_.iconUrlLm)
        writer.name("background_color_lm")
        this.stringAdapter.toJson(writer, value_.backgroundColorLm)
        writer.name("background_color_dm")
        this.stringAdapter.toJson(writer, value_.backgroundColorDm)
        writer.name("background_radius")
        this.intAdapter.toJson(writer, value_.backgroundRadius)
        writer.name("background_image_url_dm")
        this.stringAdapter.toJson(writer, value_.backgroundImageUrlDm)
        writer.name("background_image_url_lm")
        this.stringAdapter.toJson(writer, value_.backgroundImageUrlLm)
        writer.name("banner_url")
        this.stringAdapter.toJson(writer, value_.bannerUrl)
        writer.name("banner_arrow_color_lm")
        this.stringAdapter.toJson(writer, value_.arrowColorLm)
        writer.name("banner_arrow_color_dm")
        this.stringAdapter.toJson(writer, value_.arrowColorDm)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target class; the capacity 50 only presizes the builder.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ServerBaseBannerResponseData").append(')')
    }
}
