/*
 * Converts ProStrategyChartDataItemResponse to and from a JSON object with a "date" key read as a
 * long and a "value" key read as a double. Two adapters looked up once from the given Moshi, one
 * for each primitive type, parse the values. fromJson matches keys, ignores unknown ones, and
 * builds the item only when both keys were present and non-null. toJson writes date and then
 * value.
 */
package com.quaterex.investing.feature.pro.strategy.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Represents a adapter responsible for converting JSON data into ProStrategyChartDataItemResponse objects
 * and converting ProStrategyChartDataItemResponse objects into JSON data.
 *
 * @param moshi The Moshi instance used for adapting JSON data.
 */
class ProStrategyChartDataItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProStrategyChartDataItemResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "value"
    )

    /**
     * date is parsed by this adapter as a 64-bit whole number, and nothing here converts it or
     * checks its unit.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "date"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "value"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ProStrategyChartDataItemResponse)"

    /**
     * Example: {"date":1,"value":2.5,"note":"x"} sets date to 1 and value to 2.5 and skips "note".
     * {"value":2.5} alone fails at construction because date is still null, and a repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ProStrategyChartDataItemResponse {
        var date: Long? = null
        var value: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "date",
                    "date",
                    reader
                )

                1 -> value = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "value__",
                    "value",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProStrategyChartDataItemResponse(
            date = date ?: throw missingProperty(
                "date",
                "date",
                reader
            ),
            value = value ?: throw missingProperty(
                "value__",
                "value",
                reader
            )
        )
    }

    /**
     * A null item throws NullPointerException; wrapping with nullSafe() allows null to be written.
     */
    override fun toJson(writer: JsonWriter, value_: ProStrategyChartDataItemResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("date")
        longAdapter.toJson(writer, value_.date)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
