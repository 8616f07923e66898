/*
 * Reads and writes DeleteWatchlistRequest as JSON through Moshi. fromJson matches each key by its
 * index in options and decodes it with the per-type adapters. It also clears a bit in mask for
 * each defaulted parameter it sees. mask then picks either the plain constructor or a lazily
 * cached reflective one that fills in defaults. toJson writes every field back under its JSON key.
 */
package com.quaterex.investing.features.watchlist.user.data.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteWatchlistRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteWatchlistRequest>() {
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter").append('(').append("DeleteWatchlistRequest").append(')')
    }

  /**
   * Keep this order in step with the when branches in fromJson: selectName returns the matched
   * key's position here, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("portfolioid", "action",
      "bring_sums", "include_pair_attr")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "portfolioId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "bringSums")

  @Volatile
  private var constructorRef: Constructor<DeleteWatchlistRequest>? = null

  override fun fromJson(reader: JsonReader): DeleteWatchlistRequest {
    var portfolioId: Long? = null
    var action: String? = null
    var bringSums: Boolean? = false
    var includePairAttr: Boolean? = false
    // Bit i set means parameter i takes its declared default; -1 starts with every bit set, and
    // reading a defaulted key clears its bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          portfolioId = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("portfolioId", "portfolioid", reader)
        1 -> {
          action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
          // Clears bit 1 for action; a repeated key just overwrites the value and clears the same
          // bit again.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          bringSums = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bringSums", "bring_sums", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          includePairAttr = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("includePairAttr", "include_pair_attr", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 belongs to the required portfolioId and is never cleared, so 0xfffffff1 means bits 1
    // to 3 were all cleared. Example: a body with only portfolioid and action leaves 0xfffffffd,
    // so the reflective branch runs.
    if (mask == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DeleteWatchlistRequest(
          portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid",
              reader),
          action = action!!,
          bringSums = bringSums!!,
          includePairAttr = includePairAttr!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DeleteWatchlistRequest> = this.constructorRef ?:
          DeleteWatchlistRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Parameters whose mask bit is still set get their declared defaults, so the null action or
      // the local false flags passed for absent keys are not used.
      return localConstructor.newInstance(
          portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
          action,
          bringSums,
          includePairAttr,
          mask,
          null
      )
    }
  }

  /**
   * Emits all four keys in a fixed order, defaults included, so the output always carries action
   * and both flags.
   */
  override fun toJson(writer: JsonWriter, value_: DeleteWatchlistRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portfolioid")
    longAdapter.toJson(writer, value_.portfolioId)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("bring_sums")
    booleanAdapter.toJson(writer, value_.bringSums)
    writer.name("include_pair_attr")
    booleanAdapter.toJson(writer, value_.includePairAttr)
    writer.endObject()
  }
}
