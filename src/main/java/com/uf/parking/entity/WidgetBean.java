/*
 * Holds, for one entry of a form, the widgets and media that belong to it: a notes field, an image
 * grid with its adapter and count label, a video thumbnail with its delete button, the picked
 * image and video lists, and two integer positions. It has no logic of its own. Each getter
 * returns the stored reference and each setter replaces it, so a list or view fetched here is the
 * same object the caller passed in, and changes made through it are seen by every other holder of
 * that object.
 */
package com.uf.parking.entity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;

import java.util.ArrayList;

public class WidgetBean {
    private EditText etNotes;
    private NoScrollRecyclerView gvImage;
    private ImageView ivDelVideo;
    private NiceImageView ivVideo;
    private ImageGridAdapter mImageAdapter;
    /**
     * Both lists are stored and returned as given, not copied, and a list that was never set comes
     * back as null from its getter.
     */
    private ArrayList<LocalMedia> mImages;
    private ArrayList<LocalMedia> mVideos;
    /**
     * Both position fields start at 0 until their setters are called; nothing here checks their
     * range.
     */
    private int picPosition;
    private int position;
    private TextView tvImageCount;

    public EditText getEtNotes() {
        return this.etNotes;
    }

    public NoScrollRecyclerView getGvImage() {
        return this.gvImage;
    }

    public ImageView getIvDelVideo() {
        return this.ivDelVideo;
    }

    public NiceImageView getIvVideo() {
        return this.ivVideo;
    }

    public int getPicPosition() {
        return this.picPosition;
    }

    public int getPosition() {
        return this.position;
    }

    public TextView getTvImageCount() {
        return this.tvImageCount;
    }

    public ImageGridAdapter getmImageAdapter() {
        return this.mImageAdapter;
    }

    public ArrayList<LocalMedia> getmImages() {
        return this.mImages;
    }

    public ArrayList<LocalMedia> getmVideos() {
        return this.mVideos;
    }

    public void setEtNotes(EditText editText) {
        this.etNotes = editText;
    }

    public void setGvImage(NoScrollRecyclerView noScrollRecyclerView) {
        this.gvImage = noScrollRecyclerView;
    }

    public void setIvDelVideo(ImageView imageView) {
        this.ivDelVideo = imageView;
    }

    public void setIvVideo(NiceImageView niceImageView) {
        this.ivVideo = niceImageView;
    }

    public void setPicPosition(int i) {
        this.picPosition = i;
    }

    public void setPosition(int i) {
        this.position = i;
    }

    public void setTvImageCount(TextView textView) {
        this.tvImageCount = textView;
    }

    public void setmImageAdapter(ImageGridAdapter imageGridAdapter) {
        this.mImageAdapter = imageGridAdapter;
    }

    public void setmImages(ArrayList<LocalMedia> arrayList) {
        this.mImages = arrayList;
    }

    public void setmVideos(ArrayList<LocalMedia> arrayList) {
        this.mVideos = arrayList;
    }
}
