package system

import android.content.Context
import android.view.WindowManager

/**
 * The Android system services the screens read, from the application context.
 */
class AndroidSystemService(private val context: Context) {

    fun getWindowManager(): WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
}
