package app.network.retrofit

/**
 * A contract for a factory that can create Retrofit service instances.
 */
interface RetrofitServiceFactory {
    /**
     * Creates a Retrofit service for the given interface and base URL.
     * @param baseUrl The base URL of the service.
     * @param service The interface class of the service.
     * @return An instance of the service.
     */
    fun <T> createService(baseUrl: String, service: Class<T>): T
}
