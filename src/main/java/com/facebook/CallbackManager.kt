package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * create() returns a new CallbackManagerImpl on every call, so instances are never shared between
     * callers.
     */
    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }

    /**
     * Структура данных результата активности
     *
     * @property requestCode код запроса
     * @property resultCode код результата
     * @property data интент
     */
    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )
}
