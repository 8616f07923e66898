/*
 * Holds file helpers: deleting a file, turning a file or path into a FileProvider content URI,
 * looking up a MIME type from an extension, extracting a zip stream, and copying a content URI
 * into the cache directory. Several helpers catch exceptions, log them through Logger and return
 * null or the logger's result. unzip declares IOException and lets it propagate, so callers must
 * handle it.
 */
package app.storage2

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import logging.Logger
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object FileUtils {
  @Throws(IOException::class)
  private fun unzipEntries(
      zis: ZipInputStream,
      destPath: String
  ) {
    // The entry bytes are copied through one 1024-byte buffer that is reused for every entry.
    val bytes = 1024
    val buffer = ByteArray(bytes)
    var ze: ZipEntry?
    while (zis.nextEntry.also { ze = it } != null) {
      if (ze!!.isDirectory) {
        File(destPath).mkdirs()
      } else {
        var len: Int
        FileOutputStream(destPath).use { fos ->
          while (zis.read(buffer).also { len = it } != -1) {
            fos.write(buffer, 0, len)
          }
        }
        zis.closeEntry()
      }
    }
  }

  /**
   * [file] : file to be deleted
   * */
  fun deleteFile(file: File): Any {
    // Returns the Boolean from File.delete when no exception occurs. An exception is logged and
    // not rethrown.
    return try {
      file.delete()
    } catch (exception: Exception) {
      Logger.logError(exception, "failed to delete file")
    }
  }

  /**
   * [context] : Calling context
   * [file] : [File] to be converted to [Uri]
   *
   * Returns : [Uri] from [file]
   * */
  fun getUriForFile(
      context: Context,
      file: File
  ): Uri? {
    return try {
      // The authority is the app's package name plus ".fileProvider". If FileProvider rejects the
      // file or the authority, the exception is logged and the caller gets null.
      FileProvider.getUriForFile(
          context,
          context.packageName + ".fileProvider",
          file
      )
    } catch (exception: Exception) {
      Logger.logException(exception)
      null
    }
  }

  /**
   * [context] : Calling context
   * [filePath] : Path to be converted to [Uri]
   *
   * Returns : [Uri] from [filePath]
   * */
  fun getUriForPath(
      context: Context,
      filePath: String
  ): Uri? {
    // Wraps the path in a File, so it behaves exactly like getUriForFile, including returning null
    // on failure.
    return getUriForFile(context, File(filePath))
  }

  /**
   * [filePath] : Path to return the mime type of
   *
   * Returns : the mime type of type of [filePath]
   * */
  fun getMimeType(filePath: String): String? {
    val mimeTypeMap = MimeTypeMap.getSingleton()
    // Only the text after the file name's last dot is looked up. The file's contents are never
    // read, and the result is null when the map has no type for that extension.
    return mimeTypeMap.getMimeTypeFromExtension(File(filePath).extension)
  }

  /**
   * [zipFile] : Zip file to be un-zipped
   * [dest] : Destination [File]
   *
   * un-zip [zipFile] at [dest]
   * */
  @Throws(IOException::class)
  fun unzip(
      zipFile: File,
      dest: File
  ) {
    // The streams are closed in reverse order by the nested use blocks, even when unzipEntries
    // throws.
    FileInputStream(zipFile).use { fileInputStream ->
      ZipInputStream(BufferedInputStream(fileInputStream)).use { zipInputStream ->
        unzipEntries(zipInputStream, dest.absolutePath)
      }
    }
  }

  fun uriToFile(
      context: Context,
      uri: Uri
  ): File? {
    return try {
      // The display name comes from the first row of the query. A null cursor throws at !!, and a
      // missing DISPLAY_NAME column yields a null name, which makes the File constructor throw. In
      // both cases the catch block turns the failure into a null result.
      val name = context.contentResolver.query(uri, null, null, null, null)!!
          .use { cursor ->
            cursor.moveToFirst()
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex >= 0) cursor.getString(nameIndex) else null
          }
      val cacheDir = context.cacheDir
      val file = File(cacheDir, name)
      // Rejects names that leave the cache directory after canonicalization. For example, with
      // cache /c and name "../x", the canonical path is /x, which does not start with "/c/", so
      // IOException is thrown and the method returns null.
      if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
        throw IOException("File name resolves outside of the cache directory")
      }
      // Overwrites any existing cache file with the same name, copying the whole stream before the
      // File is returned.
      context.contentResolver.openInputStream(uri)!!.use { inputStream ->
        file.outputStream().use { outputStream ->
          inputStream.copyTo(outputStream)
        }
      }
      file
    } catch (exception: Exception) {
      Logger.logError(exception, "uriToFile failed")
      null
    }
  }
}
