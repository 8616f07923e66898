/*
 * Runs as a WorkManager coroutine job that asks the injected use case to load remote translations
 * for the language id taken from LanguageSettings. Both dependencies come from Koin, and the job
 * reports only success or failure.
 */
package com.quaterex.investing.services.translations.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.edition2.LanguageSettings
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.translations.usecase.LoadRemoteTranslationsUseCase

internal class TranslationWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), KoinComponent {
    /**
     * Koin resolves this lazily on first access, so the Koin module that provides it must be
     * loaded before doWork runs.
     */
    private val translationRepository: LoadRemoteTranslationsUseCase by inject()
    private val config: LanguageSettings by inject()

    /**
     * Only app.monitoring.Result.Success maps to success; any other result returns failure(), which
     * WorkManager does not retry.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        val result = translationRepository.execute(config.getLangId())
        return if (result is app.monitoring.Result.Success) {
            ListenableWorker.Result.success()
        } else {
            ListenableWorker.Result.failure()
        }
    }
}
