/*
 * Converts the screen-data object of a search response to and from JSON with Moshi, handing each
 * nested value to an adapter looked up from the Moshi instance at construction. fromJson takes the
 * object's keys in whatever order they arrive and stores each value in a local. It builds
 * ScreenData only after the closing brace, so a missing required key is reported only at that
 * point. toJson writes all six keys in a fixed order. primaryFilters, pairList and totalHits are
 * required, while secondaryFilters, aggregators and ordering may be absent or null.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ZennoTecSearchResponse_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZennoTecSearchResponse.ScreenData>() {
  /**
   * Key table for selectName: a name's position in this list is the index the when in fromJson
   * branches on, so the list and the branches must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("primaryFilters",
      "secondaryFilters", "pairList", "totalHits", "aggregators", "ordering")

  private val primaryFiltersAdapter: JsonAdapter<ZennoTecSearchResponse.ScreenData.PrimaryFilters> =
      moshi.adapter(ZennoTecSearchResponse.ScreenData.PrimaryFilters::class.java, emptySet(),
      "primaryFilters")

  private val secondaryFiltersAdapter: JsonAdapter<List<ZennoTecSearchResponse.ScreenData.SecondaryFilter>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ZennoTecSearchResponse.ScreenData.SecondaryFilter::class.java), emptySet(),
      "secondaryFilters")

  /**
   * Long::class.javaObjectType asks for boxed Long elements, because list elements must be
   * objects; a JSON array such as [101, 202] becomes a List<Long> of two entries.
   */
  private val pairListAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Long::class.javaObjectType), emptySet(), "pairList")

  private val totalHitsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalHits")

  private val aggregatorsAdapter: JsonAdapter<ZennoTecSearchResponse.ScreenData.Aggregators?> =
      moshi.adapter(ZennoTecSearchResponse.ScreenData.Aggregators::class.java, emptySet(),
      "aggregators")

  private val orderingAdapter: JsonAdapter<ZennoTecSearchResponse.ScreenData.Ordering?> =
      moshi.adapter(ZennoTecSearchResponse.ScreenData.Ordering::class.java, emptySet(),
      "ordering")

  @Suppress("UNCHECKED_CAST", "UNUSED_ANNOTATION")
  public override fun fromJson(reader: JsonReader): ZennoTecSearchResponse.ScreenData {
    // Each local starts as null, so after the loop a null required local means its key never
    // appeared; for optional keys, null covers both an absent key and an explicit JSON null.
    var primaryFilters: ZennoTecSearchResponse.ScreenData.PrimaryFilters? = null
    var secondaryFilters: List<ZennoTecSearchResponse.ScreenData.SecondaryFilter>? = null
    var pairList: List<Long>? = null
    var totalHits: Int? = null
    var aggregators: ZennoTecSearchResponse.ScreenData.Aggregators? = null
    var ordering: ZennoTecSearchResponse.ScreenData.Ordering? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required value that is present but null fails here at once with unexpectedNull; a
        // required key that is absent is caught only after the loop, with missingProperty.
        0 -> primaryFilters =
            primaryFiltersAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("primaryFilters", "primaryFilters", reader)
        // Optional values are stored as read, so null stays null. If a key is repeated, each
        // occurrence overwrites the previous one and the last one wins.
        1 -> secondaryFilters = secondaryFiltersAdapter.fromJson(reader)
        2 -> pairList = pairListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pairList", "pairList", reader)
        3 -> totalHits = totalHitsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalHits", "totalHits", reader)
        4 -> aggregators = aggregatorsAdapter.fromJson(reader)
        5 -> ordering = orderingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value unread; skipValue consumes it, including a whole
          // nested object or array, so that the next hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"totalHits":2,"pairList":[1,2],"primaryFilters":{...}} hits branches 3, 2 and 0,
    // and yields ScreenData with secondaryFilters, aggregators and ordering null; leaving out
    // totalHits instead makes this construction throw a missing-property error.
    return ZennoTecSearchResponse.ScreenData(
        primaryFilters = primaryFilters ?: throw Util.missingProperty("primaryFilters",
            "primaryFilters", reader),
        secondaryFilters = secondaryFilters,
        pairList = pairList ?: throw Util.missingProperty("pairList", "pairList", reader),
        totalHits = totalHits ?: throw Util.missingProperty("totalHits", "totalHits", reader),
        aggregators = aggregators,
        ordering = ordering
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ZennoTecSearchResponse.ScreenData?):
      Unit {
    // A null root cannot be written as an object here; a caller that needs null output must wrap
    // this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is named even when its value is null; whether that null appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("primaryFilters")
    primaryFiltersAdapter.toJson(writer, value_.primaryFilters)
    writer.name("secondaryFilters")
    secondaryFiltersAdapter.toJson(writer, value_.secondaryFilters)
    writer.name("pairList")
    pairListAdapter.toJson(writer, value_.pairList)
    writer.name("totalHits")
    totalHitsAdapter.toJson(writer, value_.totalHits)
    writer.name("aggregators")
    aggregatorsAdapter.toJson(writer, value_.aggregators)
    writer.name("ordering")
    orderingAdapter.toJson(writer, value_.ordering)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ZennoTecSearchResponse.ScreenData").append(')') }
}
