/*
 * Static helpers over Glide's process-wide instance for clearing or trimming its memory cache,
 * plus an entry point that starts an ImageRequest builder for a context.
 */
package imageloader;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.Glide;

import image.loader.ImageRequest;

public final class GlideManager {

	public static void clearMemoryCache(Application application) {
		Glide.get(application).clearMemory();
	}

	/**
	 * 按给定级别释放内存
	 */
	public static void trimMemory(Application mContext, int level) {
		Glide.get(mContext)
				.trimMemory(level);
	}

	public static ImageRequest.Builder with(Context context) {
		return new ImageRequest.Builder(context);
	}
}
