/*
 * Stand-in for Zendesk's attachment provider: an upload keeps the file's bytes in this process under
 * a new token, and a delete drops them; callbacks run on the main thread. See Support.
 */
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import service.ErrorResponse;
import service.ZendeskCallback;

public class UploadProvider {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, byte[]> attachments = new ConcurrentHashMap<>();

    public void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback) {
        try {
            byte[] content = Files.readAllBytes(file.toPath());
            String token = UUID.randomUUID().toString();
            attachments.put(token, content);
            handler.post(() -> callback.onSuccess(new UploadResponse(token)));
        } catch (IOException e) {
            handler.post(() -> callback.onError(new ErrorResponse(e.getMessage())));
        }
    }

    public void deleteAttachment(String token, ZendeskCallback<Void> callback) {
        if (attachments.remove(token) != null) {
            handler.post(() -> callback.onSuccess(null));
        } else {
            handler.post(() -> callback.onError(new ErrorResponse("Unknown attachment: " + token)));
        }
    }

    boolean has(String token) {
        return attachments.containsKey(token);
    }
}
