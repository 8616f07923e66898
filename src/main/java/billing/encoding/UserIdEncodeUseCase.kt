/*
 * Returns the current user's id, RSA-encrypted with a fixed public key and Base64-encoded on a
 * single line. It returns an empty string when there is no user or encryption fails.
 */
package billing.encoding

import android.util.Base64
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.withContext
import user.UserState
import timber.log.Timber

class UserIdEncodeUseCase(
    private val userManager: UserState,
    private val coroutineContextProvider: CoroutineDispatchers
) {
    suspend fun getEncodedUserId(): String {
        val user = userManager.user.value
        // With no user or a null id, the method returns an empty string and never touches the
        // cipher.
        val userId = user?.userId ?: return ""
        return withContext(coroutineContextProvider.mainDispatcher)
        {
            try {
                val userIdInByte = userId.toByteArray()
                // Base64.DEFAULT wraps its output with line breaks, which are stripped here.
                Base64.encodeToString(
                    RsaEncryptor.encryptWithPublicKey(
                        "MCwwDQYJKoZIhvcNAQEBBQADGwAwGAIRAMWRfyp20M9/DCr6JPDsLFUCAwEAAQ==",
                        userIdInByte
                    ),
                    Base64.DEFAULT
                ).replace(System.lineSeparator(), "")
            } catch (e: Exception) {
                // Any failure is logged and turned into an empty string, so callers never receive
                // an exception.
                Timber.e("Failed to obfuscate user id %s", userId)
                ""
            }
        }
    }
}
