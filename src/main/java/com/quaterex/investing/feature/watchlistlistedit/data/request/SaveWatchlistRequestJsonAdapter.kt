package com.quaterex.investing.feature.watchlistlistedit.data.request

import java.lang.reflect.Constructor

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class SaveWatchlistRequestJsonAdapter(
    moshi: y5g
) : tad<SaveWatchlistRequest>() {

    /**
     * Option indices 0..3 match the branches in fromJson, so the order matters.
     */
    private val options: cdd = cdd.a(
        "action",
        "portfolioid",
        "portfoliosOrderedList",
        "new_name"
    )

    private val stringAdapter: tad<String> =
        moshi.b(
            String::class.java,
            emptySet(),
            "action"
        )

    /**
     * A boxed Long lets a JSON null pass through as null.
     */
    private val longAdapter: tad<Long?> =
        moshi.b(
            Long::class.javaObjectType,
            emptySet(),
            "portfolioId"
        )

    private val nullableStringAdapter: tad<String?> =
        moshi.b(
            String::class.java,
            emptySet(),
            "order"
        )

    @Volatile
    private var constructorRef: Constructor<SaveWatchlistRequest>? = null

    override fun fromJson(reader: fdd): SaveWatchlistRequest? {
        var actionValue: String? = null
        var portfolioIdValue: Long? = null
        var orderValue: String? = null
        var newNameValue: String? = null

        // Each cleared bit marks an optional property read from JSON; the synthetic constructor defaults the rest.
        var mask = -1

        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                0 -> {
                    actionValue = stringAdapter.fromJson(reader)
                    // Action has no default, so it never touches the mask, and a JSON null is
                    // rejected.
                    if (actionValue == null) {
                        throw uxp.l(
                            "action",
                            "action",
                            reader
                        )
                    }
                }

                1 -> {
                    portfolioIdValue = longAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null.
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
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()

        // -15 is 0xFFFFFFF1: bits 1–3 are cleared and bit 0 always stays set, so all three
        // optional fields were present.
        if (mask == -15) {
            // A missing action throws on both construction paths.
            if (actionValue == null) {
                throw uxp.f(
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

        val constructor = constructorRef ?: SaveWatchlistRequest::class.java.getDeclaredConstructor(
            String::class.java,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            uxp.c
        )
            .also {
                constructorRef = it
            }

        if (actionValue == null) {
            throw uxp.f(
                "action",
                "action",
                reader
            )
        }

        // With only "action" and "new_name", the mask is -1 and ~8 = -9, so portfolioId and order
        // take their null defaults.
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
        writer: ced,
        value_: SaveWatchlistRequest?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()

        // Every property goes to the writer in fixed order, including null ones.
        writer.r("action")
        stringAdapter.toJson(
            writer,
            value_.action
        )

        writer.r("portfolioid")
        longAdapter.toJson(
            writer,
            value_.portfolioId
        )

        writer.r("portfoliosOrderedList")
        nullableStringAdapter.toJson(
            writer,
            value_.order
        )

        writer.r("new_name")
        nullableStringAdapter.toJson(
            writer,
            value_.newName
        )

        writer.g()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(SaveWatchlistRequest)")
    }
}
