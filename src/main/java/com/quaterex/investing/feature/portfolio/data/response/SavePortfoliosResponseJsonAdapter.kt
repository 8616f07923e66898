/*
 * Converts a save reply to and from SavePortfoliosResponse through its one system key. The nested
 * System object is decoded by the adapter Moshi supplies for that type, so this class only checks
 * that system is present and not null. Keys other than system are skipped.
 */
package com.quaterex.investing.feature.portfolio.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class SavePortfoliosResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SavePortfoliosResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("system")

  /**
   * Fetched once at construction and reused; the status check inside System is that adapter's job,
   * not this one's.
   */
  private val systemAdapter: JsonAdapter<SavePortfoliosResponse.System> =
      moshi.adapter(SavePortfoliosResponse.System::class.java, emptySet(), "system")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SavePortfoliosResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SavePortfoliosResponse {
    var system: SavePortfoliosResponse.System? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for system throws here immediately, rather than being left for the
        // missing-key check after the loop.
        0 -> system = systemAdapter.fromJson(reader) ?: throw
            unexpectedNull("system", "system", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws missingProperty only when the system key never appeared in the object.
    return SavePortfoliosResponse(
        system = system ?: throw missingProperty("system", "system", reader)
    )
  }

  /**
   * Writes a one-key object and passes the System value to its own adapter to serialise.
   */
  public override fun toJson(writer: JsonWriter, value_: SavePortfoliosResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("system")
    systemAdapter.toJson(writer, value_.system)
    writer.endObject()
  }
}
