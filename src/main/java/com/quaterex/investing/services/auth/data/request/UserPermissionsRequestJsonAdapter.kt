/*
 * Reads and writes UserPermissionsRequest, whose only JSON key "dummy" is optional and nullable.
 * fromJson records in a bit mask whether "dummy" was seen, then calls either the primary
 * constructor or the Kotlin default-argument constructor, which it finds by reflection and caches.
 * toJson always writes the "dummy" name.
 */
package com.quaterex.investing.services.auth.data.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserPermissionsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserPermissionsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dummy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "dummy")

  @Volatile
  private var constructorRef: Constructor<UserPermissionsRequest>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserPermissionsRequest").append(')') }

  public override fun fromJson(reader: JsonReader): UserPermissionsRequest {
    reader.beginObject()
    var _dummy: String? = null
    var _flag0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _dummy = stringAdapter.fromJson(reader)
          // Clearing bit 0 marks "dummy" as present, so its default is not applied.
          _flag0 = _flag0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "dummy" was read, _flag0 went from -1 to -2 (0xfffffffe), so the plain constructor gets
    // _dummy as it is, null included.
    if (_flag0 == 0xfffffffe.toInt()) {
      return UserPermissionsRequest(
        dummy = _dummy
      )
    } else {
      val localConstructorRef = constructorRef ?:
          UserPermissionsRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      // When "dummy" never appeared, _flag0 is still -1 with bit 0 set, so this constructor
      // applies the default null; the trailing null fills the marker parameter.
      return localConstructorRef.newInstance(_dummy, _flag0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: UserPermissionsRequest?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("dummy")
    stringAdapter.toJson(writer, value.dummy)
    writer.endObject()
  }
}
