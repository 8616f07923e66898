/*
 * Packs a reply thread's article context, the comment being replied to and an optional parent
 * reply into a Parcel. Fields are written and read in one fixed order. The two Comment values and
 * the analytics wrapper are written inline by their own writeToParcel and restored by their
 * CREATORs. Because of that, only the sequence of reads locates them, so both sides must change
 * together.
 */
package com.quaterex.investing.features.comments.model

import android.os.Parcel
import android.os.Parcelable
import com.quaterex.investing.features.comments.data.Comment

data class RepliesCommentArticleData(
    val itemID: Long,
    @CommentType val commentType: Int,
    val articleTitle: String,
    val articleSubTitle: String,
    val articleType: String,
    val isVideoArticle: Boolean,
    val articleShareLink: String?,
    val commentData: Comment,
    val parentReplyData: Comment?,
    val commentAnalyticsData: CommentAnalyticsData
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemID)
        parcel.writeInt(commentType)
        parcel.writeString(articleTitle)
        parcel.writeString(articleSubTitle)
        parcel.writeString(articleType)
        parcel.writeInt(if (isVideoArticle) 1 else 0)
        parcel.writeString(articleShareLink)
        commentData.writeToParcel(parcel, flags)
        // A presence flag comes before the optional parent: 1 followed by the comment when
        // present, or a lone 0 when null. This tells the reader whether a Comment follows.
        parentReplyData?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        commentAnalyticsData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RepliesCommentArticleData> {
            override fun createFromParcel(parcel: Parcel) = RepliesCommentArticleData(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                Comment.CREATOR.createFromParcel(parcel),
                when (parcel.readInt()) {
                    0 -> null
                    else -> Comment.CREATOR.createFromParcel(parcel)
                },
                CommentAnalyticsData.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int) = arrayOfNulls<RepliesCommentArticleData?>(size)
        }
    }
}
