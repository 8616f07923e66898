/*
 * Renders a pull-to-refresh header made of an arrow, a status title, a last-updated line and a
 * progress spinner, all inflated once in the constructor. Each state change arrives through
 * onRefreshStateChanged. It first sets arrow and spinner visibility from the new state, then picks
 * the title text and arrow rotation from the new and previous states together. Texts come from
 * MetaDataHelper terms. The time line is hidden while refreshing and refilled with the current
 * time when a refresh finishes.
 */
package com.quaterex.investing.view.components.swiperefreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.crypto.currency.R;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DefaultCustomHeadView extends LinearLayout implements CustomSwipeRefreshLayout.RefreshHeadListener {
	/**
	 * Duration in milliseconds shared by both arrow rotations.
	 */
	private final int animationDuration = 180;
	private LinearLayout headerLayout;
	private TextView titleView;
	private TextView timeView;
	private ImageView arrowView;
	private ProgressBar progressBar;

	private Animation rotateUpAnimation;
	private Animation rotateDownAnimation;
	private Animation.AnimationListener animationListener;
	private MetaDataHelper metaDataHelper;

	public DefaultCustomHeadView(Context context) {
		super(context);
		metaDataHelper = MetaDataHelper.getInstance(context);

		// The view paints nothing itself; only its inflated children draw.
		setWillNotDraw(true);
		initView();
	}

	public String getLastUpdatedText() {
		// Uses the device's default locale and current time: abbreviated month, day, year and
		// 24-hour clock, after the localized "last updated" term.
		return metaDataHelper.getTerm(R.string.pull_last_updated) + " " + new SimpleDateFormat("MMM dd, yyyy HH:mm").format(new Date());
	}

	@Override
	public void onRefreshStateChanged(CustomSwipeRefreshLayout.RefreshState curState, CustomSwipeRefreshLayout.RefreshState lastState) {
		int curStateId = curState.getState();
		int lastStateId = lastState.getState();

		// Repeated reports of the same state change nothing, so an arrow that is mid-rotation is
		// not restarted.
		if (curStateId == lastStateId) {
			return;
		}

		// States: 0 = pull down, 1 = release to refresh, 2 = refreshing, 3 = refresh finished
		if (curStateId == 3) {
			arrowView.clearAnimation();
			arrowView.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
		} else if (curStateId == 2) {
			arrowView.clearAnimation();
			arrowView.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.VISIBLE);
		} else {
			arrowView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
		}

		switch (curStateId) {
		case 0:
			// Returning from release-ready to pull-down rotates the arrow from -180 back to 0 so
			// it points down again.
			if (lastStateId == 1) {
				arrowView.startAnimation(rotateDownAnimation);
			}
			if (lastStateId == 2) {
				arrowView.clearAnimation();
			}

			titleView.setText(metaDataHelper.getTerm(R.string.pull_pull_down_to_refresh));
			break;

		case 1:
			if (lastStateId != 1) {
				arrowView.clearAnimation();
				// For example, moving from state 0 to 1 flips the arrow from 0 to -180 degrees
				// over 180 ms, and fill-after keeps it flipped.
				arrowView.startAnimation(rotateUpAnimation);
				titleView.setText(metaDataHelper.getTerm(R.string.pull_release_to_refresh));
			}
			break;

		case 2:
			titleView.setText(metaDataHelper.getTerm(R.string.pull_updating_content));
			// Stays hidden until state 3 calls updateTime, which shows it again.
			timeView.setVisibility(View.GONE);

			break;

		case 3:
			updateTime();

			break;
		}
	}

	public void initAnimations() {
		// Pivot at 0.5 of the arrow's own width and height, so it spins around its center.
		rotateUpAnimation = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateUpAnimation.setAnimationListener(animationListener);
		rotateUpAnimation.setDuration(animationDuration);
		rotateUpAnimation.setFillAfter(true);

		rotateDownAnimation = new RotateAnimation(-180.0f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateDownAnimation.setDuration(animationDuration);
		rotateDownAnimation.setFillAfter(true);
	}

	public void initView() {
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// Inflated without a parent, so the root's own layout params are dropped and lp supplies
		// match-parent sizing.
		headerLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.default_swiperefresh_head_layout, null);
		addView(headerLayout, lp);

		setGravity(Gravity.BOTTOM);
		// findViewById searches this view's descendants, so these lookups only succeed after
		// addView above.
		arrowView = (ImageView) findViewById(R.id.default_header_arrow);
		titleView = (TextView) findViewById(R.id.default_header_textview);
		timeView = (TextView) findViewById(R.id.default_header_time);
		progressBar = (ProgressBar) findViewById(R.id.default_header_progressbar);
		// Built last, because onRefreshStateChanged needs both the animations and the looked-up
		// views to be non-null.
		initAnimations();
	}

	public void updateTime() {
		String time = getLastUpdatedText();
		if (time != null) {
			timeView.setVisibility(View.VISIBLE);
			timeView.setText(time);
		} else {
			timeView.setVisibility(View.GONE);
		}
	}
}
