/*
 * Custom view that draws a faint full ring with a brighter 100-degree arc over it, inside the
 * largest centered square. startAnim drives a repeating one-second animator whose value sets the
 * arc's start angle and triggers a redraw. stopAnim cancels the animator and resets the angle, and
 * startAnim calls stopAnim first.
 */
package com.example.qicheng.yidian.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 加载中转动的圆环
 */
public class LVCircularRing extends View {

    private Paint ringPaint;
    private Paint arcPaint;
    private RectF rectF = new RectF();
    /**
     * Angle in degrees, 0 to 360, where the arc begins. The animator listener writes it and onDraw
     * reads it.
     */
    private float startAngle = 0f;
    private ValueAnimator valueAnimator;

    public LVCircularRing(Context context) {
        this(context, null);
    }

    public LVCircularRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LVCircularRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        // Alpha 100 of 255 makes the base ring translucent white beneath the opaque white arc.
        ringPaint.setColor(Color.argb(100, 255, 255, 255));
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the smaller side, and the rect is inset by half a stroke so the
        // stroke stays inside the view. For example, 200x100 gives size 100, stroke 10, and a rect
        // from (55,5) to (145,95).
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        ringPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        rectF.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(rectF, 0, 360, false, ringPaint);
        canvas.drawArc(rectF, startAngle, 100, false, arcPaint);
    }

    public void startAnim() {
        // Cancels any previous animator first, so repeated calls never leave two animators
        // running.
        stopAnim();
        valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Maps progress 0 to 1 onto 0 to 360 degrees, so 0.25 gives 90. With the linear
                // interpolator the arc turns at a steady 360 degrees per second.
                startAngle = 360 * (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }

    public void stopAnim() {
        if (valueAnimator != null) {
            // Removing the listener and dropping the reference ends the redraws. The angle reset
            // and invalidate then redraw the arc at 0 degrees.
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.cancel();
            valueAnimator = null;
            startAngle = 0f;
            invalidate();
        }
    }
}
