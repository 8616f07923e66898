package app.callbacks

import V.m_2

/**
 * action may be null; no range is enforced on delta here.
 */
interface ResultCallback {
    fun onResult(result: Boolean, action: m_2?, delta: Int)
}
