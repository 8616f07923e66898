/*
 * Converts between JSON objects and PopularInstrumentsResponse by walking the token stream.
 * fromJson matches each key against a fixed Options table and hands the value to a per-type
 * delegate adapter, obtained once from Moshi in the constructor. Results wait in nullable locals
 * until the object closes. Only then does it check that all nine keys were seen and build the data
 * class. toJson writes the same nine keys back in a fixed order using the same delegates, so extra
 * input keys never reappear on output.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import unnamed.PopularIcon
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PopularInstrumentsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PopularInstrumentsResponse>() {
    /**
     * Key order here fixes the indices selectName returns: description is 0 and title is 8.
     * Reordering this list means renumbering the when branches in fromJson.
     */
    private val `options`: Options = Options.of("description", "icon", "id",
            "instruments", "locked", "summary_metric", "key_metric", "display_metrics", "title")

    /**
     * This one String delegate decodes and encodes description, id and title alike, even though it
     * is requested under the label description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    private val popularIconAdapter: JsonAdapter<PopularIcon> = moshi.adapter(PopularIcon::class.java,
            emptySet(), "icon")

    /**
     * The element type is passed as a parameterized List type, so Moshi supplies an adapter that
     * decodes each element as InstrumentResponse rather than as a raw value.
     */
    private val listOfInstrumentResponseAdapter: JsonAdapter<List<InstrumentResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentResponse::class.java),
            emptySet(), "instruments")

    /**
     * Looked up with the primitive boolean type, which matches the non-null Boolean property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "locked")

    private val summaryMetricAdapter: JsonAdapter<SummaryMetric> = moshi.adapter(SummaryMetric::class.java,
            emptySet(), "summaryMetric")

    private val keyMetricAdapter: JsonAdapter<KeyMetric> = moshi.adapter(KeyMetric::class.java,
            emptySet(), "keyMetric")

    private val listOfDisplayMetricAdapter: JsonAdapter<List<DisplayMetric>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DisplayMetric::class.java),
            emptySet(), "metrics")

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value:
     * {"id":"a","id":"b",...} ends with id = "b".
     */
    public override fun fromJson(reader: JsonReader): PopularInstrumentsResponse {
        var description: String? = null
        var icon: PopularIcon? = null
        var id: String? = null
        var instruments: List<InstrumentResponse>? = null
        var locked: Boolean? = null
        var summaryMetric: SummaryMetric? = null
        var keyMetric: KeyMetric? = null
        var metrics: List<DisplayMetric>? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 when the key is
            // not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is discarded together with its whole value, including any
                    // nested object or array, so extra fields do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, inside the loop, with an error
                    // naming both the Kotlin property and the JSON key. An absent key is caught
                    // only after endObject.
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                1 -> {
                    icon = popularIconAdapter.fromJson(reader)
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader)
                    }
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                3 -> {
                    instruments = listOfInstrumentResponseAdapter.fromJson(reader)
                    if (instruments == null) {
                        throw Util.unexpectedNull("instruments",
                                "instruments", reader)
                    }
                }
                4 -> {
                    locked = booleanAdapter.fromJson(reader)
                    if (locked == null) {
                        throw Util.unexpectedNull("locked", "locked",
                                reader)
                    }
                }
                5 -> {
                    summaryMetric = summaryMetricAdapter.fromJson(reader)
                    if (summaryMetric == null) {
                        throw Util.unexpectedNull("summaryMetric",
                                "summary_metric", reader)
                    }
                }
                6 -> {
                    keyMetric = keyMetricAdapter.fromJson(reader)
                    if (keyMetric == null) {
                        throw Util.unexpectedNull("keyMetric",
                                "key_metric", reader)
                    }
                }
                7 -> {
                    metrics = listOfDisplayMetricAdapter.fromJson(reader)
                    if (metrics == null) {
                        throw Util.unexpectedNull("metrics",
                                "display_metrics", reader)
                    }
                }
                8 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title",
                                reader)
                    }
                }
            }
        }
        reader.endObject()
        // Presence checks run in declaration order, so an object missing both id and title reports
        // id. A key that appeared always passes here, because the loop already refused null
        // values.
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (icon == null) {
            throw Util.missingProperty("icon", "icon", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (instruments == null) {
            throw Util.missingProperty("instruments", "instruments", reader)
        }
        if (locked == null) {
            throw Util.missingProperty("locked", "locked", reader)
        }
        if (summaryMetric == null) {
            throw Util.missingProperty("summaryMetric",
                    "summary_metric", reader)
        }
        if (keyMetric == null) {
            throw Util.missingProperty("keyMetric", "key_metric", reader)
        }
        if (metrics == null) {
            throw Util.missingProperty("metrics", "display_metrics", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        // The null checks above smart-cast each local, which lets it be passed as a non-null
        // constructor argument.
        return PopularInstrumentsResponse(description = description, icon = icon, id = id,
                instruments = instruments, locked = locked, summaryMetric = summaryMetric,
                keyMetric = keyMetric, metrics = metrics, title = title)
    }

    public override fun toJson(writer: JsonWriter, value_: PopularInstrumentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, using the JSON names rather
        // than the Kotlin ones; for example, summaryMetric goes out as summary_metric.
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("icon")
        popularIconAdapter.toJson(writer, value_.icon)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("instruments")
        listOfInstrumentResponseAdapter.toJson(writer, value_.instruments)
        writer.name("locked")
        booleanAdapter.toJson(writer, value_.locked)
        writer.name("summary_metric")
        summaryMetricAdapter.toJson(writer, value_.summaryMetric)
        writer.name("key_metric")
        keyMetricAdapter.toJson(writer, value_.keyMetric)
        writer.name("display_metrics")
        listOfDisplayMetricAdapter.toJson(writer, value_.metrics)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * Capacity 48 equals the label's length: 21 characters for the prefix with its opening
     * parenthesis, 26 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
            StringBuilder(48).append("GeneratedJsonAdapter(PopularInstrumentsResponse)").toString()
}
