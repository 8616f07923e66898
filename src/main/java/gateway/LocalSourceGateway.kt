package gateway

/** Locally kept state of the premium gate: whether the app session changed since the gate was closed. */
interface LocalSourceGateway {
    fun isSessionChanged(): Boolean
}
