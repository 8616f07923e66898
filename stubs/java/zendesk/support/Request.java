/*
 * Stand-in for Zendesk's filed ticket: its id, the requester's email and what was asked; see
 * RequestProvider.
 */
package zendesk.support;

public class Request {

    private final String id;
    private final String requesterEmail;
    private final CreateRequest content;

    Request(String id, String requesterEmail, CreateRequest content) {
        this.id = id;
        this.requesterEmail = requesterEmail;
        this.content = content;
    }
}
