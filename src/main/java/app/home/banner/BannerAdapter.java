/*
 * Shows banner items in a banner view. The library reads the layout id from getLayoutId, then
 * calls onBind per item; the untyped item is cast to Banner.DataEntity and its picture URL is
 * loaded into the image child with the stored placeholder.
 */
package app.home.banner;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.uf.bxt.R;
import com.uf.bxt.home.entity.Banner;

import com.zhpan.bannerview.holder.ViewHolder;
import imageloader.GlideManager;

public class BannerAdapter implements ViewHolder {
    private int placeholderRes;

    public BannerAdapter(int placeholderRes) {
        this .placeholderRes = placeholderRes;
    }
    @Override
    public int getLayoutId() {
        return 2131494021;
    }

    @Override
    public void onBind(View view, Object data, int position, int total) {
        // The cast throws ClassCastException for any item that is not a Banner.DataEntity.
        onBind(view, (Banner.DataEntity) data, position, total);
    }

    public void onBind(View view, Banner.DataEntity data, int position, int total) {
        ImageView imageView = view.findViewById(R.id.image);
        // TextUtils.isEmpty is true for null and for "", so either value skips loading and leaves
        // the image view as it was.
        if (!TextUtils.isEmpty(data.getPic())) {
            GlideManager.with(imageView.getContext())
                    .url(data.getPic())
                    .placeholder(this.placeholderRes)
                    .into(imageView);
        }
    }
}
