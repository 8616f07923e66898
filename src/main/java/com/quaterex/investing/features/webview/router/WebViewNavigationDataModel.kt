/*
 * Carries a page title and URL between Android components as a Parcelable, writing and reading the
 * two strings in the same fixed order.
 */
package com.quaterex.investing.features.webview.router

import android.os.Parcel
import android.os.Parcelable

/**
 * Title and URL of a page to show in a web view.
 */
data class WebViewNavigationDataModel(val title: String, val url: String) : Parcelable {
    /**
     * Reads title then url, matching the order in writeToParcel; swapping either side swaps the
     * fields, and a null string read here throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebViewNavigationDataModel> {
        override fun createFromParcel(parcel: Parcel): WebViewNavigationDataModel {
            return WebViewNavigationDataModel(parcel)
        }

        override fun newArray(size: Int): Array<WebViewNavigationDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
