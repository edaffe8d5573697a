/*
 * Builds a content URI for a file path through the app's FileProvider and fires a view intent
 * typed by the file's extension, showing a toast when no app can handle it.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.uf.commonlibrary.R;

import java.io.File;
import java.util.Locale;

/**
 * Opens a downloaded file (document, picture, video) in an app that can show it.
 */
public class FileOpener {
    private static final FileOpener INSTANCE = new FileOpener();

    public static FileOpener getInstance() {
        return INSTANCE;
    }

    public void openFile(Context context, String path) {
        File file = new File(path);
        // The authority must match a FileProvider declared for the app, and the file must lie
        // under one of its paths, or this throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, AppUtils.getAppPackageName() + ".FileProvider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, mimeTypeOf(file.getName()));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.common_app_no_app_to_open, Toast.LENGTH_SHORT).show();
        }
    }

    private static String mimeTypeOf(String name) {
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        }
        return type == null ? "*/*" : type;
    }
}
