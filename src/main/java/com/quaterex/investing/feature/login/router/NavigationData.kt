/*
 * Parcelable navigation arguments for the login flow. Each field is written in turn and read back
 * in the same order by CREATOR. The optional social login type is stored as a presence flag
 * followed by its enum name.
 */
package com.quaterex.investing.feature.login.router

import android.os.Parcel
import android.os.Parcelable
import app.signin5.SocialLoginType

data class NavigationData(
    val isSignIn: Boolean,
    val entryPoint: String,
    val brokerDealId: String?,
    val socialLoginType: SocialLoginType? = null,
    val nextDeeplink: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSignIn) 1 else 0)
        parcel.writeString(entryPoint)
        parcel.writeString(brokerDealId)
        // The 0/1 flag tells the reader whether a name string follows, so this order must match
        // createFromParcel exactly.
        if (socialLoginType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(socialLoginType.name)
        }
        parcel.writeString(nextDeeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavigationData> {
        override fun createFromParcel(parcel: Parcel): NavigationData {
            // A null entryPoint string throws at the !! assertion, and an unknown enum name makes
            // valueOf throw.
            return NavigationData(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else SocialLoginType.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NavigationData?> {
            return arrayOfNulls(size)
        }
    }
}
