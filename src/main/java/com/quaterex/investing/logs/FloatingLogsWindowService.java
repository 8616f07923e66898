/*
 * Shows a floating overlay window, 500 pixels tall and docked to the bottom of the screen, that
 * lists log strings and can be dragged up and down. onCreate copies the stored previous logs into
 * a mutable list, registers a local broadcast receiver for six actions, and then builds the views
 * in a fixed order: recycler, root layout, window, drag handle. Analytics and ad logs arriving by
 * broadcast are prepended to the shared list only while their matching switch is on. Another
 * action writes the list back to the store. The close button clears the list, broadcasts
 * "close_logs_switch" and hides the window, and onDestroy detaches it.
 */
package com.quaterex.investing.logs;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.logs.prefs.AdsLogPrefs;
import app.logs.prefs.AnalyticsLogPrefs;
import app.prefs3.PrevLogsStore;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.R;
import com.quaterex.investing.utilities.misc.JavaDI;

import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.collections.CollectionsKt;

/**
 * The service involving the use of the {@link android.view.WindowManager} actually in charge of launching the floating logs window.
 *
 */
public class FloatingLogsWindowService extends Service {

	// windowHeight - height of the logs window (fullScreenWidth x windowHeight)
	final int windowHeight = 500;
	Button closeButton;
	private WindowManager windowManager;
	private RecyclerView logsRecycler;
	protected InvestingApplication application;
	/**
	 * Resolved through JavaDI when the service instance is constructed, before onCreate runs.
	 */
	private final PrevLogsStore prevLogsStore = JavaDI.get(PrevLogsStore.class);
	private final AdsLogPrefs dfpLogSwitch = JavaDI.get(AdsLogPrefs.class);
	private final AnalyticsLogPrefs analyticsLogSwitch = JavaDI.get(AnalyticsLogPrefs.class);
	/**
	 * The adapter holds this same list object, so its inserts and clears change this field too.
	 */
	private List<String> logs;
	private LogsAdapter adapter;
	WindowManager.LayoutParams layoutParams;
	private RecyclerView.LayoutManager layoutManager;
	private RelativeLayout rootLayout;
	/**
	 * View-type codes that getItemViewType returns and that both holder switches branch on.
	 */
	private final int viewTypeLog = 0;
	private final int viewTypeEmpty = 1;

	@Override
	public IBinder onBind(final Intent intent) {
		// Not used
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		application = (InvestingApplication) getApplication();
		// toMutableList makes a new list, so the adapter can add to or clear it without changing
		// the stored logs until they are saved again.
		logs = CollectionsKt.toMutableList(prevLogsStore.getPrevLogs());
		IntentFilter intentFilter = new IntentFilter("show_logs_window");
		intentFilter.addAction("close_logs_window");
		intentFilter.addAction("get_analytics_log");
		intentFilter.addAction("get_dfp_log");
		intentFilter.addAction("action_save_prev_logs");
		intentFilter.addAction("action_done_closing_logs_switch");
		LocalBroadcastManager.getInstance(this).registerReceiver(logsReceiver, intentFilter);
		setupViews();
	}

	@Override
	public void onDestroy() {
		// Unregistering first stops broadcasts from reaching rootLayout after it has been removed.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(logsReceiver);
		super.onDestroy();
		// rootLayout is null only if setupViews never reached createRootLayout.
		if (rootLayout != null) {
			windowManager.removeView(rootLayout);
		}
	}

	/**
	 * Adds a close button to the custom logs window
	 */
	private void addCloseButton() {
		// A 100×100 pixel button in the top-right corner; the recycler's top margin of 100 keeps
		// the list below it.
		RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(100, 100);
		buttonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		buttonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

		closeButton = new Button(this);
		closeButton.setBackgroundResource(R.drawable.x_button);
		closeButton.setOnClickListener(this::onCloseClicked);

		rootLayout.addView(closeButton, buttonLayoutParams);
	}

	/**
	 * Adds log to the logs-list in the adapter
	 *
	 * @param log a log to show
	 */
	private void addLog(String log) {
		adapter.insertLog(log);
	}

	/**
	 * Adds the "handle" to be held while dragging
	 */
	private void addDragHandle() {
		// Centred on the same top strip as the close button, so the two share the 100-pixel
		// header.
		RelativeLayout.LayoutParams handleLayoutParams = new RelativeLayout.LayoutParams(100, 100);
		handleLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

		AppCompatImageView handleView = new AppCompatImageView(this);
		handleView.setImageResource(R.drawable.ic_drag_handle);

		rootLayout.addView(handleView, handleLayoutParams);

		handleView.setOnTouchListener(new View.OnTouchListener() {
			private int initialWindowY;
			private float initialTouchY;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getActionMasked()) {
					case MotionEvent.ACTION_DOWN:
						// Records the window offset and the raw finger position at touch-down, and
						// each move is measured from them.
						initialWindowY = layoutParams.y;
						initialTouchY = event.getRawY();
						break;
					case MotionEvent.ACTION_MOVE:
						// Because gravity is BOTTOM, y is the distance from the bottom edge, so
						// the finger delta is subtracted. For example, y 0 with a touch at 1500
						// that moves to 1400 gives yDiff -100 and y 100, which raises the window
						// by 100 pixels.
						float yDiff = Math.round(event.getRawY() - initialTouchY);
						layoutParams.y = initialWindowY - (int) yDiff;
						windowManager.updateViewLayout(rootLayout, layoutParams);
						break;
					case MotionEvent.ACTION_UP:
						break;
					default:
						// Other actions, such as cancel, are not consumed.
						return false;
				}
				return true;
			}
		});
	}

	/**
	 * Needs logsRecycler to exist already, which setupViews ensures by calling createRecyclerView
	 * first.
	 */
	private void createRootLayout() {
		rootLayout = new RelativeLayout(this);
		rootLayout.setBackgroundColor(Color.TRANSPARENT);

		addCloseButton();

		rootLayout.addView(logsRecycler);
	}

	private void createRecyclerView() {
		logsRecycler = new RecyclerView(application);

		// 500 - 100 gives a 400-pixel list, placed 100 pixels down to clear the header.
		final RelativeLayout.LayoutParams recyclerLayoutParams = new RelativeLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT, windowHeight - 100);

		recyclerLayoutParams.setMargins(40, 100, 40, 50);

		logsRecycler.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.bg_dark_blue, null));
		logsRecycler.setHasFixedSize(true);
		logsRecycler.setLayoutParams(recyclerLayoutParams);
		logsRecycler.requestLayout();
		layoutManager = new LinearLayoutManager(this);
		logsRecycler.setLayoutManager(layoutManager);

		// The adapter takes the service's logs list by reference rather than as a copy.
		adapter = new LogsAdapter(logs);
		logsRecycler.setAdapter(adapter);
		logsRecycler.setHasFixedSize(true);
		RecyclerView.LayoutManager mainManager = new LinearLayoutManager(this);
		((LinearLayoutManager) mainManager).setReverseLayout(false);
		logsRecycler.setLayoutManager(mainManager);
		logsRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
		logsRecycler.setId(View.generateViewId());
	}

	/**
	 * Inflates the logs window within the Window Manager
	 */
	private void addWindow() {
		// Stored in a field because the drag listener and onDestroy use it later.
		windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// layout params for our floating window on the bottom of the screen
		// LayoutParams.FLAG_NOT_FOCUSABLE allows us to click outside the window
		int windowType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
		// The window spans the full width and is windowHeight tall. API 26 and above need
		// TYPE_APPLICATION_OVERLAY; older versions use TYPE_PHONE.
		layoutParams = new WindowManager.LayoutParams(
			WindowManager.LayoutParams.MATCH_PARENT,
			windowHeight,
			windowType,
			WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
			PixelFormat.TRANSLUCENT);

		// With BOTTOM gravity, layoutParams.y counts upward from the screen bottom, which the drag
		// handler depends on.
		layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

		// add the logs window to the window manager
		windowManager.addView(rootLayout, layoutParams);
		// The handle is added after addView because its listener calls updateViewLayout, which
		// needs the view attached.
		addDragHandle();
	}

	/**
	 * Decides {@link android.graphics.Color} of a log row depending on its position
	 *
	 * @param position position of the item on its list
	 * @return the matching {@link android.graphics.Color} of the item
	 */
	private int pickRowColor(int position) {
		// Alternates by index: position 2 gives black and position 3 gives red.
		if (position % 2 == 0) {
			return Color.BLACK;
		} else {
			return Color.RED;
		}
	}

	/**
	 * The order is required: the root layout adds the recycler, and the window adds the root
	 * layout.
	 */
	private void setupViews() {
		createRecyclerView();
		createRootLayout();
		addWindow();
	}

	/*Broadcast Receiver to add a log after receiving it and to control the logs window*/
	BroadcastReceiver logsReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			switch (action) {
				case "show_logs_window":
					// Only visibility changes here; the view stays attached to the window manager,
					// so showing it again keeps its position and logs.
					rootLayout.setVisibility(View.VISIBLE);
					break;
				case "close_logs_window":
					rootLayout.setVisibility(View.GONE);
					break;
				case "get_analytics_log":
					// When the switch is off, the log is dropped and is never kept for later
					// display.
					if (analyticsLogSwitch.isAnalyticsLogsEnabled()) {
						addLog(intent.getStringExtra("log"));
					}
					break;
				case "get_dfp_log":
					if (dfpLogSwitch.isAdsLogsEnabled()) {
						addLog(intent.getStringExtra("log"));
					}
					break;
				case "action_save_prev_logs":
					// Persists the list that the window currently shows, newest first.
					prevLogsStore.setPrevLogs(adapter.getLogs());
					break;
				case "action_done_closing_logs_switch":
					// Turns off only the analytics switch; the ad-log switch is left unchanged.
					if (analyticsLogSwitch.isAnalyticsLogsEnabled()) {
						analyticsLogSwitch.setAnalyticsLogsEnabled(false);
					}
					break;
			}
		}
	};

	private void onCloseClicked(View view){
		// Clears the list before hiding the window. The "close_logs_switch" action is not in this
		// service's own filter, so only other receivers react to it.
		LogsAdapter.clearAdapter(adapter);
		Intent intentToClose = new Intent();
		intentToClose.setAction("close_logs_switch");
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentToClose);

		rootLayout.setVisibility(View.GONE);
	}

	public class LogsAdapter extends RecyclerView.Adapter {

		/**
		 * Shares the service's list, so prevLogsStore receives exactly what is displayed.
		 */
		List<String> logs;

		public LogsAdapter(List<String> logs) {

			this.logs = logs;
		}

		/**
		 * Clear logs window
		 */
		static void clearAdapter(LogsAdapter logsAdapter) {
			logsAdapter.clearLogs();
		}

		/**
		 * Clear logs list
		 */
		private void clearLogs() {
			// The size is read before clear() so the removal notice covers every old row, for
			// example 0 to 7 for 8 logs.
			int size = this.logs.size();
			this.logs.clear();
			notifyItemRangeRemoved(0, size);
		}

		/**
		 * Add a log to the list and scroll up
		 */
		public void insertLog(String str) {
			// The newest log goes to index 0, and scrolling to 0 keeps it in view.
			this.logs.add(0, str);
			notifyItemInserted(0);
			logsRecycler.scrollToPosition(0);
		}

		public List<String> getLogs() {
			return logs;
		}

		public class LogViewHolder extends RecyclerView.ViewHolder {
			public TextView textView;

			public LogViewHolder(TextView itemView) {
				super(itemView);
				this.textView = itemView;
			}
		}

		public class EmptyViewHolder extends RecyclerView.ViewHolder {
			public View emptyView;

			public EmptyViewHolder(View itemView) {
				super(itemView);
				this.emptyView = itemView;
			}
		}

		@Override
		public int getItemCount() {
			return logs.size();
		}

		@Override
		public int getItemViewType(int position) {
			// Only the exact string "empty" gets the empty view type; null entries are treated as
			// log rows.
			if (this.getLogs().get(position) != null
				&& this.getLogs().get(position).equals("empty"))
				return viewTypeEmpty;
			else
				return viewTypeLog;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			String text = logs.get(position);
			switch (getItemViewType(position)) {
				case viewTypeLog:
					LogViewHolder h = (LogViewHolder) holder;

					// The row is cleared first, so null or empty text leaves it blank.
					h.textView.setText("");
					if (!TextUtils.isEmpty(text)) {
						// With analytics on, one leading newline is removed before the prefix
						// checks, so "\n[Event] x" matches "[Event]".
						if (analyticsLogSwitch.isAnalyticsLogsEnabled() && text.startsWith("\n")) {
							text = text.substring(1);
						}

						// Each prefix sets its own colour. Text that matches no enabled branch
						// keeps the blank text from the reset above.
						if (analyticsLogSwitch.isAnalyticsLogsEnabled() && text.startsWith("[Event]")) {
							h.textView.setText(text);
							h.textView.setTextColor(Color.RED);
						}
						if (analyticsLogSwitch.isAnalyticsLogsEnabled() && text.startsWith("[Screen]")) {
							h.textView.setText(text);
							h.textView.setTextColor(Color.BLACK);
						}
						if (analyticsLogSwitch.isAnalyticsLogsEnabled() && text.startsWith("[Firebase Event]")) {
							h.textView.setText(text);
							h.textView.setTextColor(Color.BLUE);
						}
						// "[Firebase Event]" text also passes these checks. With both switches on,
						// this branch runs last and replaces blue with the row colour, giving
						// black at position 2.
						if (dfpLogSwitch.isAdsLogsEnabled() && !text.startsWith("[Screen]") && !text.startsWith("[Event]")) {
							h.textView.setText(text);
							h.textView.setTextColor(pickRowColor(position));
						}
					}
					break;
				case viewTypeEmpty:
					// Empty rows get no binding; their view keeps no text.
					EmptyViewHolder eh = (EmptyViewHolder) holder;
					break;
			}
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// View types other than 0 and 1 fall to the default case and return null.
			// getItemViewType produces only those two.
			RecyclerView.ViewHolder holder = null;
			switch (viewType) {
				case viewTypeLog:
					TextView view = new TextView(application);
					view.setPadding(5, 0, 5, 0);
					view.setLayoutParams(new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

					holder = new LogViewHolder(view);
					break;
				case viewTypeEmpty:
					// The empty row uses the same TextView setup as a log row but never receives
					// text.
					TextView v = new TextView(application);
					v.setPadding(5, 0, 5, 0);
					v.setLayoutParams(new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
					holder = new EmptyViewHolder(v);
					break;

				default:
					break;
			}
			return holder;


		}

	}

}
