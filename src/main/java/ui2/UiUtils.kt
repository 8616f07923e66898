package ui2

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

import n0.m_2
import n0.n_2

/**
 * Drawable 의 고유 크기 정보
 */
fun Drawable.getIntrinsicSize(): Long {
    val w = intrinsicWidth
    val h = intrinsicHeight
    // Drawables without an intrinsic size report -1, so either negative side yields m_2.b.a().
    return if (w < 0 || h < 0) m_2.b.a() else n_2.a(w, h)
}

/**
 * 메인 Looper 에서 동작하는 handler
 */
fun getMainHandler(): Handler = mainThreadHandler

private val mainThreadHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }
