/*
 * Reads and writes DeletePositionRequest as JSON for Moshi. fromJson matches each key to an index
 * in options and hands the value to a shared long, string or boolean adapter. It also keeps a bit
 * mask of which defaulted properties it saw. If all three defaulted properties were present, it
 * calls the primary constructor. Otherwise it looks up Kotlin's synthetic defaults constructor
 * once, caches it, and passes the mask so the missing values take their declared defaults. toJson
 * writes all ten keys in a fixed order.
 */
package com.quaterex.investing.feature.positiondetails.data.request

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class DeletePositionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeletePositionRequest>() {
    /**
     * The position of each key here is the index selectName returns, so this order must match the
     * when branches in fromJson and the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolioid", "pair_id", "row_id", "leverage", "operation", "pointvalue", "positionType", "action", "bring_sums", "include_pair_attr")

    /**
     * One long adapter serves all three id fields, one string adapter serves all five string
     * fields, and one boolean adapter serves both flags.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "portfolioId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "leverage")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "bringSums")

    @Volatile
    private var constructorRef: Constructor<DeletePositionRequest>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): DeletePositionRequest {
        reader.beginObject()
        var portfolioId: Long? = null
        var instrumentId: Long? = null
        var positionId: Long? = null
        var leverage: String? = null
        var operation: String? = null
        var pointValue: String? = null
        var positionType: String? = null
        var action: String? = null
        // The flags start as false rather than null so they can be passed to primitive boolean
        // parameters; when a flag is absent, its mask bit stays set and the constructor replaces
        // the false with the declared default.
        var bringSums: Boolean? = false
        var includePairAttr: Boolean? = false
        // A set bit means "use the default" for the constructor parameter at that index; reading
        // action, bring_sums or include_pair_attr clears bit 7, 8 or 9.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra server
                    // fields do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    portfolioId = longAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // which is separate from the missingProperty error raised later for an absent
                    // key.
                    if (portfolioId == null) throw Util.unexpectedNull(
                        "portfolioId",
                        "portfolioid",
                        reader
                    )
                }

                1 -> {
                    instrumentId = longAdapter.fromJson(reader)
                    if (instrumentId == null) throw Util.unexpectedNull(
                        "instrumentId",
                        "pair_id",
                        reader
                    )
                }

                2 -> {
                    positionId = longAdapter.fromJson(reader)
                    if (positionId == null) throw Util.unexpectedNull("positionId", "row_id", reader)
                }

                3 -> {
                    leverage = stringAdapter.fromJson(reader)
                    if (leverage == null) throw Util.unexpectedNull("leverage", "leverage", reader)
                }

                4 -> {
                    operation = stringAdapter.fromJson(reader)
                    if (operation == null) throw Util.unexpectedNull("operation", "operation", reader)
                }

                5 -> {
                    pointValue = stringAdapter.fromJson(reader)
                    if (pointValue == null) throw Util.unexpectedNull(
                        "pointValue",
                        "pointvalue",
                        reader
                    )
                }

                6 -> {
                    positionType = stringAdapter.fromJson(reader)
                    if (positionType == null) throw Util.unexpectedNull(
                        "positionType",
                        "positionType",
                        reader
                    )
                }

                7 -> {
                    action = stringAdapter.fromJson(reader)
                    // 0x80 is bit 7, the index of action among the constructor parameters.
                    if (action == null) throw Util.unexpectedNull("action", "action", reader) else mask =
                        mask and 0x80.inv()
                }

                8 -> {
                    bringSums = booleanAdapter.fromJson(reader)
                    if (bringSums == null) throw Util.unexpectedNull("bringSums", "bring_sums", reader) else mask =
                        mask and 0x100.inv()
                }

                9 -> {
                    includePairAttr = booleanAdapter.fromJson(reader)
                    if (includePairAttr == null) throw Util.unexpectedNull(
                        "includePairAttr",
                        "include_pair_attr",
                        reader
                    ) else mask = mask and 0x200.inv()
                }
            }
        }
        // After the object closes, mask equals -897 only if all three defaulted keys were read: -1
        // with 0x80, 0x100 and 0x200 cleared is -1 - 896 = -897.
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used directly.
        if (mask == -897) {
            // Required properties are checked for absence only here, after the whole object has
            // been consumed.
            if (portfolioId == null) throw Util.missingProperty(
                "portfolioId",
                "portfolioid",
                reader
            )

            if (instrumentId == null) throw Util.missingProperty("instrumentId", "pair_id", reader)

            if (positionId == null) throw Util.missingProperty("positionId", "row_id", reader)

            if (leverage == null) throw Util.missingProperty("leverage", "leverage", reader)

            if (operation == null) throw Util.missingProperty("operation", "operation", reader)

            if (pointValue == null) throw Util.missingProperty("pointValue", "pointvalue", reader)

            if (positionType == null) throw Util.missingProperty("positionType", "positionType", reader)

            // Reaching this branch means action, bringSums and includePairAttr were each assigned
            // a non-null value, so the casts and !! cannot fail.
            return DeletePositionRequest(
                portfolioId,
                instrumentId,
                positionId,
                leverage,
                operation,
                pointValue,
                positionType,
                action as String,
                bringSums!!,
                includePairAttr!!
            )
        } else {
            // The synthetic constructor takes the ten properties, then the Int mask, then a marker
            // parameter, which is passed as null.
            val localConstructor = constructorRef ?: DeletePositionRequest::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Required values still throw missingProperty when absent; for any defaulted value
            // whose bit remains set, the constructor ignores the null or false passed here and
            // uses the declared default instead.
            return localConstructor.newInstance(
                portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
                instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
                positionId ?: throw Util.missingProperty("positionId", "row_id", reader),
                leverage ?: throw Util.missingProperty("leverage", "leverage", reader),
                operation ?: throw Util.missingProperty("operation", "operation", reader),
                pointValue ?: throw Util.missingProperty("pointValue", "pointvalue", reader),
                positionType ?: throw Util.missingProperty("positionType", "positionType", reader),
                action,
                bringSums,
                includePairAttr,
                mask,
                null
            )
        }
    }

    /**
     * A null value is rejected; callers wanting null written as JSON null must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DeletePositionRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every property is written, including ones still at their default value, using the same
        // keys as options.
        writer.beginObject()
        writer.name("portfolioid")
        longAdapter.toJson(writer, value_.portfolioId)
        writer.name("pair_id")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.name("row_id")
        longAdapter.toJson(writer, value_.positionId)
        writer.name("leverage")
        stringAdapter.toJson(writer, value_.leverage)
        writer.name("operation")
        stringAdapter.toJson(writer, value_.operation)
        writer.name("pointvalue")
        stringAdapter.toJson(writer, value_.pointValue)
        writer.name("positionType")
        stringAdapter.toJson(writer, value_.positionType)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("bring_sums")
        booleanAdapter.toJson(writer, value_.bringSums)
        writer.name("include_pair_attr")
        booleanAdapter.toJson(writer, value_.includePairAttr)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 43 is the exact output length: 21 for "GeneratedJsonAdapter(", 21 for
        // "DeletePositionRequest", and 1 for ')'.
        return StringBuilder(43)
            .append("GeneratedJsonAdapter(")
            .append("DeletePositionRequest")
            .append(')')
            .toString()
    }
}
