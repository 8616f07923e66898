/*
 * Converts RegisterRequest to and from a JSON object with a single action key. Because action has
 * a default, fromJson records in a bit mask whether the key was seen. It then either calls the
 * constructor directly or uses Kotlin's default-argument constructor, so that the default applies.
 */
package com.quaterex.investing.feature.subscriptions.dialog.data.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RegisterRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  @Volatile
  private var constructorRef: Constructor<RegisterRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RegisterRequest)"

  override fun fromJson(reader: JsonReader): RegisterRequest {
    var result0: String? = null
    // With every bit set, every defaulted parameter still needs its default. Reading action clears
    // bit 0, which gives 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = stringAdapter.fromJson(reader)
          if (result0 == null) {
            throw Util.unexpectedNull("action", "action", reader)
          }
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when action was read, so result0 is known to be non-null and the plain
    // constructor is enough.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RegisterRequest(
          action = result0!!
      )
    }
    // This is reached when action was absent. The mask-taking constructor uses the default for
    // each set bit, so a mask of -1 yields action "register_anon". The reflective lookup is stored
    // in constructorRef and reused after the first call.
    val localConstructor: Constructor<RegisterRequest> = this.constructorRef ?:
        RegisterRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, 
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        result0,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: RegisterRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value.action)
    writer.endObject()
  }
}
