/*
 * Holds the request body for saving, fetching and deleting saved items and comments. Each setter
 * writes the action string from `savedItemsActionType` plus the fields it needs. The
 * three-argument constructor fills `id`, `type` and `timestamp` but leaves `action` null.
 */
package com.quaterex.investing_base.model.requests;

import android.text.TextUtils;

import com.google.gson.JsonArray;

public class SavedItemsRequest {

	public String action;
	public String contentID;
	public JsonArray ids;
	public String id;
	public String type;
	public String timestamp;

	public SavedItemsRequest() {
		super();
	}

	/**
	 * No action is set here, so this form is for building item entries rather than a complete
	 * request on its own.
	 */
	public SavedItemsRequest(String id, String timestamp, String itemType) {
		this.id = id;
		this.type = itemType;
		this.timestamp = timestamp;
	}

	public enum savedItemsActionType {
		SAVE("save"),
		GET_SAVED_COMMENT("getCommentData"),
		GET_SAVED_ITEMS("getitems"),
		DELETE("delete"),
		GET_SAVED_ARTICLES("getitemsbytype");

		private String action;

		savedItemsActionType(String action) {
			this.action = action;
		}

		public String getAction() {
			return action;
		}
	}

	public void setGetSavedItems(String timeStamp){
		this.action = savedItemsActionType.GET_SAVED_ITEMS.getAction();
		this.timestamp = timeStamp;
	}

	/**
	 * A null or empty `timeStamp` leaves any previously set `timestamp` in place instead of
	 * clearing it, because `TextUtils.isEmpty` is true for both.
	 */
	public void setSavedItem(String id, String timeStamp, String type) {
		this.action = savedItemsActionType.SAVE.getAction();
		this.id = id;
		this.type = type;
		if (!TextUtils.isEmpty(timeStamp)) {
			this.timestamp = timeStamp;
		}
	}

	/**
	 * Sends only the action. Any other fields keep their prior values.
	 */
	public void setGetSavedArticles() {
		this.action = savedItemsActionType.GET_SAVED_ARTICLES.getAction();
	}

	public void setGetSavedComment(String contentID) {
		this.action = savedItemsActionType.GET_SAVED_COMMENT.getAction();
		this.contentID = contentID;
	}
}
