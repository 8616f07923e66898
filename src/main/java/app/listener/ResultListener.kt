package app.listener

import V.m_2

/**
 * A single-method interface, so a Kotlin lambda can implement it directly.
 */
fun interface ResultListener {
    fun onResult(requestCode: Long, resultCode: Boolean, data: m_2?, index: Int)
}
