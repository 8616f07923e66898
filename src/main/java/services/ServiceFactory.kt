package services

/**
 * Builds a Retrofit service of the given interface against the given base URL
 * (RetrofitServiceFactory, over the app's shared HTTP client).
 */
interface ServiceFactory {
    fun <T> createService(baseUrl: String, service: Class<T>): T
}
