/*
 * Takes a view's drawing cache as a bitmap, writes it as a JPEG at quality 80 under the DCIM area
 * of external storage, and broadcasts a media-scan intent so the file is indexed. A whole-activity
 * capture goes through getDcimPath and saveBitmapToDcim: it names files by the current time and
 * only prints errors. A single-view capture goes through saveFile: it uses UUID names under
 * DCIM/Camera and reports success or failure with a toast. Each capture turns the cache on, saves
 * the bitmap, then turns the cache off and destroys it.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.uf.commonlibrary.widget.ToastUtils2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class ScreenshotSaver {

    //查看是否存在 DCIM文件夹
    private static String getDcimPath() {
        // Returns an empty path when external storage is not mounted.
        String state = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return "";
        }
        // An existing lowercase "dcim" folder is used first. Otherwise "DCIM" is used and created
        // if needed, and an empty path is returned if it cannot be created.
        String dir = Environment.getExternalStorageDirectory().getPath() + "/dcim/";
        File folder = new File(dir);
        if (folder.exists()) {
            return dir;
        } else {
            dir = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
            folder = new File(dir);
            if (!folder.exists()) {
                if (!folder.mkdirs()) {
                    return "";
                }
            }
        }
        return dir;
    }

    //文件保存到dcim
    private static void saveBitmapToDcim(Bitmap bitmap, Activity activity) {
        File directory = new File(ScreenshotSaver.getDcimPath());
        if (!directory.exists()) {
            directory.mkdir();
        }
        // The file name is the current time in milliseconds with a .jpg suffix.
        String filename = System.currentTimeMillis() + ".jpg";
        File file = new File(directory, filename);
        // try-with-resources closes the stream. Write errors are only printed, not rethrown, so
        // the scan broadcast below still runs.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the new file so it shows up in gallery apps.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
            Uri.fromFile(file));
        activity.sendBroadcast(intent);
    }

    //文件保存到SDcard
    public static void saveFile(Bitmap bm, Activity activity) throws IOException {
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // A random UUID name keeps repeated saves from replacing each other.
        String fileName = UUID.randomUUID().toString() + ".jpg";
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() +
            "/DCIM/Camera/" + fileName);
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile))) {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        }
        //通知媒体扫描仪
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(myCaptureFile);
        intent.setData(uri);
        activity.sendBroadcast(intent);
    }

    //截取整个Activity  保存dcim 或 sd卡
    public static void saveScreenshotFromActivity(Activity activity) {
        // Get access to the top level decor view
        View rootView = activity.getWindow().getDecorView();
        // The cache must be on before getDrawingCache builds the bitmap. It is turned off and
        // destroyed only after saving, because the bitmap belongs to the cache.
        rootView.setDrawingCacheEnabled(true);
        Bitmap bitmap = rootView.getDrawingCache();
        ScreenshotSaver.saveBitmapToDcim(bitmap, activity);
        rootView.setDrawingCacheEnabled(false);
        rootView.destroyDrawingCache();
    }

    //截取某个view
    public static void saveScreenshotFromView(View view, Activity activity) {
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        try {
            ScreenshotSaver.saveFile(bitmap, activity);

            // Shown only when saveFile returns without throwing.
            ToastUtils2.showSuccess(activity, "图片保存成功");
        } catch (IOException e) {
            ToastUtils2.showFail(activity, "图片保存失败");
            e.printStackTrace();
        }
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();

    }
}
