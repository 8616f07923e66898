/*
 * Stand-in for Zendesk's ticket provider: a ticket is kept in this process, under the identity set on
 * Zendesk, with its attachments looked up by their upload tokens; the callback gets the filed Request
 * on the main thread. A ticket that names an unknown attachment token is refused.
 */
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import service.ErrorResponse;
import service.ZendeskCallback;
import zendesk.core.Zendesk;

public class RequestProvider {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Zendesk zendesk;
    private final UploadProvider uploads;
    private final List<Request> requests = new ArrayList<>();

    RequestProvider(Zendesk zendesk, UploadProvider uploads) {
        this.zendesk = zendesk;
        this.uploads = uploads;
    }

    public void createRequest(CreateRequest createRequest, ZendeskCallback<Request> callback) {
        List<String> attachments = createRequest.getAttachments();
        if (attachments != null) {
            for (String token : attachments) {
                if (!uploads.has(token)) {
                    handler.post(() -> callback.onError(new ErrorResponse("Unknown attachment: " + token)));
                    return;
                }
            }
        }
        Request request;
        synchronized (requests) {
            String email = zendesk.getIdentity() == null ? null : zendesk.getIdentity().getEmail();
            request = new Request(String.valueOf(requests.size() + 1), email, createRequest);
            requests.add(request);
        }
        handler.post(() -> callback.onSuccess(request));
    }
}
