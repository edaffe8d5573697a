/*
 * A popup anchored to the bottom of the screen lists ButtonEntity options, drawing selected
 * entries in blue and the rest in black. The constructor stores the context and the list, then
 * calls setupList, which binds that same list to a RecyclerView adapter and wires the cancel
 * button. On cancel, onClick posts each selected entry on the "params_value" LiveEventBus channel
 * and then dismisses the popup.
 */
package com.uf.device.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.device.R;
import com.uf.device.entity.ButtonEntity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ParamsBottomPopup extends BasePopupWindow implements View.OnClickListener{
    private Context context;
    /**
     * The same list object is handed to the adapter, so the selection flags that onClick reads are
     * the ones the rows were drawn from.
     */
    List items;



    public ParamsBottomPopup(Context context, List<ButtonEntity> items, PopupCallback callback) {
        super(context);
        this.context = context;
        this.items = items;
        setPopupGravity(Gravity.BOTTOM);
        // Runs after items is assigned, so the adapter receives the stored list.
        setupList(this.items);

    }


    private void setupList(List list) {
        RecyclerView mContentView = findViewById(R.id.recyclerview);

        BaseQuickAdapter<ButtonEntity, BaseViewHolder> adapter = new BaseQuickAdapter<ButtonEntity, BaseViewHolder>(R.layout.device_item_pop_list, list) {
            @Override
            protected void convert(BaseViewHolder helper, ButtonEntity item) {
                // Colour follows isSelected at bind time: a selected entry gets tab_color_blue and
                // any other entry gets black.
                if(item.isSelected()){
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.tab_color_blue));
                }else{
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.black));
                }
                helper.setText(R.id.tv_name, item.getName());

                // Only the row at adapter position 0 hides its divider, so every later row shows
                // one.
                helper.setGone(R.id.v_divider,helper.getAdapterPosition()==0?true:false);
            }
        };


        mContentView.setLayoutManager(new LinearLayoutManager(context));
        mContentView.setAdapter(adapter);
        // Item taps go to onItemClick, which receives the adapter in both of its first two
        // arguments.
        adapter.setOnItemClickListener((parent, view, position) -> onItemClick(adapter, parent, view, position));
        findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
    }

    private void onItemClick(BaseQuickAdapter adp, BaseQuickAdapter parent, View view, int p){

        throw null;

    }


    @Override
    public void dismiss() {
        super.dismiss();



    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            // Posts once per selected entry, so two selected entries produce two events and none
            // produce no event. The popup is dismissed either way.
            for(ButtonEntity item:(List<ButtonEntity>)items){
                if(item.isSelected()){
                    LiveEventBus.get().with("params_value").post(item);
                }
            }

            dismiss();
        }
    }

    /**
     * Declares no methods.
     */
    public interface PopupCallback {
    }
}
