/*
 * Reads and writes RegistrationResponse as a JSON object whose only recognised key is data. The
 * list itself goes to an adapter that Moshi resolves once, at construction, for
 * List<RegistrationResponse.Data>. fromJson skips unknown keys and throws unless data is present
 * and non-null; toJson writes just that one key.
 */
package com.quaterex.investing.feature.webinar.consent.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

public class RegistrationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<RegistrationResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RegistrationResponse.Data::class.java),
      emptySet(), "data")

  /**
   * 42 is only the StringBuilder's starting capacity; the text comes from the appends.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RegistrationResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RegistrationResponse {
    var data: List<RegistrationResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, 0 for data, or -1 for any name not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If data appears twice, the later value overwrites the earlier one; a JSON null for it
        // throws instead of leaving data null.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
      }
    }
    reader.endObject()
    // A document without a data key reaches here with data still null; for example, {} throws
    // missingProperty.
    return RegistrationResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RegistrationResponse?) {
    // Null input is rejected; callers needing JSON null must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
