/*
 * Builds a full-screen black dialog in code: a ViewPager over the LocalMedia list from the
 * arguments, with a page counter centered at the top. newInstance puts the start position and
 * media list into the arguments and onCreateView reads them back, so both must use the same keys.
 * A tap on a page, reported by PhotoPagerAdapter, dismisses the dialog.
 */
package com.uf.commonlibrary.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.ui.adapter.PhotoPagerAdapter;

import java.util.ArrayList;

/**
 * 全屏看图：左右滑动翻页，顶部显示“第几张/共几张”，点一下关闭
 */
public class PhotoShowFragment extends DialogFragment {

    private static final String KEY_POSITION = "position";
    private static final String KEY_MEDIA = "media";

    public static PhotoShowFragment newInstance(int position, ArrayList media) {
        PhotoShowFragment fragment = new PhotoShowFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_POSITION, position);
        // putParcelableArrayList needs the list's elements to be Parcelable.
        args.putParcelableArrayList(KEY_MEDIA, media);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the dialog window no title and a black full-screen theme.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Also removes the window's title area, so the pager fills the window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ArrayList<LocalMedia> media = requireArguments().getParcelableArrayList(KEY_MEDIA);
        // Missing media gives an empty pager and a blank counter.
        if (media == null) {
            media = new ArrayList<>();
        }
        final int count = media.size();
        int position = requireArguments().getInt(KEY_POSITION, 0);
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(requireContext());
        // Views without an id don't save their state, so the pager gets a generated one.
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView indicator = new TextView(requireContext());
        indicator.setTextColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        root.addView(indicator, lp);
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(requireContext(), media);
        adapter.setCallBack(new PhotoPagerAdapter.OnPhotoEventListener() {
            @Override
            public void onItemClick() {
                // Allows state loss so the dismiss still works after the host has saved its state.
                dismissAllowingStateLoss();
            }

            @Override
            public void onItemLongClick(int position) {
            }
        });
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                indicator.setText((page + 1) + "/" + count);
            }
        });
        // An out-of-range position is ignored and the pager stays on page 0; the jump is not
        // animated.
        if (position >= 0 && position < count) {
            pager.setCurrentItem(position, false);
        }
        // The page listener fires only on changes, so the first counter text is set here: start
        // position 2 of 5 shows 3/5.
        indicator.setText(count == 0 ? "" : (pager.getCurrentItem() + 1) + "/" + count);
        return root;
    }
}
