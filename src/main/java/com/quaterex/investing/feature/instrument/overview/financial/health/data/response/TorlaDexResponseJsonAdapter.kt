/*
 * Converts TorlaDexResponse to and from a JSON object with label and scorecards keys. fromJson
 * hands the label to Moshi's enum adapter and the array to a List<Scorecard> adapter, for which
 * Moshi resolves an adapter for each element. Unknown keys are skipped, and both known keys must
 * be present and non-null or parsing throws. toJson always writes label first, then scorecards.
 */
package com.quaterex.investing.feature.instrument.overview.financial.health.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TorlaDexResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TorlaDexResponse>() {
  /**
   * The order here fixes the indexes selectName returns: 0 for label, 1 for scorecards, -1 for
   * anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "scorecards")

  private val labelAdapter: JsonAdapter<TorlaDexResponse.Label> =
      moshi.adapter<TorlaDexResponse.Label>(TorlaDexResponse.Label::class.java,
      emptySet(), "label")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi builds a list adapter for
   * Scorecard rather than for a raw List.
   */
  private val scorecardsAdapter: JsonAdapter<List<TorlaDexResponse.Scorecard>> =
      moshi.adapter<List<TorlaDexResponse.Scorecard>>(Types.newParameterizedType(List::class.java,
      TorlaDexResponse.Scorecard::class.java), emptySet(), "scorecards")

  public override fun fromJson(reader: JsonReader): TorlaDexResponse {
    var label: TorlaDexResponse.Label? = null
    var scorecards: List<TorlaDexResponse.Scorecard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
                  reader)
            }
        1 -> {
              // An empty JSON array is accepted and yields an empty list; only null or a missing
              // key fails.
              scorecards = scorecardsAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("scorecards", "scorecards", reader)
            }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    return TorlaDexResponse(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        scorecards = scorecards ?: throw Util.missingProperty("scorecards", "scorecards", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: TorlaDexResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    labelAdapter.toJson(writer, value.label)
    writer.name("scorecards")
    scorecardsAdapter.toJson(writer, value.scorecards)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TorlaDexResponse").append(')')
  }
}
