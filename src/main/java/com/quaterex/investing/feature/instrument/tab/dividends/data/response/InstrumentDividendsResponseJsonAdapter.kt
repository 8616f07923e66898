/*
 * Parses and writes the dividends response wrapper, whose only known key is data. That value is a
 * list, and the adapter Moshi returns for DividendsData reads it element by element. Unknown keys
 * are skipped, and a null or absent data throws.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentDividendsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentDividendsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized List type lets Moshi pick a list adapter that reads each entry as
     * DividendsData.
     */
    private val listOfDividendsDataAdapter: JsonAdapter<List<DividendsData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DividendsData::class.java),
            emptySet(), "data")

    public override fun fromJson(reader: JsonReader): InstrumentDividendsResponse {
        var data: List<DividendsData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If data appears more than once, the later array replaces the earlier one.
                0 -> data = listOfDividendsDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstrumentDividendsResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: InstrumentDividendsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDividendsDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity 49 is the label's length: 21 prefix characters, 27 for the class name and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("InstrumentDividendsResponse").append(')')
    }
}
