// Stands in for Luban's top.zibin.luban.Luban (the served lucksiege "compress" build has another
// listener signature): compresses images to JPEG in the target folder on a background thread and
// reports each result on the main thread. An input the filter refuses, or one not larger than
// ignoreBy KB, is handed back unchanged.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class Luban {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private final Builder builder;

    private Luban(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final OnCompressListener listener = builder.listener;
        final List<String> paths = new ArrayList<>(builder.paths);
        // onStart is posted once for the whole batch before any work, unlike Luban, which sends it
        // again as each file begins; onSuccess or onError then follows for each path, in load
        // order since the executor has one thread.
        if (listener != null) {
            main.post(listener::onStart);
        }
        for (final String path : paths) {
            EXECUTOR.execute(() -> {
                try {
                    final File result = compress(path);
                    if (listener != null) {
                        main.post(() -> listener.onSuccess(result));
                    }
                } catch (final Throwable e) {
                    if (listener != null) {
                        main.post(() -> listener.onError(e));
                    }
                }
            });
        }
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new IOException("image not found: " + path);
        }
        if (builder.predicate != null && !builder.predicate.apply(path)) {
            return source;
        }
        if (source.length() <= (long) builder.ignoreKb << 10) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + path);
        }
        int degrees = rotation(path);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        File dir = targetDir();
        File out = new File(dir, System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".jpg");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return out;
    }

    private File targetDir() throws IOException {
        File dir;
        if (!TextUtils.isEmpty(builder.targetDir)) {
            dir = new File(builder.targetDir);
        } else {
            File cache = builder.context.getExternalCacheDir();
            dir = new File(cache != null ? cache : builder.context.getCacheDir(), "luban_disk_cache");
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create folder " + dir);
        }
        return dir;
    }

    /**
     * Halves the image until its short side is about 1280 px at most, and keeps long images from
     * growing past 1280 px on their short side.
     */
    static int sampleSize(int width, int height) {
        int shortSide = Math.min(width, height);
        int longSide = Math.max(width, height);
        int sample = 1;
        // Example: 6000×4000 gives sample 2, since 4000/2 is 2000 ≥ 1280 but 4000/4 is 1000 and
        // 6000/4 is 1500 < 4096, so it decodes near 3000×2000; Luban's own rule picks by the
        // short-to-long ratio instead.
        while (shortSide / (sample * 2) >= 1280 || longSide / (sample * 2) >= 4096) {
            sample *= 2;
        }
        if (sample == 1 && shortSide > 1664 && longSide > 4990) {
            sample = 2;
        }
        return sample;
    }

    private static int rotation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(File file) {
            paths.add(file.getAbsolutePath());
            return this;
        }

        /** Takes paths (String), files (File) or file Uris. */
        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof String) {
                    load((String) item);
                } else if (item instanceof File) {
                    load((File) item);
                } else if (item instanceof Uri) {
                    // A Uri is reduced to its path, so only file Uris work here; Luban reads a Uri
                    // through the ContentResolver.
                    load(((Uri) item).getPath());
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri");
                }
            }
            return this;
        }

        public Builder ignoreBy(int size) {
            this.ignoreKb = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            new Luban(this).launch();
        }
    }
}
