package com.quaterex.investing_base.model.realm.realm_objects.data_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Model of the upped and downed user comments
 * will be used in cooperation with Realm Lib
 *
 * */
public class UserVotes extends RealmObject {

    /**
     * Realm primary key: at most one stored vote can exist for each commentId.
     */
    @InvestingPrimaryKey
    @PrimaryKey
    private String commentId;
    private String vote;

    public UserVotes() {

    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getVote() {
        return vote;
    }

    public void setVote(String vote) {
        this.vote = vote;
    }
}
