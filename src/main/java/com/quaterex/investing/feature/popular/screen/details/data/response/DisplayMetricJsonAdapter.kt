/*
 * Reads and writes a DisplayMetric as a JSON object with the keys name, title and description,
 * through Moshi's streaming JsonReader and JsonWriter. fromJson accepts the keys in any order,
 * keeps each value in a local, and builds the object only after the closing brace; toJson writes
 * the three keys in a fixed order. A single String adapter, fetched from Moshi when the adapter is
 * constructed, serves both text fields.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.MetricName
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [JsonAdapter] for [DisplayMetric].
 */
internal class DisplayMetricJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisplayMetric>() {
    /**
     * The positions in this table must match the when branches in fromJson: name is 0, title is 1
     * and description is 2. For any other key, selectName returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "description")

    private val nameAdapter: JsonAdapter<MetricName?> = moshi.adapter<MetricName?>(MetricName::class.java,
        emptySet(), "name")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "title")

    /**
     * The capacity of 35 is the length of GeneratedJsonAdapter(DisplayMetric): 21 characters of
     * prefix, 13 for the type name and one closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DisplayMetric").append(')')
    }

    override fun fromJson(reader: JsonReader): DisplayMetric {
        var name: MetricName? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the other two keys, name may be a JSON null or be absent, and it is then
                // left as null.
                0 -> {
                    // name
                    name = nameAdapter.fromJson(reader)
                }
                1 -> {
                    // title
                    title = titleAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                }
                2 -> {
                    // description
                    description = titleAdapter.fromJson(reader) ?: throw unexpectedNull("description",
                        "description", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DisplayMetric(
            name = name,
            title = title ?: throw missingProperty("title", "title", reader),
            description = description ?: throw missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisplayMetric?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("description")
        titleAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
