/*
 * Groups the comments for one piece of content: a content id, a type string, the list of
 * RealmCommentData entries and a total count.
 */
package com.quaterex.investing_base.model.realm.realm_objects;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmComments extends RealmObject {

    /**
     * contentID is not a primary key, so several stored objects may share the same value.
     */
    private long                                contentID;
    private RealmList<RealmCommentData> data;
    /**
     * The total is stored apart from the list and never derived from it; nothing here keeps it
     * equal to data.size().
     */
    private int                                 totalComments;
    private String                              type;

    public long getContentID() {
        return contentID;
    }

    public RealmList<RealmCommentData> getData() {
        return data;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public String getType() {
        return type;
    }

    public void setContentID(long contentID) {
        this.contentID = contentID;
    }

    public void setData(RealmList<RealmCommentData> data) {
        this.data = data;
    }

    public void setTotalComments(int totalComments) {
        this.totalComments = totalComments;
    }

    public void setType(String type) {
        this.type = type;
    }
}
