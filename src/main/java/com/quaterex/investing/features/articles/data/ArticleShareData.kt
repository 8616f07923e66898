package com.quaterex.investing.features.articles.data

import android.os.Parcel
import android.os.Parcelable

/**
 * @param title title of the article
 * @param link link to the article
 * @param shareBody body of the share intent
 * @param GAScreenName Google Analytics screen name for the article
 */
data class ArticleShareData(
    val title: String,
    val link: String,
    val shareBody: String,
    val GAScreenName: String
) : Parcelable {
    /**
     * Reads must follow the order writeToParcel writes: title, link, shareBody, GAScreenName. The
     * !! throws if a null string comes back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Keep this order in step with the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(link)
        parcel.writeString(shareBody)
        parcel.writeString(GAScreenName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleShareData> {
        override fun createFromParcel(parcel: Parcel): ArticleShareData {
            return ArticleShareData(parcel)
        }

        override fun newArray(size: Int): Array<ArticleShareData?> {
            return arrayOfNulls(size)
        }
    }
}
