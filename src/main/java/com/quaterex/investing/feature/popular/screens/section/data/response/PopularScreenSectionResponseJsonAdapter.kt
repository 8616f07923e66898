/*
 * Converts PopularScreenSectionResponse to and from JSON with Moshi's streaming reader and writer.
 * The constructor fetches one delegate adapter for each distinct field type from the Moshi
 * instance. fromJson routes each known key to the matching delegate and holds the results in local
 * nullable variables until the object closes. Only then is the data class built, so an absent key
 * is detected at the end, while a JSON null is rejected the moment it is read. toJson writes the
 * nine keys back in a fixed order through the same delegates.
 */
package com.quaterex.investing.feature.popular.screens.section.data.response

import unnamed.PopularIcon as Icon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PopularScreenSectionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopularScreenSectionResponse>() {
    /**
     * Key order here fixes the indexes that selectName returns: 0 for id through 8 for
     * instruments, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "icon",
        "title", "description", "locked", "summary_metric", "key_metric", "instruments_count",
        "instruments")
    /**
     * One String adapter serves id, title and description alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val iconAdapter: JsonAdapter<Icon> = moshi.adapter(Icon::class.java, emptySet(), "icon")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "locked")
    private val summaryMetricAdapter: JsonAdapter<PopularScreenSectionResponse.SummaryMetric> =
        moshi.adapter(PopularScreenSectionResponse.SummaryMetric::class.java, emptySet(),
        "summaryMetric")
    private val keyMetricAdapter: JsonAdapter<PopularScreenSectionResponse.KeyMetric> =
        moshi.adapter(PopularScreenSectionResponse.KeyMetric::class.java, emptySet(), "keyMetric")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "instrumentsCount")
    /**
     * Types.newParameterizedType builds the List<Instrument> type so Moshi can supply a list
     * adapter whose elements go through the Instrument adapter.
     */
    private val instrumentsAdapter: JsonAdapter<List<PopularScreenSectionResponse.Instrument>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        PopularScreenSectionResponse.Instrument::class.java), emptySet(), "instruments")

    /**
     * Keys may arrive in any order, and a key seen twice keeps its last value because each branch
     * simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader): PopularScreenSectionResponse {
        var id: String? = null
        var icon: Icon? = null
        var title: String? = null
        var description: String? = null
        var locked: Boolean? = null
        var summaryMetric: PopularScreenSectionResponse.SummaryMetric? = null
        var keyMetric: PopularScreenSectionResponse.KeyMetric? = null
        var instrumentsCount: Int? = null
        var instruments: List<PopularScreenSectionResponse.Instrument>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key whose value the delegate returns as null aborts at once, before
                // later keys are read; for example "id": null throws naming property id and JSON
                // key id.
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> icon = iconAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("icon", "icon", reader)
                2 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title",
                        reader)
                3 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                4 -> locked = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("locked", "locked", reader)
                5 -> summaryMetric = summaryMetricAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("summaryMetric", "summary_metric", reader)
                6 -> keyMetric = keyMetricAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("keyMetric", "key_metric", reader)
                7 -> instrumentsCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("instrumentsCount", "instruments_count", reader)
                8 -> instruments = instrumentsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("instruments", "instruments", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName drops the unknown key, skipValue consumes its whole value,
                    // including any nested object or array, so the next hasNext sees the following
                    // key.
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader is left positioned past this object for the
        // caller.
        reader.endObject()
        // Any key that never appeared leaves its variable null and throws missingProperty here;
        // for instance, an object without summary_metric fails naming summaryMetric and
        // summary_metric.
        return PopularScreenSectionResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
            summaryMetric = summaryMetric ?: throw Util.missingProperty("summaryMetric", "summary_metric", reader),
            keyMetric = keyMetric ?: throw Util.missingProperty("keyMetric", "key_metric", reader),
            instrumentsCount = instrumentsCount ?: throw Util.missingProperty("instrumentsCount",
                "instruments_count", reader),
            instruments = instruments ?: throw Util.missingProperty("instruments", "instruments", reader)
        )
    }

    /**
     * A null section cannot be written; callers that need to emit null must use the nullSafe()
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: PopularScreenSectionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine fields are written every time, under their JSON names and in the same order as
        // options.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("locked")
        booleanAdapter.toJson(writer, value.locked)
        writer.name("summary_metric")
        summaryMetricAdapter.toJson(writer, value.summaryMetric)
        writer.name("key_metric")
        keyMetricAdapter.toJson(writer, value.keyMetric)
        writer.name("instruments_count")
        intAdapter.toJson(writer, value.instrumentsCount)
        writer.name("instruments")
        instrumentsAdapter.toJson(writer, value.instruments)
        writer.endObject()
    }

    /**
     * The capacity 50 equals the length of the label appended below: 21 characters for
     * GeneratedJsonAdapter( plus 28 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(PopularScreenSectionResponse)")
    }
}
