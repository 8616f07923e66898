/*
 * Stores one comment together with a flattened copy of its parent comment as a single Realm row
 * keyed by comment_id. The unprefixed fields and the parent_ fields cover the same kinds of
 * details about each comment, while target_id and type appear only once. The parent data is held
 * as plain columns rather than a link to another stored object, so one row carries both comments.
 * All twenty columns are Strings with plain accessors and no validation.
 */
package com.quaterex.investing_base.model.realm.realm_objects.data_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SavedComment extends RealmObject {
    /**
     * Realm primary key: saving a comment whose comment_id is already stored either updates that
     * row or fails, depending on the Realm write call used.
     */
    @PrimaryKey
    @InvestingPrimaryKey
    private String comment_id;
    private String text;
    private String image;
    private String date;
    private String user_image;
    private String user_name;
    private String user_id;
    /**
     * The reply count is kept as a String, so nothing here compares or adds it numerically;
     * parsing it, and handling null or non-numeric text, is left to whoever reads it.
     */
    private String total_replies;
    private String title;
    private String target_id;
    private String type;
    /**
     * The parent fields start here; they are independent copies, so changes to the parent's own
     * stored row do not reach them, and for a comment without a parent they stay null unless set.
     */
    private String parent_comment_id;
    private String parent_text;
    private String parent_image;
    private String parent_date;
    private String parent_user_image;
    private String parent_user_name;
    private String parent_user_id;
    private String parent_total_replies;
    private String parent_title;

    /**
     * On a managed instance Realm's proxy replaces these accessors, so each setter must run inside
     * a write transaction, while an unmanaged instance just holds the values until it is copied
     * into Realm.
     */
    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTotal_replies() {
        return total_replies;
    }

    public void setTotal_replies(String total_replies) {
        this.total_replies = total_replies;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParent_comment_id() {
        return parent_comment_id;
    }

    public void setParent_comment_id(String parent_comment_id) {
        this.parent_comment_id = parent_comment_id;
    }

    public String getParent_text() {
        return parent_text;
    }

    public void setParent_text(String parent_text) {
        this.parent_text = parent_text;
    }

    public String getParent_image() {
        return parent_image;
    }

    public void setParent_image(String parent_image) {
        this.parent_image = parent_image;
    }

    public String getParent_date() {
        return parent_date;
    }

    public void setParent_date(String parent_date) {
        this.parent_date = parent_date;
    }

    public String getParent_user_image() {
        return parent_user_image;
    }

    public void setParent_user_image(String parent_user_image) {
        this.parent_user_image = parent_user_image;
    }

    public String getParent_user_name() {
        return parent_user_name;
    }

    public void setParent_user_name(String parent_user_name) {
        this.parent_user_name = parent_user_name;
    }

    public String getParent_user_id() {
        return parent_user_id;
    }

    public void setParent_user_id(String parent_user_id) {
        this.parent_user_id = parent_user_id;
    }

    public String getParent_total_replies() {
        return parent_total_replies;
    }

    public void setParent_total_replies(String parent_total_replies) {
        this.parent_total_replies = parent_total_replies;
    }

    public String getParent_title() {
        return parent_title;
    }

    public void setParent_title(String parent_title) {
        this.parent_title = parent_title;
    }

}
