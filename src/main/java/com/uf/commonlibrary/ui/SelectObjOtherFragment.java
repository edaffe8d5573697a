/*
 * Lets the user pick targets from a paged server list and sends the choice back over LiveEventBus.
 * initView builds the adapter over dataList, lazyInit fetches page 1, and each load-more
 * increments page and fetches again, appending rows. The selected flag on each data entity is the
 * selection state: clicks toggle it, lists arriving on "search_data" or "selected_is_change" mark
 * rows with matching ids, and getSelectedItems reads the flags back. Confirm posts the chosen
 * items with the intent's position and finishes the activity, while the counter opens an overlay
 * fragment that the "close" event later removes.
 */
package com.uf.commonlibrary.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.entity.TargetListsEntity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.viewmodel.SelectTargetViewModel;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.ObjectSelectBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class SelectObjOtherFragment extends BaseFragment<ObjectSelectBinding> {
    private BaseQuickAdapter adapter;
    /**
     * Holds every loaded row in display order, so a clicked adapter position indexes the same
     * entity here.
     */
    private List dataList;
    /**
     * Read from the launching intent and sent back unchanged on confirm and to the search screen.
     */
    private int position;
    /**
     * One-based page number sent with the next request; page 1 means a fresh list.
     */
    private int page = 1;
    SelectType selectType;

    /**
     * ItemFilter entries received from other screens; their ids decide which loaded rows get
     * flagged.
     */
    private List searchFilters = new ArrayList();//搜索

    public static SelectObjOtherFragment newInstance(Context context) {
        return new SelectObjOtherFragment();
    }

    /**
     * Requests the current page with a fixed target_type and the inherited pageSize, then merges
     * the reply into the adapter and dataList.
     */
    private void targetLists() {
        WeakHashMap map = new WeakHashMap<>();
        map.put("target_type", "3");
        map.put("page", String.valueOf(page));
        map.put("pagesize", String.valueOf(pageSize));
        getViewModel(SelectTargetViewModel.class).targetLists(getActivity(), map).observe(this, targetListsEntity -> {
            if ("0".equals(targetListsEntity.getReturncode()) ) {
                // Page 1 replaces all rows; later pages append, so dataList stays in step with the
                // adapter either way.
                if (page == 1) {
                    dataList.clear();
                    adapter.setNewData(targetListsEntity.getData());
                } else {
                    adapter.addData(targetListsEntity.getData());
                }
                dataList.addAll(targetListsEntity.getData());
                if(selectType==SelectType.MULTIPLE) {
                    getIsDefalutselected();
                }

                // A short page means no more data. For example, with pageSize 20, a second page of
                // 7 rows calls loadMoreEnd(false), keeping the end footer, while a short first
                // page passes true and hides it.
                if (targetListsEntity.getData() != null && targetListsEntity.getData().size() < pageSize) {
                    adapter.loadMoreEnd(page == 1);
                } else {
                    adapter.loadMoreComplete();
                }
            } else if ("002".equals(targetListsEntity.getReturncode())) {
                if (page == 1) {
                    dataList.clear();
                    adapter.setNewData(targetListsEntity.getData());
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    adapter.loadMoreEnd(false);
                }
            } else {
                // Any other return code leaves the list untouched and only shows the server
                // message.
                ToastUtils2.showFail(getActivity(), targetListsEntity.getReturnmsg());
            }
        });
    }

    /**
     * 判断是否内部有选中状态
     */
    private void getIsDefalutselected() {
        // With no filters there is nothing to match, so the scan is skipped.
        if(searchFilters.size()==0){
            return;
        }
        // Compares every row with every filter by id and only ever sets flags to true. For
        // example, filters A and C over rows A, B, C flag A and C and leave B as it was, so
        // callers that need deselection must clear the flags first.
        for(int i=0;i<dataList.size();i++){
            for(int j=0;j<searchFilters.size();j++){
                if(((TargetListsEntity.DataEntity)dataList.get(i)).getId().equals(((ItemFilter)searchFilters.get(j)).getId())){
                    ((TargetListsEntity.DataEntity)dataList.get(i)).setSelected(true);
                }
            }
        }
    }
    @Override
    public void initListener() {
        mBinding.searchBar.llSearch.setOnClickListener(this::OnClickSearch);
        mBinding.tvConfirm.setOnClickListener(this::OnClickConfirm);
        // Pull-to-refresh and the layout's own load-more are off; paging is driven by the
        // adapter's load-more listener instead.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this::loadMore, mBinding.recycleview);

        // Here position is the clicked row and hides the field read from the intent. Radio mode
        // selects exactly that row and clears all others. Other modes toggle the row. Both refresh
        // the counter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectType == SelectType.RADIO) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (i == position) {
                        ((TargetListsEntity.DataEntity) dataList.get(i)).setSelected(true);
                    } else {
                        ((TargetListsEntity.DataEntity) dataList.get(i)).setSelected(false);
                    }
                }
                // The counter counts flagged rows, which in radio mode is at most one.
                mBinding.tvSelected.setText(getString(R.string.confirm_, getSelectedItems().size()));
            } else {
                ((TargetListsEntity.DataEntity) dataList.get(position)).setSelected(!((TargetListsEntity.DataEntity) dataList.get(position)).isSelected());
                mBinding.tvSelected.setText(getString(R.string.confirm_, getSelectedItems().size()));
            }
            adapter.notifyDataSetChanged();
        });
        // This sticky observer replays the last posted list when it subscribes, so a selection
        // posted before this view existed is still applied. The counter shows searchFilters.size(), not
        // the number of flagged rows.
        LiveEventBus.get().with("search_data", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                searchFilters.clear();
                searchFilters.addAll(list);
                getIsDefalutselected();
                adapter.notifyDataSetChanged();
                mBinding.tvSelected.setText(getString(R.string.confirm_, searchFilters.size()));
            }
        });
        // Unlike the sticky "search_data" observer, this one clears every flag before matching, so
        // rows dropped from the list elsewhere also become unselected here.
        LiveEventBus.get().with("selected_is_change", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                searchFilters.clear();
                searchFilters.addAll(list);
                for (Object item : dataList) {
                    ((TargetListsEntity.DataEntity) item).setSelected(false);
                }
                getIsDefalutselected();

                adapter.notifyDataSetChanged();
                mBinding.tvSelected.setText(getString(R.string.confirm_, searchFilters.size()));
            }
        });
        // The payload "close" removes only the overlay fragment tagged "close" that
        // showSelectedFragment added. Any other string finishes the whole activity.
        LiveEventBus.get().with("close",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if("close".equals(s)){
                    Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("close");
                    if(fragment!=null){
                        getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                }else {
                    getActivity().finish();
                }

            }
        });
        mBinding.tvSelected.setOnClickListener(this::OnClickSelected);
    }

    private void OnClickSearch(View view) {
        // The current selection is posted before the search activity starts, together with the
        // mode and position in the bundle.
        LiveEventBus.get().with("sticky_search").post(getSelectedItems());

        Bundle bundle = new Bundle();
        bundle.putSerializable("selectType", selectType);
        bundle.putInt("position", position);
        ActivityUtils.startActivity(bundle,
                SearchCustomersActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void OnClickConfirm(View view) {
        List selectedItems = getSelectedItems();
        // Sends the intent's position with the selected ItemFilters, then finishes, so confirming
        // always leaves this screen.
        LiveEventBus.get().with("customerorganization_selected").post(new EventBusEntity(position, selectedItems));
        getActivity().finish();
    }

    private void loadMore() {
        // The page number is incremented before fetching, so after page 1 the next request asks
        // for page 2.
        page++;
        targetLists();
    }

    private void OnClickSelected(View view) {
        showSelectedFragment();
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // The first fetch starts here, after the view and adapter are built, not in initData.
        targetLists();
    }

    @Override
    public void initData() {

    }




    @Override
    public void initView() {

        // Defaults to 0 when the intent carries no position.
        position = getActivity().getIntent().getIntExtra("position", 0);
        // The mode is set to RADIO here and is not read from any argument.
        selectType=SelectType.RADIO;
        if (selectType == SelectType.MULTIPLE) {
            mBinding.tvSelected.setVisibility(View.GONE);
        }
        dataList = new ArrayList();

        View detailView = LayoutInflater.from(getActivity()).inflate(
                R.layout.pop_show_detail, null);
        TextView tv_detail = (TextView) detailView
                .findViewById(R.id.tv_detail);
        adapter = new BaseQuickAdapter<TargetListsEntity.DataEntity, BaseViewHolder>(R.layout.filter_item_show_selected, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, TargetListsEntity.DataEntity item) {

                // In radio mode a selected row is shown by blue name and description text and the
                // check icon is hidden. Other modes show a checked or unchecked icon.
                if (selectType == SelectType.RADIO) {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : com.uf.commonlibrary.R.color.home_item_text1));
                    helper.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : com.uf.commonlibrary.R.color.home_item_text4));
                    helper.setGone(R.id.iv_check, false);
                } else {
                    helper.setImageResource(R.id.iv_check, item.isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap
                            .ic_multiple_unchecked);
                }
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.getName());
                tv_name.setTypeface(Typeface.DEFAULT_BOLD);

                // The description and detail areas are hidden for every row, whatever the mode.
                helper.getView(R.id.tv_des).setVisibility(View.GONE);

                helper.setGone(R.id.rl_detail, false);
            }
        };
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The 1 dp and 15 dp values are converted to pixels for the current screen density.
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivity(), SizeUtils.dp2px(1), null,
                SizeUtils.dp2px(15)));
        mBinding.recycleview.setAdapter(adapter);
        onViewBound(mBinding.refreshLayout);
    }

    @Override
    protected void onReload2(View v) {
        super.onReload2(v);
        initData();
    }

    @Override
    protected ObjectSelectBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ObjectSelectBinding.inflate(inflater, container, false);
    }

    /**
     * Builds a new list of ItemFilter(name, id) for the flagged rows in list order. It is empty
     * when nothing is selected, and dataList is left unchanged.
     */
    private List getSelectedItems() {
        List itemFilters = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (((TargetListsEntity.DataEntity) dataList.get(i)).isSelected()) {
                itemFilters.add(new ItemFilter(((TargetListsEntity.DataEntity) dataList.get(i)).getName(),
                        ((TargetListsEntity.DataEntity) dataList.get(i)).getId()));
            }
        }
        return itemFilters;
    }

    private void showSelectedFragment() {
        // Collects the flagged entities themselves rather than ItemFilter copies for the overlay.
        ArrayList<TargetListsEntity.DataEntity> selected=new ArrayList<TargetListsEntity.DataEntity>();
        for (int i = 0; i < dataList.size(); i++) {
            if (((TargetListsEntity.DataEntity) dataList.get(i)).isSelected()) {
                selected.add(((TargetListsEntity.DataEntity) dataList.get(i)));
            }
        }
        // The list is posted before the fragment is added, and the "close" tag lets the "close"
        // observer find and remove it later.
        LiveEventBus.get().with("show_selected").post(selected);
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl_selected, SelectedCustomersFragment.newInstance(),"close").commit();
    }

}
