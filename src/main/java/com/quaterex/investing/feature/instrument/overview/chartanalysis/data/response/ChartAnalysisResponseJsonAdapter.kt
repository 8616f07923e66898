/*
 * Converts ChartAnalysisResponse to and from JSON, resolving one adapter for the status type and
 * one for nullable strings at construction. fromJson matches keys against the options table, skips
 * unknown ones and builds the response once the object closes. toJson writes status, then
 * deeplink.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.data.response

import unnamed.ChartAnalysisStatus
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class ChartAnalysisResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<Any>() {
    /**
     * Index 0 is status and index 1 is deeplink, matching the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
    "deeplink")

    private val statusAdapter: JsonAdapter<Any> =
            moshi.adapter(ChartAnalysisStatus::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<Any> = moshi.adapter(String::class.java,
            emptySet(), "deepLink")

    /**
     * The capacity of 43 is 21 prefix characters, 21 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ChartAnalysisResponse").append(')') }

    override fun fromJson(reader: JsonReader): ChartAnalysisResponse {
        var status: ChartAnalysisStatus? = null
        var deepLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null status throws at once, whereas a null deeplink is simply
                // stored.
                0 -> status = this.statusAdapter.fromJson(reader) as ChartAnalysisStatus? ?: throw
                        Util.unexpectedNull("status", "status", reader)
                1 -> deepLink = this.nullableStringAdapter.fromJson(reader) as String?
                -1 -> { reader.skipName()
                    reader.skipValue() }
            }
        }
        reader.endObject()
        // If the status key never appeared, Util.missingProperty throws rather than a response
        // being produced.
        return ChartAnalysisResponse(status = status ?: throw
                Util.missingProperty("status", "status", reader), deepLink = deepLink)
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        // A null value fails requireNotNull with an IllegalArgumentException.
        val response = value as ChartAnalysisResponse?
        requireNotNull(response) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
                writer.beginObject()
                writer.name("status")
                this.statusAdapter.toJson(writer, response.status)
                writer.name("deeplink")
                this.nullableStringAdapter.toJson(writer, response.deepLink)
                writer.endObject()
    }
}
