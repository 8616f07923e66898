/*
 * Holds a Gson TypeToken capturing the BlockingDiagnostic type for reflection.
 */
package diagnostics

import com.google.gson.reflect.TypeToken

val blockingDiagnosticTypeToken: TypeToken<BlockingDiagnostic> =
    object : TypeToken<BlockingDiagnostic>() {}
