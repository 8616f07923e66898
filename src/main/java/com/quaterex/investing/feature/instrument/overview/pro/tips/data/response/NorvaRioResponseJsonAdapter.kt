/*
 * Reads and writes NorvaRioResponse as an object with one finsights key that holds an array. The
 * list adapter is requested from Moshi as a List of ProTip, so each element is parsed by whatever
 * ProTip adapter Moshi supplies. fromJson collects the list and skips other keys, then requires
 * the list to be present. toJson emits only finsights, so unknown input keys are dropped on
 * output.
 */
package com.quaterex.investing.feature.instrument.overview.pro.tips.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NorvaRioResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NorvaRioResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("finsights")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class would lose to
     * erasure.
     */
    private val norvaRioAdapter: JsonAdapter<List<NorvaRioResponse.ProTip>> = moshi.adapter<List<NorvaRioResponse.ProTip>>(Types.newParameterizedType(List::class.java, NorvaRioResponse.ProTip::class.java), emptySet(), "norvaRio")

    override fun fromJson(reader: JsonReader): NorvaRioResponse {
        var norvaRio: List<NorvaRioResponse.ProTip>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for finsights fails here, while an empty array [] yields an empty
                // list and passes.
                0 -> norvaRio = norvaRioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("norvaRio", "finsights", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so skipName moves past
                    // the key and skipValue then skips its whole value, even a nested object or
                    // array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing finsights key also fails, so norvaRio is never null.
        return NorvaRioResponse(
            norvaRio ?: throw Util.missingProperty("norvaRio", "finsights", reader)
        )
    }

    /**
     * Null input throws; wrapping this adapter with nullSafe writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: NorvaRioResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("finsights")
        norvaRioAdapter.toJson(writer, value_.norvaRio)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("NorvaRioResponse").append(')')
    }
}
