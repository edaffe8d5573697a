/*
 * Pages through images with one zoomable PhotoView per page, each loaded by path through
 * GlideManager. Taps and long presses are forwarded to the listener set by setCallBack. Each
 * listener reads the field when the event fires, so the callback can be set after pages already
 * exist. destroyItem removes a page's view from the container when the pager releases it.
 */
package com.uf.commonlibrary.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.uf.commonlibrary.R;
import imageloader.GlideManager;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {
    /**
     * Held as a raw List, so each element is cast to LocalMedia when read.
     */
    private List media;
    private Context context;
    private OnPhotoEventListener callback;

    public PhotoPagerAdapter(Context context, List<LocalMedia> media) {
        this.context = context;
        this.media = media;
    }

    @Override
    public int getCount() {
        return media.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // A new view is created for each page, and destroyItem drops it.
        PhotoView photo = new PhotoView(context);

        GlideManager.with(context)
                .url(((LocalMedia) media.get(position)).getPath())
                .placeholder(R.mipmap.placeholder_ad)
                .into(photo);
        container.addView(photo);
        photo.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y){
                // With no callback set, taps are ignored.
                if (callback != null) {
                    callback.onItemClick();
                }
            }
        });
        photo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (callback != null) {
                    // The position is the page index captured when the page was created.
                    callback.onItemLongClick(position);
                }
                // Returning false leaves the long press unconsumed, so other long-press handling
                // can still run.
                return false;
            }
        });
        return photo;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setCallBack(OnPhotoEventListener callback) {
        this.callback = callback;
    }

    public interface OnPhotoEventListener {
        //image click event
        void onItemClick();

        //image long click event
        void onItemLongClick(int position);
    }
}
