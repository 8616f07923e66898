/*
 * Stand-in for Zendesk's provider store: the ticket and attachment providers; see Support.
 */
package zendesk.support;

import zendesk.core.Zendesk;

public class ProviderStore {

    private final UploadProvider uploadProvider = new UploadProvider();
    private final RequestProvider requestProvider;

    ProviderStore(Zendesk zendesk) {
        requestProvider = new RequestProvider(zendesk, uploadProvider);
    }

    public RequestProvider requestProvider() {
        return requestProvider;
    }

    public UploadProvider uploadProvider() {
        return uploadProvider;
    }
}
