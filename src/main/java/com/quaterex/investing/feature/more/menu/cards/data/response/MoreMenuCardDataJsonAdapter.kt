/*
 * Converts between JSON objects and MoreMenuCardData using Moshi's streaming reader and writer.
 * fromJson walks the object key by key and matches each name against a fixed option table. It
 * reads every matched value through one shared String adapter and skips unknown keys. Once the
 * object closes, it builds the data class and throws if any of the five keys was absent. toJson
 * writes the same five keys in a fixed order and refuses a null value.
 */
package com.quaterex.investing.feature.more.menu.cards.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MoreMenuCardDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MoreMenuCardData>() {
    /**
     * The order here fixes the indices that selectName returns below: "text" is 0 and "label_text"
     * is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "icon_url_lm", "icon_url_dm",
            "deeplink", "label_text")

    /**
     * One String adapter is fetched once and then reads and writes all five properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Locals start null, so a null after the loop means the key never appeared. A repeated key
     * overwrites the earlier value: "text":"A" followed by "text":"B" gives the title "B".
     */
    override fun fromJson(reader: JsonReader): MoreMenuCardData {
        var title: String? = null
        var iconUrlLm: String? = null
        var iconUrlDm: String? = null
        var deeplink: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching option, or -1 for a name that is not in
            // the table.
            when (reader.selectName(options)) {
                // An explicit JSON null fails right away with unexpectedNull, naming both the
                // property and the JSON key.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "text",
                        reader)

                1 -> iconUrlLm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrlLm",
                        "icon_url_lm", reader)

                2 -> iconUrlDm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrlDm",
                        "icon_url_dm", reader)

                3 -> deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink",
                        "deeplink", reader)

                4 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label_text",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1 the name is left unconsumed, so both the name and its value are
                    // skipped to reach the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Here a null can only mean the key was absent. For example, an object without
        // "label_text" fails with missingProperty for label/label_text.
        return MoreMenuCardData(
            title = title ?: throw Util.missingProperty("title", "text", reader),
            iconUrlLm = iconUrlLm ?: throw Util.missingProperty("iconUrlLm", "icon_url_lm", reader),
            iconUrlDm = iconUrlDm ?: throw Util.missingProperty("iconUrlDm", "icon_url_dm", reader),
            deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
            label = label ?: throw Util.missingProperty("label", "label_text", reader)
        )
    }

    /**
     * A null value throws instead of producing JSON null; callers needing nulls wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MoreMenuCardData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.title)
        writer.name("icon_url_lm")
        stringAdapter.toJson(writer, value_.iconUrlLm)
        writer.name("icon_url_dm")
        stringAdapter.toJson(writer, value_.iconUrlDm)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value_.deeplink)
        writer.name("label_text")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * Describes the adapter by the model type it handles.
     */
    override fun toString(): String = "GeneratedJsonAdapter(MoreMenuCardData)"
}
