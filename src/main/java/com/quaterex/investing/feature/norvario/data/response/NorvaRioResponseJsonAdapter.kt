/*
 * Reads and writes the top-level response object, whose only known key, "finsights", holds the tip
 * list. Parsing scans every key and passes the list to a Moshi list adapter, which uses the tip
 * adapter for each element. It skips unknown keys and rejects a missing or null list. Writing
 * emits that single key.
 */
package com.quaterex.investing.feature.norvario.data.response

import com.quaterex.investing.feature.norvario.data.response.NorvaRioResponse.ProTip
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class NorvaRioResponseJsonAdapter : JsonAdapter<NorvaRioResponse> {
  private val options: JsonReader.Options = JsonReader.Options.of("finsights")

  private val norvaRioAdapter: JsonAdapter<List<ProTip>>

  constructor(moshi: Moshi) {
    // The list adapter is built once, in the constructor, from the Moshi instance passed in, so
    // each element is parsed by whatever ProTip adapter that Moshi provides.
    this.norvaRioAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, ProTip::class.java), emptySet(),
        "norvaRio")
  }

  override fun fromJson(reader: JsonReader): NorvaRioResponse {
    var norvaRio: List<ProTip>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "finsights" and -1 for any other key. If the key repeats, the
      // later list replaces the earlier one.
      when (reader.selectName(this.options)) {
        0 -> norvaRio = this.norvaRioAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("norvaRio", "finsights", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is read, so {} fails here while {"finsights":
    // []} gives an empty list.
    return NorvaRioResponse(
        norvaRio = norvaRio ?: throw Util.missingProperty("norvaRio", "finsights", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NorvaRioResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("finsights")
    this.norvaRioAdapter.toJson(writer, value_.norvaRio)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("NorvaRioResponse").append(')')
  }
}
