/*
 * Shows a list of QueryBaseInfoBean records in a RecyclerView using two row layouts: a record with
 * a non-empty id gets the info layout, and one without an id gets a bind prompt. getItemViewType
 * picks the layout, onCreateViewHolder inflates its view binding, and onBindViewHolder fills the
 * views according to the bean's numeric type and wires up the clickable areas. Each click goes
 * through a private forwarding method to the single OnItemActionListener set by
 * addOnClickListener. That listener must be registered before any row is tapped, because the
 * forwarders call it directly. The adapter keeps the list reference it was given.
 */
package com.uf.commonlibrary.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.QueryBaseInfoBean;

import app.ui.binding.QueryBindItemBinding;
import app.ui.binding.QueryInfoItemBinding;

import java.util.List;

public class BaseInfoAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder tests the literal 2, so
     * these values and that check must stay in step.
     */
    private final int infoViewType = 1;
    private final int bindViewType = 2;

    /**
     * Single receiver for all row actions; a later addOnClickListener call replaces it.
     */
    private OnItemActionListener listener;

    private Context context;
    /**
     * Untyped list read by position and cast to QueryBaseInfoBean in getItemViewType and
     * onBindViewHolder, so every element must be one.
     */
    private List data;

    public BaseInfoAdapter(Context context, List<QueryBaseInfoBean> data) {
        this.context = context;
        this.data = data;
    }

    private void onItemClick(int pos, View view) {
        listener.onClick(pos);
    }

    private void onRepairClick(QueryBaseInfoBean bean, View view) {
        listener.onRepairClick(bean);
    }

    private void onDeviceClick(int pos, View view) {
        listener.onDeviceClick(pos);
    }

    /**
     * Taps on the bind prompt reach the same onClick callback as taps on an info row; the listener
     * can tell them apart by the id of the item at that position.
     */
    private void onBindClick(int pos, View view) {
        listener.onClick(pos);
    }

    public void addOnClickListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null and "" alike, so an id of null or "" gives bindViewType 2,
        // while an id of "17" gives infoViewType 1.
        if (!TextUtils.isEmpty(((QueryBaseInfoBean) data.get(position)).getId())) {
            return infoViewType;
        } else {
            return bindViewType;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QueryBaseInfoBean bean = (QueryBaseInfoBean) data.get(position);
        // The holder class, not the bean type, decides the branch; the holder was created from
        // getItemViewType for this position, so an info holder pairs with a bean whose id is
        // non-empty.
        if (holder instanceof InfoViewHolder) {
            InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
            // Type 1 shows pid_true_place under the place label and hides both the device code row
            // and the device panel.
            if (bean.getType() == 1) {
                infoViewHolder.binding.tvName.setText(bean.getPlace());
                infoViewHolder.binding.placeName.setText(R.string.place_name);
                infoViewHolder.binding.tvPlaceName.setText(bean.getPid_true_place());
                infoViewHolder.binding.llDeviceCode.setVisibility(View.GONE);
                infoViewHolder.binding.tvStatus.setText(R.string.place);
                infoViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.list_state_green));
                infoViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.shape_rectangle_bg_green);
                infoViewHolder.binding.rlDevice.setVisibility(View.GONE);
            } else if (bean.getType() == 2) {
                infoViewHolder.binding.tvName.setText(bean.getName());
                infoViewHolder.binding.placeName.setText(R.string.place_name);
                infoViewHolder.binding.tvPlaceName.setText(bean.getTrue_place());
                infoViewHolder.binding.tvDeviceCode.setText(bean.getCode_number());
                infoViewHolder.binding.llDeviceCode.setVisibility(View.VISIBLE);
                infoViewHolder.binding.tvStatus.setText(R.string.device);
                infoViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.list_state_orange));
                infoViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.shape_rectangle_bg_orange);
                // The device panel appears only for type 2 with a non-empty meter_id; for example,
                // a null meter_id hides it even when a meter name is set.
                if (TextUtils.isEmpty(bean.getMeter_id())) {
                    infoViewHolder.binding.rlDevice.setVisibility(View.GONE);
                } else {
                    infoViewHolder.binding.rlDevice.setVisibility(View.VISIBLE);
                    infoViewHolder.binding.tvDeviceName.setText(bean.getMeter_name());
                    // The energy type is compared as a string with the literal on the left, so
                    // null or any unlisted value such as "5" falls through to the heat icon.
                    if ("1".equals(bean.getEnergy_type())) { // 电
                        infoViewHolder.binding.ivDevice.setImageResource(R.mipmap.icon_bind_electric);
                    } else if ("2".equals(bean.getEnergy_type())) { // 水
                        infoViewHolder.binding.ivDevice.setImageResource(R.mipmap.icon_bind_water);
                    } else if ("3".equals(bean.getEnergy_type())) { // 气
                        infoViewHolder.binding.ivDevice.setImageResource(R.mipmap.icon_bind_gas);
                    } else { // 热
                        infoViewHolder.binding.ivDevice.setImageResource(R.mipmap.icon_bind_heat);
                    }
                }
            } else if (bean.getType() == 3) {
                infoViewHolder.binding.tvName.setText(bean.getName());
                // Type 3 puts the desc field under the description label instead of a place.
                infoViewHolder.binding.placeName.setText(R.string.des);
                infoViewHolder.binding.tvPlaceName.setText(bean.getDesc());
                infoViewHolder.binding.tvDeviceCode.setText(bean.getCode_number());
                infoViewHolder.binding.llDeviceCode.setVisibility(View.VISIBLE);
                infoViewHolder.binding.tvStatus.setText(R.string.point);
                infoViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.is_free_yellow));
                infoViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.shape_rectangle_bg_yellow);
                infoViewHolder.binding.rlDevice.setVisibility(View.GONE);
            } else if (bean.getType() == 4) {
                // Type 4 shows stores_name as the title and true_place_names under the place
                // label.
                infoViewHolder.binding.tvName.setText(bean.getStores_name());
                infoViewHolder.binding.placeName.setText(R.string.place_name);
                infoViewHolder.binding.tvPlaceName.setText(bean.getTrue_place_names());
                infoViewHolder.binding.llDeviceCode.setVisibility(View.GONE);
                infoViewHolder.binding.tvStatus.setText(R.string.jg);
                infoViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_f9d81e));
                infoViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.shape_rectangle_bg_fffbdf);
                infoViewHolder.binding.rlDevice.setVisibility(View.GONE);
            }

            // Listeners are replaced on every bind so a recycled holder reports the position and
            // bean of the row it now shows.
            infoViewHolder.binding.flInfo.setOnClickListener(view -> onItemClick(position, view));
            // Repair passes the bean itself rather than its position.
            infoViewHolder.binding.tvRepair.setOnClickListener(view -> onRepairClick(bean, view));
            infoViewHolder.binding.rlDevice.setOnClickListener(view -> onDeviceClick(position, view));
        } else if (holder instanceof BindViewHolder) {
            BindViewHolder bindViewHolder = (BindViewHolder) holder;
            // The bind prompt has three variants: type 1 for place, type 2 for device, and every
            // other type, including 4, for point.
            if (bean.getType() == 1) {
                bindViewHolder.binding.tvBind.setText(R.string.bind_place);
                bindViewHolder.binding.tvStatus.setText(R.string.place);
                bindViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.list_state_green));
                bindViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.shape_rectangle_bg_green);
            } else if (bean.getType() == 2) {
                bindViewHolder.binding.tvBind.setText(R.string.bind_device);
                bindViewHolder.binding.tvStatus.setText(R.string.device);
                bindViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.list_state_orange));
                bindViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.shape_rectangle_bg_orange);
            } else {
                bindViewHolder.binding.tvBind.setText(R.string.bind_point);
                bindViewHolder.binding.tvStatus.setText(R.string.point);
                bindViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.is_free_yellow));
                bindViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.shape_rectangle_bg_yellow);
            }

            bindViewHolder.binding.rlBind.setOnClickListener(view -> onBindClick(position, view));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Literal 2 equals bindViewType; any other code, including 1, inflates the info layout.
        if (viewType == 2) {
            QueryBindItemBinding binding = QueryBindItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new BindViewHolder(binding);
        } else {
            QueryInfoItemBinding binding = QueryInfoItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new InfoViewHolder(binding);
        }
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches child views directly.
     */
    static class BindViewHolder extends RecyclerView.ViewHolder {

        QueryBindItemBinding binding;

        BindViewHolder(QueryBindItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class InfoViewHolder extends RecyclerView.ViewHolder {

        QueryInfoItemBinding binding;

        InfoViewHolder(QueryInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callbacks for row actions; each position is the one passed to onBindViewHolder when the row
     * was last bound.
     */
    public interface OnItemActionListener {
        void onClick(int position);

        void onUnbindClick(int position);

        void onRepairClick(QueryBaseInfoBean bean);

        void onDeviceClick(int position);
    }
}
