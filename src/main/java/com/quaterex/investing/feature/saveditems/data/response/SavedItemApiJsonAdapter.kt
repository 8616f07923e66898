/*
 * Converts SavedItemApi to and from JSON with Moshi. Reading collects each of the eight fields
 * into a nullable local as its key appears, in any order. It builds the object only after the
 * whole JSON object is consumed, so a missing or null field aborts with an exception. Writing
 * emits all eight keys in a fixed order through four delegate adapters, one per value type.
 */
package com.quaterex.investing.feature.saveditems.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import feed.tabs.ContentTab as ItemType

class SavedItemApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedItemApi>() {
  /**
   * A name's position in this list is the index selectName returns, so the when branches in
   * fromJson must follow the same order; for example, "lang_id" yields 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_author",
      "item_id",
      "item_timestemp",
      "lang_id",
      "subtext",
      "timestamp",
      "title",
      "type")

  /**
   * This one String adapter also reads and writes itemId, subtext and title, since all four fields
   * share the type.
   */
  private val itemAuthorAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemAuthor")

  /**
   * Shared by both Long fields, itemTimestamp and timestamp.
   */
  private val itemTimestampAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "itemTimestamp")

  private val langIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "langId")

  private val typeAdapter: JsonAdapter<ItemType> = moshi.adapter(ItemType::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SavedItemApi").append(')')
  }

  override fun fromJson(reader: JsonReader): SavedItemApi {
    // Each local stays null until its key is read, which lets the constructor call below tell an
    // absent key from a present one.
    var itemAuthor: String? = null
    var itemId: String? = null
    var itemTimestamp: Long? = null
    var langId: Int? = null
    var subtext: String? = null
    var timestamp: Long? = null
    var title: String? = null
    var type: ItemType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field throws immediately with both the Kotlin and JSON names; a
        // duplicated key simply overwrites the earlier value.
        0 -> itemAuthor = itemAuthorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("itemAuthor", "item_author", reader)
        1 -> itemId = itemAuthorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("itemId", "item_id", reader)
        2 -> itemTimestamp = itemTimestampAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("itemTimestamp", "item_timestemp", reader)
        3 -> langId = langIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("langId", "lang_id", reader)
        4 -> subtext = itemAuthorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subtext", "subtext", reader)
        5 -> timestamp = itemTimestampAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timestamp", "timestamp", reader)
        6 -> title = itemAuthorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        7 -> type = typeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field still null here was never present; for example, an object lacking "title" throws a
    // missing-property error on that argument.
    return SavedItemApi(
        itemAuthor = itemAuthor ?: throw Util.missingProperty("itemAuthor", "item_author", reader),
        itemId = itemId ?: throw Util.missingProperty("itemId", "item_id", reader),
        itemTimestamp = itemTimestamp ?: throw Util.missingProperty("itemTimestamp", "item_timestemp", reader),
        langId = langId ?: throw Util.missingProperty("langId", "lang_id", reader),
        subtext = subtext ?: throw Util.missingProperty("subtext", "subtext", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * Null values are rejected. Keys are written in declaration order, and the Long and String
   * values go through the shared adapters above.
   */
  override fun toJson(writer: JsonWriter, value: SavedItemApi?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_author")
    itemAuthorAdapter.toJson(writer, value.itemAuthor)
    writer.name("item_id")
    itemAuthorAdapter.toJson(writer, value.itemId)
    writer.name("item_timestemp")
    itemTimestampAdapter.toJson(writer, value.itemTimestamp)
    writer.name("lang_id")
    langIdAdapter.toJson(writer, value.langId)
    writer.name("subtext")
    itemAuthorAdapter.toJson(writer, value.subtext)
    writer.name("timestamp")
    itemTimestampAdapter.toJson(writer, value.timestamp)
    writer.name("title")
    itemAuthorAdapter.toJson(writer, value.title)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
