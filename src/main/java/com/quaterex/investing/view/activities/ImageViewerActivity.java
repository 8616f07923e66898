/*
 * Shows one image full screen, with either a collapsible description or a title taken from the
 * image URL. onCreate reads the URL and description back through the launcher obtained from JavaDI
 * and fills the text views. It then asks Glide for a bitmap, which ImageLoadListener puts into the
 * zoomable view while hiding the progress bar. Tapping the description switches between a
 * shortened three-line form and the full text, and tapping the image hides or shows the
 * description. animationZoomIn runs on create, and again on finish when
 * AppUtils.finishAnimationEnabled is set.
 */
package com.quaterex.investing.view.activities;

import com.quaterex.investing.utilities.misc.JavaDI;
import imageviewer.ImageViewerData;
import imageviewer.ImageViewerLauncher;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.ZoomableImageView;
import com.quaterex.investing_base.util.AppUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class ImageViewerActivity extends BaseActivity {

  /**
   * The full text; the shortened form is rebuilt from it each time the view collapses.
   */
  private String description;
  /**
   * True while the shortened form is shown, so the next tap expands it; it starts true because
   * onCreate shows the short form.
   */
  private boolean descriptionExpanded;
  /**
   * Captured once in onCreate; the click handler reuses it to pick the shortening limit.
   */
  private int orientation;

  private TextViewExtended titleView;
  private TextViewExtended descriptionView;

  ZoomableImageView articleImage;

  public void loadImage2(String imageUrl, CustomTarget<Bitmap> target) {
    try {
      // An exception thrown while starting the request is printed and dropped, and nothing hides
      // the progress bar. Failures during the load reach the target's onLoadFailed instead.
      Glide.with(this).asBitmap().load(imageUrl).into(target);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public boolean displayDrawer() {
    return false;
  }

  @Override
  public void finish() {
    super.finish();
    if (AppUtils.finishAnimationEnabled) {
      animationZoomIn();
    }
  }

  @Override
  protected int getActivityLayout() {
    return R.layout.image_viewer;
  }

  public String getAnalyticsScreenName() {
    return null;
  }

  protected void loadFooterAdDFP(PublisherAdRequest.Builder adRequestBuilder) {

  }

  @Override
  public void onHomeActionClick() {

  }

  @Override
  public void onBackPressed() {
    // Back goes straight to the overridden finish, so its optional animation runs as well.
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    animationZoomIn();

    Configuration config = getResources().getConfiguration();
    orientation = config.orientation;
    descriptionExpanded = true;

    // The launcher that started this screen reads back the data it stored in the intent; the
    // description is optional.
    ImageViewerData data = JavaDI.get(ImageViewerLauncher.class).getImageViewerData(getIntent().getExtras());
    description = data.getImageDescriptionText();

    String image_url = data.getImageUrl();

    // fetch the title from the URL
    Uri imageUri = Uri.parse(image_url);
    // Null when the URL lacks this query parameter; titleSpan then stays null and the title view
    // keeps its layout text.
    String title = imageUri.getQueryParameter("TITLE_PARAM_TAG");

    Spanned titleSpan = null;
    if (title != null) {
      // The parameter may carry HTML markup, which fromHtml turns into styled text.
      titleSpan = Html.fromHtml(title);
    }

    // find layout elements
    articleImage = (ZoomableImageView)findViewById(R.id.articleImage);
    titleView = (TextViewExtended)findViewById(R.id.imageTitle);
    descriptionView = (TextViewExtended)findViewById(R.id.image_discription);
    ProgressBar progressBar = (ProgressBar)findViewById(R.id.imageLoader);

    // If there is a description for the image, display it, otherwise, show the title
    if (!TextUtils.isEmpty(description)) {

      // Keep the description collapsed until it expands
      descriptionView.setMaxLines(3);

      // Set the text according to orientation
      if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        // shortenText gets a limit of 40 in portrait and 130 in landscape; the click handler below
        // repeats the same choice when collapsing.
        descriptionView.setText(mApp.shortenText(description, 40));
      } else {
        descriptionView.setText(mApp.shortenText(description, 130));
      }
      descriptionView.setVisibility(View.VISIBLE);
      titleView.setVisibility(View.GONE);

      // Expand and contract the text on the description view on click
      descriptionView.setOnClickListener(v -> {
        if (descriptionExpanded) {
          // A 100-line cap gives the full text room to show; the next tap restores three lines and
          // the shortened text.
          descriptionView.setMaxLines(100);
          descriptionView.setText(description);
          descriptionExpanded = false;
        } else {
          descriptionView.setMaxLines(3);

          // Set the text according to orientation
          if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            descriptionView.setText(mApp.shortenText(description, 40));
          } else {
            descriptionView.setText(mApp.shortenText(description, 130));
          }
          descriptionExpanded = true;
        }
      });

      // Hide/unhide the description on click
      articleImage.setOnClickListener(v -> {
        // Only VISIBLE and GONE are switched; an INVISIBLE view would be left as it is.
        if (descriptionView.getVisibility() == View.VISIBLE) {
          descriptionView.setVisibility(View.GONE);
        } else if (descriptionView.getVisibility() == View.GONE) {
          descriptionView.setVisibility(View.VISIBLE);
        }
      });

    } else if (titleSpan != null) {
      // Display the title of the article
      titleView.setText(titleSpan);
    }
    // Load the image
    loadImage2(image_url, new ImageLoadListener(this, progressBar));
  }

  /**
   * Puts the loaded bitmap into the viewer's image and hides its progress bar, which a failed load
   * hides too.
   */
  static class ImageLoadListener extends CustomTarget<Bitmap> {

    /**
     * Held to reach articleImage when the bitmap arrives.
     */
    private final ImageViewerActivity activity;
    private final ProgressBar progressBar;

    ImageLoadListener(ImageViewerActivity activity, ProgressBar progressBar) {
      this.activity = activity;
      this.progressBar = progressBar;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
      // Runs on delivery of the decoded bitmap; articleImage has already been bound in onCreate
      // before the load starts.
      activity.articleImage.setImageBitmap(resource);
      progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
      progressBar.setVisibility(View.GONE);
    }

    /**
     * No placeholder is shown when Glide clears the request.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
  }
}
