/*
 * Binds the overview_screen_sentiments_block_fragment layout, whose root must be a LinearLayout,
 * to typed fields for its fourteen child views. inflate and inflateAttached inflate the layout and
 * pass the root to bind. bind looks up each child by id in order and throws a NullPointerException
 * naming the first id not found. The constructor's parameter names follow the ids, while several
 * fields carry other names, so the id-to-field mapping is set in the constructor body.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.Category;
import com.quaterex.investing.features.sentiments.ui.BullBearProgress;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class OverviewScreenSentimentsBlockFragmentBinding implements ViewBinding {
  /**
   * Holds the view bind finds under overviewScreenSentimentsArrow.
   */
  @NonNull
  public final AppCompatImageView imageBull;

  @NonNull
  public final AppCompatImageView overviewScreenSentimentsBear;

  @NonNull
  public final BullBearProgress overviewScreenSentimentsBearLoader;

  /**
   * Holds the view bind finds under overviewScreenSentimentsBearProgress.
   */
  @NonNull
  public final TextViewExtended textTitle;

  @NonNull
  public final AppCompatImageView overviewScreenSentimentsBull;

  @NonNull
  public final BullBearProgress overviewScreenSentimentsBullLoader;

  /**
   * Holds the view bind finds under overviewScreenSentimentsBullProgress.
   */
  @NonNull
  public final TextViewExtended textValue;

  /**
   * Holds the view bind finds under overviewScreenSentimentsButton.
   */
  @NonNull
  public final TextViewExtended textLabel;

  /**
   * Typed as the app's Category view class; bind casts the lookup under
   * overviewScreenSentimentsCategory to it.
   */
  @NonNull
  public final Category category;

  /**
   * Holds the view bind finds under overviewScreenSentimentsHeader.
   */
  @NonNull
  public final TextViewExtended textSubtitle;

  /**
   * Holds the view bind finds under overviewScreenSentimentsSection.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextViewExtended overviewScreenSentimentsVoteInstruction;

  @NonNull
  public final LinearLayout overviewScreenSentimentsVoteRates;

  @NonNull
  public final TextViewExtended overviewScreenSentimentsVotedMessage;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Parameters are named after the ids and stored into fields whose names differ. When adding or
   * moving a view, keep this mapping, the parameter order and the call at the end of bind in step.
   */
  private OverviewScreenSentimentsBlockFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView bearImage,
      @NonNull BullBearProgress bearLoader, @NonNull TextViewExtended bearProgress,
      @NonNull AppCompatImageView bullImage, @NonNull BullBearProgress bullLoader,
      @NonNull TextViewExtended bullProgress, @NonNull TextViewExtended button,
      @NonNull Category category, @NonNull TextViewExtended header,
      @NonNull ConstraintLayout section, @NonNull TextViewExtended voteInstruction,
      @NonNull LinearLayout voteRates, @NonNull TextViewExtended votedMessage) {
    this.rootLayout = rootLayout;
    this.imageBull = arrow;
    this.overviewScreenSentimentsBear = bearImage;
    this.overviewScreenSentimentsBearLoader = bearLoader;
    this.textTitle = bearProgress;
    this.overviewScreenSentimentsBull = bullImage;
    this.overviewScreenSentimentsBullLoader = bullLoader;
    this.textValue = bullProgress;
    this.textLabel = button;
    this.category = category;
    this.textSubtitle = header;
    this.layoutContent = section;
    this.overviewScreenSentimentsVoteInstruction = voteInstruction;
    this.overviewScreenSentimentsVoteRates = voteRates;
    this.overviewScreenSentimentsVotedMessage = votedMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. The root
   * is added by hand after inflating with attachToRoot false, so bind always receives the layout's
   * own root.
   */
  @NonNull
  public static OverviewScreenSentimentsBlockFragmentBinding inflateAttached(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overview_screen_sentiments_block_fragment, parent, false);
    
    if (attachToParent) {
      parent.addView(root);
    }
    
    return bind(root);
  }

  @NonNull
  public static OverviewScreenSentimentsBlockFragmentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below, so the constructor runs
    // only when all fourteen views were found.
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was missing;
      // for example, an absent BearLoader leaves id at R.id.overviewScreenSentimentsBearLoader.
      id = R.id.overviewScreenSentimentsArrow;
      AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.overviewScreenSentimentsBear;
      AppCompatImageView bearImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bearImage == null) {
        break missingId;
      }

      id = R.id.overviewScreenSentimentsBearLoader;
      // The cast requires this id to be on the app's BullBearProgress view; another class throws
      // ClassCastException instead of the missing-view error.
      BullBearProgress bearLoader = (BullBearProgress) ViewBindings.findChildViewById(rootView, id);
      if (bearLoader == null) {
        break missingId;
      }

      id = R.id.overviewScreenSentimentsBearProgress;
      TextViewExtended bearProgress = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (bearProgress == null) {
        break missingId;
      }

      id = R.id.overviewScreenSentimentsBull;
      AppCompatImageView bullImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullImage == null) {
        break missingId;
      }

      id = R.id.overviewScreenSentimentsBullLoader;
      BullBearProgress bullLoader = (BullBearProgress) ViewBindings.findChildViewById(rootView, id);
      if (bullLoader == null) {
        break missingId;
      }

      id = R.id.overviewScreenSentimentsBullProgress;
      TextViewExtended bullProgress = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (bullProgress == null) {
        break missingId;
      }

      id = R.id.overviewScreenSentimentsButton;
      TextViewExtended button = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.overviewScreenSentimentsCategory;
      Category category = (Category) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.overviewScreenSentimentsHeader;
      TextViewExtended header = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.overviewScreenSentimentsSection;
      ConstraintLayout section = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.overviewScreenSentimentsVoteInstruction;
      TextViewExtended voteInstruction = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (voteInstruction == null) {
        break missingId;
      }

      id = R.id.overviewScreenSentimentsVoteRates;
      LinearLayout voteRates = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (voteRates == null) {
        break missingId;
      }

      id = R.id.overviewScreenSentimentsVotedMessage;
      TextViewExtended votedMessage = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (votedMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast with ClassCastException, after every
      // child lookup has already succeeded.
      return new OverviewScreenSentimentsBlockFragmentBinding((LinearLayout) rootView, arrow, bearImage, bearLoader, bearProgress, bullImage, bullLoader, bullProgress, button, category, header, section, voteInstruction, voteRates, votedMessage);
    }
    // getResourceName supplies the id's full resource name for the message and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OverviewScreenSentimentsBlockFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // until it is added somewhere.
    return inflateAttached(inflater, null, false);
  }
}
