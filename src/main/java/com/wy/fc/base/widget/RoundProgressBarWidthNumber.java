/*
 * Draws a ProgressBar as a ring with the percentage in the middle: a full unreached-color circle
 * underneath, then a reached-color arc starting at the top and sized by progress over max, then
 * the rounded percent text centred on the ring. The constructor turns the ring width and default
 * diameter from dp into pixels. onMeasure asks for that diameter plus padding, and onDraw fits the
 * ring into whatever padded area the view actually gets.
 */
package com.wy.fc.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 圆形进度条：灰色底环、蓝色进度弧，中间显示百分比
 */
public class RoundProgressBarWidthNumber extends ProgressBar {

    private static final int COLOR_REACHED = 0xFF437DFF;
    private static final int COLOR_UNREACHED = 0xFFEBEBEB;
    private static final int COLOR_TEXT = 0xFF437DFF;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private final float mDensity;
    //环宽
    private final float mBarWidth;
    //默认直径
    private final int mDefaultDiameter;

    public RoundProgressBarWidthNumber(Context context) {
        this(context, null);
    }

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and converted to pixels once; at density 2 the ring is 8 px wide
        // and the default diameter is 160 px.
        mBarWidth = 4 * mDensity;
        mDefaultDiameter = (int) (80 * mDensity);
        setIndeterminate(false);
        // A positive max gives the sweep and percent divisions a usable divisor; onDraw still
        // falls back to 100 in case max is set to zero or less later.
        if (getMax() <= 0) {
            setMax(100);
        }
        // A round cap gives the progress arc rounded ends.
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses the spec size under EXACTLY, the smaller value under AT_MOST and the
        // default under UNSPECIFIED.
        int width = resolveSize(mDefaultDiameter + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(mDefaultDiameter + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke straddles the circle path, so half the ring width is taken off each side: a
        // 200 px box with an 8 px ring gives radius 96, and the outer edge lands exactly 100 px
        // from the centre.
        float diameter = Math.min(contentWidth, contentHeight) - mBarWidth;
        if (diameter <= 0) {
            return;
        }
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        float radius = diameter / 2f;
        mArcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        //底环
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBarWidth);
        mPaint.setColor(COLOR_UNREACHED);
        canvas.drawCircle(cx, cy, radius, mPaint);

        //进度弧
        int max = getMax() <= 0 ? 100 : getMax();
        // Clamping keeps the sweep between 0 and 360: progress 150 of 100 draws a full circle and
        // shows 100%.
        int progress = Math.max(0, Math.min(getProgress(), max));
        float sweep = progress * 360f / max;
        mPaint.setColor(COLOR_REACHED);
        // A start angle of -90 is twelve o'clock, and a positive sweep runs clockwise; progress 25
        // of 100 gives a 90 degree arc.
        canvas.drawArc(mArcRect, -90, sweep, false, mPaint);

        //百分比
        String text = Math.round(progress * 100f / max) + "%";
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(COLOR_TEXT);
        // Text grows with the ring but is never smaller than 12 dp; a 96 px radius gives 43.2 px
        // text.
        mPaint.setTextSize(Math.max(12 * mDensity, radius * 0.45f));
        mPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the glyphs are vertically centred on cy.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, mPaint);
    }
}
