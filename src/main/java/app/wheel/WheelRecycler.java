package app.wheel;

import android.view.View;
import android.widget.LinearLayout;

import com.uf.commonlibrary.widget.timeWheelView.WheelView;

import java.util.LinkedList;
import java.util.List;

/**
 * Recycle stores wheel items to reuse.
 */
// 车轮回收
public class WheelRecycler {
    
    // 内存回收集合1
    private List<View> itemViews;
    // 内存回收集合2
    private List<View> emptyViews;
    
    // wheel view
    private WheelView wheelView;

    /**
     * Constructor 
     * @param wheelView the wheel view whose items are recycled
     */
    public WheelRecycler(WheelView wheelView) {
        // Both caches stay null until the first view is recycled, so every reader must handle a
        // null list.
        this.wheelView = wheelView;
    }
    
    /**
     * 将内存回收池中的view,添加到recycled中
     * @param view 等待回收到recycled中的view
     * @param recycled 相应的内存回收集合1和2
     */
    private List<View> addRecycled(View view, List<View> recycled) {
        // The list is created lazily, so callers must store the returned list or a newly created
        // one is lost.
        if (recycled == null) {
            recycled = new LinkedList<View>();
        }
        recycled.add(view);
        
        return recycled;
    }

    /**
     * Clears wheel cache
     */
    public void clearAll() {
        if (itemViews != null)
            itemViews.clear();
        if (emptyViews != null)
            emptyViews.clear();
    }
    
    /**
     * Gets empty item from cache
     * @return the empty view or <code>null</code>
     */
    public View getEmptyItem() {
        return pollView(emptyViews);
    }

    /**
     * Gets item from cache
     * @return the cached view or <code>null</code>
     */
    public View getItem() {
        return pollView(itemViews);
    }
    
    /**
     * Polls view from list
     * @param recycle the recycle list
     * @return the view or <code>null</code>
     */
    private View pollView(List<View> recycle) {
        View result = null;
        // Views come from the head, in the order they were recycled. A null or empty cache yields
        // null.
        if (recycle != null && recycle.size() > 0) {
            result = recycle.get(0);
            recycle.remove(0);
        }
        return result;
    }
    
    /**
     * Recycles items from specified layout.
     * Items not included in the specified range are cached and removed from the layout;
     * items inside the range stay in the layout.
     * @param layout the layout containing items to be cached
     * @param firstItem the number of first item in layout
     * @param range the range of current working items
     * @return the new first item number
     */
    public int recycleItems(LinearLayout layout, int firstItem, ItemIndexSet range) {
        int index = firstItem;
        // i only advances when a child stays, because removeViewAt shifts the next child into slot
        // i. index advances for every child either way.
        for (int i = 0; i < layout.getChildCount();) {
            if (!range.contains(index)) {
                recycleView(layout.getChildAt(i), index);
                layout.removeViewAt(i); 
                // Only removals at the front move the first item. For example, with firstItem 5,
                // range 7..9 and children 5..8, children 5 and 6 are removed and 7 is returned.
                if (i == 0) { // first item
                    firstItem++;
                }
            } else {
                i++; // go to next item
            }
            index++;
        }
        return firstItem;
    }
    
    /**
     * Recycles specified view.
     * Views of indexes outside the adapter's range on a non-cyclic wheel go to the
     * empty cache, all others to the item cache.
     * @param view the view to be recycled
     * @param index the index of view in pager
     */
    private void recycleView(View view, int index) {
        int count = wheelView.getViewAdapter().getItemsCount();
        
        if ((index < 0 || index >= count) && !wheelView.isCyclic()) {
            // empty view received
            emptyViews = addRecycled(view, emptyViews);
        } else {
            // item view received
            // real index of item being recycled
            while (index < 0) {
                index += count;
            }
            int itemIndex = index % count;
            
            itemViews = addRecycled(view, itemViews); 
        }
    }
}
