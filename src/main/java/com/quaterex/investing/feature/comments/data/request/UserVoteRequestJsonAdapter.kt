/*
 * Converts UserVoteRequest to and from JSON with Moshi, mapping the property vote to the JSON key
 * "like" and delegating its value to whatever adapter the Moshi instance provides for Reaction.
 * contentID and like are required and action is optional. fromJson records in a mask whether
 * action appeared and picks either the plain constructor or a cached defaults constructor found by
 * reflection. toJson writes all three keys.
 */
package com.quaterex.investing.feature.comments.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import feedback2.Reaction
import java.lang.reflect.Constructor

public class UserVoteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserVoteRequest>() {
	private val options: JsonReader.Options = JsonReader.Options.of("contentID", "like", "action")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
			"contentID")

    /**
     * Error messages for this field use the property name "vote" and the JSON key "like", as in
     * the unexpectedNull and missingProperty calls below.
     */
    private val reactionAdapter: JsonAdapter<Reaction> = moshi.adapter(Reaction::class.java,
			emptySet(), "vote")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "action")

    @Volatile
    private var cachedConstructor: Constructor<UserVoteRequest>? = null

    public override fun toString(): String = buildString(37) {
			append("GeneratedJsonAdapter(").append("UserVoteRequest").append(')') }

    public override fun fromJson(reader: JsonReader): UserVoteRequest {
        var contentID: Long? = null
        var vote: Reaction? = null
        var action: String? = null
        // Only bit 2, for action as the third constructor parameter, is ever cleared; a set bit
        // makes the defaults constructor use the declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentID",
							"contentID", reader)
                }
                1 -> {
                    // A "like" key holding null fails here, while an absent "like" fails later
                    // through missingProperty with the same names.
                    vote = reactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vote", "like",
							reader)
                }
                2 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
							"action", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only after action was read, since bit 2 is the one bit this method clears.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserVoteRequest(
				contentID = contentID ?: throw Util.missingProperty("contentID", "contentID", reader),
				vote = vote ?: throw Util.missingProperty("vote", "like", reader),
				action = action as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor if there are optional parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserVoteRequest> = this.cachedConstructor ?:
					UserVoteRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Reaction::class.java,
					String::class.java, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // Reached when action is absent: mask0 stays -1, so the constructor uses the declared
            // "setUserVotes", and the trailing null fills the marker parameter.
            val result = localConstructor.newInstance(
            contentID ?: throw Util.missingProperty("contentID", "contentID", reader),
            vote ?: throw Util.missingProperty("vote", "like", reader),
            action,
            mask0,
            /* DefaultConstructorMarker */ null,
            )
            return result
        }
    }

    /**
     * Null is rejected instead of being written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: UserVoteRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentID")
        longAdapter.toJson(writer, value_.contentID)
        writer.name("like")
        reactionAdapter.toJson(writer, value_.vote)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
