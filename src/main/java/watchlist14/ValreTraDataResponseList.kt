package watchlist14

import app.cache.a_2
import java.util.ArrayList

/**
 * A named subclass records the type argument in its generic superclass, where reflection can still
 * read it after erasure.
 */
class ValreTraDataResponseList : a_2<ArrayList<ValreTraDataResponse>>()
