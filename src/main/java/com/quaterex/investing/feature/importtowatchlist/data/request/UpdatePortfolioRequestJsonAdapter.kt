/*
 * Converts UpdatePortfolioRequest to and from JSON with Moshi's streaming API. fromJson reads keys
 * by their options index, skips unknown ones and records in mask only whether action was seen. The
 * required pairids and portfolioid must appear on both construction paths. The mask then chooses
 * the plain constructor or the defaults constructor, which is found by reflection and cached.
 */
package com.quaterex.investing.feature.importtowatchlist.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class UpdatePortfolioRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdatePortfolioRequest>() {
    /**
     * Indices 0 action, 1 pairids, 2 portfolioid must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "pairids",
        "portfolioid",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "action",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "portfolioId",
    )

    @Volatile
    private var constructorRef: Constructor<UpdatePortfolioRequest>? = null

    override fun fromJson(reader: JsonReader): UpdatePortfolioRequest {
        reader.beginObject()
        // A set bit marks the action as not read, so the constructor default applies
        var mask = -1
        var action: String? = null
        var pairIds: String? = null
        var portfolioId: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "action",
                        "action",
                        reader
                    )
                    // Only action is optional, so one bit is enough: -1 & ~0x1 = -2 marks it as
                    // read.
                    mask = -2
                }
                // pairIds and portfolioId have no defaults; a JSON null throws here, while a
                // missing key throws missingProperty after the loop.
                1 -> pairIds = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pairIds",
                    "pairids",
                    reader
                )
                2 -> portfolioId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "portfolioId",
                    "portfolioid",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                } // Skip unknown fields
            }
        }
        reader.endObject()
        // When action was read, the plain constructor runs; otherwise mask stays -1 and the
        // reflective path supplies the default action.
        if (mask == -2) {
            return UpdatePortfolioRequest(
                action = action as String,
                pairIds = pairIds ?: throw Util.missingProperty("pairIds", "pairids", reader),
                portfolioId = portfolioId ?: throw Util.missingProperty(
                    "portfolioId",
                    "portfolioid",
                    reader
                )
            )
        }
        // Synthetic defaults constructor: three fields, then the int mask and
        // DefaultConstructorMarker, cached after first use.
        val constructor = constructorRef ?: UpdatePortfolioRequest::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Required fields are checked again here, so an absent pairids or portfolioid fails the
        // same way on both paths.
        return constructor.newInstance(
            action,
            pairIds ?: throw Util.missingProperty("pairIds", "pairids", reader),
            portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
            mask,
            null
        )
    }

    /**
     * Every field is written, including an action equal to its default; a null value throws.
     */
    override fun toJson(writer: JsonWriter, value: UpdatePortfolioRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("pairids")
        stringAdapter.toJson(writer, value.pairIds)
        writer.name("portfolioid")
        longAdapter.toJson(writer, value.portfolioId)
        writer.endObject()
    }

    /**
     * Capacity 44 is 21 for GeneratedJsonAdapter(, 22 for UpdatePortfolioRequest and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UpdatePortfolioRequest").append(')')
    }
}
