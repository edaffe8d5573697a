/*
 * Binds order list rows: a time line chosen by timeMode and the order's appointment fields, the
 * plate number, the contact's name and phone, and a state label whose gradient background comes
 * from the state code.
 */
package parking.detail;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.parking.R;
import com.uf.parking.entity.ListEntity;

import java.util.List;

import app.util.DrawableUtils;

public class OrderListAdapter extends BaseQuickAdapter<ListEntity.DataEntity, BaseViewHolder> {
    /**
     * 1, the default, uses the general appointment time; any other value uses the car pickup
     * appointment fields.
     */
    private int timeMode = 1;

    public OrderListAdapter(int layoutResId, @Nullable List<ListEntity.DataEntity> data) {
        super(layoutResId, data);
    }

    public OrderListAdapter(int layoutResId, @Nullable List<ListEntity.DataEntity> data, int timeMode) {
        super(layoutResId, data);
        this.timeMode = timeMode;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListEntity.DataEntity listEntity) {
        bindItem(baseViewHolder, listEntity);
    }

    protected void bindItem(BaseViewHolder holder, ListEntity.DataEntity item) {
        // In mode 1 an empty appointment name falls back to the creation time. In other modes only
        // an is_car_pickup_appointment of "1" shows the pickup time, and anything else shows the
        // creation time; the flag is called with equals, so it must not be null.
        if (timeMode==1){
            if (!TextUtils.isEmpty(item.getAppointment_time_name())){
                holder.setText(R.id.tv_time,"预约时间："+item.getAppointment_time_name());
            }else {
                holder.setText(R.id.tv_time,"发起时间："+item.getCreate_time_name());
            }
        }else {
            if (item.getIs_car_pickup_appointment().equals("1")){
                holder.setText(R.id.tv_time,"预约时间："+item.getCar_pickup_appointment_time_name());
            }else {
                holder.setText(R.id.tv_time,"发起时间："+item.getCreate_time_name());
            }

        }
        holder.setText(R.id.tv_car_num,item.getLicense_plate_number());
        holder.setText(R.id.tv_person,item.getName()+" "+item.getMobile());
        TextView tvState=holder.getView(R.id.tv_state);
        tvState.setText(item.getState_name());
        setStateBackground(item.getState(), tvState);
    }
    
    private void setStateBackground(String state,TextView textView){
        // Codes 1, 4/5/9, 2/6 and 3/7/8 each map to one color pair for a left-rounded gradient of
        // radius 4. Any other code leaves the background unchanged, and a null state throws, since
        // a switch on a null String does.
        switch (state){
            case "1":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(),
                        R.color.color_ffa500,R.color.color_ffc65d,4));
                break;
            case "4":
            case "5":
            case "9":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(),
                        R.color.tab_color_blue,R.color.color_3484ff,4));
                break;
            case "2":
            case "6":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(),
                        R.color.color_1ed278,R.color.color_5ee09f,4));
                break;
            case "3":
            case "7":
            case "8":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(),
                        R.color.color_9699A2,R.color.color_c6c9d1,4));
                break;
            default:
                break;

        }
    }
}
