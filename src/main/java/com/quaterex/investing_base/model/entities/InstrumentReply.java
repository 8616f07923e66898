/*
 * Holds a single reply to an instrument comment, parcels it, and can turn itself into an
 * InstrumentComment. It has no content id, nested replies or reply target. Its parcel layout is
 * therefore a shorter, separate format, and the two types cannot read each other's parcels.
 */
package com.quaterex.investing_base.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class InstrumentReply implements Parcelable {

	public static final Creator<InstrumentReply> CREATOR = new Creator<InstrumentReply>() {
		@Override
		public InstrumentReply createFromParcel(Parcel in) {
			return new InstrumentReply(in);
		}

		@Override
		public InstrumentReply[] newArray(int size) {
			return new InstrumentReply[size];
		}
	};
	public String CommentId;
	public String ParentCommentId;
	public int TotalReplies;
	public String UserId;
	public String UserName;
	public String UserImage;
	public String CommentText;
	public String CommentImage;
	public long CommentDate;
	public String num_likes;
	public String num_dislikes;
	public boolean userVotedLike = false;
	public boolean userVotedDislike = false;

	public InstrumentReply() {
	}

	/**
	 * The order mirrors writeToParcel. The vote flags are not part of the parcel and read back
	 * false.
	 */
	protected InstrumentReply(Parcel in) {
		CommentId = in.readString();
		ParentCommentId = in.readString();
		TotalReplies = in.readInt();
		UserId = in.readString();
		UserName = in.readString();
		UserImage = in.readString();
		CommentText = in.readString();
		CommentImage = in.readString();
		CommentDate = in.readLong();
		num_likes = in.readString();
		num_dislikes = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Copies every parcelled field into a new InstrumentComment. ContentId and replied are set to
	 * null explicitly, reply_to_user keeps its default null, and the new object's vote flags take
	 * their false defaults whatever this reply's flags hold.
	 */
	public InstrumentComment instrumentReplyToInstrumentComment() {
		InstrumentComment instrumentComment = new InstrumentComment();

		instrumentComment.CommentId = this.CommentId;
		instrumentComment.ContentId = null;
		instrumentComment.ParentCommentId = this.ParentCommentId;
		instrumentComment.TotalReplies = this.TotalReplies;
		instrumentComment.UserId = this.UserId;
		instrumentComment.UserName = this.UserName;
		instrumentComment.UserImage = this.UserImage;
		instrumentComment.CommentText = this.CommentText;
		instrumentComment.CommentImage = this.CommentImage;
		instrumentComment.CommentDate = this.CommentDate;
		instrumentComment.num_likes = this.num_likes;
		instrumentComment.num_dislikes = this.num_dislikes;
		// A null reply list means the converted comment also parcels no nested replies.
		instrumentComment.replied = null;

		return instrumentComment;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(CommentId);
		parcel.writeString(ParentCommentId);
		parcel.writeInt(TotalReplies);
		parcel.writeString(UserId);
		parcel.writeString(UserName);
		parcel.writeString(UserImage);
		parcel.writeString(CommentText);
		parcel.writeString(CommentImage);
		parcel.writeLong(CommentDate);
		parcel.writeString(num_likes);
		parcel.writeString(num_dislikes);
	}
}
