/*
 * Stand-in for Zendesk's new-ticket form: subject, description, form id, custom fields, tags and
 * attachment tokens; see RequestProvider.
 */
package zendesk.support;

import java.util.List;

public class CreateRequest {

    private String subject;
    private String description;
    private long ticketFormId;
    private List<CustomField> customFields;
    private List<String> tags;
    private List<String> attachments;

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTicketFormId(long ticketFormId) {
        this.ticketFormId = ticketFormId;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }
}
