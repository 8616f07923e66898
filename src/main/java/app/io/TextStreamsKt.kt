/*
 * Text stream helpers. readText copies a reader into a StringWriter. readLines and forEachLine
 * walk the line sequence and close the reader. readBytes reads a URL's body through
 * FirebasePerfUrlConnection.
 */
package app.io

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer
import java.net.URL

fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var charsCopied: Long = 0
    val buffer = CharArray(bufferSize)
    // The loop ends when read returns -1 at end of stream. The count is kept as a Long, so very
    // long streams do not overflow it.
    var chars = read(buffer)
    while (chars >= 0) {
        out.write(buffer, 0, chars)
        charsCopied += chars
        chars = read(buffer)
    }

    return charsCopied
}

fun Reader.forEachLine(action: (line: String) -> Unit): Unit = buffered().use { it.lineSequence().forEach(action) }

/**
 * constrainOnce makes a second iteration throw, because the underlying reader can be consumed only
 * once.
 */
fun BufferedReader.lineSequence(): Sequence<String> = LineSequence(this).constrainOnce()

fun URL.readBytes(): ByteArray = FirebasePerfUrlConnection.openStream(this).use { it.readBytes() }

fun Reader.readLines(): List<String> {
    val result = ArrayList<String>()
    forEachLine { result.add(it) }
    return result
}

fun Reader.readText(): String {
    val buffer = StringWriter()
    // copyTo does not close the reader, so readText leaves it open, unlike readLines.
    copyTo(buffer)
    return buffer.toString()
}
