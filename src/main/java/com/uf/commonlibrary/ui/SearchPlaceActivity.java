/*
 * Searches places only, lets the user tick several results and posts the ticked nodes on
 * "search_data" when the layout's back button is tapped. The caller's current selection arrives as
 * the sticky "sticky_search" event and lives in selectedNodes across searches. Rows draw each
 * node's own checked flag, so syncCheckedState runs on every new result list and on every
 * "selected_is_change" event before the adapter refreshes, and item clicks flip the flag and
 * update selectedNodes together. Each row shows only the full place name, with a popup for names
 * too wide to fit.
 */
package com.uf.commonlibrary.ui;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.uf.commonlibrary.ui.entity.PlaceListEntity;
import com.uf.commonlibrary.ui.viewmodel.SearchViewModel;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.commonlibrary.widget.treeview.bean.RootNode;

import app.ui.binding.SearchMultipleBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchPlaceActivity extends BaseActivity<SearchMultipleBinding> {
    /**
     * Adapter's data list; each successful search refills it in place.
     */
    private List nodes = new ArrayList();
    private BaseQuickAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Ticked nodes; kept across searches, so earlier picks are still returned.
     */
    private List selectedNodes = new ArrayList();


    @Override
    public void initView() {
        // observeSticky delivers the selection posted before this screen subscribed.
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
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // A "close" event removes the fragment tagged "close", if any, and keeps
                        // the screen open.
                        Fragment messageFragment = getSupportFragmentManager().findFragmentByTag("close");
                        if (messageFragment != null) {
                            getSupportFragmentManager().beginTransaction().remove(messageFragment).commit();
                        }
                    }
                });

        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // An empty box only shows a hint and leaves the current rows.
                if (TextUtils.isEmpty(mBinding.etSearch.getText().toString())) {
                    ToastUtils2.show(SearchPlaceActivity.this, getString(R.string.please_input_search));
                } else {
                    // The old rows stay until a successful response replaces them; a failed search
                    // keeps the previous results on screen.
                    loadPlaces(mBinding.etSearch.getText().toString());
                    KeyboardUtils.hideSoftInput(SearchPlaceActivity.this);
                }
            }
            // False leaves the IME action to the editor's default handling.
            return false;
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                TreeNode treeNode = (TreeNode) nodes.get(position);
                // Rows draw this flag, so it is flipped on the node and selectedNodes is kept in
                // step by the add or remove below.
                treeNode.setChecked(!treeNode.isChecked());
                if (treeNode.isChecked()) {
                    addSelected(treeNode);
                } else {
                    removeSelected(treeNode);
                }
                SearchPlaceActivity.this.adapter.notifyDataSetChanged();
            }
        });
        // A selection posted elsewhere while this screen is open replaces the local one and
        // re-marks the rows.
        LiveEventBus.get()
                .with("selected_is_change", List.class)
                .observe(this, new Observer<List>() {
                    @Override
                    public void onChanged(List list) {
                        // The posted list replaces the selection; the node flags must be resynced
                        // because binding does not consult selectedNodes.
                        selectedNodes.clear();
                        selectedNodes.addAll(list);
                        syncCheckedState();
                        adapter.notifyDataSetChanged();
                    }
                });
        bindClickListeners();

    }

    /**
     * When no fragment tagged "close" is shown, the hardware back key finishes with a fade
     * without posting the selection.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //获取返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && getSupportFragmentManager().findFragmentByTag("close") == null) {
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

        View popView = LayoutInflater.from(this).inflate(R.layout.pop_show_detail, null);
        TextView tv = popView.findViewById(R.id.tv_detail);

        adapter = new BaseQuickAdapter<TreeNode, BaseViewHolder>(R.layout.filter_item_show_selected, nodes) {

            @Override
            protected void convert(BaseViewHolder helper, TreeNode item) {
                bindNode(helper, item);
            }

            protected void bindNode(BaseViewHolder helper, TreeNode item) {

                // The tick comes from the node's own flag, which is why every change to the list
                // or selection is followed by syncCheckedState.
                helper.setBackgroundRes(com.uf.commonlibrary.R.id.iv_check, item.isChecked() ? com.uf.commonlibrary.R.mipmap.ic_multiple_checked : com.uf.commonlibrary.R.mipmap.ic_multiple_unchecked);

                TextView tvName = helper.getView(com.uf.commonlibrary.R.id.tv_name);
                // The full name is the only text shown; setGone(false) hides the description line.
                tvName.setText(item.getTrueName());
                helper.setGone(com.uf.commonlibrary.R.id.tv_des, false);


                // show the detail button only when the full name does not fit
                Paint paint = tvName.getPaint();
                paint.setTextSize(tvName.getTextSize());
                int textWidth = (int) paint.measureText(item.getTrueName());
                // Measured with tvName's paint and size; on a 720 px wide screen at density 2, 86
                // dp is 172 px, so the detail button shows for names wider than 548 px.
                if (textWidth > ScreenUtils.getScreenWidth() - SizeUtils.dp2px(86)) {
                    helper.setGone(com.uf.commonlibrary.R.id.rl_detail, true);
                } else {
                    helper.setGone(com.uf.commonlibrary.R.id.rl_detail, false);
                }

                // Set again on each bind so a recycled row's popup shows the name of the item it
                // now holds.
                helper.getView(R.id.rl_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shared popup view gets a new window, screen width less 15 dp, under
                        // the row's detail icon.
                        popupWindow = new PopupWindow(popView, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        tv.setText(item.getTrueName());
                        popupWindow.setFocusable(true);
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setBackgroundDrawable(new ColorDrawable());
                        popupWindow.showAsDropDown(helper.getView(R.id.iv_detail));
                    }
                });


            }
        };

        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this, SizeUtils.dp2px(1), null, SizeUtils.dp2px(15)));
        mBinding.recycleview.setAdapter(adapter);
    }

    private void loadPlaces(String word) {
        getViewModel(SearchViewModel.class)
                .getPlaceData(SearchPlaceActivity.this, word).observe(SearchPlaceActivity.this, new Observer<PlaceListEntity>() {
            @Override
            public void onChanged(PlaceListEntity placeListEntity) {

                if ("0".equals(placeListEntity.getReturncode())) {
                    // Cleared only on success, just before the new results are added.
                    nodes.clear();
                    for (PlaceListEntity.DataEntity data : placeListEntity.getData()) {

                        TreeNode<RootNode> node = new TreeNode<>(new RootNode(data.getId(), data.getPlace(), data.getTrue_place_name()));
                        node.setName(data.getPlace());
                        node.setId(data.getId());

                        node.setTrueName(data.getTrue_place_name());
                        nodes.add(node);
                    }

                    // Marks the new nodes before they are shown; contains compares by equals, so a
                    // fresh node counts as ticked when it equals one already in selectedNodes.
                    syncCheckedState();
                    adapter.setNewData(nodes);
                    adapter.loadMoreComplete();
                } else {

                    ToastUtils2.show(SearchPlaceActivity.this, placeListEntity.getReturnmsg());
                }
            }
        });
    }

    private void bindClickListeners() {
        // The back button is the only control here that posts the selection.
        mBinding.rlBack.setOnClickListener(this::onBackClick);
    }

    private void subscribeStickySearch() {
        LiveEventBus.get()
                .with("sticky_search", List.class)
                .observeSticky(this, new Observer<List>() {
                    @Override
                    public void onChanged(List list) {


                        // The last sticky list's elements replace the current selection; node
                        // flags are set later by syncCheckedState.
                        selectedNodes.clear();
                        selectedNodes.addAll(list);
                    }
                });
    }

    private void addSelected(TreeNode treeNode) {
        // The contains check keeps each node at most once, by equals.
        if (!selectedNodes.contains(treeNode)) {
            selectedNodes.add(treeNode);
        }
    }

    private void removeSelected(TreeNode treeNode) {
        // Removes the first equal node; a node that is not there is ignored.
        selectedNodes.remove(treeNode);
    }

    private void syncCheckedState() {
        // Sets each shown node's flag to whether selectedNodes contains it.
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

        // Posts the selectedNodes list itself and then finishes with a fade.
        LiveEventBus.get().with("search_data").post(selectedNodes);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        // System back first removes a "close" fragment if shown, and only without one does it
        // leave; unlike the back button, it posts nothing.
        Fragment messageFragment = getSupportFragmentManager().findFragmentByTag("close");
        if (messageFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(messageFragment).commit();
        } else {
            super.onBackPressed();
        }
    }
}
