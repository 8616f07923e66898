/*
 * Reads and writes ClosestReleasesResponse as a JSON object with one key, latest_release, and
 * hands the nested value to the Release adapter taken from the given Moshi instance. Reading
 * accepts unknown keys and an absent latest_release, while writing rejects a null response.
 */
package com.quaterex.investing.feature.instrument.tab.earnings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClosestReleasesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClosestReleasesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("latest_release")

    /**
     * Looked up once when this adapter is built, then reused by both fromJson and toJson for the
     * nested object.
     */
    private val latestReleaseAdapter: JsonAdapter<ClosestReleasesResponse.Release?> = moshi.adapter<ClosestReleasesResponse.Release?>(ClosestReleasesResponse.Release::class.java, emptySet(), "latestRelease")

    override fun fromJson(reader: JsonReader): ClosestReleasesResponse {
        var latestRelease: ClosestReleasesResponse.Release? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 can match because options holds a single name. If the key repeats, the
            // last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    latestRelease = latestReleaseAdapter.fromJson(reader)
                }
                -1 -> {
                    // v prislušném data modelu nemáme definované jméno aktuálně načítaného pole, tudíž jej přeskočíme
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If latest_release never appeared, the result carries null instead of failing.
        return ClosestReleasesResponse(latestRelease = latestRelease)
    }

    override fun toJson(writer: JsonWriter, value_: ClosestReleasesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latest_release")
        latestReleaseAdapter.toJson(writer, value_.latestRelease)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(ClosestReleasesResponse)") }
}
