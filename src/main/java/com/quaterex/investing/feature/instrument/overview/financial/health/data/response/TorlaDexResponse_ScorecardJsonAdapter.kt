/*
 * Converts a single Scorecard to and from a JSON object with name, score, min_score and max_score
 * keys. fromJson reads the keys in any order into nullable locals and skips unknown ones. Only
 * after endObject does it check that all four were present, so a missing key throws naming both
 * the Kotlin property and its JSON key. One float adapter serves all three numeric fields, and
 * toJson writes the four keys in a fixed order.
 */
package com.quaterex.investing.feature.instrument.overview.financial.health.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TorlaDexResponse_ScorecardJsonAdapter(moshi: Moshi) :
    JsonAdapter<TorlaDexResponse.Scorecard>() {
  /**
   * Position in this list is the index matched in fromJson: name 0, score 1, min_score 2,
   * max_score 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "score", "min_score",
      "max_score")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * Requests the primitive float type, so JSON numbers become Float; for example {"score":3} reads
   * as 3.0f.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.javaPrimitiveType,
      emptySet(), "score")

  public override fun fromJson(reader: JsonReader): TorlaDexResponse.Scorecard {
    var name: String? = null
    var score: Float? = null
    var minScore: Float? = null
    var maxScore: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                  reader)
            }
        1 -> {
              // Each numeric key rejects an explicit JSON null here, while an absent key is caught
              // later by missingProperty.
              score = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score",
                  reader)
            }
        2 -> {
              minScore = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minScore",
                  "min_score", reader)
            }
        3 -> {
              maxScore = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxScore",
                  "max_score", reader)
            }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    // The values are passed through unchecked, so a score outside minScore..maxScore is kept as
    // given.
    return TorlaDexResponse.Scorecard(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        score = score ?: throw Util.missingProperty("score", "score", reader),
        minScore = minScore ?: throw Util.missingProperty("minScore", "min_score", reader),
        maxScore = maxScore ?: throw Util.missingProperty("maxScore", "max_score", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: TorlaDexResponse.Scorecard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("score")
    floatAdapter.toJson(writer, value.score)
    writer.name("min_score")
    floatAdapter.toJson(writer, value.minScore)
    writer.name("max_score")
    floatAdapter.toJson(writer, value.maxScore)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("TorlaDexResponse.Scorecard").append(')')
  }
}
