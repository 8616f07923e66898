/*
 * Maps a JSON object with twenty fixed keys to an EconomicsEventsDataResponse.EconomicEvent and
 * back, using Moshi. fromJson matches each key to an index in the options table and hands its
 * value to one of four shared adapters (Long, String, Int, Boolean), holding the results in locals
 * until the object closes and the event is built. toJson writes the same twenty keys in the same
 * order. Every field except sandClock may end up null, but sandClock must be present and non-null
 * when reading.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EconomicsEventsDataResponse_EconomicEventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EconomicsEventsDataResponse.EconomicEvent>() {
  /**
   * Key order here is what fromJson relies on. selectName returns the position of the matched key,
   * so "row_ID" is 0 and "countryid" is 19, and the when branches expect exactly that numbering.
   * Inserting or moving a key without renumbering the branches sends values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("row_ID",
      "event_attr_ID", "event_previous", "event_forecast", "event_actual", "event_revised_from",
      "event_ref", "event_revised_color", "event_actual_color", "related_article_mmt",
      "related_article_ID", "show_arrow_direction", "event_time", "event_timestamp", "tentative",
      "perliminary", "event_update_time", "sandclock", "event_importance", "countryid")

  /**
   * Each value type gets one adapter, shared by every field of that type. The trailing name only
   * labels Moshi's lookup errors, so rowID also stands for event_attr_ID and event_timestamp.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "rowID")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "eventPrevious")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "relatedArticleMmt")

  /**
   * This adapter is requested with the primitive Boolean type, unlike the boxed Long and Int
   * above. A JSON null for sandclock can still come back as null here, which fromJson turns into
   * an error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "sandClock")

  /**
   * Every local starts null, so a key that is absent leaves its property null. If a key appears
   * twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): EconomicsEventsDataResponse.EconomicEvent {
    var rowID: Long? = null
    var eventAttrId: Long? = null
    var eventPrevious: String? = null
    var eventForecast: String? = null
    var eventActual: String? = null
    var eventRevisedFrom: String? = null
    var eventRef: String? = null
    var eventRevisedColor: String? = null
    var eventActualColor: String? = null
    var relatedArticleMmt: Int? = null
    var relatedArticleId: Int? = null
    var showArrowDirection: String? = null
    var eventTime: String? = null
    var eventTimestamp: Long? = null
    var tentative: String? = null
    var perliminary: String? = null
    var eventUpdateTime: String? = null
    var sandClock: Boolean? = null
    var eventImportance: String? = null
    var countryId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rowID = longAdapter.fromJson(reader)
        1 -> eventAttrId = longAdapter.fromJson(reader)
        2 -> eventPrevious = stringAdapter.fromJson(reader)
        3 -> eventForecast = stringAdapter.fromJson(reader)
        4 -> eventActual = stringAdapter.fromJson(reader)
        5 -> eventRevisedFrom = stringAdapter.fromJson(reader)
        6 -> eventRef = stringAdapter.fromJson(reader)
        7 -> eventRevisedColor = stringAdapter.fromJson(reader)
        8 -> eventActualColor = stringAdapter.fromJson(reader)
        9 -> relatedArticleMmt = intAdapter.fromJson(reader)
        10 -> relatedArticleId = intAdapter.fromJson(reader)
        11 -> showArrowDirection = stringAdapter.fromJson(reader)
        12 -> eventTime = stringAdapter.fromJson(reader)
        13 -> eventTimestamp = longAdapter.fromJson(reader)
        14 -> tentative = stringAdapter.fromJson(reader)
        15 -> perliminary = stringAdapter.fromJson(reader)
        16 -> eventUpdateTime = stringAdapter.fromJson(reader)
        // sandclock is the only key whose JSON null is rejected. An explicit null throws here
        // through unexpectedNull, naming property sandClock and key sandclock. Nulls for every
        // other key are stored as they are.
        17 -> sandClock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sandClock", "sandclock", reader)
        18 -> eventImportance = stringAdapter.fromJson(reader)
        19 -> countryId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing sandclock key is reported only here, after the whole object has been consumed. For
    // example, {"row_ID": 5} fails with missingProperty, while {"sandclock": false} succeeds with
    // every other field null.
    return EconomicsEventsDataResponse.EconomicEvent(
        rowID = rowID,
        eventAttrId = eventAttrId,
        eventPrevious = eventPrevious,
        eventForecast = eventForecast,
        eventActual = eventActual,
        eventRevisedFrom = eventRevisedFrom,
        eventRef = eventRef,
        eventRevisedColor = eventRevisedColor,
        eventActualColor = eventActualColor,
        relatedArticleMmt = relatedArticleMmt,
        relatedArticleId = relatedArticleId,
        showArrowDirection = showArrowDirection,
        eventTime = eventTime,
        eventTimestamp = eventTimestamp,
        tentative = tentative,
        perliminary = perliminary,
        eventUpdateTime = eventUpdateTime,
        sandClock = sandClock ?: throw Util.missingProperty("sandClock", "sandclock", reader),
        eventImportance = eventImportance,
        countryId = countryId
    )
  }

  /**
   * Keys are written in the same order as options, and sandclock is always included. Whether null
   * fields appear in the output depends on the writer's serializeNulls setting. A null event is
   * refused instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: EconomicsEventsDataResponse.EconomicEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("row_ID")
    longAdapter.toJson(writer, value.rowID)
    writer.name("event_attr_ID")
    longAdapter.toJson(writer, value.eventAttrId)
    writer.name("event_previous")
    stringAdapter.toJson(writer, value.eventPrevious)
    writer.name("event_forecast")
    stringAdapter.toJson(writer, value.eventForecast)
    writer.name("event_actual")
    stringAdapter.toJson(writer, value.eventActual)
    writer.name("event_revised_from")
    stringAdapter.toJson(writer, value.eventRevisedFrom)
    writer.name("event_ref")
    stringAdapter.toJson(writer, value.eventRef)
    writer.name("event_revised_color")
    stringAdapter.toJson(writer, value.eventRevisedColor)
    writer.name("event_actual_color")
    stringAdapter.toJson(writer, value.eventActualColor)
    writer.name("related_article_mmt")
    intAdapter.toJson(writer, value.relatedArticleMmt)
    writer.name("related_article_ID")
    intAdapter.toJson(writer, value.relatedArticleId)
    writer.name("show_arrow_direction")
    stringAdapter.toJson(writer, value.showArrowDirection)
    writer.name("event_time")
    stringAdapter.toJson(writer, value.eventTime)
    writer.name("event_timestamp")
    longAdapter.toJson(writer, value.eventTimestamp)
    writer.name("tentative")
    stringAdapter.toJson(writer, value.tentative)
    writer.name("perliminary")
    stringAdapter.toJson(writer, value.perliminary)
    writer.name("event_update_time")
    stringAdapter.toJson(writer, value.eventUpdateTime)
    writer.name("sandclock")
    booleanAdapter.toJson(writer, value.sandClock)
    writer.name("event_importance")
    stringAdapter.toJson(writer, value.eventImportance)
    writer.name("countryid")
    stringAdapter.toJson(writer, value.countryId)
    writer.endObject()
  }

  /**
   * The capacity of 63 is the exact length: 21 characters for the prefix, 41 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(63) {
    append("GeneratedJsonAdapter(").append("EconomicsEventsDataResponse.EconomicEvent").append(')')
  }
}
