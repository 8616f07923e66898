/*
 * Converts a Bundle to raw Parcel bytes and back, taking a pooled Parcel for each call and
 * recycling it afterwards. fromBytes returns null when readBundle fails with either of the caught
 * exceptions.
 */
package com.quaterex.investing.state.util;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BundleUtils {
    public static @Nullable
    Bundle fromBytes(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end of the data, so it is rewound before reading.
        parcel.setDataPosition(0);
        Bundle bundle;
        try {
            // This class's loader is used to resolve any Parcelable classes inside the bundle.
            bundle = parcel.readBundle(BundleUtils.class.getClassLoader());
        } catch (IllegalArgumentException | IllegalStateException e) {
            bundle = null;
        }
        parcel.recycle();
        return bundle;
    }

    public static @NonNull byte[] toBytes(@NonNull Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }
}
