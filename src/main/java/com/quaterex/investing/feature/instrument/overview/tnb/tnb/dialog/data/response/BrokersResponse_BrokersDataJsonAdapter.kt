/*
 * Reads and writes one broker as a JSON object with five string keys, all required. A single
 * String adapter from Moshi decodes every field. fromJson collects the values into nullable locals
 * in whatever order the keys arrive and skips unknown keys. Only after the object closes does it
 * check that each key was seen. toJson writes the keys in a fixed order, whatever order they were
 * read in.
 */
package com.quaterex.investing.feature.instrument.overview.tnb.tnb.dialog.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrokersResponse_BrokersDataJsonAdapter(moshi: Moshi) : JsonAdapter<BrokersResponse.BrokersData>() {
  /**
   * The order here sets the indexes selectName returns, from 0 for broker_id up to 4 for
   * broker_affiliate_url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("broker_id", "broker_app_logo",
      "broker_name", "rating", "broker_affiliate_url")

  /**
   * One adapter serves all five fields because each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "brokerId")

  public override fun fromJson(reader: JsonReader): BrokersResponse.BrokersData {
    var brokerId: String? = null
    var logoUrl: String? = null
    var name: String? = null
    var rating: String? = null
    var affiliateUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, keys rating, broker_id and extra arrive as 3, 0 and -1: the first two fill
      // their locals and extra is skipped.
      when (reader.selectName(options)) {
        0 -> brokerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brokerId",
            "broker_id", reader)
        1 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl",
            "broker_app_logo", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "broker_name", reader)
        3 -> rating = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
            reader)
        4 -> affiliateUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("affiliateUrl",
            "broker_affiliate_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in parameter order, so when several keys are absent the error names the first,
    // broker_id before broker_app_logo.
    return BrokersResponse.BrokersData(
        brokerId = brokerId ?: throw Util.missingProperty("brokerId", "broker_id", reader),
        logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "broker_app_logo", reader),
        name = name ?: throw Util.missingProperty("name", "broker_name", reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        affiliateUrl = affiliateUrl ?: throw Util.missingProperty("affiliateUrl",
            "broker_affiliate_url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BrokersResponse.BrokersData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("broker_id")
    stringAdapter.toJson(writer, value.brokerId)
    writer.name("broker_app_logo")
    stringAdapter.toJson(writer, value.logoUrl)
    writer.name("broker_name")
    stringAdapter.toJson(writer, value.name)
    writer.name("rating")
    stringAdapter.toJson(writer, value.rating)
    writer.name("broker_affiliate_url")
    stringAdapter.toJson(writer, value.affiliateUrl)
    writer.endObject()
  }

  /**
   * 49 is 21 prefix characters, 27 for the nested name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("BrokersResponse.BrokersData").append(')')
    }
}
