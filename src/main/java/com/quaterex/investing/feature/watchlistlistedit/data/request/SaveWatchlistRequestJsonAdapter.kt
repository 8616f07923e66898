/*
 * Converts SaveWatchlistRequest to and from JSON with Moshi. Reading walks the object, stores each
 * known key's value, and clears mask bits only for the three optional properties. The action
 * property has no bit because it has no default and must be present. If all three optionals were
 * seen, the public constructor is used; otherwise a cached reflected default-argument constructor
 * supplies null for the missing ones. Writing emits all four keys in a fixed order.
 */
package com.quaterex.investing.feature.watchlistlistedit.data.request

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class SaveWatchlistRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveWatchlistRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "portfolioid",
        "portfoliosOrderedList",
        "new_name"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "action"
        )

    /**
     * Uses a boxed Long so that a missing or JSON-null portfolioid maps to a null property.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "portfolioId"
        )

    /**
     * Shared by order and newName, both of which accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "order"
        )

    /**
     * Cached after the first read that lacks an optional key. Concurrent first reads may each look
     * it up, and they get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SaveWatchlistRequest>? = null

    override fun fromJson(reader: JsonReader): SaveWatchlistRequest? {
        var actionValue: String? = null
        var portfolioIdValue: Long? = null
        var orderValue: String? = null
        var newNameValue: String? = null

        // Each cleared bit marks an optional property read from JSON; the synthetic constructor defaults the rest.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionValue = stringAdapter.fromJson(reader)
                    // An explicit null action is rejected here. A missing action key is reported
                    // separately, after the loop, as a missing property.
                    if (actionValue == null) {
                        throw Util.unexpectedNull(
                            "action",
                            "action",
                            reader
                        )
                    }
                }

                1 -> {
                    portfolioIdValue = longAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null and
                    // the default null give the same result.
                    mask = mask and 0x0000_0002.inv()
                }

                2 -> {
                    orderValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0004.inv()
                }

                3 -> {
                    newNameValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0008.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -15 is -1 with bits 0x2, 0x4 and 0x8 cleared. Bit 0x1 is never cleared, so this value
        // means all three optional keys were present.
        if (mask == -15) {
            if (actionValue == null) {
                throw Util.missingProperty(
                    "action",
                    "action",
                    reader
                )
            }
            return SaveWatchlistRequest(
                action = actionValue,
                portfolioId = portfolioIdValue,
                order = orderValue,
                newName = newNameValue
            )
        }

        // Example: JSON with only action and portfolioid leaves mask at -3, so this constructor
        // defaults order and newName to null.
        val constructor = constructorRef ?: SaveWatchlistRequest::class.java.getDeclaredConstructor(
            String::class.java,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
            .also {
                constructorRef = it
            }

        // action is checked on this path too, because it has no default to fall back on.
        if (actionValue == null) {
            throw Util.missingProperty(
                "action",
                "action",
                reader
            )
        }

        return constructor.newInstance(
            actionValue,
            portfolioIdValue,
            orderValue,
            newNameValue,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SaveWatchlistRequest?
    ) {
        // Refuses null, so callers must wrap the adapter with nullSafe() to write nullable
        // requests.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("action")
        stringAdapter.toJson(
            writer,
            value_.action
        )

        // Null optional values are passed on as null; whether their keys then appear in the output
        // depends on the writer's null setting.
        writer.name("portfolioid")
        longAdapter.toJson(
            writer,
            value_.portfolioId
        )

        writer.name("portfoliosOrderedList")
        nullableStringAdapter.toJson(
            writer,
            value_.order
        )

        writer.name("new_name")
        nullableStringAdapter.toJson(
            writer,
            value_.newName
        )

        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(SaveWatchlistRequest)")
    }
}
