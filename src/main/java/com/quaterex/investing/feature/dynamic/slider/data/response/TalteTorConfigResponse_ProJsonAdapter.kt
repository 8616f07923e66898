/*
 * Converts the JSON object for TalteTorConfigResponse.Pro to and from the Kotlin value with
 * Moshi's streaming reader and writer. fromJson matches each key against the options table and
 * hands its value to the string or button adapter. It keeps the results in nullable locals until
 * the object ends, then builds the value. The six strings are required and the three buttons are
 * optional, and toJson writes all nine keys back in a fixed order.
 */
package com.quaterex.investing.feature.dynamic.slider.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TalteTorConfigResponse_ProJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TalteTorConfigResponse.Pro>() {
  /**
   * The index order is the contract with the when branches in fromJson, running from 0 for
   * primary_image_url_dm to 8 for primary_button; reordering names without renumbering the
   * branches sends values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("primary_image_url_dm",
      "primary_image_url_lm", "secondary_image_url_dm", "secondary_image_url_lm", "title",
      "subtitle", "secondary_button", "third_button", "primary_button")

  /**
   * One adapter serves all six string properties, and the name passed here belongs only to the
   * first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "primaryImgUrlDm")

  private val buttonResponseAdapter: JsonAdapter<TalteTorButtonResponse> =
      moshi.adapter(TalteTorButtonResponse::class.java, emptySet(), "secondaryButton")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("TalteTorConfigResponse.Pro").append(')')
  }

  override fun fromJson(reader: JsonReader): TalteTorConfigResponse.Pro {
    // Each local stays null until its key is read, which is how absent keys are detected after the
    // loop; a repeated key overwrites the earlier value.
    var primaryImgUrlDm: String? = null
    var primaryImgUrlLm: String? = null
    var secondaryImgUrlDm: String? = null
    var secondaryImgUrlLm: String? = null
    var title: String? = null
    var subtitle: String? = null
    var secondaryButton: TalteTorButtonResponse? = null
    var thirdButton: TalteTorButtonResponse? = null
    var primaryButton: TalteTorButtonResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required string is rejected here, rather than later as a
        // missing property.
        0 -> primaryImgUrlDm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryImgUrlDm",
            "primary_image_url_dm", reader)
        1 -> primaryImgUrlLm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryImgUrlLm",
            "primary_image_url_lm", reader)
        2 -> secondaryImgUrlDm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondaryImgUrlDm",
            "secondary_image_url_dm", reader)
        3 -> secondaryImgUrlLm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondaryImgUrlLm",
            "secondary_image_url_lm", reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        5 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        // Buttons get no null check, so a JSON null and an absent key both leave the button null.
        6 -> secondaryButton = buttonResponseAdapter.fromJson(reader)
        7 -> thirdButton = buttonResponseAdapter.fromJson(reader)
        8 -> primaryButton = buttonResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TalteTorConfigResponse.Pro(
        primaryImgUrlDm = primaryImgUrlDm ?: throw Util.missingProperty("primaryImgUrlDm",
            "primary_image_url_dm", reader),
        primaryImgUrlLm = primaryImgUrlLm ?: throw Util.missingProperty("primaryImgUrlLm",
            "primary_image_url_lm", reader),
        secondaryImgUrlDm = secondaryImgUrlDm ?: throw Util.missingProperty("secondaryImgUrlDm",
            "secondary_image_url_dm", reader),
        secondaryImgUrlLm = secondaryImgUrlLm ?: throw Util.missingProperty("secondaryImgUrlLm",
            "secondary_image_url_lm", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        secondaryButton = secondaryButton,
        thirdButton = thirdButton,
        primaryButton = primaryButton,
    )
  }

  /**
   * Writes every key in the fixed order below, whatever order the keys arrived in; null buttons
   * are still handed to the button adapter.
   */
  override fun toJson(writer: JsonWriter, value_: TalteTorConfigResponse.Pro?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("primary_image_url_dm")
    stringAdapter.toJson(writer, value_.primaryImgUrlDm)
    writer.name("primary_image_url_lm")
    stringAdapter.toJson(writer, value_.primaryImgUrlLm)
    writer.name("secondary_image_url_dm")
    stringAdapter.toJson(writer, value_.secondaryImgUrlDm)
    writer.name("secondary_image_url_lm")
    stringAdapter.toJson(writer, value_.secondaryImgUrlLm)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("secondary_button")
    buttonResponseAdapter.toJson(writer, value_.secondaryButton)
    writer.name("third_button")
    buttonResponseAdapter.toJson(writer, value_.thirdButton)
    writer.name("primary_button")
    buttonResponseAdapter.toJson(writer, value_.primaryButton)
    writer.endObject()
  }
}
