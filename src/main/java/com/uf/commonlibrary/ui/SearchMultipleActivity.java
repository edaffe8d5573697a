/*
 * Lets the user search one of four kinds of records (places, fault types, departments or parts,
 * chosen by the "from" extra), tick any number of results and hand the ticked nodes back on the
 * "search_data" event when leaving by the back or confirm button. The caller's current selection
 * arrives as the sticky "sticky_search" event and is held in selectedNodes, which outlives each
 * new search. Rows read their tick from that list whenever they are bound, so results of a later
 * search show picks made earlier. Each search resets pageNo and clears nodes, the list the adapter
 * shows, and the load methods append converted TreeNodes to it; only fault types and parts fetch
 * further pages as the user scrolls. A "selected_is_change" event replaces the selection while the
 * screen is open.
 */
package com.uf.commonlibrary.ui;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.Department;
import com.uf.commonlibrary.ui.entity.FaultListEntity;
import com.uf.commonlibrary.ui.entity.PartsType;
import com.uf.commonlibrary.ui.entity.PlaceListEntity;
import com.uf.commonlibrary.ui.viewmodel.SearchViewModel;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.commonlibrary.widget.treeview.bean.FaultRootNode;
import com.uf.commonlibrary.widget.treeview.bean.RootNode;

import app.ui.binding.SearchMultipleBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchMultipleActivity extends BaseActivity<SearchMultipleBinding> {
    /**
     * Page the paged searches request next; every new search sets it back to 1, and it is raised
     * by one before each load-more request.
     */
    private int pageNo = 1;
    /**
     * Data list of the adapter: the adapter is built on it and setNewData is always given this
     * same list, so appending to it and calling notifyDataSetChanged is how new rows appear.
     */
    private List nodes = new ArrayList();
    /**
     * Selects the search that runs, as dispatched in the search action: 1 places (also the value
     * when the extra is missing), 2 fault types, 3 departments, 4 parts.
     */
    private int fromType = 1;
    private BaseQuickAdapter adapter;
    /**
     * Holds the last detail popup; a new one is created on each detail click.
     */
    private PopupWindow popupWindow;
    /**
     * Nodes the user has ticked. Unlike nodes, it is not cleared by a new search, so picks from
     * earlier searches are kept and are part of what gets posted back.
     */
    private List selectedNodes = new ArrayList();

    @Override
    public void initView() {
        // Without extras, fromType stays 1 and the screen searches places.
        if(getIntent().getExtras()!=null) {

            fromType = getIntent().getExtras().getInt("from", 1);
        }

        // observeSticky also delivers the value posted before this screen subscribed, which is how
        // the caller's existing selection reaches selectedNodes.
        subscribeStickySearch();
        KeyboardUtils.showSoftInput(mBinding.etSearch);
        initAdapter();
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        LiveEventBus.get()
                .with("close", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // A "close" event removes the fragment tagged "close", if one is shown,
                        // without finishing the screen.
                        Fragment messageFragment = getSupportFragmentManager().findFragmentByTag("close");
                        if (messageFragment != null) {
                            getSupportFragmentManager().beginTransaction().remove(messageFragment).commit();
                        }
                    }
                });
        //上拉加载更多
        if (fromType != 3&&fromType!=1) {

            // Places and departments are loaded without a page number, so load-more is attached
            // only for fault types (2) and parts (4).
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page number is raised before loading, and the loaders read the search
                    // box as it is now, so if the text was edited without a new search the next
                    // page is fetched for the edited text.
                    pageNo += 1;
                    switch (fromType) {

                        case 2:
                            loadFaultTypes(mBinding.etSearch.getText().toString());
                            break;

                        case 4:
                            loadParts(mBinding.etSearch.getText().toString());
                            break;
                    }
                }
            }, mBinding.recycleview);

        }
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {


                // An empty box only shows a hint; the current results and page are left as they
                // are.
                if (TextUtils.isEmpty(mBinding.etSearch.getText().toString())) {
                    ToastUtils2.show(SearchMultipleActivity.this, getString(R.string.please_input_search));
                } else {
                    // A new search starts at page 1 with an empty list, and the notify clears the
                    // old rows at once instead of waiting for the response.
                    pageNo = 1;
                    nodes.clear();
                    adapter.notifyDataSetChanged();
                    switch (fromType) {
                        case 3:
                            loadDepartments(mBinding.etSearch.getText().toString());
                            break;

                        case 4:
                            loadParts(mBinding.etSearch.getText().toString());
                            break;
                        case 2:
                            loadFaultTypes(mBinding.etSearch.getText().toString());
                            break;

                        case 1:
                            loadPlaces(mBinding.etSearch.getText().toString());
                            break;
                    }


                    KeyboardUtils.hideSoftInput(SearchMultipleActivity.this);
                }
            }
            // Returning false leaves the IME action unconsumed, so the editor's default handling
            // still runs.
            return false;
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes nodes directly because nodes is the adapter's data list.
                TreeNode treeNode = (TreeNode) nodes.get(position);
                treeNode.setChecked(!treeNode.isChecked());
                // The flipped flag is mirrored into selectedNodes; the rebind recomputes the tick
                // from that list, so selectedNodes decides what is shown.
                if (treeNode.isChecked()) {
                    addSelected(treeNode);
                } else {
                    removeSelected(treeNode);
                }
                SearchMultipleActivity.this.adapter.notifyDataSetChanged();


            }
        });


        // A selection changed elsewhere while this screen is open replaces the local one and
        // re-marks the rows.
        LiveEventBus.get()
                .with("selected_is_change", List.class)
                .observe(this, new Observer<List>() {
                    @Override
                    public void onChanged(List list) {
                        // The posted list's elements replace the selection; syncCheckedState
                        // updates the node flags, and the rebind derives the same ticks from
                        // selectedNodes.
                        selectedNodes.clear();
                        selectedNodes.addAll(list);
                        syncCheckedState();
                        adapter.notifyDataSetChanged();
                    }
                });
        bindClickListeners();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //获取返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && getSupportFragmentManager().findFragmentByTag("close") == null) {
            // When no "close" fragment is shown, the hardware back key finishes with a fade
            // without posting "search_data", so the caller gets nothing from this screen;
            // otherwise the key is left to the default handling.
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public SearchMultipleBinding getViewBinding() {
        return SearchMultipleBinding.inflate(getLayoutInflater());
    }

    private void initAdapter() {

        // One popup view and its text view are inflated once and shared by every row's detail
        // popup; each click only swaps the text.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_show_detail, null);
        TextView tv = popView.findViewById(R.id.tv_detail);

        adapter = new BaseQuickAdapter<TreeNode, BaseViewHolder>(R.layout.filter_item_show_selected, nodes) {

            @Override
            protected void convert(BaseViewHolder helper, TreeNode item) {
                bindNode(helper, item);
            }

            protected void bindNode(BaseViewHolder helper, TreeNode item) {

                // The tick is recomputed from selectedNodes on every bind, overwriting whatever
                // flag the node carried.
                item.setChecked(selectedNodes.contains(item));
                helper.setBackgroundRes(com.uf.commonlibrary.R.id.iv_check, item.isChecked() ? com.uf.commonlibrary.R.mipmap.ic_multiple_checked : com.uf.commonlibrary.R.mipmap.ic_multiple_unchecked);

                TextView tvName = helper.getView(com.uf.commonlibrary.R.id.tv_name);
                String content = item.getName();
                if (mBinding.etSearch.getText() != null) {
                    // highlight the search keyword inside the name
                    String keyWord = mBinding.etSearch.getText().toString();
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
                    // Only the first occurrence is coloured and String.indexOf is case-sensitive;
                    // for the name "B2 Pump Room" and keyword "Pump", start is 3 and the span
                    // covers 3 to 7.
                    int start = content.indexOf(keyWord);
                    if (start >= 0) {
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                                ContextCompat.getColor(getApplicationContext(), R.color.tab_color_blue));
                        spannableString.setSpan(foregroundColorSpan, start, start + keyWord.length(),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    tvName.setText(spannableString);
                } else {
                    tvName.setText(content);
                }

                TextView tvDes = helper.getView(com.uf.commonlibrary.R.id.tv_des);


                // The full name goes to the second line under the short name.
                tvDes.setText(item.getTrueName());

                // show the detail button only when the full name does not fit
                Paint paint = tvDes.getPaint();
                paint.setTextSize(tvDes.getTextSize());
                int textWidth = (int) paint.measureText(item.getTrueName());
                // With a 1080 px wide screen at density 3, 86 dp is 258 px, so the detail button
                // appears once the measured full name is wider than 822 px; setGone's flag here
                // means visible.
                if (textWidth > ScreenUtils.getScreenWidth() - SizeUtils.dp2px(86)) {
                    helper.setGone(com.uf.commonlibrary.R.id.rl_detail, true);
                } else {
                    helper.setGone(com.uf.commonlibrary.R.id.rl_detail, false);
                }

                // The listener is set again on every bind, so a recycled row's button opens the
                // popup for the item it now shows.
                helper.getView(R.id.rl_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The popup is the screen width less 15 dp and opens under the row's
                        // detail icon.
                        popupWindow = new PopupWindow(popView, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        tv.setText(item.getTrueName());
                        popupWindow.setFocusable(true);
                        popupWindow.setOutsideTouchable(true);
                        // A background drawable is set together with outside-touchable, so
                        // touching outside dismisses the popup.
                        popupWindow.setBackgroundDrawable(new ColorDrawable());
                        popupWindow.showAsDropDown(helper.getView(R.id.iv_detail));
                    }
                });


            }
        };

        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this, SizeUtils.dp2px(1), null));
        mBinding.recycleview.setAdapter(adapter);
    }

    /**
     * Appends one page of parts to nodes; pageSize is inherited and also decides when paging
     * stops.
     */
    private void loadParts(String word) {

        getViewModel(SearchViewModel.class).getPartsData(SearchMultipleActivity.this, word, pageNo, pageSize).observe(SearchMultipleActivity.this, new Observer<PartsType>() {
            @Override
            public void onChanged(PartsType partsType) {

                // Return code "0" marks success; any other code ends paging and shows the server's
                // message.
                if ("0".equals(partsType.getReturncode())) {
                    for (PartsType.DataEntity data : partsType.getData()) {

                        // Both the wrapped RootNode and the TreeNode get id, short name and full
                        // name; the row binding reads them from the TreeNode.
                        TreeNode<RootNode> node = new TreeNode<>(new RootNode(data.getId(), data.getName(), data.getTrue_name()));
                        node.setName(data.getName());
                        node.setId(data.getId());

                        node.setTrueName(data.getTrue_name());
                        nodes.add(node);

                    }
                    // Page 1 hands nodes to the adapter; later pages were appended to that same
                    // list, so a refresh is enough.
                    if (pageNo == 1) {
                        adapter.setNewData(nodes);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                    // A page shorter than pageSize is the last. loadMoreEnd(true) on page 1 hides
                    // the end footer, so a single short result list shows no "no more" line. A
                    // full page calls loadMoreComplete so scrolling can ask for the next one.
                    if (partsType.getData().size() < pageSize) {
                        adapter.loadMoreEnd(pageNo == 1);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // On failure pageNo has already been raised; paging is ended rather than
                    // retried.
                    adapter.loadMoreEnd(pageNo == 1);
                    ToastUtils2.show(SearchMultipleActivity.this, partsType.getReturnmsg());
                }
            }
        });
    }

    private void loadFaultTypes(String word) {
        getViewModel(SearchViewModel.class)
                .getFaultTypeData(SearchMultipleActivity.this, word, pageNo, pageSize).observe(SearchMultipleActivity.this, new Observer<FaultListEntity>() {
            @Override
            public void onChanged(FaultListEntity faultListEntity) {


                if ("0".equals(faultListEntity.getReturncode())) {

                    for (FaultListEntity.DataEntity data : faultListEntity.getData()) {

                        // FaultRootNode gets only id and fault name; the full name exists only on
                        // the TreeNode.
                        TreeNode<FaultRootNode> node = new TreeNode<>(new FaultRootNode(data.getId(), data.getFaulttype()));
                        node.setName(data.getFaulttype());

                        node.setId(data.getId());

                        // The full name joins category and fault with a hyphen: "Electrical" and
                        // "Short circuit" give "Electrical-Short circuit". This is what the second
                        // line and the popup show.
                        node.setTrueName(data.getFaulttype_type_name() + "-" + data.getFaulttype());
                        nodes.add(node);

                    }


                    if (pageNo == 1) {
                        adapter.setNewData(nodes);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                    if (faultListEntity.getData().size() < pageSize) {
                        adapter.loadMoreEnd(pageNo == 1);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    adapter.loadMoreEnd(pageNo == 1);
                    ToastUtils2.show(SearchMultipleActivity.this, faultListEntity.getReturnmsg());
                }
            }
        });
    }

    /**
     * Places are fetched in one call with no page number, so the whole response is shown at once
     * and paging state is untouched.
     */
    private void loadPlaces(String word) {
        getViewModel(SearchViewModel.class)
                .getPlaceData(SearchMultipleActivity.this, word).observe(SearchMultipleActivity.this, new Observer<PlaceListEntity>() {
            @Override
            public void onChanged(PlaceListEntity placeListEntity) {

                if ("0".equals(placeListEntity.getReturncode())) {
                    for (PlaceListEntity.DataEntity data : placeListEntity.getData()) {

                        TreeNode<RootNode> node = new TreeNode<>(new RootNode(data.getId(), data.getPlace(), data.getTrue_place_name()));
                        node.setName(data.getPlace());
                        node.setId(data.getId());

                        node.setTrueName(data.getTrue_place_name());
                        nodes.add(node);
                    }

                    adapter.setNewData(nodes);
                } else {

                    // On failure the list was already cleared by the search action, so the screen
                    // stays empty apart from the message.
                    ToastUtils2.show(SearchMultipleActivity.this, placeListEntity.getReturnmsg());
                }
            }
        });
    }

    /**
     * The first argument is passed empty, so only the keyword narrows the departments.
     */
    private void loadDepartments(String word) {
        getViewModel(SearchViewModel.class)
                .getDepartmentData(SearchMultipleActivity.this, "", word).observe(SearchMultipleActivity.this, new Observer<Department>() {
            @Override
            public void onChanged(Department department) {

                if ("0".equals(department.getReturncode())) {
                    for (Department.DataEntity data : department.getData()) {

                        TreeNode<RootNode> node = new TreeNode<>(new RootNode(data.getId(), data.getDepartment(), data.getTrue_department()));
                        node.setName(data.getDepartment());
                        node.setId(data.getId());

                        node.setTrueName(data.getTrue_department());
                        nodes.add(node);
                    }
                    adapter.setNewData(nodes);
                    // loadMoreComplete only resets the footer state; no load-more listener is
                    // attached for departments.
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreComplete();
                    ToastUtils2.show(SearchMultipleActivity.this, department.getReturnmsg());
                }
            }
        });
    }


    private void bindClickListeners() {
        mBinding.rlBack.setOnClickListener(this::onBackClick);
        mBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Copies the elements of the last "sticky_search" list into selectedNodes, replacing any
     * earlier contents.
     */
    private void subscribeStickySearch() {
        LiveEventBus.get()
                .with("sticky_search", List.class)
                .observeSticky(this, new Observer<List>() {
                    @Override
                    public void onChanged(List list) {


                        selectedNodes.clear();
                        selectedNodes.addAll(list);
                        if (selectedNodes.size() > 0) {

                        }
                    }
                });
    }

    /**
     * The contains check keeps each node, by equals, at most once, so ticking again cannot
     * duplicate it in the posted list.
     */
    private void addSelected(TreeNode treeNode) {
        if (!selectedNodes.contains(treeNode)) {
            selectedNodes.add(treeNode);
        }
    }

    private void removeSelected(TreeNode treeNode) {
        // List.remove(Object) drops the first equal node, and a node that is not there is ignored.
        selectedNodes.remove(treeNode);
    }

    /**
     * Sets every shown node's flag from selectedNodes after the selection has been replaced.
     */
    private void syncCheckedState() {
        for (Iterator<TreeNode> iterator = nodes.iterator(); iterator.hasNext(); ) {
            TreeNode node = iterator.next();
            if (selectedNodes.contains(node)) {
                node.setChecked(true);
            } else {
                node.setChecked(false);
            }
        }
    }

    private void onBackClick(View view) {

        // Both the back button and confirm post the selectedNodes list itself on "search_data"
        // before finishing, so either way the caller gets the current picks.
        LiveEventBus.get().with("search_data").post(selectedNodes);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void onConfirmClick(View view) {
        LiveEventBus.get().with("search_data").post(selectedNodes);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        // System back first removes a fragment tagged "close" if shown, and leaves the screen only
        // when there is none.
        Fragment messageFragment = getSupportFragmentManager().findFragmentByTag("close");
        if (messageFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(messageFragment).commit();
        } else {
            super.onBackPressed();
        }
    }
}
