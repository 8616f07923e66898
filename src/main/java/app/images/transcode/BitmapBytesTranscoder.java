/*
 * Compresses a decoded Bitmap into a byte array, using a fixed format and quality chosen at
 * construction. The default is JPEG at quality 100.
 */
package app.images.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    private final Bitmap.CompressFormat compressFormat;
    /**
     * Passed straight to Bitmap.compress, which accepts 0 to 100. Lossless formats such as PNG
     * ignore it.
     */
    private final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {

        ByteArrayOutputStream os = new ByteArrayOutputStream();

        Bitmap bitmap = toTranscode.get();
        bitmap.compress(compressFormat, quality, os);
        // The input resource is recycled as soon as its bytes are written, so callers must not
        // touch that bitmap afterwards. The returned array does not depend on it.
        toTranscode.recycle();

        return new BytesResource(os.toByteArray());
    }
}
