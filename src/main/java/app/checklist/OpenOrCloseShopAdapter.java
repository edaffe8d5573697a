/*
 * Turns each open/close shop record into a list row in one of two text layouts, picked by a flag
 * fixed at construction. Each bind shows or hides a badge from is_wulian and fills the name,
 * exception and description lines. It builds a nested three-column picture grid from desc_pics_arr
 * through PicGridAdapter. It wires the two row buttons to the listener given in setCallBack, which
 * must be set before any button is clicked because the click handlers call it directly.
 */
package app.checklist;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.OpenOrCloseShopListEntity.DataEntity;

import java.util.ArrayList;
import java.util.List;

/**
             * -- 店铺场景
             */
public class OpenOrCloseShopAdapter extends BaseQuickAdapter<DataEntity, BaseViewHolder> {
    /**
     * Set once in the constructor and read on every bind, so all rows of one adapter share the
     * same layout and button handling.
     */
    private boolean delayMode;

    public OpenOrCloseShopAdapter(int layoutResId, @Nullable List<DataEntity> data, boolean delayMode) {
        super(layoutResId, data);
        this.delayMode = delayMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataEntity entity) {
        TextView tvWuLian = helper.getView(R.id.tvWuLian);
        // A null or empty is_wulian hides tvWuLian. Only "1" shows it; any
        // other value hides it.
        if (ObjectUtils.isNotEmpty(entity.getIs_wulian())) {
            if (entity.getIs_wulian().equals("1")) {
                tvWuLian.setVisibility(View.VISIBLE);

            } else {
                tvWuLian.setVisibility(View.GONE);
            }
        } else {
            tvWuLian.setVisibility(View.GONE);
        }

        // Rows are recycled, so both branches set the tvPlus visibility and the tvException color
        // again, or a row would keep the previous row's settings.
        if (delayMode) {
            helper.setGone(R.id.tvPlus, true);
            helper.setTextColor(R.id.tvException, ContextCompat.getColor(mContext, R.color.home_item_text4));
            // The type name is appended straight after the store name with no separator.
            helper.setText(R.id.tvName, entity.getStores_name() + entity.getOc_type_name());//店铺名字
            helper.setText(R.id.tvException, "申请延期至：" + entity.getDate_end());//延期时间
            helper.setText(R.id.tvDes, "延期原因：" + entity.getDelay_reason_name());//申请描述
            helper.setText(R.id.tvPlus, "备注：" + entity.getDesc());
        } else {
            helper.setGone(R.id.tvPlus, false);
            helper.setTextColor(R.id.tvException, ContextCompat.getColor(mContext, R.color.color_ff5b34));
            helper.setText(R.id.tvName, entity.getStores_name());//店铺名字
            helper.setText(R.id.tvException, entity.getDesc_error());//异常类型
            helper.setText(R.id.tvDes, "摘要：" + entity.getDesc());//申请描述
        }
        // A null or empty picture list clears the nested adapter, so a recycled row does not keep
        // showing the previous row's pictures.
        if (ObjectUtils.isNotEmpty(entity.getDesc_pics_arr())) {
            RecyclerView rvPic = helper.getView(R.id.rvPic);
            // The layout manager is replaced on every bind. The spacing decoration is added only
            // when none exists, because adding it on each bind would stack the spacing on a
            // recycled view.
            rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
            if (rvPic.getItemDecorationCount() == 0) {
                rvPic.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10.0F), false));
            }
            rvPic.setHasFixedSize(true);
            List<LocalMedia> picList = new ArrayList<>();
            for (int i = 0; i < entity.getDesc_pics_arr().size(); i++) {
                // A picture is kept if it has a non-empty id or if its thumbnail path names an
                // existing file. For example, an empty id with a missing file is dropped and never
                // reaches the grid.
                if (!TextUtils.isEmpty(entity.getDesc_pics_arr().get(i).getId()) || FileUtils.isFileExists(entity.getDesc_pics_arr().get(i).getPhoto_thumb_file())) {
                    LocalMedia media = new LocalMedia();
                    media.setImageId(entity.getDesc_pics_arr().get(i).getId());
                    media.setPath(entity.getDesc_pics_arr().get(i).getPhoto_thumb_file());
                    picList.add(media);
                }
            }
            // A fresh PicGridAdapter is built for each bind from the filtered list.
            rvPic.setAdapter(new PicGridAdapter(R.layout.item_image, picList));
        } else {
            ((RecyclerView) helper.getView(R.id.rvPic)).setAdapter(null);
        }

        Button btnLeft = helper.getView(R.id.btn_left);
        Button btnRight = helper.getView(R.id.btn_right);
        // The left button always reports code 2 and the right button code 1, whatever delayMode
        // is. The first argument is this code, not the row position.
        btnLeft.setOnClickListener(v -> {
            if (delayMode) {
                listener.onBtnClick(2, entity);
            } else
                listener.onBtnClick(2, entity);
        });
        btnRight.setOnClickListener(v -> {
            if (delayMode) {
                listener.onBtnClick(1, entity);
            } else
                listener.onBtnClick(1, entity);
        });
    }

    /**
     * Null until setCallBack is called, and it is shared by every row.
     */
    private OnButtonClickListener listener;

    public void setCallBack(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the button code, 1 or 2, and the record of the row that was clicked.
     */
    public interface OnButtonClickListener {
        void onBtnClick(int pos, DataEntity entity);
    }

}
