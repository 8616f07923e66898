/*
 * Loads a numbered edition's bundled translation data from app assets and parses it with Moshi.
 * getTranslations copies the edition's zip asset into the app data directory and passes it to
 * FileUtils.unzip with a fixed JSON target. It then reads that file back as a list of
 * TranslationResponse. Errors come back as null or -1 rather than as exceptions.
 */
package app.translations

import android.content.Context
import app.storage2.FileUtils
import com.quaterex.investing.services.translations.data.response.TranslationResponse
import com.quaterex.investing.services.translations.data.response.TranslationVersionResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.BufferedReader
import java.io.File
import java.lang.reflect.Type

class TranslationLoader(private val moshi: Moshi, private val context: Context){

    /**
     * The asset is staged in metadata/temp.zip because FileUtils.unzip takes a File. If the copy
     * is empty, both unzip and the temp-file deletion are skipped.
     */
    private fun extractEditionZip(dest: File, currentEdition: Int) {
        val tempFile = File(context.applicationInfo.dataDir + "/metadata/temp.zip")
        context.assets.open("metadata/translation_${currentEdition}.zip").use { input ->
            tempFile.createNewFile()
            tempFile.outputStream().use { output -> input.copyTo(output) }
        }
        if (tempFile.exists() && (tempFile.length() > 0)) {
            FileUtils.unzip(tempFile, dest)
            FileUtils.deleteFile(tempFile)
        }
    }

    private fun openTranslationReader(currentEdition: Int): BufferedReader {
        // Parent directories are created here first, so both this file and the temp zip in the
        // same folder can be created.
        val dest: File = File(context.applicationInfo.dataDir + "/metadata/translation.json").apply {
            parentFile?.mkdirs()
            if (!exists()) {
                createNewFile()
            }
        }
        extractEditionZip(dest, currentEdition)
        return dest.bufferedReader()
    }

    fun getTranslations(currentEdition: Int): List<TranslationResponse>?{
        return try {
            // Any exception from extraction, reading or parsing falls to the catch below, which
            // returns null.
            val jsonString = openTranslationReader(currentEdition).use { it.readText() }
            val type: Type = Types.newParameterizedType(
                    List::class.java,
                    TranslationResponse::class.java
            )
            val adapter: JsonAdapter<List<TranslationResponse>> = moshi.adapter(type)
            adapter.fromJson(jsonString)
        }catch (e:Exception){
            null
        }
    }

    fun getEditionVersion(editionId: Int): Long{
        return try {
            val jsonString = context.assets.open("metadata/version_${editionId}.json").use { inputStream ->
                BufferedReader(inputStream.reader()).use {
                    it.readText()
                }
            }
            val type: Type = Types.newParameterizedType(
                    List::class.java,
                    TranslationVersionResponse::class.java
            )
            val adapter: JsonAdapter<List<TranslationVersionResponse>> = moshi.adapter(type)
            // An empty list such as [] makes firstOrNull null, so the result is -1, as with a
            // missing asset or malformed JSON.
            adapter.fromJson(jsonString)?.firstOrNull()?.version ?: -1
        }catch (e:Exception){
            -1
        }
    }
}
