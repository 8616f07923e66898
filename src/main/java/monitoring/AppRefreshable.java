package monitoring;

/**
 * The application's push-endpoint refresh (InvestingApplication): renews the push subscription, or
 * the China endpoint, with the token already stored.
 */
public interface AppRefreshable {

    void refreshEndpointOrSubscribe();
}
