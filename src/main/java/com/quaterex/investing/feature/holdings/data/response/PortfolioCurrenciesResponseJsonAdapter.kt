/*
 * Converts PortfolioCurrenciesResponse to and from JSON, reading only the "data" key. That key's
 * array goes to a list adapter built from Moshi for List<PortfolioCurrenciesData>, which looks up
 * an adapter for each element type. As a result, one fromJson call decodes the whole nested
 * response.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName")
internal class PortfolioCurrenciesResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<PortfolioCurrenciesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Types.newParameterizedType keeps the element type, which a lookup by the plain List class
     * would lose.
     */
    private val dataAdapter: JsonAdapter<List<PortfolioCurrenciesData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PortfolioCurrenciesData::class.java), emptySet(), "data")

    public override fun fromJson(reader: JsonReader): PortfolioCurrenciesResponse {
        // Because of the trailing underscore, the error messages below name data_ as the property
        // rather than data.
        var data_: List<PortfolioCurrenciesData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list. Only a JSON null or an
                // absent key fails.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioCurrenciesResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: PortfolioCurrenciesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("PortfolioCurrenciesResponse").append(')') }
}
