package dfp2

import app.cache.TypeToken

/**
 * A concrete subclass keeps the type argument in its superclass signature.
 */
class DfpKeyValueResponseType : TypeToken<DFPKeyValueResponseData>()
