/*
 * Converts a NorvaRioResponse to and from a JSON object whose only known key, "finsights", holds a
 * list of ProTip objects. The list is handled by an adapter that Moshi builds for List<ProTip>,
 * and that adapter reads or writes each element through the ProTip adapter. fromJson keeps the
 * list in a nullable local until the object closes. As a result, a missing key and an explicit
 * null both end in an exception rather than a partial response.
 */
package com.quaterex.investing.feature.norvario.details.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class NorvaRioResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NorvaRioResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("finsights")

    private val norvaRioAdapter: JsonAdapter<List<NorvaRioResponse.ProTip>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NorvaRioResponse.ProTip::class.java), emptySet(), "norvaRio")

    override fun fromJson(reader: JsonReader): NorvaRioResponse {
        var norvaRio: List<NorvaRioResponse.ProTip>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> norvaRio =
                    norvaRioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("norvaRio", "finsights", reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key repeated in the input just reassigns the local, so its last occurrence is the one
        // kept.
        return NorvaRioResponse(
            norvaRio = norvaRio ?: throw Util.missingProperty("norvaRio", "finsights", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NorvaRioResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("finsights")
        norvaRioAdapter.toJson(writer, value.norvaRio)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NorvaRioResponse)"
}
