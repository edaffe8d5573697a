/*
 * Shows a tree of places in a list and lets the user pick from it, handing the choice to other
 * screens through LiveEventBus. After lazyInit the view model loads the target list,
 * onTargetListsLoaded turns each top-level entry into a root node via buildRootNodes, and
 * expandNode builds branch or leaf children from a node's nested lists the first time that node is
 * expanded. selectedNodes holds the preset selection and is passed to the adapter; createLeafNode,
 * createBranchNode and syncCheckedState set check marks from it by id. In radio mode only a leaf
 * tap enables confirm, which then posts a one-element list on "house_selected" and finishes the
 * activity. In multiple mode every subtree is expanded while building, and confirm posts the
 * adapter's selected list instead.
 */
package com.uf.commonlibrary.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.entity.TargetListsEntity;
import com.uf.commonlibrary.ui.viewmodel.SelectTargetViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.commonlibrary.widget.treeview.TreeNodeIds;
import com.uf.commonlibrary.widget.treeview.TreeViewAdapter;
import com.uf.commonlibrary.widget.treeview.bean.BranchNode;
import com.uf.commonlibrary.widget.treeview.bean.BranchViewBinder;
import com.uf.commonlibrary.widget.treeview.bean.LeafNode;
import com.uf.commonlibrary.widget.treeview.bean.LeafViewBinder;
import com.uf.commonlibrary.widget.treeview.bean.RootNode;
import com.uf.commonlibrary.widget.treeview.bean.RootViewBinder;
import com.uf.commonlibrary.widget.treeview.TreeNodeAdapter;

import app.ui.binding.HouseSelectBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class SelectHouseFragment extends BaseFragment<HouseSelectBinding> {

    /**
     * Built in initView by initSingleTree or initMultipleTree; the callbacks and helpers below
     * read it, and onTargetListsLoaded checks it for null before refreshing.
     */
    private TreeViewAdapter treeAdapter;
    /**
     * Top-level nodes given to the adapter; onTargetListsLoaded appends to this list rather than
     * replacing it, so each successful load adds its roots after any already present.
     */
    private List<TreeNode> rootNodes = new ArrayList();
    /**
     * Last tapped node's id, name and true name in radio mode; any tap sets them, but only a leaf
     * tap enables confirm, and onConfirmClick wraps all three into the posted TreeNode.
     */
    private String selectedHouseId,selectedName,selectedTrueName;
    SelectType selectType;
    /**
     * Selection matched by id in isNodeSelected; passed to the adapter through setSelectedList and
     * refilled by the "selected_is_change" and "search_data" listeners.
     */
    private List<TreeNode> selectedNodes = new ArrayList();
    /**
     * Records by node id which nodes already had children built; only its keys are read, so a
     * second expansion of the same id adds no duplicate children.
     */
    private Map<String, List<TargetListsEntity.DataEntity>> loadedChildrenCache = new HashMap();

    /**
     * The context argument is not read and no arguments bundle is set.
     */
    public static SelectHouseFragment newInstance(Context context) {
        return new SelectHouseFragment();
    }


    //初始化单选树
    private void initSingleTree() {
        (treeAdapter = new TreeViewAdapter(rootNodes, Arrays.asList(new RootViewBinder(), new BranchViewBinder(), new LeafViewBinder())) {
            @Override
            public void itemClick(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View ivChecked, TreeNode treeNode) {
                // The value's concrete type decides the outcome: a root or branch tap records the
                // node but greys out and disables confirm with a prompt to pick the last level,
                // while a leaf tap turns confirm blue and enables it.
                TreeNodeIds data = treeNode.getValue();
                if (data instanceof RootNode) {
                    selectedHouseId = ((RootNode) data).getId();
                    selectedTrueName = ((RootNode) data).getTruename();
                    selectedName = ((RootNode) data).getName();
                    mBinding.footerBar.btnConfirm.setBackgroundResource(R.drawable.shape_rectangle_4dp_bg_gray);
                    mBinding.footerBar.btnConfirm.setEnabled(false);
                    ToastUtils2.show(getActivity(), "请选择住宅最后一级");
                }else if(data instanceof BranchNode){
                    selectedHouseId = ((BranchNode) data).getId();
                    selectedTrueName = ((BranchNode) data).getTruename();
                    selectedName = ((BranchNode) data).getName();
                    mBinding.footerBar.btnConfirm.setBackgroundResource(R.drawable.shape_rectangle_4dp_bg_gray);
                    mBinding.footerBar.btnConfirm.setEnabled(false);
                    ToastUtils2.show(getActivity(), "请选择住宅最后一级");
                }else if(data instanceof LeafNode){
                    selectedHouseId = ((LeafNode) data).getId();
                    selectedTrueName = ((LeafNode) data).getTruename();
                    selectedName = ((LeafNode) data).getName();
                    mBinding.footerBar.btnConfirm.setBackgroundResource(R.drawable.shape_rectangle_4dp_bg_blue);
                    mBinding.footerBar.btnConfirm.setEnabled(true);
                }
            }

            @Override
            public void toggleClick(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View ivChecked, boolean isExpand, TreeNode treeNode) {//展开、折叠点击
                // On expand, expandNode builds the children first and, since selectType is RADIO
                // for this tree, performs the toggle itself; on collapse the toggle is done here,
                // so each click toggles once.
                if (isExpand){
                    expandNode(treeNode);
                }else {
                    treeAdapter.lastToggleClickToggle();
                }
            }

            @Override
            public void toggled(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View ivChecked, boolean isExpand, TreeNode treeNode) {
                // Rotates the arrow icon 90 degrees while expanded and back to 0 when collapsed.
                nodeViewHolder.findViewById(R.id.ivNode).setRotation(isExpand ? 90 : 0);
            }

            @Override
            public void checked(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View ivChecked, boolean isChecked, TreeNode treeNode) {
            }
        }).setSelectedList(selectedNodes);
        treeAdapter.isPlace(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycleview.setAdapter(treeAdapter);
    }

    //初始化多选树
    private void initMultipleTree() {
        (treeAdapter = new TreeViewAdapter(rootNodes, Arrays.asList(
                new RootViewBinder(SelectType.MULTIPLE), new BranchViewBinder(SelectType.MULTIPLE), new LeafViewBinder(SelectType.MULTIPLE))) {
            @Override
            public void itemClick(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View ivChecked, TreeNode treeNode) {

            }

            @Override
            public void toggleClick(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View ivChecked, boolean isExpand, TreeNode treeNode) {//展开、折叠点击
                // No child building is done here because buildRootNodes and createBranchNode
                // already expand every node when selectType is MULTIPLE.
                treeAdapter.lastToggleClickToggle();
            }

            @Override
            public void toggled(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View ivChecked, boolean isExpand, TreeNode treeNode) {
                nodeViewHolder.findViewById(R.id.ivNode).setRotation(isExpand ? 90 : 0);
            }

            @Override
            public void checked(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View ivChecked, boolean isChecked, TreeNode treeNode) {
                // Relabels the reset button with the current selected count through the confirm_
                // format string.
                mBinding.footerBar.btnReset.setText(getString(R.string.confirm_, treeAdapter.getSelectedList().size()));
            }
        }).setSelectedList(selectedNodes);
        treeAdapter.isPlace(false);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycleview.setAdapter(treeAdapter);
    }


    /**
     * Returns one root node per entry, or an empty list when targets is null; roots get an empty
     * true name and keep their entry as target so expandNode can read its nested lists.
     */
    private List<TreeNode> buildRootNodes(List<TargetListsEntity.DataEntity> targets) {
        List nodes = new ArrayList();
        if (targets != null) {
            for (int i = 0; i < targets.size(); i += 1) {
                TargetListsEntity.DataEntity target = targets.get(i);
                TreeNode node = new TreeNode<>(new RootNode(target.getId(), target.getPlace(), target.getPlace()));
                node.setId(target.getId());
                node.setName(target.getPlace());
                node.setTarget(target);
                node.setTrueName("");
                // A root is expandable only when its nested lists is non-empty; in multiple mode
                // its children are built at once, and through createBranchNode that recursion
                // reaches the whole subtree.
                if (targets.get(i).getLists() != null && targets.get(i).getLists().size() > 0) {
                    node.setHasLeaf(true);
                    if (selectType == SelectType.MULTIPLE) {
                        expandNode(node);
                    }
                }
                // Pre-checks a root whose id is in selectedNodes; the size test skips the scan
                // when nothing is preset.
                if (selectedNodes.size() > 0 && isNodeSelected(targets.get(i).getId())) {
                    node.setChecked(true);
                }
                nodes.add(node);
            }
        }
        return nodes;
    }

    /**
     * Reads the id from the root, branch or leaf value and builds children from the node's target
     * lists only the first time that id is seen: an entry with no nested lists becomes a leaf, any
     * other becomes a branch. For example, lists holding one entry with sub-entries and one
     * without yields one branch child and one leaf child.
     */
    private void expandNode(TreeNode node) {
        String currentId = null;
        TreeNodeIds data = node.getValue();
        if (data instanceof RootNode) {
            currentId = ((RootNode) data).getId();
        } else if (data instanceof BranchNode) {
            currentId = ((BranchNode) data).getId();
        } else if (data instanceof LeafNode) {
            currentId = ((LeafNode) data).getId();
        }
        // The id is cached before the loop runs, so later expansions of the same node, including
        // after a collapse, skip building.
        if (!loadedChildrenCache.keySet().contains(currentId)) {
            List<TargetListsEntity.DataEntity> targets = node.getTarget().getLists();
            loadedChildrenCache.put(currentId, targets);
            for (TargetListsEntity.DataEntity target : targets) {
                if (target.getLists() == null || target.getLists().size() <= 0) {
                    node.addChild(createLeafNode(target, node, currentId));
                }else {
                    node.addChild(createBranchNode(target, node, currentId));
                }
            }
        }
        // Only radio mode toggles here; in multiple mode the calls from buildRootNodes and
        // createBranchNode just build children.
        if (selectType == SelectType.RADIO) {
            treeAdapter.lastToggleClickToggle();
        }
    }

    /**
     * Builds a non-expandable node whose true name is the place; unlike a branch it stores no
     * target.
     */
    private TreeNode createLeafNode(TargetListsEntity.DataEntity target, TreeNode parent, String parentId) {
        String currentId = target.getId();
        TreeNode<LeafNode> node = new TreeNode<>(new LeafNode(currentId, target.getPlace(), target.getPlace()));
        node.setHasLeaf(false);
        node.setId(currentId);
        node.setName(target.getPlace());
        node.setTrueName(target.getPlace());
        // Parent checked with both ids preset gives checked; parent checked with neither preset
        // gives unchecked; parent unchecked with this id preset gives checked. Any other mix, such
        // as a checked parent with only the child preset, keeps the state the node was created
        // with.
        if (parent.isChecked() && isNodeSelected(parentId) && isNodeSelected(currentId)) {
            node.setChecked(parent.isChecked());
        } else if (parent.isChecked() && !isNodeSelected(currentId) && !isNodeSelected(parentId)) {
            node.setChecked(false);
        } else if (!parent.isChecked() && isNodeSelected(currentId)){
            node.setChecked(true);
        }
        // A checked node is also registered in the adapter's selection.
        if (node.isChecked()) {
            treeAdapter.addSelected(node);
        }
        return node;
    }

    /**
     * Applies the same check rules as createLeafNode, but keeps the target so expandNode can later
     * read its nested lists.
     */
    private TreeNode createBranchNode(TargetListsEntity.DataEntity target, TreeNode parent, String parentId) {
        String currentId = target.getId();
        TreeNode<BranchNode> node = new TreeNode<>(new BranchNode(currentId, target.getPlace(), target.getPlace()));
        node.setTarget(target);
        node.setHasLeaf(true);
        node.setId(currentId);
        node.setName(target.getPlace());
        node.setTrueName(target.getPlace());
        // Children are built before this node's own check state is set below, so child creation
        // reads the node's initial state, not the result of these checks.
        if (selectType == SelectType.MULTIPLE) {
            expandNode(node);
        }
        if (parent.isChecked() && isNodeSelected(parentId) && isNodeSelected(currentId)) {
            node.setChecked(parent.isChecked());
        } else if (parent.isChecked() && !isNodeSelected(currentId) && !isNodeSelected(parentId)) {
            node.setChecked(false);
        } else if (!parent.isChecked() && isNodeSelected(currentId)){
            node.setChecked(true);
        }
        if (node.isChecked()) {
            treeAdapter.addSelected(node);
        }
        return node;
    }

    /**
     * Linear scan comparing ids; returns false when selectedNodes is empty.
     */
    private boolean isNodeSelected(String currentId) {
        for (TreeNode selectedNode : selectedNodes) {
            if (selectedNode.getId().equals(currentId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Posts the current selection on "show_selected", then overlays a SelectedFragment in
     * fl_selected under the tag "close", which the "close" listener in initListener removes later.
     */
    private void onResetClick(View view) {
        LiveEventBus.get().with("show_selected").post(treeAdapter.getSelectedList());
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl_selected, SelectedFragment.newInstance("已选部门"), "close").commit();

    }

    private void onConfirmClick(View view) {
        // Multiple mode posts the adapter's selection on "department_selected"; radio mode needs a
        // non-empty selectedHouseId and otherwise only shows the last-level prompt. Each post
        // happens before the activity finishes.
        if(selectType == SelectType.MULTIPLE){
            LiveEventBus.get().with("department_selected").post(treeAdapter.getSelectedList());
            getActivity().finish();
        }else {
            if(!TextUtils.isEmpty(selectedHouseId)) {
                List list = new ArrayList();
                list.add(new TreeNode(selectedHouseId,selectedName,selectedTrueName));
                LiveEventBus.get().with("house_selected").post(list);
                getActivity().finish();
            }else {
                ToastUtils2.show(getActivity(), "请选择住宅最后一级");
            }
        }
    }

    private void onSearchClick(View view) {
        // Multiple mode posts the current selection on "sticky_search" before opening
        // SearchMultipleActivity with a "from" value in the bundle; radio mode opens
        // SearchRadioActivity with no extras. Both use fade animations.
        if(selectType == SelectType.MULTIPLE) {
            Bundle bundle = new Bundle();
            bundle.putInt("from", 3);
            LiveEventBus.get().with("sticky_search").post(treeAdapter.getSelectedList());
            ActivityUtils.startActivity(bundle, SearchMultipleActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
        }else {
            ActivityUtils.startActivity(SearchRadioActivity.class,android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }


    private void onTargetListsLoaded(TargetListsEntity dataEntity) {
        // Only a return code of "0" builds and shows roots; any other code shows the returned
        // message as a failure toast.
        if ("0".equals(dataEntity.getReturncode())) {
            rootNodes.addAll(buildRootNodes(dataEntity.getData()));
            if (treeAdapter != null) {
                treeAdapter.notifyData(rootNodes);
            }
        } else {
            ToastUtils2.showFail(getActivity(), dataEntity.getReturnmsg());
        }
    }

    private void loadTargetLists() {
        // Parameters for the view model's target list request; the result is observed with this
        // fragment as lifecycle owner, and each emission goes to onTargetListsLoaded.
        WeakHashMap params = new WeakHashMap();
        params.put("target_type", "2");
        params.put("to_tree", "1");
        SelectHouseFragment fragment = this;
        getViewModel(SelectTargetViewModel.class).targetLists(getActivity(), params).observe(this, result -> fragment.onTargetListsLoaded(result));
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Loading starts here rather than in initData, which is empty.
        loadTargetLists();
    }

    @Override
    public void initListener() {
        // A "close" message removes the overlay that onResetClick added, if it is still present;
        // any other string finishes the activity.
        LiveEventBus.get().with("close",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("close".equals(s)) {
                    Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("close");
                    if (fragment != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                }else {
                    getActivity().finish();
                }
            }
        });
        // observeSticky also delivers a value posted before this fragment subscribed. Each change
        // replaces selectedNodes, recomputes check marks over the adapter's expanded list,
        // redraws, and relabels the reset button with the new count.
        LiveEventBus.get().with("selected_is_change", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                selectedNodes.clear();
                selectedNodes.addAll(list);
                syncCheckedState(treeAdapter.getExpandedList());
                treeAdapter.notifyDataSetChanged();
                mBinding.footerBar.btnReset.setText(getString(R.string.confirm_, selectedNodes.size()));
            }
        });

        LiveEventBus.get().with("search_data", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List data) {
                // Here the adapter's selection is set first and selectedNodes is then refilled
                // from the adapter, so both hold the same entries before check marks are
                // recomputed.
                treeAdapter.setSelectedList(data);

                selectedNodes.clear();
                selectedNodes.addAll(treeAdapter.getSelectedList());
                syncCheckedState(treeAdapter.getExpandedList());
                treeAdapter.notifyDataSetChanged();
                mBinding.footerBar.btnReset.setText(getString(com.uf.commonlibrary.R.string.confirm_, selectedNodes.size()));
            }
        });
        mBinding.footerBar.btnReset.setOnClickListener(view -> onResetClick(view));
        mBinding.footerBar.btnConfirm.setOnClickListener(view -> onConfirmClick(view));
        mBinding.searchBar.llSearch.setOnClickListener(view -> onSearchClick(view));
    }

    /**
     * Sets each node's check mark from selectedNodes by id, descending into the child list only of
     * nodes that have children and are not expanded.
     */
    private void syncCheckedState(List<TreeNode> data) {
        for (TreeNode node : data) {
            node.setChecked(isNodeSelected(node.getId()));
            if (node.getChildNodes() != null && !node.isExpanded()) {
                syncCheckedState(node.getChildNodes());
            }
        }
    }

    @Override
    public void initView() {
        // selectType is assigned here, before the tree is built; expandNode, buildRootNodes and
        // createBranchNode read it later. The reset button is hidden in either mode.
        selectType = SelectType.RADIO;
        mBinding.footerBar.btnReset.setVisibility(View.GONE);
        if(selectType == SelectType.MULTIPLE) {
            initMultipleTree();
        }else {
            initSingleTree();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    protected HouseSelectBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching; the container only supplies layout parameters.
        return HouseSelectBinding.inflate(inflater, container, false);
    }
}
