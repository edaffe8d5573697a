/*
 * Renders each page of a picture banner from the common picture layout. It loads the entity's
 * photo URL through GlideManager into the page's image view, using the placeholder passed at
 * construction.
 */
package banner;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.uf.commonlibrary.R;
import com.uf.parking.ui.banner.BannerEntity;
import com.zhpan.bannerview.holder.ViewHolder;

import imageloader.GlideManager;

/**
 * One page of a picture banner: the picture of a {@link BannerEntity}, with the given placeholder
 * while it loads.
 */
public class BannerHolder implements ViewHolder<BannerEntity> {
    /**
     * Drawable resource shown in the image view while the photo loads.
     */
    private final int placeholderRes;

    public BannerHolder(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_app_item_banner_picture;
    }

    @Override
    public void onBind(View itemView, BannerEntity data, int position, int size) {
        ImageView imageView = itemView.findViewById(R.id.common_app_banner_picture);
        // A null or empty photo URL skips the load entirely and leaves the image view as it was.
        if (!TextUtils.isEmpty(data.getPhoto_file())) {
            GlideManager.with(imageView.getContext()).url(data.getPhoto_file()).placeholder(placeholderRes).into(imageView);
        }
    }
}
