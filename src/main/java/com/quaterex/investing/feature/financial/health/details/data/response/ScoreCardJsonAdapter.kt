/*
 * Converts ScoreCard objects to and from JSON, passing the metrics list and the name to adapters
 * taken from the same Moshi instance. Each Metric in the list is therefore read and written by
 * whatever adapter Moshi resolves for Metric. fromJson reads keys in any order into nullable
 * locals and skips unknown keys. It checks that every field is present only after the object
 * closes. toJson writes metrics, name, grade and score in that order.
 */
package com.quaterex.investing.feature.financial.health.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.ScoreCardName

class ScoreCardJsonAdapter(moshi: Moshi) : JsonAdapter<ScoreCard>() {
  /**
   * Index order maps to the when branches: 0 metrics, 1 name, 2 grade, 3 score.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("metrics", "name", "grade",
                                                                 "score")

  /**
   * newParameterizedType builds the List<Metric> type, so Moshi returns a list adapter whose
   * elements go through the Metric adapter.
   */
  private val metricsAdapter: JsonAdapter<List<Metric>> = moshi.adapter(Types.newParameterizedType(List::class.java, Metric::class.java), emptySet(), "metrics")

  /**
   * How a ScoreCardName is read and written depends on the adapter Moshi supplies for that type.
   */
  private val nameAdapter: JsonAdapter<ScoreCardName> = moshi.adapter(ScoreCardName::class.java, emptySet(), "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "grade")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "score")

  override fun fromJson(reader: JsonReader): ScoreCard {
    var metrics: List<Metric>? = null
    var name: ScoreCardName? = null
    var grade: String? = null
    var score: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit null for metrics fails here, while an empty array is accepted and gives an
        // empty list.
        0 -> metrics = this.metricsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("metrics", "metrics", reader)

        1 -> name = this.nameAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)

        2 -> grade = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("grade", "grade", reader)

        3 -> score = this.doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("score", "score", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object is reported only here; for example, an object without score
    // throws missingProperty for score.
    return ScoreCard(
        metrics = metrics ?: throw Util.missingProperty("metrics", "metrics", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        grade = grade ?: throw Util.missingProperty("grade", "grade", reader),
        score = score ?: throw Util.missingProperty("score", "score", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ScoreCard?) {
    // A null ScoreCard cannot be written directly; the adapter must be wrapped with nullSafe to
    // emit a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metrics")
    this.metricsAdapter.toJson(writer, value.metrics)
    writer.name("name")
    this.nameAdapter.toJson(writer, value.name)
    writer.name("grade")
    this.stringAdapter.toJson(writer, value.grade)
    writer.name("score")
    this.doubleAdapter.toJson(writer, value.score)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ScoreCard)"
}
