/*
 * Maps each announcement list item to a view type by its class and builds the row delegate for
 * that type; getViewType and onCreateItemViewAdapter must agree on the numbers 1 and 2.
 */
package app.announcement.adapter;

import com.uf.bxt.announcement.bean.ReadPeopleData;
import com.uf.bxt.announcement.bean.TimeData;

import app.multiitem.ItemViewDelegate;
import app.multiitem.MultiTypeAdapter;

/**
 * 公告的 multi_Adapter
 */

public class AnnouncementMultiTypeAdapter extends MultiTypeAdapter {

    @Override
    public int getViewType(Object item, int position) {
        if(item instanceof TimeData){
            return 1 ;
        }else if(item instanceof ReadPeopleData){
            return 2 ;
        }
        // Any other item gets type 0, which has no case below, so onCreateItemViewAdapter returns
        // null for it.
        return 0;
    }

    @Override
    public ItemViewDelegate onCreateItemViewAdapter(int viewType) {
        switch (viewType){
            case 1:
                return new TimeItemAdapter();
            case 2:
                return new ReadPeopleItemAdapter();
        }
        return null;
    }

}
