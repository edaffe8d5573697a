/*
 * Callback that receives the position of a clicked item.
 */
package file.util;

public interface ClickListener {
    void click(int position);
}
