/*
 * Stand-in for Zendesk's upload answer: the token of the kept attachment; see UploadProvider.
 */
package zendesk.support;

public class UploadResponse {

    private final String token;

    UploadResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
