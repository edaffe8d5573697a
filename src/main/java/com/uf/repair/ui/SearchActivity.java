/*
 * Searches either places (from == 1) or fault types (any other value) and returns the picked item
 * to other screens over LiveEventBus. initView reads the intent extras, sets the title and creates
 * the adapter and its backing list for that mode. initListener then uses that adapter, so it
 * relies on initView having run first. A search action resets the page and calls loadPlaces or
 * loadFaultTypes, whose result callbacks fill both the adapter and the list that onItemClick reads
 * by position. Picking an item posts on the "place" or "fault" channel, with a payload whose shape
 * depends on flag, then closes this screen.
 */
package com.uf.repair.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.FaultListEntity;
import com.uf.commonlibrary.ui.entity.PlaceListEntity;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.repair.R;
import com.uf.repair.viewmodel.SelectFaultViewModel;
import com.uf.repair.viewmodel.SelectPlaceViewModel;

import app.common.Constants2;
import app.ui.binding.RepairActSearchBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 搜索位置和故障类型
 */
public class SearchActivity extends BaseActivity<RepairActSearchBinding> {
    /**
     * 页码
     */
    private int page = 1;
    /**
     * 1表示搜索位置，2表示搜索类型
     */
    private int from = 1;
    /**
     * Created in initView with an item type that matches the mode. Fault mode pages through it
     * with its load-more feature.
     */
    private BaseQuickAdapter adapter;
    /**
     * Mirrors the adapter's place data so onItemClick can index it. Every result callback updates
     * both.
     */
    private List placeList;
    /**
     * Mirrors the adapter's fault data across all loaded pages, so click positions line up with
     * appended rows.
     */
    private List faultList;
    /**
     * The trimmed text of the last accepted search, reused by loadNextPage.
     */
    private String keyword;
    private boolean isRepair;
    /**
     * Picks the payload shape posted on "place" in onItemClick. Values 1 to 5 each have a branch,
     * and any other value uses the default branch.
     */
    private int flag;
    /**
     * 是否是绑定
     */
    private boolean bind;
    private String selectedPlaceId;
    private String selectedPlaceName;
    private String selectedFaultId;
    private String selectedFaultName;
    /**
     * The caller's row position, echoed back in the flag 2 and flag 4 payloads. onItemClick's
     * parameter shadows it, hence this.position there.
     */
    private int position;
    /**
     * Read only for flag 3, whose payload copies its three position values.
     */
    private EventBusEntity eventEntity;
    private int scanType;//绑定类型 1二维码 2RFID

    /**
     * Sent back only in the flag 1 payload.
     */
    private String fromType;

    /**
     * Taken from the clicked place and included in the bind and default payloads.
     */
    private int hasDevice;

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        bindClickListeners();
        // The refresh layout's own gestures are off. Paging relies on the adapter's load-more
        // instead.
        mBinding.refreshLayout.setEnableRefresh(false);//禁止刷新
        mBinding.refreshLayout.setEnableLoadMore(false);
        // Place mode never pages: page only grows in loadNextPage, so place searches always ask
        // for page 1.
        if (from != 1) {
            adapter.setOnLoadMoreListener(this::loadNextPage, mBinding.recycleview);
        }
        adapter.setOnItemClickListener(this::onItemClick);
        mBinding.searchBar.etSearch.setOnEditorActionListener(this::onSearchAction);
    }

    private void bindClickListeners() {
        mBinding.searchBar.tvCancel.setOnClickListener(this::onCancelClick);
        mBinding.tvCustomPlace.setOnClickListener(this::onCustomPlaceClick);
    }

    @Override
    public void initView() {
        mBinding.titleBar.rlBack.setVisibility(View.INVISIBLE);
        // Without extras, from keeps its initial 1. With extras but no "from" key, getInt returns
        // 0, which selects fault mode.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            isRepair = getIntent().getExtras().getBoolean("isRepair", false);
            from = getIntent().getExtras().getInt("from");
            flag = getIntent().getExtras().getInt("flag");
            bind = getIntent().getExtras().getBoolean("bind", false);
            position = getIntent().getExtras().getInt("position", 0);
            eventEntity = (EventBusEntity) getIntent().getExtras().getSerializable("entity");
            scanType = getIntent().getExtras().getInt("scanType", 0);
            fromType = getIntent().getExtras().getString("fromType");
        }
        if (from == 1) {
            if (!isRepair) {
                mBinding.titleBar.tvTitle.setText(getString(R.string.select_place));
            } else {
                mBinding.titleBar.tvTitle.setText(getString(R.string.repair_order_place));
            }
            placeList = new ArrayList();
            adapter = new BaseQuickAdapter<PlaceListEntity.DataEntity, BaseViewHolder>(R.layout.item_leaf, placeList) {
                @Override
                protected void convert(BaseViewHolder helper, PlaceListEntity.DataEntity item) {
                    // In bind mode, a place already bound for the current scan type is greyed and
                    // prefixed. onItemClick ignores taps on such rows.
                    if (bind) {
                        if (scanType == 1 && !TextUtils.isEmpty(item.getQrcode_encode())) {
                            helper.setText(R.id.tvName, "(" + getString(R.string.already_bind) + ")" + item.getTrue_place_name());
                            helper.setTextColor(R.id.tvName, ContextCompat.getColor(SearchActivity.this, R.color.item_gray));
                        } else if (scanType == 2 && !TextUtils.isEmpty(item.getRfid())) {
                            helper.setText(R.id.tvName, "(" + getString(R.string.already_bind) + ")" + item.getTrue_place_name());
                            helper.setTextColor(R.id.tvName, ContextCompat.getColor(SearchActivity.this, R.color.item_gray));
                        } else {
                            helper.setText(R.id.tvName, item.getTrue_place_name());
                            if (item.isSelected()) {
                                helper.setTextColor(R.id.tvName, ContextCompat.getColor(SearchActivity.this, R.color.tab_color_blue));
                            } else {
                                helper.setTextColor(R.id.tvName, ContextCompat.getColor(SearchActivity.this, R.color.home_item_text1));
                            }
                        }
                    } else {
                        helper.setText(R.id.tvName, item.getTrue_place_name());
                        if (item.isSelected()) {
                            helper.setTextColor(R.id.tvName, ContextCompat.getColor(SearchActivity.this, R.color.tab_color_blue));
                        } else {
                            helper.setTextColor(R.id.tvName, ContextCompat.getColor(SearchActivity.this, R.color.home_item_text1));
                        }
                    }
                }
            };
        } else {
            mBinding.titleBar.tvTitle.setText(getString(R.string.repair_order_type));
            faultList = new ArrayList();
            adapter = new BaseQuickAdapter<FaultListEntity.DataEntity, BaseViewHolder>(R.layout.item_leaf, faultList) {
                @Override
                protected void convert(BaseViewHolder helper, FaultListEntity.DataEntity item) {
                    // Shown as "type name-faulttype", while the posted name is the type name
                    // alone.
                    helper.setText(R.id.tvName, item.getFaulttype_type_name() + "-" + item.getFaulttype());
                    if (item.isSelected()) {
                        helper.setTextColor(R.id.tvName, ContextCompat.getColor(SearchActivity.this, R.color.tab_color_blue));
                    } else {
                        helper.setTextColor(R.id.tvName, ContextCompat.getColor(SearchActivity.this, R.color.home_item_text1));
                    }
                }
            };
        }
        KeyboardUtils.showSoftInput(mBinding.searchBar.etSearch);//显示键盘
        // Load-more is set up in both modes, but only fault mode registers a listener for it.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));//布局
        mBinding.recycleview.setAdapter(adapter);
    }

    /**
     * Returns false so the editor's default action handling still runs. The empty check uses the
     * trimmed text, so whitespace-only input shows the prompt.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(mBinding.searchBar.etSearch.getText().toString().trim())) {
                ToastUtils2.show(this, getString(R.string.please_input_search));
            } else {
                keyword = mBinding.searchBar.etSearch.getText().toString().trim();
                // Resetting to 1 makes the result callbacks replace the list instead of appending
                // to it.
                page = 1;
                if (from == 1) {
                    loadPlaces();
                } else {
                    loadFaultTypes();
                }
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return false;
    }

    private void loadFaultTypes() {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("page", String.valueOf(page));
        // page and pagesize go to the fault request as strings. The first argument passed to
        // getFaultTypeData is empty.
        map.put("pagesize", String.valueOf(pageSize));
        getViewModel(SelectFaultViewModel.class).getFaultTypeData(this, "", keyword, map).observe(this, this::onFaultListResult);
    }

    private void loadPlaces() {
        // The type filter depends on scanType: 1 sends "41", 2 sends "42", and anything else sends
        // an empty filter.
        String type="";
        if (scanType==1){
            type="41";
        }else if (scanType==2){
            type="42";
        }
        getViewModel(SelectPlaceViewModel.class).getPlaceData(this, keyword, type, page, pageSize).observe(this, this::onPlaceListResult);
    }

    /**
     * If pageSize were 20, page 2 returning 7 rows ends load-more, while 20 rows allows another
     * page. On page 1 a short page passes true to loadMoreEnd, and later pages pass false.
     */
    private void onFaultListResult(FaultListEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            if (page == 1) {
                faultList.clear();
                // page 1 replaces the adapter data, and later pages append. faultList is cleared
                // first, so it matches the adapter after the addAll below.
                adapter.setNewData(entity.getData());
            } else if (entity.getData() != null) {
                adapter.addData(entity.getData());
            }
            if (entity.getData() != null) {
                faultList.addAll(entity.getData());
            }
            if (entity.getData() != null && entity.getData().size() < pageSize) {
                adapter.loadMoreEnd(page == 1 ? true : false);
            } else {
                adapter.loadMoreComplete();
            }
        } else if (Constants2.NODATA.equals(entity.getReturncode())) {//没有数据时，page为1时，就不展示try again 了
            if (page == 1) {
                faultList.clear();
                adapter.setNewData(new ArrayList());
                ToastUtils2.show(this, entity.getReturnmsg());
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            // Undoing the increment makes the next load-more retry the same page. A failure on
            // page 1 leaves the current list unchanged.
            ToastUtils2.show(this, entity.getReturnmsg());
            if (page > 1) {
                page -= 1;
                adapter.loadMoreFail();
            }
        }
    }

    /**
     * Place results always replace the whole list and show the list again, hiding the no-data view
     * and the custom-place option.
     */
    private void onPlaceListResult(PlaceListEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.llNoData.setVisibility(View.GONE);
            mBinding.tvCustomPlace.setVisibility(View.GONE);

            adapter.setNewData(entity.getData());
            placeList.clear();
            placeList.addAll(entity.getData());
        } else if (Constants2.NODATA.equals(entity.getReturncode())) {
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
            // Only in repair mode can the typed text be used as a custom place name when nothing
            // matches.
            if (isRepair) {
                mBinding.tvCustomPlace.setText(getString(R.string.use_place, mBinding.searchBar.etSearch.getText().toString().trim()));
                mBinding.tvCustomPlace.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    private void onCancelClick(View view) {
        finish();
        // The fade replaces the default closing animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void onCustomPlaceClick(View view) {
        // The trimmed search text is posted as a free-text place. finishToActivity then closes the
        // screens above AddNewOrderActivity, keeping it, with animation.
        LiveEventBus.get().with("place_text").post(mBinding.searchBar.etSearch.getText().toString().trim());
        ActivityUtils.finishToActivity(AddNewOrderActivity.class,false,true);
    }

    private void loadNextPage() {
        // Moves to the next page before loading. The failure branch of onFaultListResult steps it
        // back.
        page += 1;
        loadFaultTypes();
    }

    /**
     * 列表的点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (from == 1) {
            // Reads from placeList rather than the adapter, so the two must hold the same rows in
            // the same order.
            selectedPlaceId = ((PlaceListEntity.DataEntity) placeList.get(position)).getId();
            selectedPlaceName = ((PlaceListEntity.DataEntity) placeList.get(position)).getTrue_place_name();
            hasDevice = ((PlaceListEntity.DataEntity) placeList.get(position)).getHas_device();
            if (bind) {//位置绑定
                // Returning here leaves the screen open, so a tap on an already bound place does
                // nothing.
                if (scanType == 1 && !TextUtils.isEmpty(((PlaceListEntity.DataEntity) placeList.get(position)).getQrcode_encode())) {
                    return;
                } else if (scanType == 2 && !TextUtils.isEmpty(((PlaceListEntity.DataEntity) placeList.get(position)).getRfid())) {
                    return;
                } else {
                    LiveEventBus.get().with("place").post(new EventBusEntity(selectedPlaceId, selectedPlaceName, hasDevice));
                    // SelectPlaceActivity is closed as well, so the user returns past it to the
                    // screen that started the selection.
                    ActivityUtils.finishActivity(SelectPlaceActivity.class);
                    finish();
                }

            } else {
                if (flag == 1) {
                    // Flags 1 to 5 each send a different payload shape to "place". Flags 4 and 5
                    // wrap the place in a one-element TreeNode list, and flag 5 posts that list
                    // directly.
                    LiveEventBus.get().with("place").post(new EventBusEntity(selectedPlaceId, selectedPlaceName, fromType, ""));
                } else if (flag == 2) {
                    LiveEventBus.get().with("place").post(new EventBusEntity(this.position, selectedPlaceId, selectedPlaceName, 0));
                } else if (flag == 3) {
                    LiveEventBus.get().with("place").post(new EventBusEntity(eventEntity.getPosition(), eventEntity.getPosition1(), eventEntity.getPosition2(), selectedPlaceId, selectedPlaceName, -1));
                } else if (flag == 4) {
                    List<TreeNode> selectedPlaces = new ArrayList<>();
                    selectedPlaces.add(new TreeNode(selectedPlaceId, "", selectedPlaceName));
                    LiveEventBus.get().with("place").post(new EventBusEntity(selectedPlaces, this.position));
                } else if (flag == 5) {
                    List<TreeNode> selectedPlaces = new ArrayList<>();
                    selectedPlaces.add(new TreeNode(selectedPlaceId, selectedPlaceName, selectedPlaceName));
                    LiveEventBus.get().with("place").post(selectedPlaces);
                } else {
                    LiveEventBus.get().with("place").post(new EventBusEntity(selectedPlaceId, selectedPlaceName,hasDevice));
                }
                // Runs for every flag, so any non-bind pick closes both this screen and
                // SelectPlaceActivity.
                ActivityUtils.finishActivity(SelectPlaceActivity.class);
                finish();
            }

        } else {
            selectedFaultId = ((FaultListEntity.DataEntity) faultList.get(position)).getId();
            // Posts the type name only, without the faulttype suffix shown in the row. Only this
            // screen closes here.
            selectedFaultName = ((FaultListEntity.DataEntity) faultList.get(position)).getFaulttype_type_name();
            LiveEventBus.get().with("fault").post(new EventBusEntity(selectedFaultId, selectedFaultName));
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key gets the same fade as Cancel. The key still reaches
        // the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public RepairActSearchBinding getViewBinding() {
        return RepairActSearchBinding.inflate(getLayoutInflater());
    }
}
