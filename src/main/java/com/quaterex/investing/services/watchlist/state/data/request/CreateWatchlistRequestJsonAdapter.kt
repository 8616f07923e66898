/*
 * Reads and writes CreateWatchlistRequest, whose first three properties have Kotlin defaults.
 * fromJson records in a bit mask which defaulted keys were present. If all three were, it calls
 * the primary constructor. Otherwise it calls Kotlin's synthetic defaults constructor through
 * reflection, so absent fields get their declared defaults, and that reflected constructor is
 * looked up once and cached. toJson always writes all four keys in declaration order.
 */
package com.quaterex.investing.services.watchlist.state.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CreateWatchlistRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateWatchlistRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "action", "pairids", "portfolio_type", "portfolioname"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    @Volatile
    private var constructorRef: Constructor<CreateWatchlistRequest>? = null

    override fun fromJson(reader: JsonReader): CreateWatchlistRequest {
        var action: String? = null
        var pairIds: String? = null
        var portfolioType: String? = null
        var portfolioName: String? = null
        // A set bit i means parameter i still needs its default. Starting at -1 sets every bit,
        // and each defaulted field that is present clears its own bit.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "action", "action", reader
                    )
                    // Clears bit 0, for action. Example: if the JSON holds only action and
                    // portfolioname, mask ends as -2, leaving bits 1 and 2 set.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    pairIds = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pairIds", "pairids", reader
                    )
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    portfolioType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "portfolioType", "portfolio_type", reader
                    )
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                // portfolioName has no default, so it has no mask bit and must appear in the JSON.
                3 -> portfolioName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "portfolioName", "portfolioname", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted fields were present: call the primary constructor directly
        if (mask == 0xFFFFFFF8.toInt()) {
            // 0xFFFFFFF8 is -1 with bits 0 to 2 cleared. The !! checks cannot fail here, because a
            // bit is cleared only after its local was set to a non-null value.
            return CreateWatchlistRequest(
                action = action!!,
                pairIds = pairIds!!,
                portfolioType = portfolioType!!,
                portfolioName = portfolioName
                    ?: throw Util.missingProperty("portfolioName", "portfolioname", reader),
            )
        }

        // This is the synthetic constructor's signature: the four declared parameters, then the
        // Int mask and a DefaultConstructorMarker placeholder.
        val localConstructor = constructorRef ?: CreateWatchlistRequest::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java,
        ).also { constructorRef = it }

        // Each missing defaulted field is passed as null with its mask bit still set, so the
        // constructor substitutes the declared default. The marker argument is always null.
        return localConstructor.newInstance(
            action,
            pairIds,
            portfolioType,
            portfolioName ?: throw Util.missingProperty("portfolioName", "portfolioname", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateWatchlistRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("pairids")
        stringAdapter.toJson(writer, value.pairIds)
        writer.name("portfolio_type")
        stringAdapter.toJson(writer, value.portfolioType)
        writer.name("portfolioname")
        stringAdapter.toJson(writer, value.portfolioName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateWatchlistRequest)"
}
