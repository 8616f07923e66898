/*
 * Converts the small object held under an event's "news" and "analysis" keys to
 * EconomicEventResponse.EventNews and back. The object has an optional integer "wasRead" and a
 * required array of strings "data". Unknown keys are skipped, a missing or null "data" throws, and
 * toJson writes both keys.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class EconomicEventResponse_EventNewsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicEventResponse.EventNews>() {
    private val options: JsonReader.Options = JsonReader.Options.of("wasRead", "data")

    /**
     * Asks for the boxed java.lang.Integer so that the adapter returns Int? and a JSON null for
     * wasRead reads as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(java.lang.Integer::class.java,
            emptySet(), "wasRead")

    /**
     * Typed as List<String> so that each element is read as a string; the list itself can come
     * back null, and fromJson rejects that.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, kotlin.String::class.java), emptySet(), "data")

    /**
     * 53 is the label's exact length, 31 characters of which are the type name.
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("EconomicEventResponse.EventNews").append(')')
    }

    public override fun fromJson(reader: JsonReader): EconomicEventResponse.EventNews {
        var wasRead: Int? = null
        var data: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> wasRead = nullableIntAdapter.fromJson(reader)
                1 -> {
                    // Errors here name the property "data_" alongside the JSON key "data".
                    data = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // wasRead may be null, absent or repeated without error, and only data is required;
        // {"wasRead":1} on its own therefore fails at missingProperty.
        return EconomicEventResponse.EventNews(
            wasRead = wasRead,
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EconomicEventResponse.EventNews?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wasRead")
        nullableIntAdapter.toJson(writer, value_.wasRead)
        writer.name("data")
        listOfStringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
