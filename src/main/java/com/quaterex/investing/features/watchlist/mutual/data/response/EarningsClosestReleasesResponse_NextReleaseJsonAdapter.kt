/*
 * Converts the NextRelease object to and from JSON and requires a single date string. fromJson
 * scans the object's names with the prepared options, reads date through a String adapter obtained
 * from Moshi, and skips anything else. Only after endObject does it check that a date was found.
 * toJson writes the date back under the same key.
 */
package com.quaterex.investing.features.watchlist.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName")
internal class EarningsClosestReleasesResponse_NextReleaseJsonAdapter : JsonAdapter<EarningsClosestReleasesResponse.NextRelease> {
  private val options: JsonReader.Options
  private val dateAdapter: JsonAdapter<String>

  constructor(moshi: Moshi) {
    this.options = JsonReader.Options.of("date")
    this.dateAdapter = moshi.adapter(String::class.java, emptySet(), "date")
  }

  override fun fromJson(reader: JsonReader): EarningsClosestReleasesResponse.NextRelease  {
    var date: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A "date": null value throws unexpectedNull at once, naming both the Kotlin property and
        // the JSON key.
        0 -> date = this.dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"day": "x"}, the unknown key is skipped and date stays null, so missingProperty is
    // thrown. This adapter therefore never returns a NextRelease without a date.
    return EarningsClosestReleasesResponse.NextRelease(
        date = date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EarningsClosestReleasesResponse.NextRelease?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    this.dateAdapter.toJson(writer, value.date)
    writer.endObject()
  }

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("EarningsClosestReleasesResponse.NextRelease")
      .append(')') }
}
