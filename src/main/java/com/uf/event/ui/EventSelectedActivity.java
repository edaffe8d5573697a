/*
 * Lists the places or organisations already chosen on a record, each as a bold name with an
 * optional description line. initView reads the record from the intent and turns each place entry
 * or each store entry into a name/description pair in selectedItems, picking the title by the
 * "type" extra. initAdapter then binds a list adapter to that same list. When a description is too
 * wide for the row, a detail button appears, and tapping it opens a popup that shows the full
 * text.
 */
package com.uf.event.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.event.R;
import com.uf.event.entity.NameDesBean;

import java.util.ArrayList;
import java.util.List;

import event.binding.SelectedBinding;

public class EventSelectedActivity extends BaseActivity<SelectedBinding> {

    /**
     * Backs the adapter directly: the adapter is built over this list, so entries added in
     * initView are what the list shows.
     */
    private List<NameDesBean> selectedItems = new ArrayList<>();
    /**
     * Type 1 means places; any other value means stores.
     */
    private int selectType;
    private WorkBookJsonEntity.DataEntity.RecordJsonEntity recordEntity;
    private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PlaceArrEntity> placeArr;
    private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.StoresArrEntity> storesArr;
    private BaseQuickAdapter<NameDesBean, BaseViewHolder> adapter;


    private PopupWindow popupWindow;

    private void initAdapter() {
        // Inflated once and reused by every popup, so tvDetail is overwritten with the tapped
        // item's text before each popup is shown.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_show_detail, null);
        TextView tvDetail = popView.findViewById(R.id.tv_detail);

        adapter = new BaseQuickAdapter<NameDesBean,BaseViewHolder>(com.uf.commonlibrary.R.layout.filter_item_show_selected,selectedItems) {
            @Override
            protected void convert(BaseViewHolder helper, NameDesBean item) {
                TextView tvName = helper.getView(com.uf.commonlibrary.R.id.tv_name);
                tvName.setText(item.getName());
                tvName.setTypeface(Typeface.DEFAULT_BOLD);
                TextView tvDes = helper.getView(com.uf.commonlibrary.R.id.tv_des);
                // An item with no description gets an empty text and a hidden detail button, so a
                // recycled row never keeps another item's text or button.
                if (!TextUtils.isEmpty(item.getDes())) {
                    tvDes.setText(item.getDes());
                    Paint paint = tvDes.getPaint();
                    // Gives the measurement the same text size the view draws with, so the width
                    // compared below matches what is on screen.
                    paint.setTextSize(tvDes.getTextSize());
                    // The description overflows when its width exceeds the screen minus 86dp of
                    // row padding. Example: on a 1080px screen at density 3, the limit is 1080 −
                    // 258 = 822px, so a 900px description shows the detail button and a 600px one
                    // hides it.
                    if ((int) paint.measureText(item.getDes()) > ScreenUtils.getScreenWidth() - SizeUtils.dp2px(86)) {
                        helper.setGone(com.uf.commonlibrary.R.id.rl_detail, true);
                    } else {
                        helper.setGone(com.uf.commonlibrary.R.id.rl_detail, false);
                    }
                    // The listener is set again on every bind, so it always opens the description
                    // of the item now in that row.
                    helper.getView(com.uf.commonlibrary.R.id.rl_detail).setOnClickListener(v -> {
                        // The popup is nearly screen-wide (15dp narrower) and tall enough for its
                        // text; focusable plus outside-touchable with a background drawable lets a
                        // tap outside close it.
                        popupWindow = new PopupWindow(popView,
                                ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        tvDetail.setText(item.getDes());
                        popupWindow.setFocusable(true);
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setBackgroundDrawable(new ColorDrawable());
                        popupWindow.showAsDropDown(helper.getView(com.uf.commonlibrary.R.id.iv_detail));
                    });
                } else {
                    tvDes.setText("");
                    helper.setGone(com.uf.commonlibrary.R.id.rl_detail, false);
                }

            }
        };
        adapter.setLoadMoreView(new CustomLoadMoreView());

        // A vertical list with 1dp dividers between rows.
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this, SizeUtils.dp2px(1),null));
        mBinding.recycleview.setAdapter(adapter);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        selectType = getIntent().getIntExtra("type",1);

        // The record must be present in the "entities" extra, because both branches below read its
        // arrays directly.
        recordEntity = (WorkBookJsonEntity.DataEntity.RecordJsonEntity) getIntent().getSerializableExtra("entities");

        if (selectType == 1){
            placeArr = recordEntity.getPlace_arr();
            // Each place becomes one row: the place as the name and its true place as the
            // description.
            for (WorkBookJsonEntity.DataEntity.RecordJsonEntity.PlaceArrEntity placeArr : placeArr) {
                NameDesBean entity = new NameDesBean();
                entity.setName(placeArr.getPlace());
                entity.setDes(placeArr.getTrue_place());
                selectedItems.add(entity);
            }

            mBinding.titleBar.tvTitle.setText("已选位置");
        }else {
            storesArr = recordEntity.getStores_arr();
            // Each store becomes one row: the store name as the name and its joined true place
            // names as the description.
            for (WorkBookJsonEntity.DataEntity.RecordJsonEntity.StoresArrEntity storesArr : storesArr) {
                NameDesBean entity = new NameDesBean();
                entity.setName(storesArr.getStores_name());
                entity.setDes(storesArr.getPlace_true_names());
                selectedItems.add(entity);
            }

            mBinding.titleBar.tvTitle.setText("已选机构");
        }


    }

    @Override
    public SelectedBinding getViewBinding() {
        return SelectedBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Builds the adapter over selectedItems and attaches it to the list.
        initAdapter();
    }
}
