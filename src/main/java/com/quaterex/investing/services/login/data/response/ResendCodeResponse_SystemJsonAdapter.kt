/*
 * Converts a JSON object holding one required "registrationAction" field to and from
 * ResendCodeResponse.System with Moshi. Reading passes the nested value to an adapter built from
 * the Moshi instance at construction, and writing emits that same single field.
 */
package com.quaterex.investing.services.login.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import kotlin.collections.emptySet

public class ResendCodeResponse_SystemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResendCodeResponse.System>() {
  /**
   * selectName returns 0 for "registrationAction" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("registrationAction")

  private val registrationActionAdapter: JsonAdapter<ResendCodeResponse.RegistrationAction> =
      moshi.adapter(ResendCodeResponse.RegistrationAction::class.java, emptySet(),
      "registrationAction")

  public override fun fromJson(reader: JsonReader): ResendCodeResponse.System {
    var registrationAction: ResendCodeResponse.RegistrationAction? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here instead of being stored.
        0 -> registrationAction =
            registrationActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registrationAction",
            "registrationAction", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys are skipped, so added server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails only here, after the whole object is consumed.
    return ResendCodeResponse.System(
        registrationAction = registrationAction ?: throw Util.missingProperty("registrationAction",
            "registrationAction", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ResendCodeResponse.System?) {
    // A null value is rejected, so callers must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("registrationAction")
    registrationActionAdapter.toJson(writer, value.registrationAction)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ResendCodeResponse.System").append(')')
  }
}
