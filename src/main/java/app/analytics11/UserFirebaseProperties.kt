/*
 * Caches the Firebase Analytics app instance id and session id. The non-suspending getters return
 * null until a background fetch, launched on a main-dispatcher scope, has stored a value. Each
 * fetch turns a Firebase task callback into a suspend result and writes its field only on success.
 * Failures and null ids leave the sentinels "NotAvailable" and -1 in place, so later getter calls
 * launch another fetch.
 */
package app.analytics11

import app.util3.CoroutineDispatchers
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UserFirebaseProperties(
    private val coroutineContextProvider: CoroutineDispatchers,
) {

    private var pseudoId = "NotAvailable"
    /**
     * -1 marks an unknown session; any caller of createSessionIdOrNull sees null while it holds.
     */
    private var sessionId = -1L
    private val scope = coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher)

    // Returns null and starts fetching in the background while the id is not known yet.
    fun createPseudoIdOrNull(): String? =
        if (pseudoId == "NotAvailable") {
            scope.launch {
                fetchPseudoId()
            }
            null
        } else {
            pseudoId
        }

    suspend fun fetchPseudoId(): String = suspendCoroutine { ite ->
        Firebase.analytics.appInstanceId.addOnSuccessListener { it ->
            val id = it ?: "NotAvailable"
            pseudoId = id
            ite.resume(id)
        }.addOnFailureListener {
            ite.resume("NotAvailable")
        }
    }

    suspend fun fetchSessionId(): Long = suspendCoroutine { continuation ->
        Firebase.analytics.sessionId.addOnSuccessListener {
            val id: Long = it ?: -1L
            sessionId = id
            continuation.resume(id)
        }.addOnFailureListener {
            continuation.resume(-1L)
        }
    }

    // Returns null and starts fetching in the background while the id is not known yet.
    fun createSessionIdOrNull(): Long? =
        if (sessionId == -1L) {
            scope.launch {
                fetchSessionId()
            }
            null
        } else {
            sessionId
        }
}
