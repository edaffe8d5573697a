/*
 * Plays the video whose address is passed in the "url" extra, using an ExoPlayer-backed player and
 * a standard controller titled with the "file_name" extra. Pause, resume and destroy are forwarded
 * to the view so playback follows the activity's lifecycle.
 */
package com.uf.commonlibrary.ui;

import android.text.TextUtils;

import com.uf.commonlibrary.BaseActivity;

import app.ui.binding.PlayVideoBinding;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class PlayVideoActivity extends BaseActivity<PlayVideoBinding> {

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("url");
        String fileName = getIntent().getStringExtra("file_name");
        // A missing or empty title becomes "" before it is passed to the controller.
        if (TextUtils.isEmpty(fileName)) {
            fileName = "";
        }
        mBinding.videoView.setUrl(url);
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent(fileName, false);
        mBinding.videoView.setVideoController(controller);
        // Sets the player factory before start() so playback uses it.
        mBinding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        mBinding.videoView.start();
    }

    @Override
    public PlayVideoBinding getViewBinding() {
        return PlayVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // When videoView reports that it handled back, the activity stays open.
        if (mBinding.videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player when the activity is destroyed.
        mBinding.videoView.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the activity leaves the foreground.
        mBinding.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.videoView.resume();
    }
}
