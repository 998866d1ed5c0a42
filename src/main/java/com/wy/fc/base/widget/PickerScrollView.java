/*
 * Draws a vertical wheel of KeyToNameBean names, with the selected row centred and neighbouring
 * rows drawn smaller and fainter the farther they are. Dragging changes mMoveLen, and normalize
 * turns every half row of offset into a change of mCurrentSelected. A tap on another row jumps
 * straight to it. On release, settle animates the offset back to 0 and then calls the listener.
 * setData and setSelected clamp the index and clear the offset without calling the listener.
 */
package com.wy.fc.base.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wy.fc.base.bean.KeyToNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚动选择器：中间一行为选中项，上下各两行渐小渐淡；拖动或点击选择，松手后回正并回调
 */
public class PickerScrollView extends View {

    //可见行数
    private static final int VISIBLE_ROWS = 5;
    private static final int COLOR_SELECTED = 0xFF437DFF;
    private static final int COLOR_NORMAL = 0xFF666666;

    private List<KeyToNameBean> mDataList = new ArrayList<>();
    /**
     * Index of the centred row. It stays within 0..size-1, and is 0 when the list is empty.
     */
    private int mCurrentSelected = 0;
    //拖动偏移（向下为正）
    private float mMoveLen = 0;
    private float mLastY;
    private float mDownY;
    private boolean mDragged;
    private final int mTouchSlop;

    private final Paint mPaint;
    private ValueAnimator mAnimator;
    private onSelectListener mSelectListener;

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public void setData(List<KeyToNameBean> datas) {
        mDataList = datas == null ? new ArrayList<KeyToNameBean>() : datas;
        // Keeps the current index if it is still valid, otherwise clamps it. An empty list gives
        // max(0, -1) = 0.
        mCurrentSelected = Math.max(0, Math.min(mCurrentSelected, mDataList.size() - 1));
        mMoveLen = 0;
        invalidate();
    }

    /**
     * 设置选中项（不回调）
     */
    public void setSelected(int selected) {
        if (mDataList.isEmpty()) {
            mCurrentSelected = 0;
        } else {
            mCurrentSelected = Math.max(0, Math.min(selected, mDataList.size() - 1));
        }
        mMoveLen = 0;
        invalidate();
    }

    public int getSelectedIndex() {
        return mCurrentSelected;
    }

    private float itemHeight() {
        // Each row gets one fifth of the view height.
        return getHeight() / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default height is 5 rows of 44 dp each. At density 3 that is 660 px, and resolveSize
        // still respects an exact or at-most height from the parent.
        int defaultHeight = (int) (VISIBLE_ROWS * 44 * density);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDataList.isEmpty() || getHeight() == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float maxTextSize = itemHeight * 0.45f;
        float minTextSize = maxTextSize * 0.6f;
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        for (int i = 0; i < mDataList.size(); i++) {
            // Row position relative to the centre. With a height of 500, rows are 100 px and the
            // centre is at 250, so the row after the selected one sits at 350 plus mMoveLen.
            float y = centerY + (i - mCurrentSelected) * itemHeight + mMoveLen;
            // Rows more than one row outside the view are skipped.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // Distance is measured against 2.5 rows. A row 250 px away at 100 px per row gets
            // scale 0, so it uses the minimum size and alpha 80, while the centred row gets alpha
            // 255.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * 2.5f));
            float scale = 1f - distance;
            mPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
            boolean center = Math.abs(y - centerY) < itemHeight / 2f;
            mPaint.setColor(center ? COLOR_SELECTED : COLOR_NORMAL);
            mPaint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Shifts the baseline by half of ascent plus descent so the text is vertically centred
            // on y.
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            String name = mDataList.get(i).getName();
            canvas.drawText(name == null ? "" : name, x, baseline, mPaint);
        }
        //选中行上下分隔线
        mPaint.setColor(0xFFEBEBEB);
        mPaint.setAlpha(255);
        float half = itemHeight / 2f;
        // Draws two 2 px lines at the top and bottom edges of the centre row.
        canvas.drawRect(0, centerY - half, getWidth(), centerY - half + 2, mPaint);
        canvas.drawRect(0, centerY + half - 2, getWidth(), centerY + half, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                // Stops the parent from taking over the gesture for its own scrolling.
                getParent().requestDisallowInterceptTouchEvent(true);
                mDownY = event.getY();
                mLastY = mDownY;
                mDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The touch slop only decides tap versus drag. Movement is applied from the very
                // first MOVE event.
                if (Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragged = true;
                }
                mMoveLen += event.getY() - mLastY;
                mLastY = event.getY();
                normalize();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (!mDragged) {
                    //点击上下行直接选中
                    int offset = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    int target = Math.max(0, Math.min(mCurrentSelected + offset, mDataList.size() - 1));
                    if (target != mCurrentSelected) {
                        // Adding the offset keeps every row drawn where it was, so settle then
                        // animates the tapped row into the centre.
                        mMoveLen += (target - mCurrentSelected) * itemHeight();
                        mCurrentSelected = target;
                    }
                }
                settle();
                break;
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
            default:
                break;
        }
        return true;
    }

    //偏移超过半行时切换选中项，两端不再越过半行
    private void normalize() {
        float itemHeight = itemHeight();
        // For example, with 100 px rows and an offset of +70, the index moves up by one and the
        // offset becomes -30. At either end of the list the offset is clamped to half a row.
        while (mMoveLen > itemHeight / 2f && mCurrentSelected > 0) {
            mCurrentSelected--;
            mMoveLen -= itemHeight;
        }
        while (mMoveLen < -itemHeight / 2f && mCurrentSelected < mDataList.size() - 1) {
            mCurrentSelected++;
            mMoveLen += itemHeight;
        }
        mMoveLen = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, mMoveLen));
    }

    //回正后回调选中项
    private void settle() {
        // When the rows are already aligned, no animation runs and the listener is called at once.
        if (mMoveLen == 0) {
            performSelect();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mMoveLen, 0);
        mAnimator.setDuration(150);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mMoveLen = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // A new ACTION_DOWN cancels the animator, and onAnimationEnd still fires after a
            // cancel, so this flag stops a selection from being reported in the middle of a drag.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    mMoveLen = 0;
                    invalidate();
                    performSelect();
                }
            }
        });
        mAnimator.start();
    }

    private void performSelect() {
        if (mSelectListener != null && !mDataList.isEmpty()) {
            // mCurrentSelected is always a valid index here, because every place that sets it
            // clamps it to the list.
            mSelectListener.onSelect(mDataList.get(mCurrentSelected));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator from updating a view that is no longer attached.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public interface onSelectListener {
        void onSelect(KeyToNameBean pickers);
    }
}
