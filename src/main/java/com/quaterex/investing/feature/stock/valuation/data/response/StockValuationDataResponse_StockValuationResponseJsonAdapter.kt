/*
 * Reads and writes StockValuationDataResponse.StockValuationResponse as a JSON object whose only
 * recognised key, "fair_values", holds a list of FairValue objects. The list adapter is built once
 * from the Moshi instance for the parameterized type List<FairValue>, so each element goes through
 * whatever adapter Moshi resolves for FairValue. toJson writes the same single key, so its output
 * reads back through fromJson.
 */
package com.quaterex.investing.feature.stock.valuation.data.response

import unnamed.AnnotationUtil
import unnamed.Assertions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.Helpers
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as TypeUtil

class StockValuationDataResponse_StockValuationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StockValuationDataResponse.StockValuationResponse>() {
    val jsonOptions: JsonReader.Options = JsonReader.Options.of("fair_values")
    /**
     * The third argument is the Kotlin property name "fairValues", while the JSON key is
     * "fair_values"; the error calls below pass both names.
     */
    val fairValuesAdapter: JsonAdapter<List<StockValuationDataResponse.FairValue>> = moshi.adapter(TypeUtil.newParameterizedType(
            List::class.java,
            StockValuationDataResponse.FairValue::class.java
    ), AnnotationUtil.NONE, "fairValues")

    override fun fromJson(reader: JsonReader): StockValuationDataResponse.StockValuationResponse {
        reader.beginObject()
        var fairValues: List<StockValuationDataResponse.FairValue>? = null
        while (reader.hasNext()) {
            val index = reader.selectName(jsonOptions)
            if (index != -1) {
                if (index != 0) {
                    continue
                }
                // A null "fair_values" fails at once, while an empty array [] is accepted and
                // gives an empty list.
                fairValues =
                        fairValuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fairValues", "fair_values", reader)
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Thrown when the key never appeared, e.g. {"other": 1}, since unknown keys are skipped
        // above.
        if (fairValues == null) {
            throw Util.missingProperty("fairValues", "fair_values", reader)
        }
        return StockValuationDataResponse.StockValuationResponse(fairValues)
    }

    override fun toJson(writer: JsonWriter, value_: StockValuationDataResponse.StockValuationResponse?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("fair_values")
        fairValuesAdapter.toJson(writer, value_.fairValues)
        writer.endObject()
    }

    override fun toString(): String = Helpers.buildString(71,
            "GeneratedJsonAdapter(StockValuationDataResponse.StockValuationResponse)"
    )
}
