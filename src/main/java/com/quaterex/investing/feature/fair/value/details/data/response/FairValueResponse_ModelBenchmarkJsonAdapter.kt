/*
 * Maps FairValueResponse.ModelBenchmark to and from a JSON object with the string keys name,
 * ticker and exchange. A single String adapter reads and writes all three. fromJson records each
 * matched key in a nullable local, skips unknown keys, and checks after the closing brace that all
 * three were present. toJson writes them in the order of options.
 */
package com.quaterex.investing.feature.fair.value.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "ClassName")
internal class FairValueResponse_ModelBenchmarkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FairValueResponse.ModelBenchmark>() {
    /**
     * selectName returns 0 for name, 1 for ticker and 2 for exchange, and the when branches are
     * keyed to these positions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "ticker", "exchange")

    /**
     * One adapter covers name, ticker and exchange because all three are Strings; the name here
     * only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    /**
     * Only a null or an absent key is refused. For example, {"name":"x","ticker":"y"} reads all
     * its values, then fails at the exchange check because that key never appeared. A repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): FairValueResponse.ModelBenchmark {
        var name: String? = null
        var ticker: String? = null
        var exchange: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("name", "name", reader)

                1 ->
                    ticker =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("ticker", "ticker", reader)

                2 ->
                    exchange =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("exchange", "exchange", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FairValueResponse.ModelBenchmark(
            name =
                name
                    ?: throw missingProperty("name", "name", reader),
            ticker =
                ticker
                    ?: throw missingProperty("ticker", "ticker", reader),
            exchange =
                exchange
                    ?: throw missingProperty("exchange", "exchange", reader),
        )
    }

    /**
     * A null benchmark throws NullPointerException; otherwise all three keys are written, none
     * omitted.
     */
    override fun toJson(writer: JsonWriter, value_: FairValueResponse.ModelBenchmark?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("ticker")
        stringAdapter.toJson(writer, value_.ticker)
        writer.name("exchange")
        stringAdapter.toJson(writer, value_.exchange)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FairValueResponse.ModelBenchmark)"
}
