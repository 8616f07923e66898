package com.quaterex.investing.feature.warrenchat.data.request

import java.lang.reflect.Constructor

import unnamed.b9r
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

class FeedbackSubmitRequestJsonAdapter(moshi: y5g) :
    tad<FeedbackSubmitRequest>() {
    private val options = cdd.a("message_id", "rating", "user_comment", "tags")
    private val stringAdapter: tad<String> =
        moshi.b(String::class.java, xq7.b, "messageId")
    private val nullableStringAdapter: tad<String?> =
        moshi.b(String::class.java, xq7.b, "userComment")
    private val listAdapter: tad<List<String>?> =
        moshi.b(
            iem.C(List::class.java, String::class.java),
            xq7.b,
            "tags"
        )

    /**
     * Threads may fill this at the same time; each finds the same constructor, so a repeated
     * lookup only costs time.
     */
    @Volatile
    private var constructorRef: Constructor<FeedbackSubmitRequest>? = null

    override fun fromJson(reader: fdd): FeedbackSubmitRequest {
        reader.b()
        var messageId: String? = null
        var rating: String? = null
        var userComment: String? = null
        var tags: List<String>? = null
        // Bits 2 and 3 (values 4 and 8) track user_comment and tags, the two parameters with
        // defaults.
        var mask = -1
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }

                0 ->
                    messageId = stringAdapter.fromJson(reader)
                        ?: throw uxp.l("messageId", "message_id", reader)

                1 ->
                    rating = stringAdapter.fromJson(reader)
                        ?: throw uxp.l("rating", "rating", reader)

                2 -> {
                    userComment = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null counts
                    // as supplied.
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    tags = listAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.d()
        // -13 is -1 with bits 4 and 8 cleared, meaning both optional fields appeared. With only
        // tags present, -1 and -9 gives -9, so the constructor path runs instead.
        return if (mask == -13) {
            FeedbackSubmitRequest(
                messageId = messageId ?: throw uxp.f("messageId", "message_id", reader),
                rating = rating ?: throw uxp.f("rating", "rating", reader),
                userComment = userComment,
                tags = tags
            )
        } else {
            // The trailing Int and marker parameters pick Kotlin's default-arguments constructor;
            // it is looked up once and then reused.
            val constructor = constructorRef ?: FeedbackSubmitRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, uxp.c
            ).also { constructorRef = it }
            // Parameters whose bits remain set in mask take their null defaults instead of the
            // values passed.
            constructor.newInstance(
                messageId ?: throw uxp.f("messageId", "message_id", reader),
                rating ?: throw uxp.f("rating", "rating", reader),
                userComment,
                tags,
                mask, null
            )
        }
    }

    override fun toJson(writer: ced, value: FeedbackSubmitRequest?) {
        if (value == null) {
            b9r.s("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.b()
        writer.r("message_id")
        stringAdapter.toJson(writer, value.messageId)
        writer.r("rating")
        stringAdapter.toJson(writer, value.rating)
        writer.r("user_comment")
        nullableStringAdapter.toJson(writer, value.userComment)
        writer.r("tags")
        listAdapter.toJson(writer, value.tags)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeedbackSubmitRequest)"
}
