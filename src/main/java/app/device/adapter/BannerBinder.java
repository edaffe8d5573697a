/*
 * Binds one picture entry to a banner page. The banner library asks for the page layout and passes
 * in each page's data, and the entry's photo URL is loaded through GlideManager with a fixed
 * placeholder resource.
 */
package app.device.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.device.R;

import com.zhpan.bannerview.holder.ViewHolder;
import imageloader.GlideManager;

public class BannerBinder implements ViewHolder {

    /**
     * Drawable resource id shown while a photo loads, and in place of an entry that has no photo
     * URL.
     */
    private int placeholderRes;

    public BannerBinder(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_item_bannder;
    }


    @Override
    public void onBind(View view, Object data, int position, int size) {
        // The library passes data as Object, so every banner item must be a PicArrEntity or this
        // cast throws ClassCastException.
        onBind(view, (WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity)data, position, size);
    }

    public void onBind(View data, WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity itemData, int position, int size) {
        ImageView imageView = data.findViewById(R.id.image_banner);
        // With no photo URL, no load is started and the placeholder is shown instead.
        if (!TextUtils.isEmpty(itemData.getPhoto_file())){

            GlideManager.with(imageView.getContext()).url(itemData.getPhoto_file()).placeholder(placeholderRes).into(imageView);
        } else {
            imageView.setImageResource(placeholderRes);
        }
    }

}
