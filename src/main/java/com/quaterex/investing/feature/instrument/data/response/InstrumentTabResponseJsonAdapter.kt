/*
 * Maps InstrumentTabResponse to and from a JSON object with the members icon, id, isProOnly and
 * title, using one field adapter each, all taken from Moshi at construction. Reading gathers each
 * member into a nullable local and skips unknown names. The three required fields are checked once
 * the object is closed, and a null or missing icon simply stays null. Writing emits all four names
 * in a fixed order.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class InstrumentTabResponseJsonAdapter:
 *         JsonAdapter<InstrumentTabResponse>() {
 *     override fun fromJson(reader: JsonReader): InstrumentTabResponse
 *     override fun toJson(writer: JsonWriter, value: InstrumentTabResponse?)
 *
 *     override fun toString(): String
 * }
 * ```
 */
public class InstrumentTabResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstrumentTabResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "id", "isProOnly", "title")

  /**
   * The nullable type lets a JSON null for icon pass through. title uses the same String type, but
   * fromJson rejects its nulls.
   */
  private val iconAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

  /**
   * javaPrimitiveType selects the primitive int adapter; the !! cannot fail for Int, which always
   * has a primitive form.
   */
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

  private val isProOnlyAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isProOnly")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  public override fun fromJson(reader: JsonReader): InstrumentTabResponse {
    reader.beginObject()
    var icon: String? = null
    var id: Int? = null
    var isProOnly: Boolean? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here: a null icon is stored as is, and a later "icon" key
        // replaces it.
        0 -> icon = iconAdapter.fromJson(reader)

        1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        2 -> isProOnly = isProOnlyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isProOnly",
            "isProOnly", reader)

        3 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The fields are checked in the order id, isProOnly, title, so a body missing all three
    // reports only id.
    return InstrumentTabResponse(
      icon = icon,
      id = id ?: throw Util.missingProperty("id", "id", reader),
      isProOnly = isProOnly ?: throw Util.missingProperty("isProOnly", "isProOnly", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InstrumentTabResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    iconAdapter.toJson(writer, value_.icon)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("isProOnly")
    isProOnlyAdapter.toJson(writer, value_.isProOnly)
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * 43 = 21 for the prefix + 21 for "InstrumentTabResponse" + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("InstrumentTabResponse").append(')') }
}
