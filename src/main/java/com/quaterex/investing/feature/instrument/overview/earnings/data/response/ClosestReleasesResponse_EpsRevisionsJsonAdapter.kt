/*
 * Converts EpsRevisions to and from JSON with the keys eps_down_revisions_90d and
 * eps_up_revisions_90d, both optional integers. fromJson collects each matched key into a nullable
 * local and builds the object after endObject, so absent keys become null. toJson writes both keys
 * in order through one shared adapter.
 */
package com.quaterex.investing.feature.instrument.overview.earnings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ClosestReleasesResponse_EpsRevisionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClosestReleasesResponse.EpsRevisions>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "eps_down_revisions_90d",
        "eps_up_revisions_90d",
    )

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null can come back
     * as null; one instance serves both counts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "epsDownRevisions90d",
    )

    override fun fromJson(reader: JsonReader): ClosestReleasesResponse.EpsRevisions {
        var epsDownRevisions90d: Int? = null
        var epsUpRevisions90d: Int? = null
        reader.beginObject()
        // Loops until the object's closing brace. Unknown keys are skipped together with their
        // values, so extra fields do not make parsing fail.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> epsDownRevisions90d = nullableIntAdapter.fromJson(reader)
                1 -> epsUpRevisions90d = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClosestReleasesResponse.EpsRevisions(
            epsDownRevisions90d = epsDownRevisions90d,
            epsUpRevisions90d = epsUpRevisions90d,
        )
    }

    override fun toJson(writer: JsonWriter, value: ClosestReleasesResponse.EpsRevisions?) {
        if (value == null) {
            // Writing a null EpsRevisions throws; a caller that needs null support wraps this
            // adapter in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eps_down_revisions_90d")
        nullableIntAdapter.toJson(writer, value.epsDownRevisions90d)
        writer.name("eps_up_revisions_90d")
        nullableIntAdapter.toJson(writer, value.epsUpRevisions90d)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("ClosestReleasesResponse.EpsRevisions")
                .append(')')
        }
}
