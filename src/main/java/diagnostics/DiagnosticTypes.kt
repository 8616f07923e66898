package diagnostics

import deserialization.TypeTokens

/**
 * The anonymous subclass keeps the BlockingDiagnostic type argument available at runtime for
 * deserialization.
 */
val blockingDiagnosticTypeToken: TypeTokens.TypeToken<BlockingDiagnostic> =
    object : TypeTokens.TypeToken<BlockingDiagnostic>() {}
