/*
 * Converts JSON objects to and from TalteTorConfigResponse.Default for Moshi. fromJson reads the
 * keys once, matches each one by index against the options table and keeps the values in nullable
 * locals. It builds Default only after endObject, and throws if a required string never appeared.
 * toJson writes all nine keys in a fixed order. Both directions hand the leaf values to two
 * adapters taken from Moshi at construction.
 */
package com.quaterex.investing.feature.dynamic.slider.data.response

import com.quaterex.investing.feature.dynamic.slider.data.response.TalteTorConfigResponse.Default
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TalteTorConfigResponse_DefaultJsonAdapter(

    moshi: Moshi

) : JsonAdapter<Default>() {

    /**
     * Each name's index here is the matching branch number in fromJson's when. Reordering or
     * inserting a key shifts every branch; for example, "title" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("primary_image_url_dm", "primary_image_url_lm", "secondary_image_url_dm", "secondary_image_url_lm", "title", "subtitle", "secondary_button", "third_button", "primary_button")

    /**
     * This one String adapter serves all six text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "primaryImgUrlDm")

    /**
     * A single adapter is reused for all three buttons, and its results are stored without a null
     * check.
     */
    private val nullableTalteTorButtonResponseAdapter: JsonAdapter<TalteTorButtonResponse?> = moshi.adapter<TalteTorButtonResponse?>(TalteTorButtonResponse::class.java, emptySet<Annotation>(), "secondaryButton")

    /**
     * Each local stays null until its key is seen. A repeated key overwrites the earlier value, so
     * the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): Default {

        var primaryImgUrlDm: String? = null

        var primaryImgUrlLm: String? = null

        var secondaryImgUrlDm: String? = null

        var secondaryImgUrlLm: String? = null

        var title: String? = null

        var subtitle: String? = null

        var secondaryButton: TalteTorButtonResponse? = null

        var third_button: TalteTorButtonResponse? = null

        var primaryButton: TalteTorButtonResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                // An explicit JSON null for a required string throws unexpectedNull right away. A
                // key that is simply absent is only caught after the loop.
                0 -> primaryImgUrlDm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryImgUrlDm", "primary_image_url_dm", reader)

                1 -> primaryImgUrlLm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryImgUrlLm", "primary_image_url_lm", reader)

                2 -> secondaryImgUrlDm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondaryImgUrlDm", "secondary_image_url_dm", reader)

                3 -> {

                    secondaryImgUrlLm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondaryImgUrlLm", "secondary_image_url_lm", reader)

                }

                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                5 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)

                6 -> {

                    secondaryButton = nullableTalteTorButtonResponseAdapter.fromJson(reader)

                }

                7 -> {

                    third_button = nullableTalteTorButtonResponseAdapter.fromJson(reader)

                }

                8 -> {

                    primaryButton = nullableTalteTorButtonResponseAdapter.fromJson(reader)

                }

                -1 -> {

                    // selectName returns -1 for a key not in options without consuming it. Both
                    // the name and its whole value must be skipped, or the next hasNext would read
                    // from the wrong position.
                    reader.skipName()

                    reader.skipValue()

                }

            }

        }

        // This leaves the reader past the closing brace before Default is built, which is where
        // any enclosing adapter expects it.
        reader.endObject()

        // A required string still null here was never present, so missingProperty throws. The
        // arguments are evaluated in order, so for {"title":"a"} the first throw concerns
        // primary_image_url_dm.
        return Default(primaryImgUrlDm = primaryImgUrlDm ?: throw Util.missingProperty(

                "primaryImgUrlDm", "primary_image_url_dm", reader

            ), primaryImgUrlLm = primaryImgUrlLm ?: throw Util.missingProperty(

                "primaryImgUrlLm", "primary_image_url_lm", reader

            ), secondaryImgUrlDm = secondaryImgUrlDm ?: throw Util.missingProperty(

                "secondaryImgUrlDm", "secondary_image_url_dm", reader

            ), secondaryImgUrlLm = secondaryImgUrlLm ?: throw Util.missingProperty(

                "secondaryImgUrlLm", "secondary_image_url_lm", reader

            ), title = title ?: throw Util.missingProperty("title", "title", reader),

            subtitle = subtitle

                ?: throw Util.missingProperty(

                    "subtitle", "subtitle", reader

                ), secondaryButton = secondaryButton, thirdButton = third_button, primaryButton = primaryButton

        )

    }

    /**
     * Null buttons are passed to the adapter instead of being skipped. Whether they appear as null
     * in the output then depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Default?) {

        if (value == null) {

            // Only a non-null Default can be written; a nullable value needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }

        writer.beginObject()

        writer.name("primary_image_url_dm")

        stringAdapter.toJson(writer, value.primaryImgUrlDm)

        writer.name("primary_image_url_lm")

        stringAdapter.toJson(writer, value.primaryImgUrlLm)

        writer.name("secondary_image_url_dm")

        stringAdapter.toJson(writer, value.secondaryImgUrlDm)

        writer.name("secondary_image_url_lm")

        stringAdapter.toJson(writer, value.secondaryImgUrlLm)

        writer.name("title")

        stringAdapter.toJson(writer, value.title)

        writer.name("subtitle")

        stringAdapter.toJson(writer, value.subtitle)

        writer.name("secondary_button")

        nullableTalteTorButtonResponseAdapter.toJson(writer, value.secondaryButton)

        writer.name("third_button")

        nullableTalteTorButtonResponseAdapter.toJson(writer, value.thirdButton)

        writer.name("primary_button")

        nullableTalteTorButtonResponseAdapter.toJson(writer, value.primaryButton)

        writer.endObject()

    }

    /**
     * The 57 is only the builder's initial capacity. The text is the fixed label shown when the
     * adapter is printed.
     */
    override fun toString(): String = buildString(57) {

        append("GeneratedJsonAdapter(").append("TalteTorConfigResponse.Default").append(')')

    }

}
