package app.images.transcode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode,
            @NonNull Options options) {
        GifDrawable drawable = toTranscode.get();

        ByteBuffer byteBuffer = drawable.getBuffer();
        // The bytes in the buffer from getBuffer() are copied into a new array; nothing is re-encoded
        // here.
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
