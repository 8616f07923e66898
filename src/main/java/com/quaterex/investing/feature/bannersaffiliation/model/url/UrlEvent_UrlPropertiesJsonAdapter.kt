/*
 * Converts UrlEvent.UrlProperties to and from a JSON object with Moshi, mapping eleven snake_case
 * keys onto its eleven String properties. fromJson reads the object once and fills one local
 * variable per key, matched by index. It builds the value only after the closing brace, so keys
 * may come in any order. toJson writes every property under the same keys in one fixed order. Both
 * directions share the single String adapter created at construction, and every property is
 * required and non-null.
 */
package com.quaterex.investing.feature.bannersaffiliation.model.url

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UrlEvent_UrlPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<UrlEvent.UrlProperties>() {
  /**
   * Order matters here: selectName returns the position of a matched key in this list, and the
   * when branches in fromJson rely on that index, so "smd" yields 2. Adding or moving a key needs
   * the same change in those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_key",
      "udid", "smd", "line_item_name", "creative_name", "advertiser", "creative_used",
      "did_fallback", "deal_id", "client_name", "position")

  /**
   * This one String adapter is looked up once and reused for all eleven properties, both when
   * reading and when writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "screenKey")

  override fun toString(): String = "GeneratedJsonAdapter(UrlEvent.UrlProperties)"

  /**
   * Each branch overwrites its variable, so a key that appears twice keeps its later value. An
   * explicit null such as "udid": null throws at once through unexpectedNull, which names both the
   * property and the JSON key.
   */
  override fun fromJson(reader: JsonReader): UrlEvent.UrlProperties {
    var screenKey: String? = null
    var udid: String? = null
    var smd: String? = null
    var lineItemName: String? = null
    var creativeName: String? = null
    var advertiser: String? = null
    var creativeUsed: String? = null
    var didFallback: String? = null
    var dealId: String? = null
    var clientName: String? = null
    var position: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screenKey = stringAdapter.fromJson(reader) ?: throw unexpectedNull("screenKey",
            "screen_key", reader)
        1 -> udid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("udid", "udid", reader)
        2 -> smd = stringAdapter.fromJson(reader) ?: throw unexpectedNull("smd", "smd", reader)
        3 -> lineItemName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lineItemName",
            "line_item_name", reader)
        4 -> creativeName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("creativeName",
            "creative_name", reader)
        5 -> advertiser = stringAdapter.fromJson(reader) ?: throw unexpectedNull("advertiser",
            "advertiser", reader)
        6 -> creativeUsed = stringAdapter.fromJson(reader) ?: throw unexpectedNull("creativeUsed",
            "creative_used", reader)
        7 -> didFallback = stringAdapter.fromJson(reader) ?: throw unexpectedNull("didFallback",
            "did_fallback", reader)
        8 -> dealId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dealId", "deal_id",
            reader)
        9 -> clientName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("clientName",
            "client_name", reader)
        10 -> position = stringAdapter.fromJson(reader) ?: throw unexpectedNull("position",
            "position", reader)
        -1 -> {
          // An unmatched key yields -1 and has not been consumed yet. skipName drops the key and
          // skipValue drops its value, whole objects or arrays included, so an entry like
          // {"extra": {...}} is ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught only here, after endObject. The arguments are checked in the listed
    // order, so if both screen_key and udid are missing, the error names screenKey.
    return UrlEvent.UrlProperties(
        screenKey = screenKey ?: throw missingProperty("screenKey", "screen_key", reader),
        udid = udid ?: throw missingProperty("udid", "udid", reader),
        smd = smd ?: throw missingProperty("smd", "smd", reader),
        lineItemName = lineItemName ?: throw missingProperty("lineItemName", "line_item_name",
            reader),
        creativeName = creativeName ?: throw missingProperty("creativeName", "creative_name",
            reader),
        advertiser = advertiser ?: throw missingProperty("advertiser", "advertiser", reader),
        creativeUsed = creativeUsed ?: throw missingProperty("creativeUsed", "creative_used",
            reader),
        didFallback = didFallback ?: throw missingProperty("didFallback", "did_fallback", reader),
        dealId = dealId ?: throw missingProperty("dealId", "deal_id", reader),
        clientName = clientName ?: throw missingProperty("clientName", "client_name", reader),
        position = position ?: throw missingProperty("position", "position", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UrlEvent.UrlProperties?) {
    // A null value is refused rather than written; a caller that needs JSON null must wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_key")
    stringAdapter.toJson(writer, value.screenKey)
    writer.name("udid")
    stringAdapter.toJson(writer, value.udid)
    writer.name("smd")
    stringAdapter.toJson(writer, value.smd)
    writer.name("line_item_name")
    stringAdapter.toJson(writer, value.lineItemName)
    writer.name("creative_name")
    stringAdapter.toJson(writer, value.creativeName)
    writer.name("advertiser")
    stringAdapter.toJson(writer, value.advertiser)
    writer.name("creative_used")
    stringAdapter.toJson(writer, value.creativeUsed)
    writer.name("did_fallback")
    stringAdapter.toJson(writer, value.didFallback)
    writer.name("deal_id")
    stringAdapter.toJson(writer, value.dealId)
    writer.name("client_name")
    stringAdapter.toJson(writer, value.clientName)
    writer.name("position")
    stringAdapter.toJson(writer, value.position)
    writer.endObject()
  }
}
