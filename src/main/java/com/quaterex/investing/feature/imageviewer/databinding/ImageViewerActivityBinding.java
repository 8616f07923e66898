/*
 * Wraps the image viewer's view tree and holds direct references to its root ConstraintLayout and
 * five child views. Those children are looked up through ids taken from ContentState. Both inflate
 * and inflateInto build the tree with attachToRoot false and then pass it to bind. bind is the one
 * place where the lookups happen, so a tree that comes from anywhere can be checked the same way.
 * It either returns a fully populated binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.quaterex.investing.feature.imageviewer.databinding;

import resources.ContentState;
import app.resources.ids.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.TextViewLite;
import com.quaterex.investing.view.components.ZoomableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the image_viewer_activity layout file.
 * It will bind the views with the corresponding ids provided in image_viewer_activity layout file and initialize the
 * variables with their respective views.
 */
@SuppressWarnings("unused")
public final class ImageViewerActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewLite primaryText;

    @NonNull
    public final ZoomableImageView zoomableImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextViewLite secondaryText;

    @NonNull
    public final LinearLayout container;

    /**
     * Only bind calls this, and only after every child lookup has returned a non-null view.
     */
    private ImageViewerActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewLite primaryText,
                                       @NonNull ZoomableImageView zoomableImage, @NonNull ProgressBar progressBar,
                                       @NonNull TextViewLite secondaryText, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.zoomableImage = zoomableImage;
        this.progressBar = progressBar;
        this.secondaryText = secondaryText;
        this.container = container;
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static ImageViewerActivityBinding inflateInto(@NonNull LayoutInflater inflater, ViewGroup parent, boolean addToParent) {
        // Passing the parent while attachToRoot is false still lets the layout params come from
        // it, without attaching anything yet.
        View root = inflater.inflate(LayoutIds.imageViewerActivity, parent, false);
        if (addToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageViewerActivityBinding bind(@NonNull View rootView) {
        // id is overwritten just before each lookup. If a lookup fails, id still holds the failing
        // value, and the error message below reports it.
        int id;
        id = ContentState.primaryText;
        // The lookups are nested in a fixed order, so only the first missing view is reported. For
        // example, if progressBar is absent, secondaryText and container are never searched.
        TextViewLite primaryText = (TextViewLite) ViewBindings.findChildViewById(rootView, id);
        if (primaryText != null) {
            id = ContentState.zoomableImage;
            ZoomableImageView zoomableImage = (ZoomableImageView) ViewBindings.findChildViewById(rootView, id);
            if (zoomableImage != null) {
                id = ContentState.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = ContentState.secondaryText;
                    TextViewLite secondaryText = (TextViewLite) ViewBindings.findChildViewById(rootView, id);
                    if (secondaryText != null) {
                        id = ContentState.container;
                        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (container != null) {
                            // The root is cast to ConstraintLayout, so a layout whose root has a
                            // different type fails here with a ClassCastException.
                            return new ImageViewerActivityBinding((ConstraintLayout) rootView, primaryText, zoomableImage,
                                    progressBar, secondaryText, container);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ImageViewerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root's layout params are left for the eventual
        // container to assign.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
