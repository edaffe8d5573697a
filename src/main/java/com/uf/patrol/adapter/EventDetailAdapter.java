/*
 * Shows an event's patrol detail rows through the base adapter. Each picture tap is forwarded to a
 * listener set from outside, as the parent row index and the picture index inside it.
 */
package com.uf.patrol.adapter;

import com.uf.patrol.entity.PatrolDetailItem;

import java.util.List;

import app.patrol.PatrolDetailAdapter;

/**
 * The patrol detail rows of an event, with a tap on a picture handed to OnPhotoClickListener.
 */
public class EventDetailAdapter extends PatrolDetailAdapter {
    private OnPhotoClickListener onPhotoClickListener;

    public EventDetailAdapter(List<PatrolDetailItem> data) {
        super(data);
    }

    public void setOnPhotoClickListener(OnPhotoClickListener onPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener;
    }

    @Override
    protected void onPictureClick(int parentPosition, int position) {
        // With no listener set the tap is dropped, so the screen must register a listener before
        // picture taps have any effect.
        if (onPhotoClickListener != null) {
            onPhotoClickListener.onPhotoClick(parentPosition, position);
        }
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(int parentPosition, int position);
    }
}
