/*
 * Comment request in which each setter fills in the action string from commentActionType and the
 * fields that action uses. A caller constructs it, optionally with a comment type, then calls one
 * setter before sending it. Setters only assign fields and never clear them, so values left by an
 * earlier setter on the same instance stay in place.
 */
package com.quaterex.investing_base.model.requests;

@SuppressWarnings("UnusedDeclaration")
public class NorriLorRequest {

    /**
     * Maps each comment operation to its action string; getAction returns the string that the
     * setters copy into the request.
     */
    public enum commentActionType{

        GET_COMMENT("getComment"),
        GET_SAVED_COMMENT("getCommentData"),
        ADD_COMMENT("add"),
        GET_USER_VOTES("getUserVotes"),
        SET_USER_VOTES("setUserVotes"),
        REPORT_COMMENT("flagComment");

        private String action;

        private commentActionType(String actionName){
            this.action = actionName;
        }

        public String getAction() {
            return action;
        }
    }

    public String action;
    public String commentType;
    public String contentID;
    public String fromId;
    public String parentCommentId;
    public String navigation;
    public String commentTxt;
    /**
     * Boxed, so it stays null unless setAddCommentRequest assigns it; a primitive boolean would
     * default to false.
     */
    public Boolean commentAgreement;
    public String like;
    public String flagType;
    public String replyToID;
    public String replyToName;

    public NorriLorRequest() {
    }

    /**
     * A type of -1 becomes the string "5"; any other value is written in decimal, so 3 gives "3"
     * and 0 gives "0". The no-argument constructor leaves commentType null.
     */
    public NorriLorRequest(int type) {
        if(type == -1){
            this.commentType = "5";
        }else {
            this.commentType = type + "";
        }
    }


    public void setGetCommentsRequest(String contentID, String commentCursor, boolean nextPage){
        this.action = commentActionType.GET_COMMENT.getAction();
        this.contentID = contentID;
        this.fromId = commentCursor;
        // nextPage true sends "next" and false sends "prev"; the cursor travels in fromId.
        navigation = nextPage ? "next" : "prev";
    }

    /**
     * Uses the same action string as setGetCommentsRequest, with parentCommentId added for the
     * comment whose replies are fetched.
     */
    public void setGetRepliesRequest(String contentID, String commentID, String fromId, boolean nextPage){
        this.action = commentActionType.GET_COMMENT.getAction();
        this.contentID = contentID;
        this.parentCommentId = commentID;
        this.fromId = fromId;
        navigation = nextPage ? "next" : "prev";
    }

    public void setAddCommentRequest(String contentID, String parentCommentId, String commentTxt, boolean commentAgreement, String replyToName, String replyToID) {
        this.action = commentActionType.ADD_COMMENT.getAction();
        this.contentID = contentID;
        this.parentCommentId = parentCommentId;
        // fromId is always "0" for a new comment, and the primitive commentAgreement is autoboxed
        // into the Boolean field.
        this.fromId = "0";
        this.commentTxt = commentTxt;
        this.commentAgreement = commentAgreement;
        this.replyToName = replyToName;
        this.replyToID = replyToID;
    }

    /**
     * The comment id goes into contentID; setSendUserVotes and setReportComment reuse contentID
     * the same way.
     */
    public void setGetSavedComment(String commentID) {
        this.action = commentActionType.GET_SAVED_COMMENT.getAction();
        this.contentID = commentID;
    }

    public void setGetUserVotes() {
        this.action = commentActionType.GET_USER_VOTES.getAction();
    }

    public void setSendUserVotes(String like, String commentId) {
        this.action = commentActionType.SET_USER_VOTES.getAction();
        this.contentID = commentId;
        this.like = like;
    }

    public void setReportComment(String reportFlag, String commentId) {
        this.action = commentActionType.REPORT_COMMENT.getAction();
        this.flagType = reportFlag;
        this.contentID = commentId;
    }

    /**
     * Renders all twelve fields, printing null values as "null".
     */
    @Override
    public String toString() {
        return "NorriLorRequest{" +
                "action='" + action + '\'' +
                ", commentType='" + commentType + '\'' +
                ", contentID='" + contentID + '\'' +
                ", fromId='" + fromId + '\'' +
                ", parentCommentId='" + parentCommentId + '\'' +
                ", navigation='" + navigation + '\'' +
                ", commentTxt='" + commentTxt + '\'' +
                ", commentAgreement=" + commentAgreement + '\'' +
                ", like=" + like + '\'' +
                ", flagType=" + flagType +
                ", replyToID=" + replyToID +
                ", replyToName=" + replyToName +
                '}';
    }

}
