/*
 * An image view dragged sideways by touch: each move recenters it on the finger's x, keeping the
 * top, bottom and width captured at press. Once initScreenL_R has supplied the root view's edges,
 * a move is applied only if the new edges stay within 20 pixels beyond them; until then every move
 * is applied. Each applied move reports its left and right edges to the registered listener before
 * relayout.
 */
package com.wy.fc.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import com.wy.fc.widget.listener.OnTuchListener;

public class DragScaleView extends AppCompatImageView {
    private int top;
    private int left;
    private int bottom;
    private int right;
    private int touchSlop; //判定为滑动的阈值，单位是像素
    private float currX;
    private float lastX, lastY;
    /**
     * These stay null until initScreenL_R runs, and while null the edge bounds check in
     * onTouchEvent is skipped.
     */
    private Integer screenLeft, screenRight;
    private float width, height;

    public DragScaleView(Context context) {
        this(context, null);
    }

    public DragScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Reads the root's edges once, so later changes to the root's position are not picked up.
     */
    public void initScreenL_R(View rootView, OnTuchListener onTuchListener) {
        screenLeft = rootView.getLeft();
        screenRight = rootView.getRight();
        this.onTuchListener = onTuchListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        currX = (left + right) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true for every event, so this view consumes the whole gesture and keeps
        // receiving its MOVE and UP events.
        super.onTouchEvent(event);
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    width = getWidth();
                    height = getHeight();
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    top = getTop();
                    bottom = getBottom();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // event.getX() is relative to this view, so adding getLeft() gives the
                    // finger's x in the parent's coordinates.
                    final float curX = getLeft() + event.getX();
                    currX = curX;
                    // Recenters on the finger's x in the parent with the width kept from DOWN. For example,
                    // x 300 and width 100 give 250..350.
                    final int l = (int) (curX - width / 2);
                    final int r = (int) (curX + width / 2);
                    left = l;
                    right = r;
                    if (screenLeft != null && screenRight != null) {
                        // Both tests are strict: with screen edges 0..1080 and width 100, edges
                        // -19..81 pass while -20..80 are rejected.
                        if (left > (screenLeft - 20) && right < (screenRight + 20)) {
                            if (onTuchListener != null) {
                                onTuchListener.onTuchMove(left, right);
                            }
                            // A move out of range is dropped whole: neither the listener nor the
                            // layout sees it, and the view stays where it was.
                            layout(left, top, right, bottom);
                        }
                    } else {
                        if (onTuchListener != null) {
                            onTuchListener.onTuchMove(l, r);
                        }
                        layout(left, top, right, bottom);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    currX = event.getRawX();
                    break;
            }
        }
        return true;
    }

    private OnClickListener clickListener;
    private OnTuchListener onTuchListener;

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
    }
}
