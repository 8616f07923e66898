/*
 * Reads and writes PortfolioCurrenciesData as an object with one required key, "screen_data". That
 * key's value is handed to the PortfolioCurrenciesScreenData adapter taken from Moshi. Unknown
 * keys are skipped, name and value together, and a repeated screen_data key keeps its last value.
 * The result is built only once the closing brace has been consumed.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName")
internal class PortfolioCurrenciesDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<PortfolioCurrenciesData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")
    private val screenDataAdapter: JsonAdapter<PortfolioCurrenciesScreenData> =
            moshi.adapter(PortfolioCurrenciesScreenData::class.java, emptySet(), "screenData")

    public override fun fromJson(reader: JsonReader): PortfolioCurrenciesData {
        var screenData: PortfolioCurrenciesScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A screen_data key that is present but null throws here, naming both the property
                // and the JSON key.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If screenData is still unset here, the key never appeared, and that case throws a
        // missing-property error instead.
        return PortfolioCurrenciesData(
                screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: PortfolioCurrenciesData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    /**
     * 45 is 21 characters for the prefix plus 23 for PortfolioCurrenciesData plus 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("PortfolioCurrenciesData").append(')') }
}
