// Stand-in for baoyz PullRefreshLayout (com.baoyz.widget.PullRefreshLayout) (not served: no Maven
// coordinates). A small pull-to-refresh ViewGroup: it lays out its content child full size, moves it
// down with a downward drag, and a drag past the threshold starts refreshing and calls the listener.
// A RefreshDrawable shows above the content and follows it.
package com.baoyz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Moves the content child down with a drag and starts refreshing once its offset passes 64 dp,
 * which at DRAG_RATE 0.5 takes more than 128 dp of finger travel. The refresh view is laid out
 * full size under the content, and every offset change goes through setTargetOffsetTop.
 */
public class PullRefreshLayout extends ViewGroup {

    private static final float DRAG_RATE = 0.5f;

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final ImageView mRefreshView;
    private final int mTouchSlop;
    private final int mTotalDragDistance;
    private RefreshDrawable mRefreshDrawable;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private boolean mIsBeingDragged;
    private float mInitialMotionY;
    private int mCurrentOffsetTop;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTotalDragDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
        // No drawable is installed here, so nothing shows until setRefreshDrawable is called,
        // unlike the library, whose constructor sets a default refresh-style drawable.
        mRefreshView = new ImageView(context);
        addView(mRefreshView);
    }

    public void setRefreshDrawable(RefreshDrawable drawable) {
        if (mRefreshDrawable != null) {
            mRefreshDrawable.stop();
        }
        mRefreshDrawable = drawable;
        mRefreshView.setImageDrawable(drawable);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public Boolean isRefreshing() {
        return mRefreshing;
    }

    public void setRefreshing(boolean refreshing) {
        setRefreshing(refreshing, false);
    }

    private void setRefreshing(boolean refreshing, boolean notify) {
        if (mRefreshing == refreshing) {
            return;
        }
        mRefreshing = refreshing;
        if (mRefreshDrawable != null) {
            if (refreshing) {
                mRefreshDrawable.start();
            } else {
                mRefreshDrawable.stop();
            }
        }
        // In this stub the content jumps straight to its offset, while the library animates it
        // there.
        setTargetOffsetTop(refreshing ? mTotalDragDistance : 0);
        if (refreshing && notify && mListener != null) {
            mListener.onRefresh();
        }
    }

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mRefreshView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(
                Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(
                Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        View target = getTarget();
        if (target != null) {
            target.measure(width, height);
        }
        mRefreshView.measure(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        mRefreshView.layout(left, top, right, bottom);
        View target = getTarget();
        if (target != null) {
            target.layout(left, top + mCurrentOffsetTop, right, bottom + mCurrentOffsetTop);
        }
    }

    private boolean canChildScrollUp() {
        View target = getTarget();
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mInitialMotionY > mTouchSlop) {
                    mIsBeingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                int offset = (int) Math.max(0, (ev.getY() - mInitialMotionY) * DRAG_RATE);
                if (mRefreshDrawable != null) {
                    mRefreshDrawable.setPercent(Math.min(1f, offset / (float) mTotalDragDistance));
                }
                setTargetOffsetTop(offset);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mIsBeingDragged = false;
                if (mCurrentOffsetTop > mTotalDragDistance) {
                    setRefreshing(true, true);
                } else {
                    setTargetOffsetTop(0);
                }
                return true;
            }
        }
        return false;
    }

    private void setTargetOffsetTop(int offsetTop) {
        int delta = offsetTop - mCurrentOffsetTop;
        if (delta == 0) {
            return;
        }
        mCurrentOffsetTop = offsetTop;
        View target = getTarget();
        if (target != null) {
            target.offsetTopAndBottom(delta);
        }
        if (mRefreshDrawable != null) {
            mRefreshDrawable.offsetTopAndBottom(delta);
        }
        invalidate();
    }
}
