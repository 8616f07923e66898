/*
 * Converts between FairValueListPreviewResponse and a JSON object whose only recognised key is
 * fair_values. Reading begins the object and sends the fair_values array to a list adapter. That
 * adapter in turn calls the FairValue adapter once per element. Unknown keys are skipped, and the
 * field is validated once the object ends. Writing emits the same single key with the list
 * serialised back through the same adapter.
 */
package com.quaterex.investing.feature.portfolio.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FairValueListPreviewResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FairValueListPreviewResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fair_values")

    /**
     * Types.newParameterizedType builds the List<FairValue> type, so Moshi returns a collection
     * adapter that delegates each element; it is built once and shared by both directions.
     */
    private val fairValuesAdapter: JsonAdapter<List<FairValueListPreviewResponse.FairValue>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        FairValueListPreviewResponse.FairValue::class.java), emptySet(), "fairValues")

    public override fun fromJson(reader: JsonReader): FairValueListPreviewResponse {
        var fairValues: List<FairValueListPreviewResponse.FairValue>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty JSON array is accepted and yields an empty list, whereas a JSON null
                // here throws unexpectedNull naming fairValues and fair_values.
                0 -> fairValues = fairValuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fairValues",
                    "fair_values", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If fair_values appears twice, the last array wins; if it never appears, missingProperty
        // throws, so every returned response holds a non-null list.
        return FairValueListPreviewResponse(
            fairValues = fairValues ?: throw Util.missingProperty("fairValues", "fair_values", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: FairValueListPreviewResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fair_values")
        fairValuesAdapter.toJson(writer, value.fairValues)
        writer.endObject()
    }

    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("FairValueListPreviewResponse").append(')') }
}
