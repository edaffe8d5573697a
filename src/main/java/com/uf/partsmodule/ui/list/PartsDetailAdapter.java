/*
 * Renders a parts detail screen as a list of three row kinds. Key/value rows and title/content
 * rows share one binding that sets two texts. Picture rows hold a nested three-column grid of
 * images loaded from their URLs. Tapping an image reports both the outer row's position and the
 * image's position to the callback set through setCallBack.
 */
package com.uf.partsmodule.ui.list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsDetail;
import com.uf.partsmodule.entity.PartsDetailItem;
import imageloader.GlideManager;

import java.util.List;

public class PartsDetailAdapter extends BaseMultiItemQuickAdapter<PartsDetailItem,BaseViewHolder> {
    private OnPicClickListener callback;
    public PartsDetailAdapter(List<PartsDetailItem> data) {
        super(data);
        addItemType(PartsDetailItem.KEY_VALUE, R.layout.parts_item_detail_key_value);
        addItemType(PartsDetailItem.TITLE_CONTENT, R.layout.parts_item_detail_title_content);
        addItemType(PartsDetailItem.TITLE_PIC, R.layout.parts_item_detail_title_pic);
    }


    private void bindKeyValue(BaseViewHolder holder, PartsDetailItem item) {
        holder.setText(R.id.tv_key, item.getKey());
        holder.setText(R.id.tv_value, item.getValue());
    }

    private void bindPicItem(BaseViewHolder holder, PartsDetailItem item) {
        holder.setText(R.id.tv_key, item.getKey());
        // The holder is kept in a final variable so the image click listener can read the outer
        // row's position when the click happens, not when the row is bound.
        final BaseViewHolder Wholder = holder;
        RecyclerView rv = holder.getView(R.id.rv_pic);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The decoration is added only once, so that rebinding a recycled row does not stack extra
        // spacing.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }
        rv.setHasFixedSize(true);
        rv.setAdapter(new BaseQuickAdapter<PartsDetail.DataEntity.PicArrEntity, BaseViewHolder>(R.layout.item_image,item.getPics()) {
            @Override
            protected void convert(BaseViewHolder helper, PartsDetail.DataEntity.PicArrEntity item) {
                bindPic(helper, item);
            }

            protected void bindPic(BaseViewHolder helper, PartsDetail.DataEntity.PicArrEntity item) {
                final  BaseViewHolder Whelper = helper;
                // The delete icon from the shared image layout is hidden, so images here can only
                // be viewed.
                helper.getView(R.id.iv_del).setVisibility(View.GONE);
                ImageView imageView = helper.getView(R.id.iv_image);
                GlideManager.with(mContext).url(item.getPhoto_file())
                        .placeholder(R.mipmap.placeholder_img)
                        .into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(callback!=null){
                            // Both positions are read from RecyclerView at click time. Either one
                            // can be RecyclerView.NO_POSITION, which is -1, if its row is no
                            // longer bound.
                            callback.onItemClick(Wholder.getAdapterPosition(),Whelper.getAdapterPosition());
                        }
                    }
                });
            }
        });

    }


    @Override
    protected void convert(BaseViewHolder helper, PartsDetailItem item) {
        bindItem(helper,item);
    }

    /**
     * Passing null turns off the image click reports.
     */
    public void setCallBack(OnPicClickListener callback){
        this.callback = callback;
    }

    public interface OnPicClickListener{
        void onItemClick(int multiItemPosition,int picPosition);
    }

    /**
     * Both text row types use the same two-text binding. A view type not listed here binds
     * nothing.
     */
    protected void bindItem(BaseViewHolder holder, PartsDetailItem item) {
        switch (holder.getItemViewType()) {
            case PartsDetailItem.KEY_VALUE:
            case PartsDetailItem.TITLE_CONTENT:
                bindKeyValue(holder, item);
                break;
            case PartsDetailItem.TITLE_PIC:
                bindPicItem(holder, item);
                break;
        }
    }

}
