/*
 * Closeable download result exposing a success flag, an error message, a non-null content stream
 * and a file name.
 */
package app.download;

import androidx.annotation.NonNull;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface DownloadResponse extends Closeable {
    boolean isSuccessful();

    String getErrorMessage();

    @NonNull
    InputStream openStream() throws IOException;

    String getFileName();
}
