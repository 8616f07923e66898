/*
 * Finds an image's orientation or type by offering one source to each parser in list order and
 * returning the first answer that is not the "unknown" value, which is -1 for orientation and
 * ImageType.UNKNOWN for type. The public methods differ only in their source: a file-descriptor
 * holder, an InputStream or a ByteBuffer. Each wraps its read in a small callback, and the private
 * loops c and g run that callback across the parsers. Stream sources are marked and reset between
 * parsers, and descriptor sources are rewound and reopened, so each parser starts at the
 * beginning.
 */
package com.bumptech.glide.load;

import descriptors.TradeActionMapper;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils
{
    /**
     * Opens a fresh buffered stream on the descriptor for each parser, so one parser's reads do
     * not move the position the next one sees; returns -1 for an empty list or when no parser
     * knows the orientation.
     */
    public static int a(@NonNull final List<ImageHeaderParser> list, @NonNull final TradeActionMapper tradeActionMapper, @NonNull final ArrayPool arrayPool) throws IOException {
        return c(list, new f_2() {
            @Override
            public int a(final ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream stream = null;
                try {
                    // rewindAndGet is called before opening, so the new stream starts at the
                    // beginning of the file.
                    stream = new RecyclableBufferedInputStream(new FileInputStream(tradeActionMapper.rewindAndGet().getFileDescriptor()), arrayPool);
                    return imageHeaderParser.getOrientation(stream, arrayPool);
                }
                finally {
                    if(stream != null) {
                        try {
                            stream.close();
                        }
                        catch(IOException ignored) {
                        }
                    }
                    // Rewinds again after closing, whether or not the parser threw, leaving the
                    // descriptor at its start for the next parser or caller.
                    tradeActionMapper.rewindAndGet();
                }
            }
        });
    }

    /**
     * A null stream gives -1 without asking any parser.
     */
    public static int b(@NonNull final List<ImageHeaderParser> list, InputStream inputStream, @NonNull final ArrayPool arrayPool) throws IOException {
        if(inputStream == null) {
            return -1;
        }
        // mark and reset need a stream that supports them, so other streams are wrapped in a
        // buffered stream that draws its buffer from the array pool.
        if(!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Mark the start so every parser can reset the stream before the next one reads it
        inputStream.mark(0x500000);
        // Copied into a final local because inputStream was reassigned above, and the anonymous
        // class can only capture effectively final variables.
        final InputStream markedStream = inputStream;
        return c(list, new f_2() {
            @Override
            public int a(final ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(markedStream, arrayPool);
                }
                finally {
                    // Reset runs in finally, so the next parser starts at the mark even when this
                    // one throws; a parser that reads past the mark limit may cause the reset to
                    // fail with an IOException.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Stops at the first parser whose result is not -1: with parsers returning -1, 6 and 3, it
     * returns 6 and never calls the third. An exception from a parser propagates and ends the
     * loop.
     */
    private static int c(@NonNull final List<ImageHeaderParser> list, final f_2 reader) throws IOException {
        for(int i = 0, size = list.size(); i < size; ++i) {
            int orientation = reader.a(list.get(i));
            if(orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    @NonNull
    public static ImageType d(@NonNull final List<ImageHeaderParser> list, @NonNull final TradeActionMapper tradeActionMapper, @NonNull final ArrayPool arrayPool) throws IOException {
        return g(list, new g_2() {
            @Override
            public ImageType a(final ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream stream = null;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(tradeActionMapper.rewindAndGet().getFileDescriptor()), arrayPool);
                    return imageHeaderParser.getType(stream);
                }
                finally {
                    if(stream != null) {
                        try {
                            stream.close();
                        }
                        catch(IOException ignored) {
                        }
                    }
                    tradeActionMapper.rewindAndGet();
                }
            }
        });
    }

    @NonNull
    public static ImageType e(@NonNull final List<ImageHeaderParser> list, InputStream inputStream, @NonNull final ArrayPool arrayPool) throws IOException {
        if(inputStream == null) {
            return ImageType.UNKNOWN;
        }
        if(!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Mark the start so every parser can reset the stream before the next one reads it
        inputStream.mark(0x500000);
        final InputStream markedStream = inputStream;
        return g(list, new g_2() {
            @Override
            public ImageType a(final ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(markedStream);
                }
                finally {
                    markedStream.reset();
                }
            }
        });
    }

    @NonNull
    public static ImageType f(@NonNull final List<ImageHeaderParser> list, final ByteBuffer byteBuffer) throws IOException {
        if(byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        return g(list, new g_2() {
            @Override
            public ImageType a(final ImageHeaderParser imageHeaderParser) throws IOException {
                return imageHeaderParser.getType(byteBuffer);
            }
        });
    }

    @NonNull
    private static ImageType g(@NonNull final List<ImageHeaderParser> list, final g_2 reader) throws IOException {
        for(int i = 0, size = list.size(); i < size; ++i) {
            ImageType type = reader.a(list.get(i));
            if(type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * Per-parser callback for c, returning an orientation or -1.
     */
    private interface f_2 {
        int a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Per-parser callback for g, returning a type or UNKNOWN.
     */
    private interface g_2 {
        ImageType a(ImageHeaderParser parser) throws IOException;
    }
}
