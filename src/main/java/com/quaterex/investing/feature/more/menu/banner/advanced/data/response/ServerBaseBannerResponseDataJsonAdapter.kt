/*
 * Converts one banner's JSON object to ServerBaseBannerResponseData and back. A Moshi instance
 * supplies the nested Button and Title adapters, plus String and Int adapters shared across
 * properties. fromJson walks the object's keys once and sends each matched key, by its index in
 * options, to the right adapter. It holds every value in a nullable local until the object closes,
 * then checks that every key except button was present before building the result. toJson writes
 * all twelve keys in a fixed order, including button when it is null.
 */
package com.quaterex.investing.feature.more.menu.banner.advanced.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ServerBaseBannerResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServerBaseBannerResponseData>() {

    /**
     * The position of each name here is the index that selectName returns and that fromJson's when
     * branches test. Adding, removing or reordering a name means renumbering those branches; for
     * example, "background_radius" sits at index 6 and is read through intAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "button",
        "title",
        "icon_url_dm",
        "icon_url_lm",
        "background_color_lm",
        "background_color_dm",
        "background_radius",
        "background_image_url_dm",
        "background_image_url_lm",
        "banner_url",
        "banner_arrow_color_lm",
        "banner_arrow_color_dm"
    )

    /**
     * Typed as nullable because button is the only property fromJson never checks for null. The
     * constructor receives whatever was read, including null when the key is absent.
     */
    private val buttonAdapter: JsonAdapter<Button?> = moshi.adapter(Button::class.java, emptySet(), "button")
    private val titleAdapter: JsonAdapter<Title> = moshi.adapter(Title::class.java, emptySet(), "title")
    /**
     * This one String adapter serves all ten string properties; the last argument names only the
     * first field that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "iconUrlDm")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "backgroundRadius")

    /**
     * Reads keys in whatever order they arrive. A key seen twice keeps its last value, but a JSON
     * null for any key except button throws at once through unexpectedNull, even if a later
     * duplicate would hold a real value.
     */
    override fun fromJson(reader: JsonReader): ServerBaseBannerResponseData {
        reader.beginObject()
        // Every local starts null, which also marks a key as not yet seen for the checks after
        // endObject; this is why even the radius is held as Int?.
        var button: Button? = null
        var title: Title? = null
        var iconUrlDm: String? = null
        var iconUrlLm: String? = null
        var backgroundColorLm: String? = null
        var backgroundColorDm: String? = null
        var backgroundRadius: Int? = null
        var backgroundImageUrlDm: String? = null
        var backgroundImageUrlLm: String? = null
        var bannerUrl: String? = null
        var bannerArrowColorLm: String? = null
        var bannerArrowColorDm: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // When selectName returns -1 it leaves the unknown name unconsumed, so both
                    // the name and its value, however deeply nested, must be skipped before the
                    // next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is no null check here, so both an explicit null and a missing key
                    // leave button null.
                    button = buttonAdapter.fromJson(reader)
                }
                1 -> {
                    title = titleAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    iconUrlDm = stringAdapter.fromJson(reader)
                    if (iconUrlDm == null) {
                        throw Util.unexpectedNull("iconUrlDm", "icon_url_dm", reader)
                    }
                }
                3 -> {
                    iconUrlLm = stringAdapter.fromJson(reader)
                    if (iconUrlLm == null) {
                        throw Util.unexpectedNull("iconUrlLm", "icon_url_lm", reader)
                    }
                }
                4 -> {
                    backgroundColorLm = stringAdapter.fromJson(reader)
                    if (backgroundColorLm == null) {
                        throw Util.unexpectedNull("backgroundColorLm", "background_color_lm", reader)
                    }
                }
                5 -> {
                    backgroundColorDm = stringAdapter.fromJson(reader)
                    if (backgroundColorDm == null) {
                        throw Util.unexpectedNull("backgroundColorDm", "background_color_dm", reader)
                    }
                }
                6 -> {
                    backgroundRadius = intAdapter.fromJson(reader)
                    if (backgroundRadius == null) {
                        throw Util.unexpectedNull("backgroundRadius", "background_radius", reader)
                    }
                }
                7 -> {
                    backgroundImageUrlDm = stringAdapter.fromJson(reader)
                    if (backgroundImageUrlDm == null) {
                        throw Util.unexpectedNull(
                            "backgroundImageUrlDm", "background_image_url_dm", reader
                        )
                    }
                }
                8 -> {
                    backgroundImageUrlLm = stringAdapter.fromJson(reader)
                    if (backgroundImageUrlLm == null) {
                        throw Util.unexpectedNull(
                            "backgroundImageUrlLm", "background_image_url_lm", reader
                        )
                    }
                }
                9 -> {
                    bannerUrl = stringAdapter.fromJson(reader)
                    if (bannerUrl == null) {
                        throw Util.unexpectedNull("bannerUrl", "banner_url", reader)
                    }
                }
                10 -> {
                    bannerArrowColorLm = stringAdapter.fromJson(reader)
                    if (bannerArrowColorLm == null) {
                        // The property name reported here is arrowColorLm, matching the
                        // constructor parameter that receives this value, while the JSON key keeps
                        // the banner_ prefix.
                        throw Util.unexpectedNull(
                            "arrowColorLm", "banner_arrow_color_lm", reader
                        )
                    }
                }
                11 -> {
                    bannerArrowColorDm = stringAdapter.fromJson(reader)
                    if (bannerArrowColorDm == null) {
                        throw Util.unexpectedNull(
                            "arrowColorDm", "banner_arrow_color_dm", reader
                        )
                    }
                }
            }
        }
        // The presence checks run after endObject and in this fixed order, so only the first
        // missing key is reported. For an object holding just "button" and "title", the error
        // names iconUrlDm and icon_url_dm.
        reader.endObject()
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (iconUrlDm == null) {
            throw Util.missingProperty("iconUrlDm", "icon_url_dm", reader)
        }
        if (iconUrlLm == null) {
            throw Util.missingProperty("iconUrlLm", "icon_url_lm", reader)
        }
        if (backgroundColorLm == null) {
            throw Util.missingProperty("backgroundColorLm", "background_color_lm", reader)
        }
        if (backgroundColorDm == null) {
            throw Util.missingProperty("backgroundColorDm", "background_color_dm", reader)
        }
        if (backgroundRadius == null) {
            throw Util.missingProperty("backgroundRadius", "background_radius", reader)
        }
        if (backgroundImageUrlDm == null) {
            throw Util.missingProperty(
                "backgroundImageUrlDm", "background_image_url_dm", reader
            )
        }
        if (backgroundImageUrlLm == null) {
            throw Util.missingProperty(
                "backgroundImageUrlLm", "background_image_url_lm", reader
            )
        }
        if (bannerUrl == null) {
            throw Util.missingProperty("bannerUrl", "banner_url", reader)
        }
        if (bannerArrowColorLm == null) {
            throw Util.missingProperty("arrowColorLm", "banner_arrow_color_lm", reader)
        }
        if (bannerArrowColorDm == null) {
            throw Util.missingProperty("arrowColorDm", "banner_arrow_color_dm", reader)
        }
        // By this point every local except button has passed its null check, so smart casts let
        // them flow into the non-null parameters. The two arrow colours map from the
        // banner-prefixed locals to arrowColorLm and arrowColorDm.
        return ServerBaseBannerResponseData(
            button = button,
            title = title,
            bannerUrl = bannerUrl,
            iconUrlDm = iconUrlDm,
            iconUrlLm = iconUrlLm,
            backgroundColorLm = backgroundColorLm,
            backgroundColorDm = backgroundColorDm,
            backgroundRadius = backgroundRadius,
            backgroundImageUrlDm = backgroundImageUrlDm,
            backgroundImageUrlLm = backgroundImageUrlLm,
            arrowColorLm = bannerArrowColorLm,
            arrowColorDm = bannerArrowColorDm
        )
    }

    /**
     * Throws rather than writing a JSON null; a caller that needs to write null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ServerBaseBannerResponseData?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The output always holds all twelve keys, in the same order as options.
        writer.beginObject()
        writer.name("button")
        // The button goes to buttonAdapter even when it is null, so how a null button appears in
        // the output depends on that adapter.
        buttonAdapter.toJson(writer, value.button)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("icon_url_dm")
        stringAdapter.toJson(writer, value.iconUrlDm)
        writer.name("icon_url_lm")
        stringAdapter.toJson(writer, value.iconUrlLm)
        writer.name("background_color_lm")
        stringAdapter.toJson(writer, value.backgroundColorLm)
        writer.name("background_color_dm")
        stringAdapter.toJson(writer, value.backgroundColorDm)
        writer.name("background_radius")
        intAdapter.toJson(writer, value.backgroundRadius)
        writer.name("background_image_url_dm")
        stringAdapter.toJson(writer, value.backgroundImageUrlDm)
        writer.name("background_image_url_lm")
        stringAdapter.toJson(writer, value.backgroundImageUrlLm)
        writer.name("banner_url")
        stringAdapter.toJson(writer, value.bannerUrl)
        writer.name("banner_arrow_color_lm")
        stringAdapter.toJson(writer, value.arrowColorLm)
        writer.name("banner_arrow_color_dm")
        stringAdapter.toJson(writer, value.arrowColorDm)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 50 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 28 for the class name and 1 for the closing parenthesis.
        return StringBuilder(50).append("GeneratedJsonAdapter(").append("ServerBaseBannerResponseData")
            .append(')').toString()
    }
}
