/*
 * Converts SubscriptionInfoRequest to and from a JSON object with one key, dummy. fromJson walks
 * the object's names, reads dummy when present, and skips any other name together with its value.
 * It then builds the instance. A bit mask records which constructor parameters were read, so
 * Kotlin's default value applies to any that were absent. The reflective constructor needed for
 * that default path is looked up once and cached in constructorRef. toJson writes the object back
 * with that single key.
 */
package com.quaterex.investing.services.user.profile.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubscriptionInfoRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionInfoRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dummy")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dummy")

  @Volatile
  private var constructorRef: Constructor<SubscriptionInfoRequest>? = null

  override fun fromJson(reader: JsonReader): SubscriptionInfoRequest {
    var dummy: String? = null
    // Each set bit marks a parameter not yet read; -1 means none has been read so far.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dummy = stringAdapter.fromJson(reader)
          // Clearing bit 0 marks dummy as read, so the mask becomes -2 (binary ...1110).
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means every parameter came from the JSON, so the plain constructor is used. Otherwise the
    // constructor that takes the mask fills dummy with its default; for example, {} leaves the
    // mask at -1.
    return if (mask0 == -2) {
      SubscriptionInfoRequest(dummy)
    } else {
      val localConstructor = constructorRef ?: SubscriptionInfoRequest::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
      }
      localConstructor.newInstance(
          dummy, // optional parameter
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: SubscriptionInfoRequest?) {
    if (`value` == null) {
      // Null is rejected here; wrapping this adapter with nullSafe() is what allows null values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dummy")
    stringAdapter.toJson(writer, `value`.dummy)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SubscriptionInfoRequest").append(')') }
}
