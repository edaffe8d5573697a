/*
 * Loads the image named by the "url" intent extra into the bound ImageView through GlideManager,
 * showing a placeholder image until it arrives.
 */
package com.uf.commonlibrary.ui;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;

import app.ui.binding.BigPicBinding;
import imageloader.GlideManager;

public class BigPicActivity extends BaseActivity<BigPicBinding> {

    private String imageUrl;
    @Override
    public void initData(){

    }

    @Override
    public void initListener(){

    }

    @Override
    public void initView(){
        // With no "url" extra this is null and only the placeholder is given to the loader.
        imageUrl = getIntent().getStringExtra("url");
        GlideManager.with(this).url(imageUrl).placeholder(R.mipmap.placeholder_img).into(mBinding.iv);
    }

    @Override
    public BigPicBinding getViewBinding() {
        return BigPicBinding.inflate(getLayoutInflater());
    }
}
