/*
 * Renders a view into a PNG in the cache folder, exposes it through the FileProvider, and sends it
 * with a link as one send intent pinned to the chosen platform's package. When no picture can be
 * made, the link goes alone as plain text.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.uf.commonlibrary.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Sends a shown card (a picture of the view, e.g. an approval's QR code) with its link to a
 * platform's app (WeChat).
 */
public class ShareHelper {

    public static void share(Activity activity, SHARE_MEDIA platform, String link, View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Pinning the package limits the send to that platform's app; if it is not installed,
        // startActivity fails and the toast below shows.
        intent.setPackage(platform.getPackageName());
        intent.putExtra(Intent.EXTRA_TEXT, link);
        Uri picture = pictureOf(activity, view);
        if (picture != null) {
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, picture);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.common_app_no_app_to_open, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares an authorization code (its card and link) the same way.
     */
    public static void authorization(Activity activity, SHARE_MEDIA platform, String code, View view) {
        share(activity, platform, code, view);
    }

    private static Uri pictureOf(Activity activity, View view) {
        // A view that is not laid out yet has zero size, and createBitmap would throw on it, so no
        // picture is sent.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A millisecond timestamp gives each share its own file name.
        File file = new File(activity.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        try {
            // This fails with IllegalArgumentException unless the provider's paths cover the cache
            // folder; the share then falls back to text only.
            return FileProvider.getUriForFile(activity, AppUtils.getAppPackageName() + ".FileProvider", file);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
