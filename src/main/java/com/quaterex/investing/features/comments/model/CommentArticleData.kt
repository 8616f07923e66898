/*
 * Flattens an article's comment-screen parameters into a Parcel and rebuilds them through CREATOR.
 * writeToParcel and createFromParcel go through the same twelve fields in the same order. The
 * analytics wrapper is appended inline at the end rather than as a nested Parcelable. Any field
 * that is added or moved must therefore change on both sides together.
 */
package com.quaterex.investing.features.comments.model

import android.os.Parcel
import android.os.Parcelable

data class CommentArticleData(
    val articleId: Long,
    @CommentType val commentType: Int,
    val articleTitle: String,
    val articleSubTitle: String,
    val commentsCount: Int,
    val articleType: String,
    val isVideoArticle: Boolean,
    val shareLink: String,
    val langId: Int,
    val isFromPush: Boolean,
    val updatedTime: Long,
    val analyticsData: CommentAnalyticsData
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(articleId)
        parcel.writeInt(commentType)
        parcel.writeString(articleTitle)
        parcel.writeString(articleSubTitle)
        parcel.writeInt(commentsCount)
        parcel.writeString(articleType)
        // Booleans are stored as the ints 1 or 0 and read back with "!= 0", so any nonzero value
        // restores true.
        parcel.writeInt(if (isVideoArticle) 1 else 0)
        parcel.writeString(shareLink)
        parcel.writeInt(langId)
        parcel.writeInt(if (isFromPush) 1 else 0)
        parcel.writeLong(updatedTime)
        // The analytics string is written straight into this parcel with no length or marker, so
        // the reader must call CommentAnalyticsData.CREATOR at exactly this position.
        analyticsData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentArticleData> {
            override fun createFromParcel(parcel: Parcel) = CommentArticleData(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong(),
                CommentAnalyticsData.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int) = arrayOfNulls<CommentArticleData?>(size)
        }
    }
}
