/*
 * Turns a Bitmap resource into a BitmapDrawable resource bound to the given Resources. It
 * delegates to Glide's LazyBitmapDrawableResource, which creates the drawable when get is called
 * rather than during transcode.
 */
package app.images.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Preconditions;

public class BitmapToDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {

    private final Resources resources;

    public BitmapToDrawableTranscoder(@NonNull Resources resources) {
        // A null Resources fails here at construction instead of later inside transcode.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> bitmapResource,
            @NonNull Options options) {
        return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
    }
}
