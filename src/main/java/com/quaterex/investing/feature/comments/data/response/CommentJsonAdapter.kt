/*
 * Converts between JSON comment objects and Comment. It reads twelve keys whose names mix
 * PascalCase and snake_case. It recurses into the replied array through a list adapter whose
 * elements again resolve to a Comment adapter, so replies can nest to any depth. The constructor
 * obtains six adapters from Moshi, and fields of the same type share them. fromJson collects each
 * field into a nullable local and checks presence only after endObject. toJson writes every key in
 * the declared order.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Comment>() {
    /**
     * Option indices follow this order: CommentId is 0, ParentCommentId is 1, and so on through
     * UserName at 11. The when below relies on these positions, so inserting a name shifts every
     * later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CommentId", "ParentCommentId", "CommentDate",
        "CommentText", "CommentImage", "num_dislikes", "num_likes", "replied", "TotalReplies", "UserId", "UserImage",
        "UserName")

    /**
     * Shared by the three required Long fields CommentId, CommentDate and UserId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
        "commentId")

    /**
     * Uses the boxed Long type and serves only ParentCommentId, so that field may be null or
     * absent and then stays null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "parentCommentId")

    /**
     * Serves the three required string fields CommentText, UserImage and UserName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "commentText")

    /**
     * Only CommentImage goes through this adapter, so it is the sole string field that may be
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "commentImage")

    /**
     * Shared by num_dislikes, num_likes and TotalReplies, all of which are required.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "numDislikes")

    /**
     * The element type Comment makes Moshi pass nested replies back to a Comment adapter, which
     * parses reply threads recursively.
     */
    private val repliesAdapter: JsonAdapter<List<Comment>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Comment::class.java), emptySet(), "replied")

    /**
     * 29 is the exact length of GeneratedJsonAdapter(Comment).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Comment").append(')')
    }

    override fun fromJson(reader: JsonReader): Comment {
        // Every field starts as null. After the loop, a required field that is still null means
        // its key never appeared.
        var commentId: Long? = null
        var parentCommentId: Long? = null
        var commentDate: Long? = null
        var commentText: String? = null
        var commentImage: String? = null
        var numDislikes: Int? = null
        var numLikes: Int? = null
        var replied: List<Comment>? = null
        var totalReplies: Int? = null
        var userId: Long? = null
        var userImage: String? = null
        var userName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    commentId = longAdapter.fromJson(reader)
                    if (commentId == null) {
                        throw Util.unexpectedNull("commentId", "CommentId", reader)
                    }
                }
                // ParentCommentId is stored as read, null included, and is never checked.
                1 -> parentCommentId = nullableLongAdapter.fromJson(reader)
                2 -> {
                    commentDate = longAdapter.fromJson(reader)
                    if (commentDate == null) {
                        throw Util.unexpectedNull("commentDate", "CommentDate", reader)
                    }
                }
                3 -> {
                    commentText = stringAdapter.fromJson(reader)
                    if (commentText == null) {
                        throw Util.unexpectedNull("commentText", "CommentText", reader)
                    }
                }
                4 -> commentImage = nullableStringAdapter.fromJson(reader)
                5 -> {
                    numDislikes = intAdapter.fromJson(reader)
                    if (numDislikes == null) {
                        throw Util.unexpectedNull("numDislikes", "num_dislikes", reader)
                    }
                }
                6 -> {
                    numLikes = intAdapter.fromJson(reader)
                    if (numLikes == null) {
                        throw Util.unexpectedNull("numLikes", "num_likes", reader)
                    }
                }
                // replied may be null or missing. It is not compared with TotalReplies, so the
                // list size and that count can differ.
                7 -> replied = repliesAdapter.fromJson(reader)
                8 -> {
                    totalReplies = intAdapter.fromJson(reader)
                    if (totalReplies == null) {
                        throw Util.unexpectedNull("totalReplies", "TotalReplies", reader)
                    }
                }
                9 -> {
                    userId = longAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "UserId", reader)
                    }
                }
                10 -> {
                    userImage = stringAdapter.fromJson(reader)
                    if (userImage == null) {
                        throw Util.unexpectedNull("userImage", "UserImage", reader)
                    }
                }
                11 -> {
                    userName = stringAdapter.fromJson(reader)
                    if (userName == null) {
                        throw Util.unexpectedNull("userName", "UserName", reader)
                    }
                }
                -1 -> {
                    // Matching is exact, so unknown keys are skipped, including differently cased
                    // forms of known names such as commentid.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, take an object that lacks UserName but is otherwise complete. Every key
        // parses, and then this call throws missingProperty for userName. An explicit "UserName":
        // null would instead have thrown inside the loop.
        return Comment(
            commentId = commentId ?: throw Util.missingProperty("commentId", "CommentId", reader),
            parentCommentId = parentCommentId,
            commentDate = commentDate ?: throw Util.missingProperty("commentDate", "CommentDate", reader),
            commentText = commentText ?: throw Util.missingProperty("commentText", "CommentText", reader),
            commentImage = commentImage,
            numDislikes = numDislikes ?: throw Util.missingProperty("numDislikes", "num_dislikes", reader),
            numLikes = numLikes ?: throw Util.missingProperty("numLikes", "num_likes", reader),
            replied = replied,
            totalReplies = totalReplies ?: throw Util.missingProperty("totalReplies", "TotalReplies", reader),
            userId = userId ?: throw Util.missingProperty("userId", "UserId", reader),
            userImage = userImage ?: throw Util.missingProperty("userImage", "UserImage", reader),
            userName = userName ?: throw Util.missingProperty("userName", "UserName", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Comment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CommentId")
        longAdapter.toJson(writer, value.commentId)
        writer.name("ParentCommentId")
        // Nullable fields are written through adapters that emit JSON null. Whether the name and
        // the null then appear in the output depends on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value.parentCommentId)
        writer.name("CommentDate")
        longAdapter.toJson(writer, value.commentDate)
        writer.name("CommentText")
        stringAdapter.toJson(writer, value.commentText)
        writer.name("CommentImage")
        nullableStringAdapter.toJson(writer, value.commentImage)
        writer.name("num_dislikes")
        intAdapter.toJson(writer, value.numDislikes)
        writer.name("num_likes")
        intAdapter.toJson(writer, value.numLikes)
        writer.name("replied")
        repliesAdapter.toJson(writer, value.replied)
        writer.name("TotalReplies")
        intAdapter.toJson(writer, value.totalReplies)
        writer.name("UserId")
        longAdapter.toJson(writer, value.userId)
        writer.name("UserImage")
        stringAdapter.toJson(writer, value.userImage)
        writer.name("UserName")
        stringAdapter.toJson(writer, value.userName)
        writer.endObject()
    }
}
