package com.quaterex.investing.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

import app.core.AppSettings;
import app.styles.AttrIds;

import com.quaterex.investing.R;
import com.quaterex.investing.utilities.misc.RangeNormalization;

import java.util.Locale;

import kotlin.Lazy;

import logging.Logger;

import org.koin.java.KoinJavaComponent;

/**
 * SlidingDrawer hides content out of the screen and allows the user to drag a
 * handle to bring the content on screen.
 * <p>
 * A special widget composed of two children views: the handle, that the users
 * drags, and the content, attached to the handle and dragged with the
 * handle.
 */
public class CustomSlidingDrawer extends ViewGroup {

    private static final String TAG = "drawer";
    private static boolean DEBUG;
    private static final int TAP_THRESHOLD = 6;
    private static final float MAXIMUM_TAP_VELOCITY = 100.0f;
    private static final float MAXIMUM_MINOR_VELOCITY = 150.0f;
    private static final float MAXIMUM_MAJOR_VELOCITY = 200.0f;
    private static final float MAXIMUM_ACCELERATION = 1000.0f;
    private static final int VELOCITY_UNITS = 1000;
    private static final int MSG_ANIMATE_FULL = 1000;
    private static final int MSG_ANIMATE_PART = 1001;
    /**
     * Integer division gives 16 ms per frame.
     */
    private static final int ANIMATION_FRAME_DURATION = 1000 / 60;

    /**
     * These negative sentinels cannot be real handle positions. moveHandle treats them as "snap
     * fully open" and "snap fully closed".
     */
    private static final int EXPANDED_FULL_OPEN = -10001;
    private static final int COLLAPSED_FULL_CLOSED = -10002;
    private static final int STATE_CLOSED = 0;
    private static final int STATE_OPENED_PARTIAL = 1;
    private static final int STATE_OPENED_FULL = 2;
    /**
     * This is an alpha out of 255. The threshold fraction makes getDarkScreenTreshold return 70%
     * of the screen height.
     */
    private static final int MAX_DARK_SCREEN_OPAQUE = 200;
    private static final double DARK_SCREEN_PRECENTAGE_TRESHOLD = 0.3;
    private final Rect mFrame = new Rect();
    private final Rect mInvalidate = new Rect();
    private final Handler mHandler = new SlidingHandler();
    private final Lazy<AppSettings> appSettings = KoinJavaComponent.inject(AppSettings.class);
    private final int mHandleId;
    private final int mContentId;
    private final int mTapThreshold;
    private final int mMaximumTapVelocity;
    private final int mMaximumMinorVelocity;
    private final int mMaximumMajorVelocity;
    private final int mMaximumAcceleration;
    private final int mVelocityUnits;
    View mHandle;
    private float density;
    private boolean mAllowSingleTap;
    private boolean mAnimateOnClick;
    private int mTopOffset;
    private boolean mLocked;
    private int mHandleHeight;
    private int mHandleInset;
    private int mTouchDelta;
    private int mState;
    private boolean mAnimating;
    private boolean mPeeking;
    private boolean mTracking;
    private boolean mPeekingDoAnimation;
    private int mPeekingHeight;
    private long mAnimationLastTime;
    private long mCurrentAnimationTime;
    private float mAnimationPosition;
    private int mAnimationEndingPosition;
    private float mAnimatedAcceleration;
    private float mAnimatedVelocity;
    private VelocityTracker mVelocityTracker;
    private OnDrawerOpenListener mOnDrawerOpenListener;
    private OnDrawerCloseListener mOnDrawerCloseListener;
    private OnDrawerScrollListener mOnDrawerScrollListener;
    private OnDrawerPartiallyOpenedListener mOnDrawerPartiallyOpenedListener;
    private OnDrawerOpacityChangedListener mOnDrawerOpactiyListener;
    private View mContent;
    private boolean onlyDrawer;
    private boolean qutoDrawer;

    /**
     * Creates a new SlidingDrawer from a specified set of attributes defined in
     * XML.
     *
     * @param context The application's environment
     * @param attrs   The attributes defined in XML
     */
    public CustomSlidingDrawer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates a new SlidingDrawer from a specified set of attributes defined in
     * XML.
     *
     * @param context The application's environment
     * @param attrs   The attributes defined in XML
     * @param defStyle The style
     */
    public CustomSlidingDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.attrIdSet63, defStyle, 0);

        // Attribute indices refer to positions in the SlidingDrawer styleable array.
        setTopOffset((int) a.getDimension( 5, 0));

        mAllowSingleTap = a.getBoolean(0, false);
        mAnimateOnClick = a.getBoolean(1, false);

        int handleId = a.getResourceId( 4, 0);
        if (handleId == 0) {
            throw new IllegalArgumentException("The handle attribute is required and must refer to a valid child.");
        }

        int contentId = a.getResourceId( 3, 0);
        if (contentId == 0) {
            throw new IllegalArgumentException("The handle attribute is required and must refer to a valid child.");
        }

        a.recycle();

        mHandleId = handleId;
        mContentId = contentId;

        density = getResources().getDisplayMetrics().density;
        // Each dp constant is scaled by density and rounded to the nearest integer. At density
        // 2.0, 6 becomes 12, 150 becomes 300 and 1000 becomes 2000.
        mTapThreshold = (int) (TAP_THRESHOLD * density + 0.5f);
        mMaximumTapVelocity = (int) (MAXIMUM_TAP_VELOCITY * density + 0.5f);
        mMaximumMinorVelocity = (int) (MAXIMUM_MINOR_VELOCITY * density + 0.5f);
        mMaximumMajorVelocity = (int) (MAXIMUM_MAJOR_VELOCITY * density + 0.5f);
        mMaximumAcceleration = (int) (MAXIMUM_ACCELERATION * density + 0.5f);
        mVelocityUnits = (int) (VELOCITY_UNITS * density + 0.5f);


        // The bitmap is decoded only to read its width and is recycled right after.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // decode the handle image at the screen density to get its width
        opts.inTargetDensity = getResources().getDisplayMetrics().densityDpi;
        Bitmap bmLowBatteryLarge = BitmapFactory.decodeResource(getResources(), R.drawable.drawer_handle, opts);
        int handleDrawableWidth = bmLowBatteryLarge.getWidth();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // This is the horizontal gap on each side of a centred handle image. Example: 1080 px
        // screen, 100 px image gives 490.
        mHandleInset = (displayMetrics.widthPixels - handleDrawableWidth) / 2;
        bmLowBatteryLarge.recycle();

        // The black background starts fully transparent. moveHandle raises its alpha to dim the
        // screen behind the open drawer.
        setBackgroundColor(Color.BLACK);
        getBackground().setAlpha(0);

    }

    /**
     * Set on peeking mode on with given partial content view
     */
    public void setPeekingView(int contentId) {
        setPeekingView(mContent.findViewById(contentId));
    }

    /**
     * Set on peeking mode on with given partial content view
     */
    public void setPeekingView(View view) {
        // This works in window coordinates, so the content must already be laid out. Example: view
        // bottom 1100, content top 800 gives mPeekingHeight 300.
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int peekingPosition = location[1] + view.getHeight();
        mContent.getLocationInWindow(location);
        mPeekingHeight = peekingPosition - location[1];
    }

    /**
     * Slide the drawer to set the given view position
     */
    public void slideToView(int contentId) {
        slideToView(mContent.findViewById(contentId));
    }

    /**
     * Slide the drawer to set the given view position
     */
    public void slideToView(View view) {
        mContent.buildDrawingCache();

        int[] location = new int[2];
        view.getLocationInWindow(location);
        int viewBottom = location[1] + view.getHeight();
        mContent.getLocationInWindow(location);
        int contentStart = location[1];

        // Pending frames of either kind are dropped before a new slide starts.
        mHandler.removeMessages(MSG_ANIMATE_FULL);
        mHandler.removeMessages(MSG_ANIMATE_PART);
        mPeeking = true;

        mAnimationPosition = mHandle.getTop();
        // contentStart - viewBottom is negative, so the handle stops above the closed position by
        // the view's distance into the content. Example: bottom 1900, handle 100, content top 800,
        // view bottom 1100 gives 1900 - 100 - 300 = 1500.
        mAnimationEndingPosition = getBottom() - mHandleHeight + (contentStart - viewBottom);
        if (DEBUG) Logger.tag(TAG + "4").log("mAnimationEndingPosition=%s",mAnimationEndingPosition);
        if (DEBUG) Logger.tag(TAG).log("slide. mAnimationPosition = " + mAnimationPosition + ". mAnimationEndingPosition" + mAnimationEndingPosition);


        mAnimating = true;
        // The acceleration always points toward the target, and the slide starts from rest.
        if (mAnimationPosition > mAnimationEndingPosition) {
            mAnimatedAcceleration = -mMaximumAcceleration;
        } else {
            mAnimatedAcceleration = mMaximumAcceleration;
        }
        mAnimatedVelocity = 0;
        mPeeking = false;


        mAnimationLastTime = SystemClock.uptimeMillis();
        mCurrentAnimationTime = mAnimationLastTime + ANIMATION_FRAME_DURATION;

        Message msg = mHandler.obtainMessage(MSG_ANIMATE_PART);
        mHandler.sendMessageAtTime(msg, mCurrentAnimationTime);
    }

    /**
     * Sets the height of the top offset. The top offset is the number of
     * pixels that the SlidingDrawer should leave free at the top of the screen.
     *
     * @param topOffset the height of the top offset in pixels
     */
    public void setTopOffset(int topOffset) {
        mTopOffset = topOffset;
    }

    /**
     * Set an OnDrawerOpenListener to be invoked when the drawer is opened.
     *
     * @param onDrawerOpenListener The OnDrawerOpenListener
     * @see #setOnDrawerCloseListener(OnDrawerCloseListener)
     */
    public void setOnDrawerOpenListener(OnDrawerOpenListener onDrawerOpenListener) {
        mOnDrawerOpenListener = onDrawerOpenListener;
    }

    /**
     * Set an mOnDrawerPartiallyOpenedListener to be invoked when the drawer is partially opened.
     *
     * @param onDrawerPartiallyOpenedListener The OnDrawerPartiallyOpenedListener
     */
    public void setOnDrawerPartiallyOpenedListener(
            OnDrawerPartiallyOpenedListener onDrawerPartiallyOpenedListener) {
        mOnDrawerPartiallyOpenedListener = onDrawerPartiallyOpenedListener;
    }

    /**
     * Set an OnDrawerCloseListener to be invoked when the drawer is closed.
     *
     * @param onDrawerCloseListener The OnDrawerCloseListener
     * @see #setOnDrawerOpenListener(OnDrawerOpenListener)
     */
    public void setOnDrawerCloseListener(OnDrawerCloseListener onDrawerCloseListener) {
        mOnDrawerCloseListener = onDrawerCloseListener;
    }

    /**
     * Set an OnDrawerScrollListener to be invoked when the user starts or
     * stops moving the drawer.
     *
     * @param onDrawerScrollListener The OnDrawerScrollListener
     */
    public void setOnDrawerScrollListener(OnDrawerScrollListener onDrawerScrollListener) {
        mOnDrawerScrollListener = onDrawerScrollListener;
    }

    public void setOnDrawerOpacityChanged(OnDrawerOpacityChangedListener onDrawerOpacityChanged) {
        mOnDrawerOpactiyListener = onDrawerOpacityChanged;
    }

    /**
     * Returns the handle of the drawer.
     *
     * @return The View reprenseting the handle of the drawer, identified by
     * the "handle" id in XML.
     */
    public View getHandle() {
        return mHandle;
    }

    /**
     * Returns the content of the drawer.
     *
     * @return The View reprenseting the content of the drawer, identified by
     * the "content" id in XML.
     */
    public View getContent() {
        return mContent;
    }

    /**
     * Unlocks the SlidingDrawer so that touch events are processed.
     *
     * @see #lock()
     */
    public void unlock() {
        mLocked = false;
    }

    /**
     * Locks the SlidingDrawer so that touch events are ignores.
     *
     * @see #unlock()
     */
    public void lock() {
        mLocked = true;
    }

    /**
     * Opens the drawer immediately.
     *
     * @see #toggle()
     * @see #close()
     * @see #animateOpen()
     */
    public void open() {
        openDrawer();
        invalidate();
        requestLayout();
    }

    /**
     * Closes the drawer immediately.
     *
     * @see #toggle()
     * @see #open()
     * @see #animateClose()
     */
    public void close() {
        closeDrawer();
        invalidate();
        requestLayout();
    }

    /**
     * Closes the drawer with an animation.
     *
     * @see #close()
     * @see #open()
     * @see #animateOpen()
     * @see #animateToggle()
     * @see #toggle()
     */
    public void animateClose() {
        onlyDrawer = false;
        qutoDrawer = true;
        prepareContent();
        final OnDrawerScrollListener scrollListener = mOnDrawerScrollListener;
        if (scrollListener != null) {
            scrollListener.onScrollStarted();
        }
        // onScrollEnded reaches listeners from stopTracking inside the fling and again here, both
        // before any animation frame runs.
        animateClose(mHandle.getTop());

        if (scrollListener != null) {
            scrollListener.onScrollEnded();
        }
    }

    /**
     * Opens the drawer with an animation.
     *
     * @see #open()
     * @see #close()
     * @see #animateClose()
     * @see #animateToggle()
     * @see #toggle()
     */
    public void animateOpen() {
        prepareContent();
        final OnDrawerScrollListener scrollListener = mOnDrawerScrollListener;
        if (scrollListener != null) {
            scrollListener.onScrollStarted();
        }
        animateOpen(mHandle.getTop());

        if (scrollListener != null) {
            scrollListener.onScrollEnded();
        }
    }

    /**
     * Toggles the drawer open and close with an animation. If the drawer is
     * closed, it will animate it opened. If the drawer is open, it will animate
     * the drawer closed.
     *
     * @see #open()
     * @see #close()
     * @see #animateOpen()
     * @see #animateClose()
     * @see #toggle()
     */
    public void animateToggle() {
        // A partially open drawer is not fully expanded, so toggling opens it fully.
        if (!isFullyExpended()) {
            animateOpen();
        } else {
            animateClose();
        }
    }

    /**
     * Toggles the drawer open and close. If the drawer is opened, it will be
     * closed, and vice versa.
     *
     * @see #open()
     * @see #close()
     * @see #animateOpen()
     * @see #animateClose()
     * @see #animateToggle()
     */
    public void toggle() {
        if (!isFullyExpended()) {
            openDrawer();
        } else {
            closeDrawer();
        }
        invalidate();
        requestLayout();
    }

    /**
     * Gets the top offset.
     *
     * @return the top offset
     */
    public int getTopOffset() {
        return mTopOffset;
    }

    /**
     * Checks if the SlidingDrawer is moving.
     *
     * @return true if the SlidingDrawer is being dragged or animated, false otherwise.
     */
    public boolean isMoving() {
        return mTracking || mAnimating;
    }

    /**
     * Checks if the Drawer is partially expanded or fully expanded.
     * <p>
     * Notice that drawer can be only partially opened for peeking mode
     *
     * @return <code>true</code> if tha drawer is opened,
     * <code>false</code> otherwise.
     */
    public boolean isOpened() {
        // Partial peeking also counts as open.
        return mState > STATE_CLOSED;
    }

    /**
     * @return <code>true</code> if the drawer is currently partially opened, (means only content peek is displayed)
     * <code>false</code> otherwise.
     */
    public boolean isPartiallyOpened() {
        return mState == STATE_OPENED_PARTIAL;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Pending frames are dropped so the handler does not animate a detached view.
        mHandler.removeMessages(MSG_ANIMATE_FULL);
        mHandler.removeMessages(MSG_ANIMATE_PART);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (DEBUG)
            Logger.tag(TAG).log("onFinishInflate");

        mHandle = findViewById(mHandleId);
        if (mHandle == null) {
            throw new IllegalArgumentException("The handle attribute is must refer to an" + " existing child.");
        }

        mHandle.setOnClickListener(new DrawerToggler());

        mContent = findViewById(mContentId);
        // The content consumes every touch so that touches do not reach views behind the drawer.
        mContent.setOnTouchListener((v, event) -> {
            return true;
        });
        if (mContent == null) {
            throw new IllegalArgumentException("The content attribute is must refer to an" + " existing child.");
        }

        // Content starts hidden. dispatchDraw shows it only once the drawer is open.
        mContent.setVisibility(View.GONE);

        if (DEBUG) {
            mContent.setContentDescription(TAG + " content");
            mHandle.setContentDescription(TAG + " handle");
            setContentDescription("Custom-Drawer entire view");
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mAnimating) {
            mAnimating = false;
            mHandler.removeMessages(MSG_ANIMATE_FULL);
            mHandler.removeMessages(MSG_ANIMATE_PART);
            close();
        }
        if (mLocked) {
            return false;
        }

        final int action = event.getAction();

        float x = event.getX();
        float y = event.getY();

        final Rect hitRect = new Rect();
        mHandle.getHitRect(hitRect);
        // Only touches on the handle are intercepted. Everything else reaches the children.
        if (!hitRect.contains((int) x, (int) y)) {
            return false;
        }

        if (action == MotionEvent.ACTION_DOWN) {
            mTracking = true;

            mHandle.setPressed(true);

            prepareContent();

            final OnDrawerScrollListener scrollListener = mOnDrawerScrollListener;
            if (scrollListener != null) {
                scrollListener.onScrollStarted();
            }

                final int top = mHandle.getTop();
                // This keeps the finger's offset inside the handle so the handle does not jump
                // under the finger while dragging.
                mTouchDelta = (int) y - top;
            if (DEBUG)
                Logger.tag(TAG).log("y=" + y + ". delta=" + mTouchDelta + ". mHandle.getHeight() = " + mHandle.getHeight());

            prepareTracking(top);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // The drawer sizes itself from the specs, so unbounded specs are rejected.
        if (widthSpecMode == MeasureSpec.UNSPECIFIED || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            throw new RuntimeException("SlidingDrawer cannot have UNSPECIFIED dimensions");
        }

        final View handle = mHandle;
        measureChild(handle, widthMeasureSpec, heightMeasureSpec);

        // The content gets the full height minus the handle and the top offset.
        int height = heightSpecSize - handle.getMeasuredHeight() - getTopOffset();
        mContent.measure(MeasureSpec.makeMeasureSpec(widthSpecSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout is skipped while dragging or animating, so it does not overwrite positions set
        // through moveHandle.
        if (!mTracking && !mAnimating) {

            int contentHeight = b - t;
            final View handle = mHandle;
            int handleWidth = handle.getMeasuredWidth();
            int handleHeight = handle.getMeasuredHeight();
            final View content = mContent;

            // The handle is centred horizontally.
            int handleLeft = (r - l - handleWidth) / 2;

            int handleTop;

            // The handle top follows the state: the bottom edge when closed, the top offset when
            // fully open, and the last slide target when partial.
            switch (mState) {
                case STATE_CLOSED:
                    handleTop = contentHeight - handleHeight;
                    break;
                case STATE_OPENED_FULL:
                    handleTop = getTopOffset();
                    break;
                case STATE_OPENED_PARTIAL:
                    handleTop = mAnimationEndingPosition;
                    break;
                default:
                    handleTop = 0;
            }
            if (!mAnimating) {
                content.layout(0, handleTop + handleHeight, content.getMeasuredWidth(), handleTop + handleHeight + content.getMeasuredHeight());
            } else {
                handleTop = (int) mAnimationPosition;
            }
            handle.layout(handleLeft, handleTop, handleLeft + handleWidth, handleTop + handleHeight);

            if (DEBUG) {
                Logger.tag(TAG).log(String.format(Locale.US, "onLayout. mAnimating = %6$s | mState = %5$d | l=%1$d,t=%2$d,r=%3$d,b=%4$d", 0, getTopOffset() + handleTop + handleHeight, content.getMeasuredWidth(), handleTop + getTopOffset() + handleHeight + content.getMeasuredHeight(), mState, mAnimating ? "true" : "false"));
            }

            // moveHandle and the tap and fling checks use this cached height, which is 0 until the
            // first layout.
            mHandleHeight = handle.getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (mLocked) {
            return true;
        }

        final Rect hitRect = new Rect();
        mHandle.getHitRect(hitRect);
        // A positive inset narrows the handle's hit rect to the centred image plus the sensitivity
        // margin on each side.
        hitRect.inset(mHandleInset - getResources().getDimensionPixelSize(R.dimen.cust_drawer_handle_sensitivity), 0);
        // While not fully open, a DOWN outside the narrowed rect is refused and the drag and
        // animation flags are cleared.
        if (!isFullyExpended() && event.getAction() == MotionEvent.ACTION_DOWN && !hitRect.contains((int) event.getX(), (int) event.getY())) {
            mHandle.setPressed(false);
            mAnimating = false;
            if (mTracking) {
                stopTracking();
            }
            return false;
        }

        if (mTracking) {
            mVelocityTracker.addMovement(event);
            final int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mPeeking = false;
                    if (DEBUG)
                        Logger.tag(TAG).log("action_up/cancel");
                    final VelocityTracker velocityTracker = mVelocityTracker;
                    velocityTracker.computeCurrentVelocity(mVelocityUnits);

                    float yVelocity = velocityTracker.getYVelocity();
                    float xVelocity = velocityTracker.getXVelocity();
                    boolean negative;

                    // The horizontal speed is made positive and capped at the minor velocity, and
                    // the sign comes from the vertical speed. Example: x = -500, y = 400 with a
                    // 300 cap gives hypot(300, 400) = 500.
                    negative = yVelocity < 0;
                    if (xVelocity < 0) {
                        xVelocity = -xVelocity;
                    }
                    if (xVelocity > mMaximumMinorVelocity) {
                        xVelocity = mMaximumMinorVelocity;
                    }

                    float velocity = (float) Math.hypot(xVelocity, yVelocity);
                    if (negative) {
                        velocity = -velocity;
                    }

                    final int top = mHandle.getTop();

                    // A slow release counts as a tap when the handle is still near its resting
                    // edge, or while partially open. A tap toggles the drawer only if single tap is
                    // allowed.
                    if (Math.abs(velocity) < mMaximumTapVelocity) {
                        if ((isFullyExpended() && top < (mTapThreshold + getTopOffset()))
                                || (!isFullyExpended() && top > (getBottom() - getTop() - mHandleHeight - mTapThreshold))
                                || isPartiallyOpened()) {
                            if (mAllowSingleTap) {
                                playSoundEffect(SoundEffectConstants.CLICK);

                                if (isFullyExpended()) {
                                    animateClose(top);
                                } else {
                                    animateOpen(top);
                                }
                            } else {
                                performFling(top, velocity, false);
                            }
                        } else {
                            performFling(top, velocity, false);
                        }
                    } else {
                        performFling(top, velocity, false);
                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mPeeking) {
                        final float y = event.getY();
                        // While the finger stays within the peeking height from the bottom, the
                        // handle is held at the peek position.
                        if (getBottom() - y <= mPeekingHeight) {
                            if (!mAnimating) {
                                moveHandle(getBottom() - mPeekingHeight - mHandle.getHeight());
                            }
                        } else {
                            // On leaving that band, the handle follows the finger one handle
                            // height above it, and peeking ends.
                            mTouchDelta = mHandleHeight;
                            moveHandle((int) y - mTouchDelta);
                            if (DEBUG) Logger.tag(TAG).log("STOPPED PEEK");
                            mPeeking = false;
                        }
                    } else {
                        moveHandle((int) event.getY() - mTouchDelta);
                    }
                    break;
            }
        }
        if (DEBUG) Logger.tag(TAG).log("onTouchEvent - %s", mTracking || mAnimating || super.onTouchEvent(event));
        return mTracking || mAnimating || super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        final long drawingTime = getDrawingTime();
        final View handle = mHandle;
        drawChild(canvas, handle, drawingTime);

        // During a drag or animation, the real content stays GONE and its cached bitmap is drawn
        // just below the handle. Without a cache, the content is drawn translated by the handle
        // position instead.
        if (mTracking || mAnimating) {
            if (mContent.getVisibility() != GONE) {
                mContent.setVisibility(View.GONE);
            }
            final Bitmap cache = mContent.getDrawingCache();
            if (cache != null) {
                if (DEBUG) Logger.tag(TAG).log("dispatchDraw. drawing: CACHE EXIST");
                canvas.drawBitmap(cache, 0, handle.getBottom(), null);
            } else {
                if (DEBUG) Logger.tag(TAG).log("dispatchDraw. drawing: CACHE WAS NULL");
                canvas.save();
                canvas.translate(0, handle.getTop() - getTopOffset());
                drawChild(canvas, mContent, drawingTime);
                canvas.restore();
            }
        } else if (mState > STATE_CLOSED) {
            if (DEBUG) Logger.tag(TAG).log("dispatchDraw. drawing: REAL");
            drawChild(canvas, mContent, drawingTime);
        } else {
            mContent.setVisibility(View.GONE);
        }
    }

    /**
     * Show the handle and contents of the drawer.
     */
    private void openDrawer() {
        // The fully open state is set before moveHandle so that listeners and the next layout see
        // it.
        onlyDrawer = true;
        qutoDrawer = false;
        mState = STATE_OPENED_FULL;
        mContent.setVisibility(View.VISIBLE);

        moveHandle(EXPANDED_FULL_OPEN);

        final OnDrawerOpenListener openListener = mOnDrawerOpenListener;
        if (openListener != null) {
            openListener.onDrawerOpened();
        }
    }

    /**
     * Hide the handle and contents of the drawer.
     */
    private void closeDrawer() {
        // The cache is dropped on close. The next drag or animation rebuilds it through
        // prepareContent.
        mState = STATE_CLOSED;
        moveHandle(COLLAPSED_FULL_CLOSED);
        mContent.destroyDrawingCache();
        final OnDrawerCloseListener closeListener = mOnDrawerCloseListener;
        if (closeListener != null) {
            closeListener.onDrawerClosed();
        }
    }

    /**
     * Prepares the contents of the drawer to be scrolled. This method will
     * create the cache of this content. The animation is expected to run
     * immediately after this method's invocation.
     */
    private void prepareContent() {
        if (DEBUG)
            Logger.tag(TAG).log("prepareContent(). Drawing cache is " + (mContent.getDrawingCache() == null ? "NULL" : "Exist"));
        // During an animation the cache already built is reused.
        if (mAnimating) {
            return;
        }

        final View content = mContent;
        // A content view that still needs layout is measured and placed at the fully open position
        // first, so the cached bitmap matches the open drawer.
        if ((content.isLayoutRequested())) {
            final int handleHeight = mHandleHeight;
            int topOffset = getTopOffset();
            final int availableHeight = getBottom() - getTop() - handleHeight - topOffset;
            content.measure(MeasureSpec.makeMeasureSpec(getRight() - getLeft(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY));

            content.layout(0, topOffset + handleHeight, content.getMeasuredWidth(), topOffset + handleHeight + content.getMeasuredHeight());
            if (DEBUG) {
                Logger.tag(TAG).log(String.format(Locale.US, "prepareContent. l=%1$d,t=%2$d,r=%3$d,b=%4$d", 0, topOffset + handleHeight, content.getMeasuredWidth(), topOffset + handleHeight + content.getMeasuredHeight()));
            }
        }
        // Pre-draw listeners run before the cache is captured so they can adjust the content
        // first.
        content.getViewTreeObserver().dispatchOnPreDraw();
        content.setDrawingCacheEnabled(true);
        content.buildDrawingCache();
    }

    /**
     * Prepares the drawer to be dragged. This method stops the ongoing
     * animation, if any, and initializes the scrolling.
     */
    private void prepareTracking(int position) {
        mTracking = true;
        mVelocityTracker = VelocityTracker.obtain();
        // From closed, the handle is put at the bottom and the opening motion values are
        // preloaded, but no frame message is posted here.
        if (mState == STATE_CLOSED) {

            mAnimatedAcceleration = mMaximumAcceleration;
            mAnimatedVelocity = mMaximumMajorVelocity;
            mAnimationPosition = getHeight() - mHandleHeight;
            moveHandle((int) mAnimationPosition);
            mAnimating = true;
            mHandler.removeMessages(MSG_ANIMATE_FULL);

            mAnimationLastTime = SystemClock.uptimeMillis();
            mCurrentAnimationTime = mAnimationLastTime + ANIMATION_FRAME_DURATION;
            mAnimating = true;
        } else {
            // Grabbing the handle mid-fling stops the fling and follows the finger from its
            // current top.
            if (mAnimating) {
                mAnimating = false;
                mHandler.removeMessages(MSG_ANIMATE_FULL);
            }
            moveHandle(position);
        }
    }

    private void moveHandle(int position) {
        final View handle = mHandle;
        if (DEBUG) Logger.tag(TAG).log("moveHandle to - %s", position);
        // Snapping also sets the background to full dimming or none, and reports the value to the
        // opacity listener.
        if (position == EXPANDED_FULL_OPEN) {
            getBackground().setAlpha(MAX_DARK_SCREEN_OPAQUE);

            handle.offsetTopAndBottom(getTopOffset() - handle.getTop());

            if (mOnDrawerOpactiyListener != null)
                mOnDrawerOpactiyListener.onDrawerOpacityChanged(MAX_DARK_SCREEN_OPAQUE);

            invalidate();
        } else if (position == COLLAPSED_FULL_CLOSED) {
            getBackground().setAlpha(0);

            handle.offsetTopAndBottom(getBottom() - getTop() - mHandleHeight - handle.getTop());

            if (mOnDrawerOpactiyListener != null)
                mOnDrawerOpactiyListener.onDrawerOpacityChanged(0);

            invalidate();
        } else {
            // Dimming changes only while the handle is between the top offset and the threshold.
            // Below the threshold, the alpha keeps its last value.
            if (position < getDarkScreenTreshold() && position > getTopOffset()) {
                RangeNormalization rn = new RangeNormalization(getDarkScreenTreshold(), 0, MAX_DARK_SCREEN_OPAQUE, 0);
                getBackground().setAlpha(MAX_DARK_SCREEN_OPAQUE - rn.normalize(position));
                if (mOnDrawerOpactiyListener != null)
                    mOnDrawerOpactiyListener.onDrawerOpacityChanged(MAX_DARK_SCREEN_OPAQUE - rn.normalize(position));
            }

            final int top = handle.getTop();
            int deltaY = position - top;
            // The move is clamped so the handle stays between the top offset and bottom - handle
            // height.
            if (position < getTopOffset()) {
                deltaY = getTopOffset() - top;
            } else if (deltaY > getBottom() - getTop() - mHandleHeight - top) {
                deltaY = getBottom() - getTop() - mHandleHeight - top;

            }
            handle.offsetTopAndBottom(deltaY);

            final Rect frame = mFrame;
            final Rect region = mInvalidate;

            // The invalidated region covers the handle's old and new rects, plus the
            // content-height strip below the old handle position where the cached content is
            // drawn.
            handle.getHitRect(frame);
            region.set(frame);
            region.union(frame.left, frame.top - deltaY, frame.right, frame.bottom - deltaY);
            region.union(0, frame.bottom - deltaY, getWidth(), frame.bottom - deltaY + mContent.getHeight());

            if (DEBUG) Logger.tag(TAG + "6").log(region.toShortString());
            invalidate(region);
        }
    }


    /*
     * Performs fling from the given position:
     * if mState is STATE_OPENED_FULL or STATE_OPENED_PARTIAL, forceClose makes the drawer collapse,
     * otherwise the velocity and position decide the direction.
     * if mState is STATE_CLOSED, forceClose makes the drawer expand,
     * otherwise the velocity decides the direction.
     */
    private void performFling(final int position, float velocity, final boolean forceClose) {
        // The velocity is zeroed whenever it points against the chosen acceleration. The handle
        // then starts from rest in the new direction instead of first travelling the wrong way.
        mAnimationPosition = position;
        mAnimatedVelocity = velocity;


        if (mState == STATE_OPENED_FULL || mState == STATE_OPENED_PARTIAL) {
            // Collapse when forced, when flung down faster than the major velocity, or when
            // released below topOffset + handle height without a fast upward fling.
            if (forceClose || velocity > mMaximumMajorVelocity || (position > getTopOffset() + mHandleHeight && velocity > -mMaximumMajorVelocity)) {
                // We are collapsing.
                mAnimatedAcceleration = mMaximumAcceleration;
                if (velocity < 0) {
                    mAnimatedVelocity = 0;
                }
            } else {
                // We are expanding.
                mAnimatedAcceleration = -mMaximumAcceleration;
                if (velocity > 0) {
                    mAnimatedVelocity = 0;
                }
            }
        } else {
            // Without forceClose, this expands only when velocity is at or below
            // -mMaximumMajorVelocity. Any other velocity collapses.
            if (forceClose || !(velocity > mMaximumMajorVelocity || velocity > -mMaximumMajorVelocity)) {
                // We are expanding.
                mAnimatedAcceleration = -mMaximumAcceleration;
                if (velocity > 0) {
                    mAnimatedVelocity = 0;
                }
            } else {
                // We are collapsing.
                mAnimatedAcceleration = mMaximumAcceleration;
                if (velocity < 0) {
                    mAnimatedVelocity = 0;
                }
            }
        }

        // Now PERFORM THE FLING.
        mAnimationLastTime = SystemClock.uptimeMillis();
        mCurrentAnimationTime = mAnimationLastTime + ANIMATION_FRAME_DURATION;
        mAnimating = true;
        // Both message kinds are cleared so that only one animation chain is ever scheduled.
        // stopTracking then ends the drag and recycles the velocity tracker.
        mHandler.removeMessages(MSG_ANIMATE_FULL);
        mHandler.removeMessages(MSG_ANIMATE_PART);

        Message msg = mHandler.obtainMessage(MSG_ANIMATE_FULL);
        mHandler.sendMessageAtTime(msg, mCurrentAnimationTime);
        stopTracking();

    }

    /**
     * Runs one frame of a fling. The next frame is scheduled at mCurrentAnimationTime plus one
     * frame duration, so frames keep a fixed cadence from the first scheduled time.
     */
    private void doAnimationFull() {

        if (DEBUG) Logger.tag(TAG).log("doAnimationFull");
        if (!mAnimating) {
            return;
        }

        incrementAnimation();

        // Stops at either edge: the bottom (height - 1) snaps closed, and anything above the top
        // offset snaps fully open. While mPeeking is set, the animation stops without changing
        // mState.
        if (mAnimationPosition >= getHeight() - 1) {
            mAnimating = false;
            if (!mPeeking) {
                closeDrawer();
            }
        } else if (mAnimationPosition < getTopOffset()) {
            mAnimating = false;
            if (!mPeeking) {
                openDrawer();
            }
        } else {
            moveHandle((int) mAnimationPosition);
            mCurrentAnimationTime += ANIMATION_FRAME_DURATION;
            Message msg = mHandler.obtainMessage(MSG_ANIMATE_FULL);
            mHandler.sendMessageAtTime(msg, mCurrentAnimationTime);
        }
    }

    /**
     * Runs one frame of the slide toward mAnimationEndingPosition. Each call posts another
     * MSG_ANIMATE_PART. Once mAnimating is false, that next call returns at the guard and the
     * chain ends.
     */
    private void doAnimationPartly() {
        if (!mAnimating) {
            return;
        }

        incrementAnimation();

        // Positive acceleration means the handle moves down, so the end is reached from above.
        // Negative acceleration means it moves up and ends once it passes the target.
        if (mAnimatedAcceleration > 0 && mAnimationPosition >= mAnimationEndingPosition || mAnimatedAcceleration < 0
                && mAnimationPosition < mAnimationEndingPosition) {
            moveHandle(mAnimationEndingPosition);
            mContent.setVisibility(View.VISIBLE);

            mState = STATE_OPENED_PARTIAL;
            mAnimating = false;

            if (DEBUG)
                Logger.tag(TAG).log("Finished animation." + "  mAnimationPosition:" + mAnimationPosition + ".  mAnimationEndingPosition:" + mAnimationEndingPosition);
        } else {
            moveHandle((int) mAnimationPosition);
        }

        mCurrentAnimationTime += ANIMATION_FRAME_DURATION;
        Message msg = mHandler.obtainMessage(MSG_ANIMATE_PART);
        mHandler.sendMessageAtTime(msg, mCurrentAnimationTime);
        // This is invoked on every frame of the partial slide, not only on the frame that reaches
        // the end position.
        if (mOnDrawerPartiallyOpenedListener != null) {
            mOnDrawerPartiallyOpenedListener.onDrawerPartiallyOpened();
        }
    }

    /**
     * Advances mAnimationPosition and mAnimatedVelocity by the time since mAnimationLastTime, then
     * resets that timestamp. A late frame covers a larger step instead of slowing the motion.
     */
    private void incrementAnimation() {
        long now = SystemClock.uptimeMillis();
        float t = (now - mAnimationLastTime) / 1000.0f;                // s
        final float position = mAnimationPosition;
        final float v = mAnimatedVelocity;                                  // px/s
        final float a = mAnimatedAcceleration;                              // px/s/s
        mAnimationPosition = position + (v * t) + (0.5f * a * t * t); // px
        mAnimatedVelocity = v + (a * t);                                // px/s

        mAnimationLastTime = now;                                       // ms
    }

    private void animateClose(int position) {
        prepareTracking(position);
        if (mState == STATE_OPENED_PARTIAL) {
            // The acceleration constant is passed in as a starting velocity. From a partial peek
            // it is quartered, so at density 2.0 the start is 2000 / 4 = 500 px/s downward.
            performFling(position, mMaximumAcceleration / 4, true);
        } else {
            performFling(position, mMaximumAcceleration, true);
        }
    }

    private void animateOpen(int position) {
        prepareTracking(position);
        // A negative velocity means upward, that is, toward the open position.
        performFling(position, -mMaximumAcceleration, true);
    }

    private void stopTracking() {
        mHandle.setPressed(false);
        mTracking = false;

        final OnDrawerScrollListener scrollListener = mOnDrawerScrollListener;
        if (scrollListener != null) {
            scrollListener.onScrollEnded();
        }

        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }

    }

    private boolean isFullyExpended() {
        return mState == STATE_OPENED_FULL;
    }

    protected double getDarkScreenTreshold() {
        final int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Example: a 2000 px screen gives 2000 - 600 = 1400.
        double total = screenHeight - (DARK_SCREEN_PRECENTAGE_TRESHOLD * screenHeight);
        return total;
    }

    /**
     * Interface definition for a callback to be invoked when the drawer is
     * opened.
     *
     * @see CustomSlidingDrawer#setOnDrawerOpenListener(OnDrawerOpenListener)
     * @see CustomSlidingDrawer#setOnDrawerCloseListener(OnDrawerCloseListener)
     */
    public interface OnDrawerOpenListener {
        /**
         * Invoked when the drawer becomes fully open.
         */
        void onDrawerOpened();
    }

    /**
     * Interface definition for a callback to be invoked when the drawer is
     * closed.
     *
     * @see CustomSlidingDrawer#setOnDrawerOpenListener(OnDrawerOpenListener)
     * @see CustomSlidingDrawer#setOnDrawerCloseListener(OnDrawerCloseListener)
     */
    public interface OnDrawerCloseListener {
        /**
         * Invoked when the drawer becomes fully closed.
         */
        void onDrawerClosed();
    }

    /**
     * Interface definition for a callback to be invoked when the drawer become partially open.
     *
     * @see #setOnDrawerPartiallyOpenedListener(OnDrawerPartiallyOpenedListener)
     */
    public interface OnDrawerPartiallyOpenedListener {
        /**
         * Invoked when drawer become partially opened. ( means collapsed and only Peek content is displayed)
         */
        void onDrawerPartiallyOpened();
    }

    public interface OnDrawerOpacityChangedListener {
        void onDrawerOpacityChanged(int newOpacity);
    }

    /**
     * Interface definition for a callback to be invoked when the user touches
     * the drawer to interact with it.
     *
     * @see CustomSlidingDrawer#setOnDrawerScrollListener(OnDrawerScrollListener)
     */
    public interface OnDrawerScrollListener {
        /**
         * Invoked when the user starts dragging/flinging the drawer's handle.
         */
        void onScrollStarted();

        /**
         * Invoked when the user stops dragging/flinging the drawer's handle.
         */
        void onScrollEnded();
    }

    /**
     * Handle clicks toggle the drawer, animated or immediate depending on the XML attribute,
     * unless it is locked.
     */
    private class DrawerToggler implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (mLocked) {
                return;
            }
            // mAllowSingleTap isn't relevant here; clicking the handle
            // always toggles the drawer.

            if (mAnimateOnClick) {
                animateToggle();
            } else {
                toggle();
            }
        }
    }

    /**
     * Each message runs a single frame, and the frame methods post the next one.
     */
    private class SlidingHandler extends Handler {
        @Override
        public void handleMessage(Message m) {
            switch (m.what) {
                case MSG_ANIMATE_FULL:
                    CustomSlidingDrawer.this.doAnimationFull();
                    break;
                case MSG_ANIMATE_PART:
                    CustomSlidingDrawer.this.doAnimationPartly();
                    break;
            }
        }
    }
}
