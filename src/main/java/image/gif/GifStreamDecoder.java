/*
 * Lets a Glide GIF decoder that works on ByteBuffers accept InputStreams. handles() accepts a
 * stream only when the options leave animation enabled and the header parsers identify it as a
 * GIF. decode() then reads the whole stream into a byte array, wraps it without copying, and
 * passes it to the wrapped decoder with the same width, height and options. A failure while
 * reading gives a null resource instead of an exception.
 */
package image.gif;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes GIF {@link InputStream}s by reading them fully into a {@link ByteBuffer}
 * and handing that to a byte buffer decoder.
 */
public class GifStreamDecoder implements ResourceDecoder<InputStream, GifDrawable> {

    /**
     * Header parsers that ImageHeaderParserUtils tries in turn to find the image type in
     * handles().
     */
    private final List<ImageHeaderParser> parsers;
    private final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    private final ArrayPool arrayPool;

    public GifStreamDecoder(List<ImageHeaderParser> parsers,
                            ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    /**
     * Copies the stream in 16 KB chunks until read returns -1, so the result holds exactly the
     * bytes read. For example, 40,000 bytes take reads of 16,384, 16,384 and 7,232. Any
     * IOException discards what was read and returns null.
     */
    private static byte[] readStream(InputStream is) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16 * 1024);
        try {
            byte[] data = new byte[16 * 1024];
            int nRead;
            while ((nRead = is.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }
            buffer.flush();
        } catch (IOException e) {
            // Ignored
            return null;
        }
        return buffer.toByteArray();
    }

    @Override
    public Resource<GifDrawable> decode(@NonNull InputStream source,
                         int width, int height, @NonNull Options options) throws IOException {
        byte[] data = readStream(source);
        // A failed read is reported as no resource, and the IOException is not rethrown to the
        // caller.
        if (data == null) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return gifDecoder.decode(byteBuffer, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options)
            throws IOException {
        // The options check is evaluated first, so when animation is disabled the header parsers
        // never read the stream.
        return !options.get(GifOptions.DISABLE_ANIMATION)
                && ImageHeaderParserUtils.getType(parsers, source, arrayPool)
                == ImageHeaderParser.ImageType.GIF;
    }
}
