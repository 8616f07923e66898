package ui2

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

import androidx.compose.ui.geometry.Size

/**
 * Drawable 의 고유 크기 정보
 */
fun Drawable.getIntrinsicSize(): Size {
    val w = intrinsicWidth
    val h = intrinsicHeight
    // Drawables without an intrinsic size report -1, so either negative side yields m_2.b.a().
    return if (w < 0 || h < 0) Size.Unspecified else Size(w.toFloat(), h.toFloat())
}

/**
 * 메인 Looper 에서 동작하는 handler
 */
fun getMainHandler(): Handler = mainThreadHandler

private val mainThreadHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }
