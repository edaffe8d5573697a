/*
 * Base for downloaders that send progress for a URL and path as a Flow.
 */
package download;

import kotlinx.coroutines.flow.Flow;

public abstract class Downloader {

    public abstract Flow download(String url, String path);

    public abstract void cancel();

    public abstract void release();
}
