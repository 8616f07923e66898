/*
 * Converts InstrumentAlertsResponse to and from a JSON object whose one known key is data. The
 * array is delegated to a List adapter of InstrumentScreenContainer built from a parameterized
 * type, and other keys are skipped.
 */
package com.quaterex.investing.feature.alertsformvolume.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

public class InstrumentAlertsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentAlertsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listAdapter: JsonAdapter<List<InstrumentAlertsResponse.InstrumentScreenContainer?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            InstrumentAlertsResponse.InstrumentScreenContainer::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): InstrumentAlertsResponse = reader.run {
        beginObject()
        var data_List: List<InstrumentAlertsResponse.InstrumentScreenContainer?>? = null
        while (hasNext()) {
            when(selectName(options)) {
                // Absent or null data leaves the list null and the response is still built;
                // nothing is validated at this level, and a repeated key keeps the last value.
                0 -> data_List = listAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        return InstrumentAlertsResponse(data_List)
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentAlertsResponse?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            beginObject()
            name("data")
            // The data key is always written, even when the list is null.
            listAdapter.toJson(this, value_.data)
            endObject()
        }
    }

    /**
     * Capacity 46 is the exact length of the result: 21 prefix characters, 24 for the class name
     * and one parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("InstrumentAlertsResponse").append(')') }
}
