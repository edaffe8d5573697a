/*
 * Wraps any non-null object as a Glide Resource. It reports the object's runtime class and a fixed
 * size of one, and it needs no work on recycle.
 */
package resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class ObjectResource implements Resource {

    protected final Object value;

    public ObjectResource(Object value) {
        // Glide's checkNotNull throws on a null value, so get() never returns null.
        this.value = Preconditions.checkNotNull(value);
    }

    @NonNull
    @Override
    public final Object get() {
        /**
         * 真实数据
         */
        return value;
    }

    @Override
    public Class<Object> getResourceClass() {
        /**
         * 返回资源实际类型
         */
        return (Class<Object>) value.getClass();
    }

    @Override
    public final int getSize() {
        /**
         * 返回资源在内存中的大小，
         * 不确定大小 所以返回的一个固定值 1
         */
        return 1;
    }

    @Override
    public void recycle() {
        /**
         * 回收资源时的操作，这里不需要
         */
    }

}
