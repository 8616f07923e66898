package app.news

import com.google.gson.reflect.TypeToken

/**
 * A named subclass keeps SearchNewsDataResponse as the type argument, which erasure would
 * otherwise drop at runtime.
 */
class SearchNewsTypeToken : TypeToken<SearchNewsDataResponse>()
