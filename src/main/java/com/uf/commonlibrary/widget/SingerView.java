package com.uf.commonlibrary.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The signature pad: a finger draws black strokes on white. saveToGallery writes the drawing as an
 * image in the app's pictures folder, and getPath gives that file's path afterwards. A finished
 * stroke posts "refresh" false (the pad holds a signature), clearing posts true.
 */
public class SingerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean empty = true;
    private String savedPath = "";

    public SingerView(Context context) {
        this(context, null);
    }

    public SingerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                empty = false;
                invalidate();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // SignActivity shows its confirm and its clear action once a stroke is drawn
                    LiveEventBus.get().with("refresh").post(false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void clear() {
        path.reset();
        empty = true;
        savedPath = "";
        invalidate();
        LiveEventBus.get().with("refresh").post(true);
    }

    public boolean isSignPathEmpty() {
        return empty;
    }

    /** Writes the pad as fileName (with the format's extension) under the app's pictures/subFolder. */
    public void saveToGallery(String fileName, String subFolder, Bitmap.CompressFormat format, int quality) {
        File dir = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), subFolder);
        if (!dir.exists() && !dir.mkdirs()) {
            savedPath = "";
            return;
        }
        String extension = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File file = new File(dir, fileName + extension);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
            savedPath = file.getAbsolutePath();
        } catch (IOException e) {
            savedPath = "";
        } finally {
            bitmap.recycle();
        }
    }

    public String getPath() {
        return savedPath;
    }
}
