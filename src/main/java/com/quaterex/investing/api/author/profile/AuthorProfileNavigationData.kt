/*
 * Carries an author's id, name, image and an optional profile tab between Android components as a
 * Parcelable. writeToParcel writes the three strings, then a 0/1 flag, and the tab's enum name
 * only when the flag is 1. CREATOR reads the values back in the same order, so the two methods
 * must change together. equals and hashCode compare all four fields.
 */
package com.quaterex.investing.api.author.profile

import android.os.Parcel
import android.os.Parcelable
import app.authorprofile.AuthorProfileTab

class AuthorProfileNavigationData(
    val authorId: String,
    val authorName: String,
    val authorImage: String,
    val tab: AuthorProfileTab? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthorProfileNavigationData) return false

        if (authorId != other.authorId) return false
        if (authorName != other.authorName) return false
        if (authorImage != other.authorImage) return false
        if (tab != other.tab) return false

        return true
    }

    override fun hashCode(): Int {
        var result = authorId.hashCode()
        result = 31 * result + authorName.hashCode()
        result = 31 * result + authorImage.hashCode()
        // A null tab adds 0, so two objects that differ only by one having no tab can still
        // collide.
        result = 31 * result + (tab?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AuthorProfileNavigationData(authorId=$authorId, authorName=$authorName, authorImage=$authorImage, tab=$tab)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authorId)
        dest.writeString(authorName)
        dest.writeString(authorImage)
        // The flag tells createFromParcel whether a tab name string follows; without it the reader
        // could not tell "no tab" apart from a tab.
        if (tab == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(tab.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<AuthorProfileNavigationData> {
        override fun createFromParcel(parcel: Parcel): AuthorProfileNavigationData {
            // A null string throws at !!, and a tab name that is no longer an AuthorProfileTab
            // constant makes valueOf throw IllegalArgumentException.
            return AuthorProfileNavigationData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else AuthorProfileTab.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AuthorProfileNavigationData?> {
            return arrayOfNulls(size)
        }
    }
}
