/*
 * Converts the top level of EconomicEventAlertsResponse, the object holding the data array of
 * screen containers. Reading keeps only the data key and hands each element to the list adapter
 * Moshi resolves, which parses the nested containers; any other key is skipped. Writing emits just
 * the data key.
 */
package com.quaterex.investing.feature.alertsformeconomic.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EconomicEventAlertsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicEventAlertsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
        )

    /**
     * The list type is built at run time so Moshi can resolve an adapter for List of
     * ScreenContainer, which then uses the element adapter for each entry.
     */
    private val dataAdapter: JsonAdapter<List<EconomicEventAlertsResponse.ScreenContainer>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EconomicEventAlertsResponse.ScreenContainer::class.java,
            ),
            emptySet(),
            "data",
        )

    /**
     * An absent data key and a JSON null both leave data null, so an empty object {} yields a
     * response with data null and no error.
     */
    override fun fromJson(reader: JsonReader): EconomicEventAlertsResponse {
        var data: List<EconomicEventAlertsResponse.ScreenContainer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    data = dataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No required field exists here, so building the response never fails once the object has
        // closed.
        return EconomicEventAlertsResponse(
            data = data,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EconomicEventAlertsResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The data key is written even when the list is null; the list adapter receives the null.
        writer.name("data")
        dataAdapter.toJson(
            writer,
            value.data,
        )
        writer.endObject()
    }

    /**
     * Capacity 49 fits the result: 21 characters of prefix, 27 of class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("EconomicEventAlertsResponse").append(')') }
}
