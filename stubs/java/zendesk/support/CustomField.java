/*
 * Stand-in for Zendesk's ticket custom field: a field id and its value; see CreateRequest.
 */
package zendesk.support;

public class CustomField {

    private final long id;
    private final String value;

    public CustomField(long id, String value) {
        this.id = id;
        this.value = value;
    }
}
