/*
 * Unpacks a language-specific metadata archive from the app assets into a JSON file under the app
 * data directory and parses it with Gson. load creates the metadata folder and target file.
 * copyAssetZip then copies the asset to a temporary zip, unzipMetadata wraps it in a
 * ZipInputStream, and extractEntries streams the entry bytes into the target, after which the
 * temporary zip is deleted. The asset name is built from the current language id on each call, so
 * every load re-extracts for whatever language is set at that moment.
 */
package app.metadata2

import android.content.Context
import app.edition2.LanguageSettings
import app.storage2.FileUtils
import com.google.gson.Gson
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class MetadataLoader2(
    private val languageSettings: LanguageSettings,
    private val context: Context
) {

    private fun copyAssetZip(dest: File) {
        // temp.zip lives in the metadata folder that load creates beforehand; without that folder
        // createNewFile would throw.
        val tempZipFile =
            File(context.applicationInfo.dataDir + "/metadata/temp.zip")
        // An id of 1, for example, opens the asset metadata/meta_1.zip.
        context.assets.open(META_AS_FILE_PATH + languageSettings.getLangId() + ".zip").use { input ->
            tempZipFile.createNewFile()
            FileOutputStream(tempZipFile).use { out ->
                input.copyTo(out)
            }
        }
        // If the copy left an empty file, extraction is skipped and the target keeps its previous
        // contents.
        if (tempZipFile.exists() && tempZipFile.length() > 0) {
            unzipMetadata(tempZipFile, dest)
            FileUtils.deleteFile(tempZipFile)
        }
    }

    private fun unzipMetadata(zipFile: File, dest: File) {
        FileInputStream(zipFile).use { fileInputStream ->
            ZipInputStream(BufferedInputStream(fileInputStream)).use { zipIs ->
                extractEntries(zipIs, dest.absolutePath)
            }
        }
    }

    // Every file entry of the archive is written to the same destination path.
    private fun extractEntries(
        zis: ZipInputStream,
        destPath: String
    ) {
        // One buffer is reused for every entry, so each read moves at most 1024 bytes.
        val data = ByteArray(BUFFER_SIZE)
        var entry: ZipEntry?
        while (zis.getNextEntry().also { entry = it } != null) {
            if (entry!!.isDirectory) {
                File(destPath).mkdirs()
                continue
            } else {
                FileOutputStream(destPath).use { fout ->
                    var count: Int
                    while (zis.read(data).also { count = it } != -1) {
                        fout.write(data, 0, count)
                    }
                }
                zis.closeEntry()
            }
        }
    }

    fun load(): MetadataResponse {
        val metadataJson = File(context.applicationInfo.dataDir + "/metadata/metadata.json")
        metadataJson.parentFile?.mkdirs()
        if (!metadataJson.exists()) {
            metadataJson.createNewFile()
        }
        copyAssetZip(metadataJson)
        val json = metadataJson.bufferedReader().use { it.readText() }
        return Gson().fromJson(json, MetadataResponse::class.java)
    }

    companion object {
        const val BUFFER_SIZE = 1024
        const val META_AS_FILE_PATH = "metadata/meta_"
    }

}
