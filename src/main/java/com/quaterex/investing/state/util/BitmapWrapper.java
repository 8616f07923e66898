/*
 * Parcelable holder that writes a Bitmap as width, height, config ordinal and raw pixel bytes,
 * then rebuilds a new bitmap from that same sequence. The Parcel constructor must read the fields
 * in exactly the order writeToParcel writes them, or the sizes and pixels come out garbled.
 * CREATOR is the hook Parcel uses to call that constructor and to make typed arrays.
 */
package com.quaterex.investing.state.util;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

class BitmapWrapper implements Parcelable {

    private Bitmap bitmap;

    public BitmapWrapper(@NonNull Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The buffer is sized by the allocation byte count, which can exceed the visible pixel
        // bytes. The whole backing array is written either way.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getAllocationByteCount());
        bitmap.copyPixelsToBuffer(buffer);

        dest.writeInt(bitmap.getWidth());
        dest.writeInt(bitmap.getHeight());
        // The config is stored as an enum ordinal and read back by index, so both sides rely on
        // the same Bitmap.Config order.
        dest.writeInt(bitmap.getConfig().ordinal());
        dest.writeByteArray(buffer.array());
    }

    protected BitmapWrapper(Parcel in) {
        int bitmapWidth = in.readInt();
        int bitmapHeight = in.readInt();
        Bitmap.Config bitmapConfig = Bitmap.Config.values()[in.readInt()];
        byte[] bitmapBuffer = in.createByteArray();

        // A fresh bitmap of the written size and config is allocated, and the copied pixel bytes
        // are then loaded into it.
        bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, bitmapConfig);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(bitmapBuffer));
    }

    public static final Creator<BitmapWrapper> CREATOR = new Creator<BitmapWrapper>() {
        @Override
        public BitmapWrapper createFromParcel(Parcel in) {
            return new BitmapWrapper(in);
        }

        @Override
        public BitmapWrapper[] newArray(int size) {
            return new BitmapWrapper[size];
        }
    };
}
