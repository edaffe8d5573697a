/*
 * Callback that reports a progress amount as a long value.
 */
package file.util;

public interface UpdateListener {
    void update(long progress);
}
