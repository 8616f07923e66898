package com.quaterex.investing.feature.warrenchat.data.request

import java.lang.reflect.Constructor
import java.util.Objects

import unnamed.b9r
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

class ChatRequestJsonAdapter(moshi: y5g) : tad<ChatRequest>() {

    private val options: cdd = cdd.a("content", "mode")

    private val stringAdapter: tad<String> =
        moshi.b(String::class.java, xq7.b, "content")

    /**
     * Threads may fill this at the same time; each finds the same constructor, so a repeated
     * lookup only costs time.
     */
    @Volatile
    private var constructorRef: Constructor<ChatRequest>? = null

    override fun fromJson(reader: fdd): ChatRequest {
        reader.b()
        var content: String? = null
        var mode: String? = null
        // Bit 1 (value 2) stands for mode, the only parameter with a default; a set bit tells
        // Kotlin's default-arguments constructor to use that default.
        var mask = -1

        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }

                0 -> {
                    content = stringAdapter.fromJson(reader)
                        ?: throw uxp.l("content", "content", reader)
                }

                1 -> {
                    mode = stringAdapter.fromJson(reader)
                        ?: throw uxp.l("mode", "mode", reader)
                    // Clears bit 1: -1 and -3 gives -3, marking mode as supplied.
                    mask = mask and -3
                }
            }
        }
        reader.d()

        // Fast-path: mode was seen -> build directly
        if (mask == -3) {
            val c = content ?: throw uxp.f("content", "content", reader)
            // mask is -3 only if branch 1 ran, and that branch throws on null, so requireNonNull
            // cannot fail here.
            return ChatRequest(c, Objects.requireNonNull<String>(mode))
        }

        // Fall back to constructor path (mode absent)
        val ctor = constructorRef ?: ChatRequest::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.java,
            uxp.c
        ).also { constructorRef = it }

        val c = content ?: throw uxp.f("content", "content", reader)
        // mask is still -1 on this path, so the constructor ignores the null mode and uses
        // "agent".
        return ctor.newInstance(c, mode, mask, null)
    }

    override fun toJson(writer: ced, value: ChatRequest?) {
        if (value == null) {
            b9r.s("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.b()
        writer.r("content")
        stringAdapter.toJson(writer, value.content)

        writer.r("mode")
        stringAdapter.toJson(writer, value.mode)

        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChatRequest)"
}
