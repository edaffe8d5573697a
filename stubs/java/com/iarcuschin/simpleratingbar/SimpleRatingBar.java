// Stands in for SimpleRatingBar's com.iarcuschin.simpleratingbar.SimpleRatingBar (not served): a
// row of five stars drawn in code, rated first as the layout's srb_rating says (0 without it); a
// touch at a star sets the rating to that star and tells the listener.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int NUMBER_OF_STARS = 5;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private float rating;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setColor(0xFFFFB400);
        fillPaint.setStyle(Paint.Style.FILL);
        emptyPaint.setColor(Color.LTGRAY);
        emptyPaint.setStyle(Paint.Style.FILL);
        setClickable(true);
        // Only srb_rating is read from the layout; the star count, colours and size are fixed in
        // code here, unlike SimpleRatingBar, which takes them from its layout attributes.
        int[] attr = {context.getResources().getIdentifier("srb_rating", "attr", context.getPackageName())};
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, attr);
        rating = a.getFloat(0, 0);
        a.recycle();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        rating = Math.max(0, Math.min(NUMBER_OF_STARS, value));
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, rating, fromUser);
        }
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int star = (int) (24 * density);
        int gap = (int) (6 * density);
        int width = getPaddingLeft() + getPaddingRight() + NUMBER_OF_STARS * star + (NUMBER_OF_STARS - 1) * gap;
        int height = getPaddingTop() + getPaddingBottom() + star;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            if (width > 0) {
                float x = event.getX() - getPaddingLeft();
                int stars = (int) Math.ceil(x / width * NUMBER_OF_STARS);
                setRating(Math.max(1, Math.min(NUMBER_OF_STARS, stars)), true);
            }
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = width / NUMBER_OF_STARS;
        float size = Math.min(cell, height) * 0.9f;
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2;
            float cy = getPaddingTop() + height / 2;
            star(cx, cy, size / 2);
            // Each star is drawn either full or empty from the rounded rating, so 2.5 fills three
            // stars (Math.round gives 3, and i runs 0 to 2), where SimpleRatingBar fills a star in
            // part.
            canvas.drawPath(starPath, i < Math.round(rating) ? fillPaint : emptyPaint);
        }
    }

    private void star(float cx, float cy, float outer) {
        float inner = outer * 0.4f;
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy - r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
