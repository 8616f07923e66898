/*
 * Reads and writes EarningsAlertsResponse by handing its "data" array to a Moshi list adapter for
 * EarningsScreenContainer elements. Those elements, and the alert items inside them, are handled
 * by their own adapters, so this class only walks the outer object. Unknown keys are skipped, and
 * a missing "data" key leaves data null.
 */
package com.quaterex.investing.feature.alertsformearnings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class EarningsAlertsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EarningsAlertsResponse>() {

    private val options: Options = Options.of("data")

    /**
     * Types.newParameterizedType builds the List<EarningsScreenContainer> type so that Moshi picks
     * an adapter that knows the element type. A plain List class would lose it.
     */
    private val nullableListOfEarningsScreenContainerAdapter: JsonAdapter<List<EarningsAlertsResponse.EarningsScreenContainer>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, EarningsAlertsResponse.EarningsScreenContainer::class.java),
        emptySet(),
        "data"
    )


    /**
     * Example: {"data":[{"screen_data":null}]} gives a one-element list whose container has
     * screenData = null.
     */
    override fun fromJson(reader: JsonReader): EarningsAlertsResponse {
        var dataValue: List<EarningsAlertsResponse.EarningsScreenContainer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // `data`
                    dataValue = nullableListOfEarningsScreenContainerAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys and their values are consumed together so the next loop pass
                    // starts on a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EarningsAlertsResponse(
            data = dataValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse?) {
        // A null reply cannot be written directly; only a nullSafe() wrapper accepts it.
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("data")
        nullableListOfEarningsScreenContainerAdapter.toJson(writer, value_.data)
        writer.endObject()
    }


    /**
     * The capacity of 44 matches the 21 + 22 + 1 characters returned.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EarningsAlertsResponse").append(')')
    }

}
