package callback

import V.m_2

interface ResultCallback {
    /**
     * error is nullable, so a result can arrive with no error object attached.
     */
    fun onResult(requestId: Long, result: Boolean, error: m_2?, statusCode: Int)
}
