/*
 * Converts SaveHoldingsRequest objects to and from JSON objects keyed by action, portfolioid,
 * portfoliosOrderedList and new_name. action is required and non-null, while the other three are
 * nullable and default to null. fromJson records in a bit mask which of those three appeared, then
 * uses the plain constructor when all three appeared and the cached reflective defaults
 * constructor otherwise. toJson writes all four keys in a fixed order.
 */
package com.quaterex.investing.feature.holdingslistedit.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveHoldingsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveHoldingsRequest>() {

    /**
     * The index order (0 action, 1 portfolioid, 2 portfoliosOrderedList, 3 new_name) drives the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action", "portfolioid", "portfoliosOrderedList", "new_name"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "action"
    )

    /**
     * Uses the boxed Long type so that the portfolio id can be null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "portfolioId"
    )

    /**
     * Shared by order and newName, which are both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "order"
    )

    @Volatile
    private var constructorRef: Constructor<SaveHoldingsRequest>? = null

    override fun fromJson(reader: JsonReader): SaveHoldingsRequest {
        reader.beginObject()
        var action: String? = null
        var portfolioId: Long? = null
        var order: String? = null
        var newName: String? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // action clears no mask bit because it has no default, so a missing action is
                    // caught later by missingProperty; an explicit JSON null for it throws
                    // unexpectedNull here.
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                }
                1 -> {
                    // An explicit JSON null is accepted and still clears the bit, which gives the
                    // same null the default would.
                    portfolioId = longAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    order = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    newName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 2, 4 and 8 cleared, meaning portfolioid, portfoliosOrderedList and
        // new_name were all present; bit 1 stays set because action never clears it.
        if (mask == -15) {
            return SaveHoldingsRequest(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                portfolioId = portfolioId,
                order = order,
                newName = newName
            )
        } else {
            // If any optional key is missing, the defaults constructor is looked up once and
            // cached; for example, only action and portfolioid give -1 & ~2 = -3, so order and
            // newName take their null defaults.
            val localConstructor = this.constructorRef ?: SaveHoldingsRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // action is checked on this path too, so a body without it fails with missingProperty
            // whichever constructor is chosen.
            return localConstructor.newInstance(
                action ?: throw Util.missingProperty("action", "action", reader),
                portfolioId,
                order,
                newName,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SaveHoldingsRequest?) {
        // Writing a null request throws instead of emitting a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("portfolioid")
        // Optional fields are passed on even when they are null, through the adapters declared
        // nullable above.
        longAdapter.toJson(writer, value.portfolioId)
        writer.name("portfoliosOrderedList")
        nullableStringAdapter.toJson(writer, value.order)
        writer.name("new_name")
        nullableStringAdapter.toJson(writer, value.newName)
        writer.endObject()
    }

    /**
     * Labels the adapter with its target type for debugging output.
     */
    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter")
            append('(')
            append("SaveHoldingsRequest")
            append(')')
        }
    }
}
