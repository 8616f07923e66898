package tutorial

import app.network.retrofit.RetrofitProvider2

/**
 * Fábrica que cria a abstração que expõe às definições de APIs usadas para obter
 * os vídeos de tutoriais
 *
 * @property retrofitProvider Fábrica de configuração de fornecimento do Retrofit
 */
class TutorialApiFactory(
    private val retrofitProvider: RetrofitProvider2
) {
    /**
     * Obtém uma abstração de uma instância de provisão do objeto [TutorialApi]
     *
     * @return Instancia da API [TutorialApi]
     */
    fun createApi() = retrofitProvider.getService(TutorialApi::class.java)
}
