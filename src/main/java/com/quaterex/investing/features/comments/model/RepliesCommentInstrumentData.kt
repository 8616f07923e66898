/*
 * Packs an instrument reply thread's id, comment type, focus target, instrument name, comment and
 * optional parent reply into a Parcel, and CREATOR reads them back in the same order. Unlike the
 * article variant, no analytics data follows, so the flag-and-parent pair closes the record.
 */
package com.quaterex.investing.features.comments.model

import android.os.Parcel
import android.os.Parcelable
import com.quaterex.investing.features.comments.data.Comment

data class RepliesCommentInstrumentData(
    val itemID: Long,
    @CommentType val commentType: Int,
    val replyIdToFocus: String?,
    val instrumentName: String,
    val commentData: Comment,
    val parentReplyData: Comment?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemID)
        parcel.writeInt(commentType)
        parcel.writeString(replyIdToFocus)
        parcel.writeString(instrumentName)
        commentData.writeToParcel(parcel, flags)
        // Writes 1 followed by the parent comment, or a lone 0 when there is none. The reader's
        // when branch mirrors this.
        parentReplyData?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RepliesCommentInstrumentData> {
            override fun createFromParcel(parcel: Parcel) = RepliesCommentInstrumentData(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                Comment.CREATOR.createFromParcel(parcel),
                when (parcel.readInt()) {
                    0 -> null
                    else -> Comment.CREATOR.createFromParcel(parcel)
                }
            )
            override fun newArray(size: Int) = arrayOfNulls<RepliesCommentInstrumentData?>(size)
        }
    }
}
