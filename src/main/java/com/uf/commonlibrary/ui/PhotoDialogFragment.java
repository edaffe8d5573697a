/*
 * Adapts lzy ImageItem lists to PhotoShowFragment by turning each item's path into a LocalMedia
 * and reusing that fragment's argument bundle.
 */
package com.uf.commonlibrary.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Full-screen preview of picked images (lzy ImageItem), shown by PhotoShowFragment's pager.
 */
public class PhotoDialogFragment extends PhotoShowFragment {

    public static PhotoDialogFragment newInstance(int position, ArrayList images) {
        ArrayList<LocalMedia> media = new ArrayList<>();
        // Each element must be an ImageItem, or the cast throws ClassCastException.
        for (Object image : images) {
            media.add(new LocalMedia(((ImageItem) image).path));
        }
        PhotoDialogFragment fragment = new PhotoDialogFragment();
        fragment.setArguments(PhotoShowFragment.newInstance(position, media).getArguments());
        return fragment;
    }
}
