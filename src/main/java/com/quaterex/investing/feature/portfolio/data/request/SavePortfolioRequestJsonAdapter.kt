/*
 * Converts SavePortfolioRequest to and from JSON keyed by action, portfolioid,
 * portfoliosOrderedList and new_name. Reading tracks in a bit mask which optional keys appeared;
 * action must appear and be non-null, while the three optional keys accept null. When all optional
 * keys appeared the plain constructor is used. Otherwise a cached reflective constructor receives
 * the mask so that absent keys take their defaults. Writing emits every key in a fixed order.
 */
package com.quaterex.investing.feature.portfolio.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SavePortfolioRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavePortfolioRequest>() {
    @Volatile
    private var constructorRef: Constructor<SavePortfolioRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("action", "portfolioid",
            "portfoliosOrderedList", "new_name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "action")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
            "portfolioId")
    /**
     * This String? adapter serves both order and newName.
     */
    private val orderAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "order")

    override fun fromJson(reader: JsonReader): SavePortfolioRequest {
        reader.beginObject()
        var action: String? = null
        var portfolioId: Long? = null
        var order: String? = null
        var newName: String? = null
        // Each cleared bit marks an optional property that was present in the JSON; the others take their defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // action clears no mask bit because it has no default; a missing action is caught
                // after the loop instead.
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
                        reader)
                1 -> {
                    // An explicit JSON null still clears the bit, so the null is passed on as
                    // given.
                    portfolioId = longAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    order = orderAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    newName = orderAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 1 to 3 cleared; for example, action plus new_name alone yields -9,
        // keeping bits 1 and 2 set so portfolioId and order get their defaults.
        if (mask == -15) {
            return SavePortfolioRequest(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                portfolioId = portfolioId,
                order = order,
                newName = newName
            )
        }
        val localConstructor: Constructor<SavePortfolioRequest> = this.constructorRef
            ?: SavePortfolioRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Throws missingProperty when the action key never appeared, matching the check on the
        // direct constructor path.
        return localConstructor.newInstance(
            action ?: throw Util.missingProperty("action", "action", reader),
            portfolioId,
            order,
            newName,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SavePortfolioRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("portfolioid")
        // The writer's serializeNulls setting decides whether a null field is written as JSON null
        // or dropped together with its name.
        longAdapter.toJson(writer, value_.portfolioId)
        writer.name("portfoliosOrderedList")
        orderAdapter.toJson(writer, value_.order)
        writer.name("new_name")
        orderAdapter.toJson(writer, value_.newName)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the text, 21 + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("SavePortfolioRequest").append(')')
        }
}
