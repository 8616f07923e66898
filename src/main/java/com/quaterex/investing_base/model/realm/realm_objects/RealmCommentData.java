/*
 * Holds one stored comment, keyed by a string comment id: the comment text and optional image, the
 * author's id, name and image, a long date, like and dislike counts, and a reply count. Instances
 * are collected in the data list of RealmComments, and every member here is a plain field accessor
 * that accepts any value, null included, without validation.
 */
package com.quaterex.investing_base.model.realm.realm_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmCommentData extends RealmObject {

    private long   commentDate;
    /**
     * The string primary key must be set before the object is stored, and no two stored comments
     * can share the same id value.
     */
    @PrimaryKey
    @InvestingPrimaryKey
    private String commentId;
    private String commentImage;
    private String commentText;
    /**
     * Likes and dislikes are kept as text rather than numbers, so callers must parse them before
     * any arithmetic; totalReplies, by contrast, is already an int.
     */
    private String dislikesNum;
    private String likesNum;
    private int    totalReplies;
    private String userId;
    private String userImage;
    private String userName;

    public long getCommentDate() {
        return commentDate;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentImage() {
        return commentImage;
    }

    public String getCommentText() {
        return commentText;
    }

    public String getDislikesNum() {
        return dislikesNum;
    }

    public String getLikesNum() {
        return likesNum;
    }

    public int getTotalReplies() {
        return totalReplies;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setCommentDate(long commentDate) {
        this.commentDate = commentDate;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentImage(String commentImage) {
        this.commentImage = commentImage;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public void setDislikesNum(String dislikesNum) {
        this.dislikesNum = dislikesNum;
    }

    public void setLikesNum(String likesNum) {
        this.likesNum = likesNum;
    }

    public void setTotalReplies(int totalReplies) {
        this.totalReplies = totalReplies;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
