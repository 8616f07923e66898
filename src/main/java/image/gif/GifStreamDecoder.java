package image.gif;

import N3.c_2;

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
public class GifStreamDecoder implements A3.i_2<InputStream, c_2> {

    private final List<ImageHeaderParser> parsers;
    private final A3.i_2<ByteBuffer, c_2> gifDecoder;
    private final E3.b_2 arrayPool;

    public GifStreamDecoder(List<ImageHeaderParser> parsers,
                            A3.i_2<ByteBuffer, c_2> gifDecoder, E3.b_2 arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    /**
     * Reads the stream to its end in 16 KiB chunks and leaves closing it to the caller. Any
     * IOException throws away what was read and returns null.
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
    public D3.c_2<c_2> a(@NonNull InputStream source,
                         int width, int height, @NonNull A3.g_2 options) throws IOException {
        // A read failure gives a null result rather than an exception.
        byte[] data = readStream(source);
        if (data == null) {
            return null;
        }
        // The whole array is wrapped at position 0, with the limit equal to the byte count.
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return gifDecoder.a(byteBuffer, width, height, options);
    }

    @Override
    public boolean b(@NonNull InputStream source, @NonNull A3.g_2 options)
            throws IOException {
        // The header parsers only run when the option check is false. A true option rejects the
        // source without reading it.
        return !options.c(N3.i_2.b)
                && ImageHeaderParserUtils.getType(parsers, source, arrayPool)
                == ImageHeaderParser.ImageType.GIF;
    }
}
