/*
 * Pages through object templates from a view model and lets the user pick one (RADIO) or several
 * (MULTIPLE) of them before opening an object detail screen. initView reads the intent extras and
 * builds the adapter, initData fetches the current page, and refreshNetworkData merges each reply
 * into dataList and re-applies selections. Selection lives on each entity's selected flag and in
 * selectedFilters, which LiveEventBus channels from the search screen and the selected-items
 * fragment overwrite. initListener uses the adapter created in initView, so it relies on initView
 * having run first.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.ObjTempEntity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.viewmodel.SelectObjectTempModel;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.routing.ArouterNavigator;
import app.ui.binding.SelectRefreshBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectObjTempActivity extends BaseActivity<SelectRefreshBinding> {

    /**
     * One-based page counter: load-more increments it before fetching, and refreshNetworkData
     * decrements it again when a later page fails.
     */
    private int page = 1;

    /**
     * Set only in the RADIO branch of the item click handler; the Next button refuses to continue
     * while it is empty.
     */
    private String selectedId;
    private String content;
    private int position;
    private String objectTempId;

    SelectType selectType;

    private PopupWindow popupWindow;
    private BaseQuickAdapter adapter;

    /**
     * Accumulated list of loaded entities, used for position lookups on click and for selection
     * scans; it holds the same objects the adapter shows, so setting a flag here changes what is
     * drawn.
     */
    private List<ObjTempEntity.DataEntity> dataList;
    /**
     * Ids of items chosen on other screens; markSelectedItems matches loaded entities against them
     * by id.
     */
    private List<ItemFilter> selectedFilters = new ArrayList<>();

    @Override
    public void initData() {
        SelectObjectTempModel viewModel = getViewModel(SelectObjectTempModel.class);
        // Reload and load-more both call this, so page must already hold the page wanted; the
        // other query arguments are passed as empty strings.
        viewModel.getObjTempData(this, "", page, pageSize, "",objectTempId).observe(this, entity -> {
            refreshNetworkData(entity);
        });
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            mBinding.titleBar.tvTitle.setText("选择对象");
        } else {
            mBinding.titleBar.tvTitle.setText(title);
        }
        mBinding.tvConfirm.setText("下一步");

        position = getIntent().getIntExtra("position", 0);
        // If the extra is absent selectType is null, which matches neither RADIO nor MULTIPLE;
        // rows then show checkbox icons and clicks toggle like multiple mode.
        selectType = (SelectType) getIntent().getSerializableExtra("selectType");
        content = getIntent().getStringExtra("content");
        objectTempId = getIntent().getStringExtra("object_temp_id");
        // Only multiple mode shows the selected-count label and subscribes to the sticky account
        // channel.
        if (selectType==SelectType.MULTIPLE){
            mBinding.tvSelected.setVisibility(View.VISIBLE);
            observerSelectedData();
        } else {
            mBinding.tvSelected.setVisibility(View.GONE);
        }
        dataList = new ArrayList<>();
        //弹框
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_show_detail, null);
        // The popup view is inflated once and shared by every row; each detail click only replaces
        // its text.
        TextView tvDetail = popupView.findViewById(R.id.tv_detail);

        (adapter = new BaseQuickAdapter<ObjTempEntity.DataEntity, BaseViewHolder>(R.layout.filter_item_show_selected, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, ObjTempEntity.DataEntity item) {
                // Radio rows signal selection through text colour and hide the check icon; other
                // modes keep the icon and swap checked and unchecked images.
                if (selectType==SelectType.RADIO){
                    helper.setTextColor(R.id.tv_name,item.isSelected()?ContextCompat.getColor(mContext,R.color.tab_color_blue):ContextCompat.getColor(mContext,R.color.home_item_text1));
                    helper.setTextColor(R.id.tv_des,item.isSelected()?ContextCompat.getColor(mContext,R.color.tab_color_blue):ContextCompat.getColor(mContext,R.color.home_item_text4));
                    helper.setGone(R.id.iv_check,false);
                }else{
                    helper.setImageResource(R.id.iv_check,item.isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
                }
                TextView tvName = helper.getView(R.id.tv_name);
                tvName.setText(item.getTitle());
                tvName.setTypeface(Typeface.DEFAULT_BOLD);
                TextView tvDes = helper.getView(R.id.tv_des);
                if (!TextUtils.isEmpty(item.getDesc())) {
                    tvDes.setVisibility(View.VISIBLE);
                    tvDes.setText(item.getDesc());

                    //判断是否超长或越行
                    Paint paint = tvDes.getPaint();
                    paint.setTextSize(tvDes.getTextSize());
                    // The description width in pixels is compared with the screen width minus
                    // 86dp; on a 1080px screen at density 3 the limit is 1080 - 258 = 822px, so a
                    // description measuring 900px shows the detail button.
                    int desWidth = (int) paint.measureText(item.getDesc());
                    int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(86);
                    if (desWidth > screenWidth) {
                        helper.setGone(R.id.rl_detail, true);
                    } else {
                        helper.setGone(R.id.rl_detail, false);
                    }
                    helper.getView(R.id.rl_detail).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new popup is built on each click, focusable and outside-touchable
                            // with a background drawable, so a tap outside closes it; it is 15dp
                            // narrower than the screen.
                            popupWindow = new PopupWindow(popupView, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                            tvDetail.setText(item.getDesc());
                            popupWindow.setFocusable(true);
                            popupWindow.setOutsideTouchable(true);
                            popupWindow.setBackgroundDrawable(new ColorDrawable());
                            popupWindow.showAsDropDown(helper.getView(R.id.iv_detail));
                        }
                    });
                } else {
                    tvDes.setVisibility(View.GONE);
                    helper.setGone(R.id.rl_detail, false);
                }
            }
        }).setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        //添加自定义分割线
        DividerItemDecoration2 divider = new DividerItemDecoration2(this, SizeUtils.dp2px(1), null, SizeUtils.dp2px(15));
        mBinding.recycleview.addItemDecoration(divider);
        mBinding.recycleview.setAdapter(adapter);

        // Registers the refresh layout with the load service that refreshNetworkData uses to show
        // the empty state.
        initLoadService(mBinding.refreshLayout);
    }

    @Override
    protected void reload(View v) {
        super.reload(v);
        // Re-fetches with the current page value, not necessarily page 1.
        initData();
    }

    @Override
    public void initListener() {
        //跳转搜索
        mBinding.searchBar.llSearch.setOnClickListener(v -> {
            //跳转搜索界面
            LiveEventBus.get().with("sticky_search").post(collectSelectedItems());
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectType",selectType);
            bundle.putInt("position", position);
            ActivityUtils.startActivity(bundle, SearchCustomersActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
        });

        //点击下一步
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(selectedId)) {
                ToastUtils2.show(this, "请选择对象");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", selectedId);
            bundle.putString("content", content);
            bundle.putString("object_temp_id",objectTempId);
            ArouterNavigator.navigation("/device/ObjectDetailActivity",bundle);
        });

        //数据已更新时关闭页面
        LiveEventBus.get().with("update_data", boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean needUpdate) {
                // Any true value on this channel closes the screen.
                if (needUpdate) {
                    finish();
                }
            }
        });

        //禁用刷新
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);

        // 加载更多
        adapter.setOnLoadMoreListener(() -> {
            // The page is advanced before fetching; refreshNetworkData rolls it back if the
            // request fails.
            page++;
            initData();
        }, mBinding.recycleview);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Radio mode clears every other flag and records the clicked id; clicking position 2
            // of 5 leaves only entity 2 selected.
            if (selectType==SelectType.RADIO){
                for (int j = 0; j < dataList.size(); j++) {
                    if (j == position) {
                        dataList.get(j).setSelected(true);
                        selectedId = dataList.get(j).getId();
                    } else {
                        dataList.get(j).setSelected(false);
                    }
                }
            }else{
                // Multiple mode toggles the clicked entity and recounts selections among loaded
                // items only.
                dataList.get(position).setSelected(!(dataList.get(position).isSelected()));
                mBinding.tvSelected.setText(getString(R.string.confirm_,collectSelectedItems().size()));
            }
            adapter.notifyDataSetChanged();
        });

        // Sticky, so a list posted by the search screen before this subscription is still
        // delivered; it only adds flags and never clears ones already set.
        LiveEventBus.get().with("search_data", List.class)
                .observeSticky(this, new Observer<List>() {
                    @Override
                    public void onChanged(List list) {
                        //刷新当前页面
                        selectedFilters.clear();
                        selectedFilters.addAll(list);
                        markSelectedItems();
                        adapter.notifyDataSetChanged();
                        mBinding.tvSelected.setText(getString(R.string.confirm_, selectedFilters.size()));
                    }
                });

        LiveEventBus.get().with("selected_is_change", List.class)
                .observe(this, new Observer<List>() {
                    @Override
                    public void onChanged(List list) {
                        //刷新当前页面
                        selectedFilters.clear();
                        selectedFilters.addAll(list);
                        // Unlike the search channel, this one clears every flag first, so items
                        // removed from the list become unselected.
                        for (ObjTempEntity.DataEntity item : dataList) {
                            item.setSelected(false);
                        }
                        markSelectedItems();
                        adapter.notifyDataSetChanged();
                        // The count comes from the received list, which can include items not yet
                        // loaded on this screen.
                        mBinding.tvSelected.setText(getString(R.string.confirm_, selectedFilters.size()));
                    }
                });

        LiveEventBus.get().with("close", String.class
        ).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String closeType) {
                //关闭fragment
                if ("close".equals(closeType)) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (fragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                } else {
                    finish();
                }

            }
        });

        mBinding.tvSelected.setOnClickListener(v -> showSelectedFragment());
    }

    @Override
    public SelectRefreshBinding getViewBinding() {
        return SelectRefreshBinding.inflate(getLayoutInflater());
    }

    private void refreshNetworkData(ObjTempEntity networkReply) {
        // Code "0" is a normal page, "002" is handled as no data (empty state on page 1, end of
        // list later), and any other code shows the returned message.
        if ("0".equals(networkReply.getReturncode())) {
            if (page == 1) {
                // A first page replaces everything, so earlier entities and their flags are
                // dropped before the new ones are added.
                dataList.clear();
                adapter.setNewData(networkReply.getData());
            } else {
                adapter.addData(networkReply.getData());
            }
            //选中列表,用于自动选择
            dataList.addAll(networkReply.getData());

            if (selectType==SelectType.MULTIPLE){
                // Re-applies ids received from other screens to newly loaded entities.
                markSelectedItems();
            }

            //条目大小小于每页数量时，不要显示加载更多
            if (networkReply.getData() != null && networkReply.getData().size() < pageSize) {
                adapter.loadMoreEnd(page == 1);
            } else {
                adapter.loadMoreComplete();
            }

        } else if ("002".equals(networkReply.getReturncode())) {
            if (page == 1) {
                dataList.clear();
                adapter.setNewData(networkReply.getData());
                loadService.showCallback(EmptyCallback.class);
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            ToastUtils2.show(this, networkReply.getReturnmsg());
            // A failed first page keeps page at 1; later pages step back so the next load-more
            // asks for the same page.
            if (page > 1) {
                page--;
                adapter.loadMoreComplete();
            }
        }
    }

    //检查item是否在筛选列表中
    private boolean isInSelectedFilters(ObjTempEntity.DataEntity item) {
        // Linear scan per item; the item's id must be non-null because equals is called on it.
        for (ItemFilter filter : selectedFilters) {
            if (item.getId().equals(filter.getId())) {
                return true;
            }
        }
        return false;
    }

    //标记已选中的条目
    private void markSelectedItems() {
        // With no filters it returns without touching flags; it only ever sets flags, never clears
        // them.
        if (selectedFilters.size() == 0) {
            return;
        }
        for (ObjTempEntity.DataEntity item : dataList) {
            if (isInSelectedFilters(item)) {
                item.setSelected(true);
            }
        }
    }

    //监听已选数据
    private void observerSelectedData() {

        // Sticky selections replace selectedFilters; a null or empty list leaves it empty. Flags
        // are applied later, when refreshNetworkData calls markSelectedItems.
        LiveEventBus.get().with("sticky_account", List.class)
                .observeSticky(this, new Observer<List>() {
                    @Override
                    public void onChanged(List list) {
                        selectedFilters.clear();
                        if (ObjectUtils.isNotEmpty(list)) {
                            selectedFilters.addAll(list);
                        }
                        mBinding.tvSelected.setText(getString(R.string.confirm_, selectedFilters.size()));
                    }
                });
    }

    //获取当前选中的数据
    private List<ItemFilter> collectSelectedItems() {
        // Builds filters from the description and id of each selected loaded entity; this local
        // list shadows the field of the same name.
        List<ItemFilter> selectedFilters = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelected()) {
                selectedFilters.add(new ItemFilter(dataList.get(i).getDesc(), dataList.get(i).getId()));
            }
        }
        return selectedFilters;
    }

    //显示已选
    private void showSelectedFragment() {
        // Collects the selected entities themselves, posts them for the fragment, then adds it
        // under the tag that the close listener looks up.
        List<ObjTempEntity.DataEntity> selectedFilters = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelected()) {
                selectedFilters.add(dataList.get(i));
            }
        }
        LiveEventBus.get().with("show_selected").post(selectedFilters);
        SelectedCustomersFragment fragment = SelectedCustomersFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_selected, fragment, "close").commit();
    }

}
