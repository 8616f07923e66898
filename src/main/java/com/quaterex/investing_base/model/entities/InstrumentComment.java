/*
 * Represents a comment on an instrument and parcels the whole tree. A comment carries its author,
 * text, image, date, like and dislike counts, an optional reply target and a nested list of
 * replies. Replies are themselves InstrumentComment objects, so writeToParcel recurses through
 * writeTypedList, and the Parcel constructor rebuilds them with the same CREATOR.
 */
package com.quaterex.investing_base.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InstrumentComment implements Parcelable {

	public static final Creator<InstrumentComment> CREATOR = new Creator<InstrumentComment>() {
		@Override
		public InstrumentComment createFromParcel(Parcel in) {
			return new InstrumentComment(in);
		}

		@Override
		public InstrumentComment[] newArray(int size) {
			return new InstrumentComment[size];
		}
	};
	public String CommentId;
	public String ContentId;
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
	/**
	 * The vote flags are not written to the parcel, so they come back false after a round trip.
	 */
	public boolean userVotedLike = false;
	public boolean userVotedDislike = false;
	public List<InstrumentComment> replied;
	public ReplyToUserData reply_to_user;

	public InstrumentComment() {
	}

	protected InstrumentComment(Parcel in) {
		CommentId = in.readString();
		ContentId = in.readString();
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
		// Reading with CREATOR rebuilds each reply recursively, and a null list written by
		// writeTypedList comes back as null.
		replied = in.createTypedArrayList(CREATOR);
		// reply_to_user goes last and is read with its own class loader so that the nested
		// Parcelable's CREATOR can be found.
		reply_to_user = in.readParcelable(ReplyToUserData.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(CommentId);
		parcel.writeString(ContentId);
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
		parcel.writeTypedList(replied);
		parcel.writeParcelable(reply_to_user, i);
	}
}
