package app.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel adapter interface. Used to supply items to wheel view. It can be empty
 * and items views.
 */
// 车轮适配器
public interface WheelAdapter {
    
    /**
     * 获取列表总数
     */
    int getItemsCount();
    
    /**
     * 根据视图索引，及可复用的视图，获取能够共用的视图
     * Gets view for specified item
     * @param index the item index
     * @param convertView the old view to reuse if possible
     * @param parent the parent that this view will eventually be attached to
     * @return the wheel item view
     */
    View getItem(int index, View convertView, ViewGroup parent);
    
    /**
     * 通过可复用的视图，获取能够共用的视图
     * Gets empty view
     * @param convertView the old view to reuse if possible
     * @param parent the parent that this view will eventually be attached to
     * @return the empty wheel item view
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册监听DataSetObserver
     * Register an observer that is called when changes happen to the data used by this adapter.
     * @param observer the observer to be registered
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that is called when changes happen to the data used by this adapter.
     * @param observer the observer to be unregistered
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
