/*
 * Shows fault types as a two-level tree and returns either one chosen type or a set of checked
 * types over the LiveEventBus channel "fault", then closes. initView reads the intent extras and
 * installs a single-select adapter over the shared rootNodes list. In multiple mode, each
 * "sticky_fault" event replaces that adapter with a multi-select one seeded from selectedList.
 * initData fills rootNodes with the top level, and expanding a node fetches its children once,
 * keyed by id in childrenCache. selectedList holds the checked nodes and is kept in step with the
 * adapter through "selected_is_change" and "search_data" events.
 */
package com.uf.repair.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.SearchMultipleActivity;
import com.uf.commonlibrary.ui.SelectedFragment;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.FaultListEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.commonlibrary.widget.treeview.TreeNodeIds;
import com.uf.commonlibrary.widget.treeview.TreeViewAdapter;
import com.uf.commonlibrary.widget.treeview.TreeNodeAdapter.NodeViewHolder;
import com.uf.commonlibrary.widget.treeview.bean.LeafNode;
import com.uf.commonlibrary.widget.treeview.bean.LeafViewBinder;
import com.uf.commonlibrary.widget.treeview.bean.RootNode;
import com.uf.commonlibrary.widget.treeview.bean.RootViewBinder;
import com.uf.repair.viewmodel.SelectFaultViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import repair.binding.ActivitySelectFaultTypeOneBinding;
import app.common.Constants2;

@Route(path = "/repair/SelectFaultTypeActivity")
public class SelectFaultTypeActivity extends BaseActivity<ActivitySelectFaultTypeOneBinding> {

    /**
     * Built by createSingleAdapter and rebuilt by createMultipleAdapter; both versions wrap the
     * same rootNodes list, so loaded nodes survive the swap.
     */
    private TreeViewAdapter adapter;
    /**
     * 0 gives single-choice buttons and no reset button; any other value wires the multi-select
     * buttons, but only 1 seeds check states in toRootNodes and createLeafNode.
     */
    private int selectType = 0;
    private String fromPage = "";
    private List rootNodes = new ArrayList<>();
    /**
     * Maps a fault type id to its fetched child list; only the key set is read, to tell whether a
     * node's children already exist.
     */
    private Map childrenCache = new HashMap<>();

    /**
     * These three hold the node last tapped in single mode and stay null until a tap.
     */
    private String faultName;
    private String faultId;
    private String faultTrueName;

    /**
     * Nodes chosen in multi mode; membership is tested by node id in isSelected.
     */
    private List selectedList = new ArrayList<>();
    /**
     * Set from the "isFilter" extra; it decides whether a single choice is posted as an
     * EventBusEntity or as a one-element list.
     */
    private boolean filterMode = false;

    /**
     * Each call observes a fresh LiveData, and the result is handed to onChildrenLoaded with the
     * node to attach children to.
     */
    private void loadFaultTypes(String faultTypeId, TreeNode treeNode) {
        SelectFaultViewModel viewModel = ViewModelProviders.of(this).get(SelectFaultViewModel.class);
        viewModel.getFaultTypeData(this, faultTypeId, "", new WeakHashMap<>())
                .observe(SelectFaultTypeActivity.this, new androidx.lifecycle.Observer<FaultListEntity>() {
                    @Override
                    public void onChanged(FaultListEntity faultListEntity) {
                        onChildrenLoaded(faultTypeId, treeNode, faultListEntity);
                    }
                });

    }

    private void showSelectedFragment() {
        // Posts the selection before adding the fragment so it can read it; the "close" tag is
        // what onBackPressed and the "close" event use to remove it.
        LiveEventBus.get().with("show_selected").post(adapter.getSelectedList());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_selected, SelectedFragment.newInstance("已选故障类型"), "close").commit();
    }

    private void initRecyclerView() {
        createSingleAdapter();
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(adapter);
    }

    private void bindClickListeners() {
        if (selectType == 0) {
            mBinding.filterId.btnConfirm.setOnClickListener(this::onConfirmClick);
            // Single mode has no reset button (initView hides it), so only confirm and search are
            // bound.
            mBinding.searchBar.llSearch.setOnClickListener(SelectFaultTypeActivity::openSearch);//单选时的搜索
        } else {
            mBinding.filterId.btnConfirm.setOnClickListener(this::confirmSelection);
            // In multi mode the reset button shows the selected list instead, and its label
            // carries the selection count.
            mBinding.filterId.btnReset.setOnClickListener(this::onSelectedClick);
            mBinding.searchBar.llSearch.setOnClickListener(this::openMultiSearch);//多选时的搜索
        }
    }

    /**
     * Child check state follows the parent only where selectedList does not contradict it. With
     * the parent checked: if both ids are in selectedList, or neither is, the child is checked; if
     * the parent is listed but the child is not, it stays unchecked because it was deselected
     * earlier. With the parent unchecked, a listed child is still checked.
     */
    private TreeNode createLeafNode(String itemId, String displayName, String fullName, TreeNode parentNode, String parentNodeId) {
        TreeNode child = new TreeNode<>(new LeafNode(itemId, displayName, fullName));
        child.setHasLeaf(false);
        child.setId(itemId);
        child.setName(displayName);
        child.setTrueName(fullName);
        if (selectType == 1) {
            if (parentNode.isChecked() && isSelected(parentNodeId) && isSelected(itemId)) {
                child.setChecked(parentNode.isChecked());
            } else if (parentNode.isChecked() && !isSelected(itemId) && !isSelected(parentNodeId)) {
                child.setChecked(parentNode.isChecked());
            } else if (!parentNode.isChecked() && isSelected(itemId)) {
                child.setChecked(true);
            }
            // Checked children join the adapter's selection at once, so the count label includes
            // them before the user touches anything.
            if (child.isChecked()) {
                adapter.addSelected(child);
                mBinding.filterId.btnReset.setText(getString(R.string.confirm_, adapter.getSelectedList().size()));
            }
        }
        return child;
    }

    private void createMultipleAdapter() {
        SelectType multi = SelectType.MULTIPLE;
        adapter = new TreeViewAdapter(
                rootNodes,
                Arrays.asList(new RootViewBinder(multi),
                        new LeafViewBinder(multi))) {
            @Override
            public void itemClick(NodeViewHolder holder, View v, TreeNode node) {
            }

            @Override
            public void toggleClick(NodeViewHolder holder, View v, boolean isExpand, TreeNode node) {
                // Expanding goes through onNodeToggle, which may fetch children first; collapsing
                // needs no data and toggles at once.
                if (isExpand) {
                    onNodeToggle(node);
                } else {
                    adapter.lastToggleClickToggle();
                }
            }

            @Override
            public void toggled(NodeViewHolder holder, View v, boolean isExpand, TreeNode node) {
                holder.findViewById(com.uf.repair.R.id.ivNode).setRotation(isExpand ? 90 : 0);
            }

            @Override
            public void checked(NodeViewHolder holder, View v, boolean isChecked, TreeNode node) {
                mBinding.filterId.btnReset.setText(getString(R.string.confirm_, adapter.getSelectedList().size()));
            }
        };
        // A copy is handed over, so later changes to the adapter's selection do not alter
        // selectedList directly.
        if (selectedList.size() > 0) {
            ArrayList<TreeNode> copy = new ArrayList<>(selectedList);
            adapter.setSelectedList(copy);
        }
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(adapter);
    }

    private void createSingleAdapter() {
        adapter = new TreeViewAdapter(
                rootNodes,
                Arrays.asList(new RootViewBinder(),
                        new LeafViewBinder()
                )) {
            @Override
            public void itemClick(NodeViewHolder holder, View v, TreeNode node) {
                // Records the tapped node, root or leaf, as the pending single choice; nothing is
                // posted until confirm.
                TreeNodeIds content = node.getValue();
                if (content instanceof RootNode) {
                    faultId = ((RootNode) content).getId();
                    faultName = ((RootNode) content).getName();
                    faultTrueName = ((RootNode) content).getTruename();
                } else if (content instanceof LeafNode) {
                    faultId = ((LeafNode) content).getId();
                    faultName = ((LeafNode) content).getName();
                    faultTrueName = ((LeafNode) content).getTruename();
                }

            }

            @Override
            public void toggleClick(NodeViewHolder holder, View v, boolean isExpand, TreeNode node) {
                if (isExpand) {
                    onNodeToggle(node);
                } else {
                    adapter.lastToggleClickToggle();
                }
            }

            @Override
            public void toggled(NodeViewHolder holder, View v, boolean isExpand, TreeNode node) {
                holder.findViewById(com.uf.repair.R.id.ivNode).setRotation(isExpand ? 90 : 0);
            }

            @Override
            public void checked(NodeViewHolder holder, View v, boolean isChecked, TreeNode node) {

            }
        };
    }

    /**
     * Turns server entries into root nodes; has_child equal to 1 marks a node as expandable, and
     * any other value makes it a leaf. Name and full name are both the fault type text.
     */
    private List toRootNodes(List<FaultListEntity.DataEntity> data) {
        List roots = new ArrayList();
        for (int i = 0; i < data.size(); i++) {
            TreeNode<RootNode> root = new TreeNode<>(new RootNode(data.get(i).getId(),
                    data.get(i).getFaulttype(), data.get(i).getFaulttype()));
            int has_child = data.get(i).getHas_child();
            if (has_child == 1) {
                root.setHasLeaf(true);
            } else {
                root.setHasLeaf(false);
            }
            root.setId(data.get(i).getId());
            root.setName(data.get(i).getFaulttype());
            root.setTrueName(data.get(i).getFaulttype());
            if (selectType == 1) {
                // Pre-checks a root whose id was already chosen, but only in multi mode.
                if (selectedList.size() > 0) {
                    boolean selected = isSelected(data.get(i).getId());
                    if (selected) {
                        root.setChecked(true);
                    }
                }
            }
            roots.add(root);
        }
        return roots;
    }

    /**
     * Linear scan of selectedList by id, so each call costs one pass over the selection.
     */
    private boolean isSelected(String id) {
        boolean isSelected = false;
        for (TreeNode node : (List<TreeNode>) selectedList) {
            if (node.getId().equals(id)) {
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }

    /**
     * On success the list is appended to rootNodes, not replacing it; on failure the server
     * message is shown as a toast.
     */
    private void onFaultListLoaded(FaultListEntity faultListEntity) {
        if (Constants2.SUCCESS.equals(faultListEntity.getReturncode())) {
            FaultListEntity.DataEntity allData = new FaultListEntity.DataEntity();
            allData.setId("all");
            allData.setFaulttype("全部");
            List<FaultListEntity.DataEntity> totalData = new ArrayList<>();
            // The synthetic "all" entry leads the list only when the caller passed from =
            // "OrderManagerActivity"; a null fromPage simply fails this test.
            if ("OrderManagerActivity".equals(fromPage))
                totalData.add(allData);
            List<FaultListEntity.DataEntity> data = faultListEntity.getData();
            totalData.addAll(data);

            rootNodes.addAll(toRootNodes(totalData));
            adapter.notifyData(rootNodes);
        } else {
            ToastUtils2.show(this, faultListEntity.getReturnmsg());
        }
    }

    /**
     * A leaf's full name joins the parent type name and its own, e.g. "Pump" and "Leak" give
     * "Pump-Leak". After adding the children, lastToggleClickToggle completes the expansion that
     * onNodeToggle deferred.
     */
    private void onChildrenLoaded(String faultTypeId, TreeNode treeNode, FaultListEntity faultListEntity) {
        if (Constants2.SUCCESS.equals(faultListEntity.getReturncode())) {
            List<FaultListEntity.DataEntity> children = faultListEntity.getData();
            childrenCache.put(faultTypeId, children);
            for (FaultListEntity.DataEntity child : children) {
                treeNode.addChild(createLeafNode(child.getId(), child.getFaulttype(),
                        child.getFaulttype_type_name() + "-" + child.getFaulttype(), treeNode, faultTypeId));
            }
            adapter.lastToggleClickToggle();
        } else {
            ToastUtils2.show(this, faultListEntity.getReturnmsg());
        }
    }

    /**
     * Both modes reject an empty faultId with a toast. Outside filter mode the choice goes out as
     * an EventBusEntity; in filter mode it is wrapped as a one-node list, the same shape multi
     * mode posts.
     */
    private void onConfirmClick(View view) {
        if (!filterMode) {
            if (TextUtils.isEmpty(faultId)) {
                ToastUtils2.show(SelectFaultTypeActivity.this, getString(com.uf.repair.R.string.repair_please_select_fault));
            } else {
                LiveEventBus.get().with("fault")
                        .post(new EventBusEntity(faultId, faultTrueName));
                finish();
            }
        } else if (TextUtils.isEmpty(faultId)) {
            ToastUtils2.show(SelectFaultTypeActivity.this, getString(com.uf.repair.R.string.repair_please_select_fault));
        } else {
            ArrayList<TreeNode> singleList = new ArrayList<>();
            TreeNode e = new TreeNode(faultId, faultName, faultTrueName);
            singleList.add(e);
            LiveEventBus.get().with("fault")
                    .post(singleList);
            finish();
        }
    }

    private static void openSearch(View view) {
        Bundle b = new Bundle();
        // Passes 2 under "from" to the search screen.
        b.putInt("from", 2);
        ActivityUtils.startActivity(b, SearchActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Posts the adapter's whole selection, which may be empty, then closes.
     */
    private void confirmSelection(View view) {
        LiveEventBus.get().with("fault")
                .post(adapter.getSelectedList());
        finish();
    }

    private void onSelectedClick(View view) {
        showSelectedFragment();
    }

    /**
     * The current selection is posted on "sticky_search" before the search screen starts, so that
     * screen can show it.
     */
    private void openMultiSearch(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("from", 2);
        LiveEventBus.get().with("sticky_search").post(adapter.getSelectedList());
        ActivityUtils.startActivity(bundle, SearchMultipleActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Another screen posting an EventBusEntity on "fault" closes this one as well; this screen's
     * own single-mode post reaches this too, alongside its finish call.
     */
    private void onFaultEvent(EventBusEntity eventBusEntity) {
        finish();
    }

    /**
     * Sets every node's check from selectedList, so nodes missing from it are unchecked as well as
     * listed ones checked.
     */
    private void markChecked(List list) {
        for (TreeNode node : (List<TreeNode>) list) {
            boolean selected = isSelected(node.getId());
            node.setChecked(selected);
            if (node.getChildNodes() != null
                    && !node.isExpanded()) {//未展开时递归更新子节点的选中状态
                markChecked(node.getChildNodes());
            }
        }
    }

    private void observeStickyFaults() {
        LiveEventBus.get().with("sticky_fault", List.class)
                .observeSticky(this, new Observer<List>() {
                    @Override
                    public void onChanged(List eventBusEntity) {
                        selectedList.clear();
                        selectedList.addAll(eventBusEntity);
                        // The count label is set only when the list is non-empty; otherwise it
                        // keeps the "selected" text from initView.
                        if (selectedList.size() > 0) {
                            mBinding.filterId.btnReset.setText(getString(R.string.confirm_, selectedList.size()));
                        }
                        // Rebuilt on every event so the new adapter starts from the fresh
                        // selection.
                        createMultipleAdapter();
                    }
                });
    }

    /**
     * The fault type id comes from the node's value; a cached id expands immediately, otherwise
     * the expansion waits for the fetch to return.
     */
    private void onNodeToggle(TreeNode treeNode) {
        TreeNodeIds content = treeNode.getValue();
        String faultTypeId = null;
        if (content instanceof RootNode) {
            faultTypeId = ((RootNode) content).getId();
        } else if (content instanceof LeafNode) {
            faultTypeId = ((LeafNode) content).getId();
        }
        if (childrenCache.keySet().contains(faultTypeId)) {
            adapter.lastToggleClickToggle();
        } else {
            loadFaultTypes(faultTypeId, treeNode);
        }
    }

    private void loadFaultData() {

        // Fetches the top-level list; onFaultListLoaded appends it to rootNodes.
        SelectFaultViewModel selectFaultViewModel = getViewModel(SelectFaultViewModel.class);

        selectFaultViewModel.getFaultData(this).observe(this, new androidx.lifecycle.Observer<FaultListEntity>() {
            @Override
            public void onChanged(FaultListEntity faultListEntity) {
                onFaultListLoaded(faultListEntity);
            }
        });
    }

    @Override
    public void initData() {
        loadFaultData();
    }

    @Override
    public void initListener() {
        bindClickListeners();

        // The string "close" removes only the selected-items fragment; any other string closes the
        // activity.
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("close".equals(s)) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (fragment != null)
                        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                } else {
                    finish();
                }
            }
        });

        // Fired when the selected-items fragment edits the selection: selectedList is replaced and
        // the visible checks are redrawn to match.
        LiveEventBus.get().with("selected_is_change", List.class)
                .observeSticky(this, new Observer<List>() {
                    @Override
                    public void onChanged(List eventBusEntity) {
                        selectedList.clear();
                        selectedList.addAll(eventBusEntity);
                        markChecked(adapter.getExpandedList());
                        adapter.notifyDataSetChanged();
                        mBinding.filterId.btnReset.setText(getString(R.string.confirm_, selectedList.size()));
                    }
                });

        // Search results go into the adapter first, and selectedList is then copied from the
        // adapter, so both end up with the same entries.
        LiveEventBus.get().with("search_data", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                adapter.setSelectedList(list);
                selectedList.clear();
                selectedList.addAll(adapter.getSelectedList());

                markChecked(adapter.getExpandedList());
                adapter.notifyDataSetChanged();
                mBinding.filterId.btnReset.setText(getString(R.string.confirm_, selectedList.size()));
            }
        });

        LiveEventBus.get().with("fault", EventBusEntity.class)
                .observe(this, this::onFaultEvent);

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(com.uf.repair.R.string.repair_order_type));
        // fromPage becomes null if the extras lack "from"; its only use, an equals check,
        // tolerates that.
        filterMode = getIntent().getBooleanExtra("isFilter", false);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectType = extras.getInt("type", 0);
            fromPage = extras.getString("from");
        }
        if (selectType == 0) {
            mBinding.filterId.btnReset.setVisibility(View.GONE);
        } else {
            mBinding.filterId.btnReset.setText(getString(R.string.selected));
            // Registered only in multi mode, since only that mode needs the prior selection and
            // the multi-select adapter.
            observeStickyFaults();
        }
        initRecyclerView();
    }

    @Override
    public ActivitySelectFaultTypeOneBinding getViewBinding() {
        return ActivitySelectFaultTypeOneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        // An open selected-items fragment is closed first; only a second back press leaves the
        // screen.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }
}
