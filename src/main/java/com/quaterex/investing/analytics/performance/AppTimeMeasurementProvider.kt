/*
 * Starts measuring app loading time early. The platform creates content providers before
 * Application.onCreate, so this onCreate initializes Firebase and registers a LoadingAppTrace on
 * the application. The query, insert, update, delete and getType methods do nothing, so the
 * provider serves no data.
 */
package com.quaterex.investing.analytics.performance

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class AppTimeMeasurementProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        try {
            (context as? Application)?.let { app ->
                FirebaseApp.initializeApp(app)?.let {
                    // Tracing is registered only when initializeApp returns an app. The method
                    // reference lets the trace remove its own activity callbacks later.
                    LoadingAppTrace(app::unregisterActivityLifecycleCallbacks).register(app)
                }
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
        // Any exception is recorded to Crashlytics instead of making provider creation fail.
        return true
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int = 0
}
