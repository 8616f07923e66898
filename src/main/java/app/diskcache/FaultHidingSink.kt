/*
 * Write, flush and close each catch their own IOException and set one shared flag, but only write
 * checks that flag, so flush and close still reach the delegate after a failure.
 */
package app.diskcache

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/**
 * Sink that reports [IOException]s to [onException] instead of throwing them
 * and skips any further writes after a failure.
 */
public class FaultHidingSink(delegate: Sink, private val onException: (IOException) -> Unit) :
    ForwardingSink(delegate) {
    private var failed = false
    public override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // Skipping drains the bytes from the source just as a successful write would, so
            // callers see the buffer consumed.
            source.skip(byteCount)
            return
        }

        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    public override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    public override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}
