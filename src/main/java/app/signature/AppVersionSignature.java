/*
 * Produces a Glide cache signature from the app's versionCode, so cached entries keyed with it
 * change when the version changes. Keys are memoized per package name for the life of the process.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

public abstract class AppVersionSignature {

  private static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

  private static PackageInfo getPackageInfo(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
      return null;
    }
  }

  // 取不到包信息时用随机值作为签名
  private static String versionKey(PackageInfo packageInfo) {
    return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
  }

  private static Key createSignature(Context context) {
    PackageInfo packageInfo = getPackageInfo(context);
    String versionKey = versionKey(packageInfo);
    // Example: versionCode 42 gives ObjectKey("42").
    return new ObjectKey(versionKey);
  }

  public static Key obtain(Context context) {
    String packageName = context.getPackageName();
    Key result = signatureCache.get(packageName);
    if (result == null) {
      result = createSignature(context);
      // putIfAbsent makes racing callers agree: the loser discards its own key and returns the one
      // stored first. This matters when the key is random.
      Key current = signatureCache.putIfAbsent(packageName, result);
      if (current != null) {
        result = current;
      }
    }
    return result;
  }
}
