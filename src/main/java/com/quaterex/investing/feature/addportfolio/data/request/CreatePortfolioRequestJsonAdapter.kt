/*
 * Converts CreatePortfolioRequest to and from JSON with Moshi. fromJson matches each key against
 * options, reads each value with stringAdapter and records in _mask0 whether action appeared. It
 * then calls the plain constructor, or, when action is absent, a cached reflective constructor
 * that applies the default. A missing or null portfolio_type or portfolioname throws, and toJson
 * writes all three keys in a fixed order.
 */
package com.quaterex.investing.feature.addportfolio.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RedundantVisibilityModifier", "UNUSED_PARAMETER", "unused", "MemberVisibilityCanBePrivate", "FunctionName", "ConstructorParameterNaming", "LocalVariableName", "PropertyName", "RedundantSemicolon", "LiftReturnOrAssignment", "ObjectLiteralToLambda")
internal class CreatePortfolioRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreatePortfolioRequest>() {
  /**
   * The index order here sets the when branches in fromJson: 0 is portfolio_type, 1 is
   * portfolioname and 2 is action.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("portfolio_type", "portfolioname",
      "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "portfolioType")

  /**
   * Looked up once, on the first read without action, and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<CreatePortfolioRequest>? = null

  override fun fromJson(reader: JsonReader): CreatePortfolioRequest {
    // With all bits set, every defaulted parameter is marked as needing its default.
    var _mask0 = -1
    var portfolioType: String? = null
    var portfolioName: String? = null
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> portfolioType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioType",
            "portfolio_type", reader)
        1 -> portfolioName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioName",
            "portfolioname", reader)
        2 -> {
          action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
          // Clears bit 2 (value 4), which stands for action, the third constructor parameter.
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only if action was read; otherwise the mask is still -1.
    if (_mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreatePortfolioRequest(
          portfolioType = portfolioType ?: throw Util.missingProperty("portfolioType",
              "portfolio_type", reader),
          portfolioName = portfolioName ?: throw Util.missingProperty("portfolioName",
              "portfolioname", reader),
          action = action as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreatePortfolioRequest> = this.constructorRef ?:
          CreatePortfolioRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With bit 2 set, the constructor substitutes create_portfolio_new for action; the final
      // null fills the marker slot.
      return localConstructor.newInstance(
          portfolioType ?: throw Util.missingProperty("portfolioType", "portfolio_type", reader),
          portfolioName ?: throw Util.missingProperty("portfolioName", "portfolioname", reader),
          action,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreatePortfolioRequest?) {
    // A null value throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portfolio_type")
    stringAdapter.toJson(writer, value_.portfolioType)
    writer.name("portfolioname")
    stringAdapter.toJson(writer, value_.portfolioName)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  /**
   * 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreatePortfolioRequest").append(')') }
}
