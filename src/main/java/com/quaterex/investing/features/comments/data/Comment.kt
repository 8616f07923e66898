/*
 * Carries a comment between screens through a Parcel. writeToParcel writes the constructor fields
 * in declaration order, and CREATOR's createFromParcel reads them back in that same order to
 * rebuild the object. Booleans travel as ints, and replies nest as typed lists of Comment, so a
 * whole reply tree is written and read recursively.
 */
package com.quaterex.investing.features.comments.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One comment or reply as the comment screens show it; CommentMapper builds it from a
 * CommentResponse. Replies are Comments as well. isContentExpanded keeps a row's expanded text
 * across rebinds and is not parcelled.
 */
data class Comment(
    val commentId: String,
    val contentId: String?,
    val parentCommentId: String?,
    val authorId: String?,
    val authorName: String?,
    val authorImage: String?,
    val shortName: String?,
    val date: String?,
    val content: String?,
    val image: String?,
    val likes: String?,
    val isUserVotedLike: Boolean,
    val disLikes: String?,
    val isUserVotedDisLike: Boolean,
    val totalReplies: Int,
    val replies: List<Comment>?,
    val replyToUserId: String?,
    val replyToUserName: String?,
    val replyUserProfileHref: String?,
    val isReported: Boolean,
) : Parcelable {

    /**
     * It is declared outside the constructor, so the data-class equals, hashCode and copy ignore
     * it, and a Comment read back from a Parcel starts collapsed.
     */
    var isContentExpanded: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentId)
        parcel.writeString(contentId)
        parcel.writeString(parentCommentId)
        parcel.writeString(authorId)
        parcel.writeString(authorName)
        parcel.writeString(authorImage)
        parcel.writeString(shortName)
        parcel.writeString(date)
        parcel.writeString(content)
        parcel.writeString(image)
        parcel.writeString(likes)
        // Booleans are written as 1 or 0; createFromParcel turns any non-zero int back into true.
        parcel.writeInt(if (isUserVotedLike) 1 else 0)
        parcel.writeString(disLikes)
        parcel.writeInt(if (isUserVotedDisLike) 1 else 0)
        parcel.writeInt(totalReplies)
        // Each reply is written through its own writeToParcel. A null list is written as a marker
        // that createTypedArrayList reads back as null, not as an empty list.
        parcel.writeTypedList(replies)
        parcel.writeString(replyToUserId)
        parcel.writeString(replyToUserName)
        parcel.writeString(replyUserProfileHref)
        parcel.writeInt(if (isReported) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Comment> {
            // Reads must follow the write order field for field, since reordering either side
            // shifts every later value. The first read is forced non-null because commentId is
            // non-nullable and always written.
            override fun createFromParcel(parcel: Parcel): Comment = Comment(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.createTypedArrayList(this),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<Comment?>(size)
        }
    }
}
