/*
 * Reads and writes one RebalanceDate object with the keys date and type. fromJson loops over the
 * keys, decodes date as a Long and type through a RebalanceDateType adapter, and skips unknown
 * keys. It builds the value only if both keys appeared. toJson writes date and then type.
 */
package com.quaterex.investing.feature.prostrategyinstruments.pager.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.RebalanceDateType

internal class RebalanceDatesResponse_RebalanceDateJsonAdapter(moshi: Moshi) : JsonAdapter<RebalanceDatesResponse.RebalanceDate>() {
    private val options: Options = Options.of("date", "type")

    /**
     * In Kotlin, Long::class.java is the primitive long class, so this looks up Moshi's adapter
     * for numeric longs.
     */
    private val dateAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "date")

    private val typeAdapter: JsonAdapter<RebalanceDateType> =
        moshi.adapter(RebalanceDateType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): RebalanceDatesResponse.RebalanceDate {
        var date: Long? = null
        var type: RebalanceDateType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is not consumed by selectName, so its name and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                // A date that is present but null fails here, while an absent date fails when the
                // value is built below.
                0 -> date = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)

                1 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()

        // For example, {"date": 5} with no type throws missingProperty for type.
        return RebalanceDatesResponse.RebalanceDate(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RebalanceDatesResponse.RebalanceDate?) {
        // Null input throws instead of writing JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RebalanceDatesResponse.RebalanceDate)"
}
