/*
 * Response whose payload is a list of screens, each carrying a parent comment and the requested
 * comment. SavedComment can travel between Android components as a Parcelable.
 * savedCommentToInstrumentComment turns it into an InstrumentComment, taking the parent id from
 * the caller.
 */
package com.quaterex.investing_base.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaterex.investing_base.model.entities.InstrumentComment;

import java.util.ArrayList;

public class SavedCommentResponse extends BaseResponse<ArrayList<SavedCommentResponse.SavedCommentData>> {
	private static final long serialVersionUID = 5291595596770962823L;

	public static class SavedCommentData{
		public String screen_ID;
		public SavedCommentScreenData screen_data;
	}

	public static class SavedCommentScreenData{
		public SavedCommentContainer comments;
	}

	public static class SavedCommentContainer{
		public SavedComment parent_comment;
		public SavedComment requested_comment;
	}

	/**
	 * Every field is a string as received; numeric parsing happens only in
	 * savedCommentToInstrumentComment.
	 */
	public static class SavedComment implements Parcelable{
		public String CommentId;
		public String TotalReplies;
		private String UserId;
		private String UserName;
		private String UserImage;
		public String CommentText;
		private String CommentImage;
		private String CommentDate;
		public String title;
		public String comment_target_ID;
		public String comment_type;
		private String num_likes;
		private String num_dislikes;

		/**
		 * Reads fields in exactly the order writeToParcel writes them; changing either order alone
		 * shifts every later value into the wrong field.
		 */
		private SavedComment(Parcel in) {
			CommentId = in.readString();
			TotalReplies = in.readString();
			UserId = in.readString();
			UserName = in.readString();
			UserImage = in.readString();
			CommentText = in.readString();
			CommentImage = in.readString();
			CommentDate = in.readString();
			title = in.readString();
			comment_target_ID = in.readString();
			comment_type = in.readString();
			num_likes = in.readString();
			num_dislikes = in.readString();
		}

		@Override
		public int describeContents() {
			// No file descriptors are written, so no content flags are reported.
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(CommentId);
			dest.writeString(TotalReplies);
			dest.writeString(UserId);
			dest.writeString(UserName);
			dest.writeString(UserImage);
			dest.writeString(CommentText);
			dest.writeString(CommentImage);
			dest.writeString(CommentDate);
			dest.writeString(title);
			dest.writeString(comment_target_ID);
			dest.writeString(comment_type);
			dest.writeString(num_likes);
			dest.writeString(num_dislikes);
		}

		/**
		 * Android's parcel machinery requires this public static field to rebuild SavedComment
		 * objects.
		 */
		public static final Parcelable.Creator<SavedComment> CREATOR = new Parcelable.Creator<SavedComment>() {
			@Override
			public SavedComment createFromParcel(Parcel in) {
				return new SavedComment(in);
			}

			@Override
			public SavedComment[] newArray(int size) {
				// Returns an array of nulls of the requested size for the framework to fill.
				return new SavedComment[size];
			}
		};

		/**
		 * TotalReplies and CommentDate are parsed, so null or non-numeric values throw
		 * NumberFormatException. title, comment_target_ID and comment_type are not carried over.
		 */
		public InstrumentComment savedCommentToInstrumentComment(String parent_comment){
			InstrumentComment newInstument = new InstrumentComment();
			newInstument.CommentId = CommentId;
			newInstument.ParentCommentId = parent_comment;
			newInstument.TotalReplies = Integer.parseInt(TotalReplies);
			newInstument.UserId = UserId;
			newInstument.UserName = UserName;
			newInstument.UserImage = UserImage;
			newInstument.CommentText = CommentText;
			newInstument.CommentImage = CommentImage;
			newInstument.CommentDate = Long.parseLong(CommentDate);
			newInstument.num_likes = num_likes;
			newInstument.num_dislikes = num_dislikes;
			return newInstument;
		}
	}
}
