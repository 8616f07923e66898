/*
 * Carries an instrument's comment-screen parameters across a Parcel. The writer and CREATOR handle
 * the five fields in the same order. Every string field may be null, since each is read without a
 * null check.
 */
package com.quaterex.investing.features.comments.model

import android.os.Parcel
import android.os.Parcelable

data class CommentInstrumentData(
    val instrumentId: Long,
    @CommentType val commentType: Int,
    val instrumentType: String?,
    val instrumentName: String?,
    val commentsRepoId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(instrumentId)
        parcel.writeInt(commentType)
        parcel.writeString(instrumentType)
        parcel.writeString(instrumentName)
        // commentsRepoId defaults to null when callers omit it, but it is still always written, so
        // the reader's fifth read lines up.
        parcel.writeString(commentsRepoId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentInstrumentData> {
            override fun createFromParcel(parcel: Parcel) = CommentInstrumentData(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<CommentInstrumentData?>(size)
        }
    }
}
