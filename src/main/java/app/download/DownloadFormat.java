/*
 * Maps each download format to its extension; toString returns it and getTempFileName prefixes
 * ".temp", giving ".temp.zip" for ZIP.
 */
package app.download;

public enum DownloadFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    DownloadFormat(String extension) {
        this.extension = extension;
    }

    public String getTempFileName() {
        return ".temp" + extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
