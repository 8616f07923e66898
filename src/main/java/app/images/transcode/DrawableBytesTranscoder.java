/*
 * Converts a Drawable into bytes by dispatching on its runtime type. BitmapDrawables have their
 * bitmap wrapped with the pool and sent to the bitmap transcoder. GifDrawables pass their original
 * resource to the gif transcoder. Any other drawable type yields null.
 */
package app.images.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
            @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    /**
     * The cast goes through the raw Resource type because Java will not cast Resource<Drawable> to
     * Resource<GifDrawable> directly. No check happens at runtime.
     */
    @NonNull
    private static Resource<GifDrawable> castToGifResource(@NonNull Resource<Drawable> res) {
        // Only called after the drawable has been checked to be a GifDrawable.
        return (Resource<GifDrawable>) (Resource) res;
    }

    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode,
            @NonNull Options options) {
        Drawable drawable = toTranscode.get();

        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped in a new pool-backed BitmapResource. If the injected
            // transcoder recycles its input, as BitmapBytesTranscoder does, the bitmap is handed
            // to bitmapPool, while toTranscode itself is left untouched.
            return bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(),
                    bitmapPool), options);
        }

        if (drawable instanceof GifDrawable) {
            // Here the original resource is passed on as-is, so recycling it affects the caller's
            // GifDrawable resource.
            return gifTranscoder.transcode(castToGifResource(toTranscode), options);
        }

        // Other drawable types produce null, which the ResourceTranscoder contract treats as a
        // failed transcode.
        return null;
    }
}
