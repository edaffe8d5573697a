/*
 * Displays grab-order details as a list of two row kinds: icon, title and content rows, and titled
 * picture grids. The constructor maps each item type to its layout, and bindItem branches on the
 * entity's type. The first row also gets the appointment and customer tags. Picture rows host a
 * nested grid adapter whose taps report both the outer row and the picture index to the listener
 * set through setCallBack.
 */
package app.repair.orderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.repair.R;
import com.uf.repair.entity.OrderDetailEntity;
import com.uf.repair.entity.RobBillItemEntity;

import java.util.List;

import app.util.DrawableUtils;
import imageloader.GlideManager;

public class RobBillAdapter extends BaseMultiItemQuickAdapter<RobBillItemEntity, BaseViewHolder> {
    /**
     * May be null; picture taps are ignored until setCallBack provides a listener.
     */
    private OnItemClickListener itemClickListener;

    public RobBillAdapter(List<RobBillItemEntity> data) {
        super(data);
        // Each entity's getItemType value selects which of these two layouts its row inflates.
        addItemType(RobBillItemEntity.TITLE_CONTENT, R.layout.repair_item_rob_bill);
        addItemType(RobBillItemEntity.TITLE_PIC, R.layout.repair_item_detail_title_pic);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RobBillItemEntity robBillItemEntity) {
        bindItem(baseViewHolder, robBillItemEntity);
    }

    public void setCallBack(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    protected void bindItem(BaseViewHolder holder, RobBillItemEntity itemData) {
        if (itemData.getItemType() == RobBillItemEntity.TITLE_CONTENT) {
            holder.setImageDrawable(R.id.iv_icon, ContextCompat.getDrawable(mContext, itemData.getIcon()));
            holder.setText(R.id.tv_title, itemData.getTitle());
            holder.setText(R.id.tv_content, itemData.getContent());
            // Only the row at adapter position 0 shows the type tags. Other rows hide ll_type so
            // that a view recycled from position 0 does not keep them.
            if (holder.getAdapterPosition() == 0) {
                bindTypeTags(holder, itemData);
            } else {
                holder.getView(R.id.ll_type).setVisibility(View.GONE);
            }
        } else {
            holder.setText(R.id.tv_key, itemData.getTitle());
            bindPictures(holder, itemData);
        }
    }

    /**
     * Both tags are hidden first and then shown as needed. An appointment value of 2 shows the
     * appointment tag and a customer value of 1 shows the customer tag.
     */
    private void bindTypeTags(BaseViewHolder holder, RobBillItemEntity itemData) {
        LinearLayout llType = holder.getView(R.id.ll_type);
        // Made visible again because bindItem may have hidden ll_type on a recycled view.
        llType.setVisibility(View.VISIBLE);
        TextView tvTypeCustomer = holder.getView(R.id.tv_type_customer);
        TextView tvTypeAppoint = holder.getView(R.id.tv_type_appoint);
        tvTypeAppoint.setVisibility(View.GONE);
        tvTypeCustomer.setVisibility(View.GONE);
        if (itemData.getIsAppointment() == 2) {
            tvTypeAppoint.setVisibility(View.VISIBLE);
            tvTypeAppoint.setBackground(DrawableUtils.getRoundDrawable(mContext, R.color.color_ffb328, 1));
        }
        if (itemData.getIsCustomer() == 1) {
            tvTypeCustomer.setVisibility(View.VISIBLE);
            tvTypeCustomer.setBackground(DrawableUtils.getRoundDrawable(mContext, R.color.color_5bcba7, 1));
        }
    }

    private void bindPictures(BaseViewHolder itemHolder, RobBillItemEntity itemData) {
        RecyclerView rvPic = itemHolder.getView(R.id.rv_pic);
        // Three columns with 10dp spacing. The grid and inner adapter are created anew on each
        // bind; the decoration is added only once per view.
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (rvPic.getItemDecorationCount() == 0) {
            GridSpacingItemDecoration3 gridSpacingItemDecoration = new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false);
            rvPic.addItemDecoration(gridSpacingItemDecoration);
        }
        rvPic.setHasFixedSize(true);
        // The inner adapter shows itemData.getPics() in the item_image layout, one cell per
        // picture.
        rvPic.setAdapter(new BaseQuickAdapter<OrderDetailEntity.DataEntity.PicEntity, BaseViewHolder>(R.layout.item_image, itemData.getPics()) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, OrderDetailEntity.DataEntity.PicEntity picEntity) {
                bindPicture(baseViewHolder, picEntity);
            }

            protected void bindPicture(BaseViewHolder holder, OrderDetailEntity.DataEntity.PicEntity data) {
                // The delete icon in item_image is hidden, so cells only display and open
                // pictures.
                holder.getView(R.id.iv_del).setVisibility(View.GONE);
                ImageView ivImage = holder.getView(R.id.iv_image);
                GlideManager.with(mContext).url(data.getPhoto_file()).placeholder(R.mipmap.placeholder_img).into(ivImage);
                ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            // Both positions are read at tap time. Example: tapping the second
                            // picture in outer row 4 reports (4, 1).
                            itemClickListener.onItemClick(itemHolder.getAdapterPosition(), holder.getAdapterPosition());
                        }
                    }
                });
            }
        });
    }

    /**
     * parentPosition is the row in this adapter, and position is the picture's index within that
     * row's grid.
     */
    public interface OnItemClickListener {
        void onItemClick(int parentPosition, int position);
    }
}
