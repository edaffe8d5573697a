// Stands in for OkGo 3.x com.lzy.okgo.model.Progress: bytes done and bytes in all of an upload or download.
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    /** -1 when the length is not known. */
    public long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }
}
