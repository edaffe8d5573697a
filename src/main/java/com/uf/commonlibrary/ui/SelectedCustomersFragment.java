/*
 * Shows the customer entries received on the sticky "show_selected" event, all checked at first,
 * and lets the user uncheck or recheck each one. On confirm it posts the checked ones as
 * ItemFilter entries on "selected_is_change", then posts "close" on the "close" event. The adapter
 * is built over selectedCustomers, so the sticky listener and the click, reset and confirm
 * handlers all read and change that one list. The header shows the title text followed by the
 * number of checked entries, and the fragment slides in and out with the popwindow animations.
 */
package com.uf.commonlibrary.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.CustomerEntity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.widget.DividerItemDecoration2;

import app.ui.binding.FrgSelectedBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectedCustomersFragment extends BaseFragment<FrgSelectedBinding> {

    /**
     * Header prefix; the count of checked entries is appended to it.
     */
    private String title;
    /**
     * Given to the adapter as its data, so it is filled and changed in place.
     */
    private List selectedCustomers = new ArrayList();
    private BaseQuickAdapter adapter;
    private PopupWindow popupWindow;

    /**
     * Posts "close" without posting a selection, so toggles made here are dropped.
     */
    private static void onCloseClick(View view) {
        LiveEventBus.get().with("close", String.class).post("close");
    }

    /**
     * A sticky observer still gets a list posted before this fragment existed. Every received
     * entity is set to selected, which changes the posted objects themselves, and the header
     * counts all of them: three entries give the title followed by 3.
     */
    private void observeSelectedCustomers() {
        LiveEventBus.get().with("show_selected", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                selectedCustomers.clear();
                selectedCustomers.addAll(list);
                for (CustomerEntity.DataEntity entity : (List<CustomerEntity.DataEntity>) selectedCustomers) {
                    entity.setSelected(true);
                }
                mBinding.filterTitle.setText(title + selectedCustomers.size());
            }
        });
    }

    /**
     * Arguments stay empty; the entries come through the event bus.
     */
    public static SelectedCustomersFragment newInstance() {
        SelectedCustomersFragment fragment = new SelectedCustomersFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FrgSelectedBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FrgSelectedBinding.inflate(inflater, container, false);
    }

    /**
     * Checked entries only, as store name and id; used both for the header count and for the
     * confirm post.
     */
    private List getSelectedFilters() {
        List<ItemFilter> itemFilters = new ArrayList<>();
        for (int i = 0; i < selectedCustomers.size(); i++) {
            if (((CustomerEntity.DataEntity) selectedCustomers.get(i)).isSelected()) {
                itemFilters.add(new ItemFilter(((CustomerEntity.DataEntity) selectedCustomers.get(i)).getStores_name(),
                        ((CustomerEntity.DataEntity) selectedCustomers.get(i)).getId()));
            }
        }
        return itemFilters;
    }

    @Override
    public void initListener() {

        // Flips the clicked entry and recounts. With three checked entries, one click drops the
        // header count to 2, and a second click on the same row brings it back to 3.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((CustomerEntity.DataEntity) selectedCustomers.get(position)).setSelected(
                        !((CustomerEntity.DataEntity) selectedCustomers.get(position)).isSelected()
                );
                SelectedCustomersFragment.this.adapter.notifyDataSetChanged();
                mBinding.filterTitle.setText(title + getSelectedFilters().size());
            }
        });
        mBinding.footerBar.btnReset.setOnClickListener(this::onResetClick);
        mBinding.footerBar.btnConfirm.setOnClickListener(this::onConfirmClick);
        mBinding.llClose.setOnClickListener(SelectedCustomersFragment::onCloseClick);
    }

    private void setupAdapter() {
        // One popup view and its text view are shared by every row; a detail click wraps them in a
        // new PopupWindow.
        View popupView = LayoutInflater.from(getActivityContext()).inflate(R.layout.pop_show_detail, null);
        TextView detailText = popupView.findViewById(R.id.tv_detail);
        adapter = new BaseQuickAdapter<CustomerEntity.DataEntity, BaseViewHolder>(R.layout.filter_item_show_selected, selectedCustomers) {
            @Override
            protected void convert(BaseViewHolder h, CustomerEntity.DataEntity entity) {
                // The check icon follows isSelected.
                h.setImageResource(R.id.iv_check, entity.isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
                TextView nameView = ((TextView) h.getView(R.id.tv_name));
                nameView.setText(entity.getStores_name());
                nameView.setTypeface(Typeface.DEFAULT_BOLD);

                final TextView desView = h.getView(R.id.tv_des);
                // The description and the detail button are only used when place_true_names has
                // text.
                if (!TextUtils.isEmpty(entity.getPlace_true_names())) {
                    desView.setVisibility(View.VISIBLE);
                    desView.setText(entity.getPlace_true_names());

                    Paint paint = desView.getPaint();
                    paint.setTextSize(desView.getTextSize());
                    int myTextWidth = (int) paint.measureText(entity.getPlace_true_names());
                    // The detail button is shown only when the place names are wider than the
                    // screen less 86dp, measured at the description's own text size.
                    if (myTextWidth > ScreenUtils.getScreenWidth() - SizeUtils.dp2px(86)) {
                        h.setGone(R.id.rl_detail, true);
                    } else {
                        h.setGone(R.id.rl_detail, false);
                    }

                    // Set on each bind so the listener uses the entity now in this reused row.
                    h.getView(R.id.rl_detail).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Screen width less 15dp, wrapped height, focusable; the background
                            // and outside touchable let a tap outside close it.
                            popupWindow = new PopupWindow(popupView, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                            detailText.setText(entity.getPlace_true_names());
                            popupWindow.setFocusable(true);
                            popupWindow.setOutsideTouchable(true);
                            popupWindow.setBackgroundDrawable(new ColorDrawable());
                            popupWindow.showAsDropDown(h.getView(R.id.iv_detail));

                        }
                    });
                } else {
                    // With no place names, both the description and the detail button are hidden.
                    desView.setVisibility(View.GONE);
                    h.setGone(R.id.rl_detail, false);
                }
            }
        };
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext(), SizeUtils.dp2px(1), null, SizeUtils.dp2px(15)));
        mBinding.recycleview.setAdapter(adapter);
    }

    /**
     * Unchecks every entry and shows a count of 0; nothing is posted until confirm.
     */
    private void onResetClick(View view) {
        for (CustomerEntity.DataEntity e : (List<CustomerEntity.DataEntity>) selectedCustomers) {
            e.setSelected(false);
        }
        mBinding.filterTitle.setText(title + getSelectedFilters().size());
        adapter.notifyDataSetChanged();
    }

    /**
     * Posts the checked entries, then posts "close" so the fragment goes away.
     */
    private void onConfirmClick(View view) {
        LiveEventBus.get().with("selected_is_change").post(getSelectedFilters());
        LiveEventBus.get().with("close", String.class).post("close");
    }


    @Override
    public void initView() {
        // Fixed header text; the count is appended to it in each update.
        title = "已选客户机构";
        mBinding.footerBar.btnReset.setText(getString(R.string.clean));
        setupAdapter();
        observeSelectedCustomers();
    }

    @Override
    public void initData() {
    }

    /**
     * The same enter or exit animation is used whatever transit and nextAnim are.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.popwindow_enter);
        } else {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.popwindow_exit);
        }
    }

}
