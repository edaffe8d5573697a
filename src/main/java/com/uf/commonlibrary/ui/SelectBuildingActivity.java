/*
 * Shows a building tree so the user can pick one building or several, then posts the choice back
 * on the "energy_select_building_back" LiveEventBus channel and finishes. loadData fetches the top
 * level and buildTreeNodes turns it into root nodes. expandNode creates child branch or leaf nodes
 * lazily from the parent's stored entity and records the parent id in childrenCache. selectedList
 * is shared state: the sticky "sticky_select_building" event fills it, "selected_is_change"
 * replaces it, and isIdSelected reads it to decide checked states. Search and selected-list
 * overlays are fragments added under the tag "close", which the back key and the "close" event
 * remove.
 */
package com.uf.commonlibrary.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.ui.entity.EnergyBuildingTree;
import com.uf.commonlibrary.ui.viewmodel.EnergyBuildingTreeViewModel;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.commonlibrary.widget.treeview.TreeNodeAdapter;
import com.uf.commonlibrary.widget.treeview.TreeNodeIds;
import com.uf.commonlibrary.widget.treeview.TreeViewAdapter;
import com.uf.commonlibrary.widget.treeview.bean.BranchNode;
import com.uf.commonlibrary.widget.treeview.bean.BranchViewBinder;
import com.uf.commonlibrary.widget.treeview.bean.LeafNode;
import com.uf.commonlibrary.widget.treeview.bean.LeafViewBinder;
import com.uf.commonlibrary.widget.treeview.bean.RootNode;
import com.uf.commonlibrary.widget.treeview.bean.RootViewBinder;

import app.ui.binding.RepairActSelectAccountBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectBuildingActivity extends BaseActivity<RepairActSelectAccountBinding> {

    /**
     * Built inside the sticky-event observer in initView and rebuilt on each delivery of that
     * event; loadData null-checks it because a response can arrive before it exists.
     */
    private TreeViewAdapter adapter;
    /**
     * Top-level nodes shared with the adapter; loadData clears and refills this same instance
     * rather than replacing it, so the adapter's reference stays valid.
     */
    private List treeNodes = new ArrayList<>();
    /**
     * Holds TreeNode entries (isIdSelected casts them) and is handed to each new adapter through
     * setSelectedList.
     */
    private List selectedList = new ArrayList<>();
    /**
     * Maps a parent node id to that parent's child entity list; a key present means the children
     * were already added to the node.
     */
    private Map childrenCache = new HashMap<String, List<EnergyBuildingTree.DataEntity>>();
    /**
     * Set only by itemClick in single-select mode, so it stays null if the user confirms without
     * tapping a node.
     */
    private String selectedId;
    private String selectedName;
    /**
     * Empty means no search filter; it is both the query passed to the view model and the text
     * sent back to the search fragment.
     */
    private String searchName = "";
    /**
     * Read from the "selectType" intent extra; MULTIPLE gets the checkbox tree, and any other
     * value, including null, gets the single-select tree.
     */
    SelectType selectType;

    @Override
    public RepairActSelectAccountBinding getViewBinding() {
        return RepairActSelectAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        loadData();
    }


    @Override
    public void initListener() {
        // A payload of exactly "close" removes only the overlay fragment, if one is showing; any
        // other payload finishes the whole activity.
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                if ("close".equals(str)) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (fragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                } else {
                    finish();
                }
            }
        });

        // Replaces the selection with the posted list, re-marks the nodes the adapter reports as
        // expanded, and redraws.
        LiveEventBus.get().with("selected_is_change", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                selectedList.clear();
                selectedList.addAll(list);
                syncSelectedState(adapter.getExpandedList());
                adapter.notifyDataSetChanged();
                // The button label carries the count, e.g. three selected nodes format
                // R.string.confirm_ with 3.
                mBinding.footerBar.btnReset.setText(getString(R.string.confirm_, selectedList.size()));
            }
        });

        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {
                // 22 is the type this activity posts in onSearchClick, so search results meant for
                // other screens are ignored here.
                if (orderSearch.getType() == 22) {
                    searchName = orderSearch.getSearchName();
                    loadData();
                }
            }
        });
        // btnReset does not clear anything; it opens the selected-items overlay and doubles as the
        // count label.
        mBinding.footerBar.btnReset.setOnClickListener(this::onResetClick);
        mBinding.footerBar.btnConfirm.setOnClickListener(this::onConfirmClick);
        mBinding.searchBar.llSearch.setOnClickListener(this::onSearchClick);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.select_building));
        selectType = (SelectType) getIntent().getSerializableExtra("selectType");
        // Single choice needs no count or selected list, so that button is hidden.
        if (selectType == SelectType.RADIO) {
            mBinding.footerBar.btnReset.setVisibility(View.GONE);
        }
        // Sticky observation delivers a list posted before this activity started; every delivery
        // rebuilds the adapter on the current treeNodes.
        LiveEventBus.get().with("sticky_select_building", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                selectedList.clear();
                selectedList.addAll(list);
                if (selectType == SelectType.MULTIPLE) {
                    setupMultiSelectTree();
                    // With nothing selected the button keeps its layout text instead of showing a
                    // zero count.
                    if (selectedList.size() > 0) {
                        mBinding.footerBar.btnReset.setText(getString(R.string.confirm_, selectedList.size()));
                    }
                } else {
                    setupSingleSelectTree();
                }
            }
        });
    }

    private void setupMultiSelectTree() {
        (adapter = new TreeViewAdapter(treeNodes, Arrays.asList(
                new RootViewBinder(SelectType.MULTIPLE),
                new BranchViewBinder(SelectType.MULTIPLE),
                new LeafViewBinder(SelectType.MULTIPLE))) {
            @Override
            public void itemClick(TreeNodeAdapter.NodeViewHolder holder, View rotateView, TreeNode treeNode) {

            }

            @Override
            public void toggleClick(TreeNodeAdapter.NodeViewHolder holder, View rotateView, boolean expanded, TreeNode treeNode) {
                // Expanding first builds any missing children, then toggles; collapsing only
                // toggles.
                if (expanded) {
                    expandNode(treeNode);
                } else {
                    adapter.lastToggleClickToggle();
                }
            }

            @Override
            public void toggled(TreeNodeAdapter.NodeViewHolder holder, View rotateView, boolean expanded, TreeNode treeNode) {
                // Turns the arrow 90 degrees when open and back to 0 when closed.
                holder.findViewById(R.id.ivNode).setRotation(expanded ? 90.0F : 0.0F);
            }

            @Override
            public void checked(TreeNodeAdapter.NodeViewHolder holder, View checkedView, boolean isChecked, TreeNode treeNode) {
                // The count comes from the adapter's own selection, which can differ from
                // selectedList until the next "selected_is_change" event.
                mBinding.footerBar.btnReset.setText(getString(R.string.confirm_, adapter.getSelectedList().size()));
            }
        }).setSelectedList(selectedList);
        adapter.isPlace(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(adapter);
    }

    private void setupSingleSelectTree() {
        (adapter = new TreeViewAdapter(treeNodes, Arrays.asList(
                new RootViewBinder(),
                new BranchViewBinder(),
                new LeafViewBinder())) {
            @Override
            public void itemClick(TreeNodeAdapter.NodeViewHolder holder, View rotateView, TreeNode treeNode) {
                // Copies the id and name of whichever node type was tapped; the last tap wins.
                TreeNodeIds treeNodeItem = treeNode.getValue();
                if (treeNodeItem instanceof RootNode) {
                    selectedId = ((RootNode) treeNodeItem).getId();
                    selectedName = ((RootNode) treeNodeItem).getName();
                } else if (treeNodeItem instanceof BranchNode) {
                    selectedId = ((BranchNode) treeNodeItem).getId();
                    selectedName = ((BranchNode) treeNodeItem).getName();
                } else if (treeNodeItem instanceof LeafNode) {
                    selectedId = ((LeafNode) treeNodeItem).getId();
                    selectedName = ((LeafNode) treeNodeItem).getName();
                }
            }

            @Override
            public void toggleClick(TreeNodeAdapter.NodeViewHolder holder, View rotateView, boolean expanded, TreeNode treeNode) {
                if (expanded) {
                    expandNode(treeNode);
                } else {
                    adapter.lastToggleClickToggle();
                }
            }

            @Override
            public void toggled(TreeNodeAdapter.NodeViewHolder holder, View rotateView, boolean expanded, TreeNode treeNode) {
                holder.findViewById(R.id.ivNode).setRotation(expanded ? 90.0F : 0.0F);
            }

            @Override
            public void checked(TreeNodeAdapter.NodeViewHolder holder, View checkedView, boolean isChecked, TreeNode treeNode) {

            }
        }).setSelectedList(selectedList);
        adapter.isPlace(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(adapter);
    }

    private void onResetClick(View view) {
        // The overlay receives the adapter's current selection before it is added, so it can list
        // it on creation.
        LiveEventBus.get().with("show_selected").post(adapter.getSelectedList());
        // Tag "close" lets onBackPressed and the "close" event find and remove this fragment.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_selected, SelectedFragment.newInstance("已选部门"), "close").commit();
    }

    private void onConfirmClick(View view) {
        // Multi-select posts a list of nodes, single-select posts one entity holding only id and
        // name, both on the same channel, so the receiver must accept either type.
        if (selectType == SelectType.MULTIPLE) {
            LiveEventBus.get().with("energy_select_building_back").post(adapter.getSelectedList());
        } else {
            EnergyBuildingTree.DataEntity entity = new EnergyBuildingTree.DataEntity();
            entity.setId(selectedId);
            entity.setName(selectedName);
            LiveEventBus.get().with("energy_select_building_back").post(entity);
        }
        finish();
    }

    private void onSearchClick(View view) {
        // Sends the current search text with type 22 so the search fragment can prefill it and the
        // answer can be matched in initListener.
        LiveEventBus.get().with("stick_search").post(new OrderSearch(22, searchName));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_selected, OrderListSearchFragment.newInstance(), "close").commit();
    }

    private void syncSelectedState(List list) {
        for (TreeNode node : (List<TreeNode>) list) {
            node.setChecked(isIdSelected(node.getId()));
            // Recurses only into child lists of collapsed nodes, so children hidden under them
            // also take the new checked state.
            if (node.getChildNodes() != null && !node.isExpanded()) {
                syncSelectedState(node.getChildNodes());
            }
        }
    }

    private boolean isIdSelected(String id) {
        for (TreeNode treeNode : (List<TreeNode>) selectedList) {
            // Matches by id with equals; an empty selection returns false without looping.
            if (treeNode.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private void loadData() {
        EnergyBuildingTreeViewModel viewModel = ViewModelProviders.of(this).get(EnergyBuildingTreeViewModel.class);
        viewModel.getBuildingTreeData(loadService, searchName).observe(this, new Observer<EnergyBuildingTree>() {
            @Override
            public void onChanged(EnergyBuildingTree energyBuildingTree) {
                // Cleared on every response so expandNode does not skip building children for
                // freshly created top-level nodes.
                childrenCache.clear();
                // Return code "0" means success; any other code empties the tree and shows the
                // server message.
                if ("0".equals(energyBuildingTree.getReturncode())) {
                    treeNodes.clear();
                    treeNodes.addAll(buildTreeNodes(energyBuildingTree.getData()));
                } else {
                    treeNodes.clear();
                    ToastUtils.showLong(energyBuildingTree.getReturnmsg());
                }
                if (adapter != null) {
                    adapter.notifyData(treeNodes);
                }
            }
        });
    }

    /**
     * Builds the top level only; deeper levels wait until expandNode runs.
     */
    private List buildTreeNodes(List<EnergyBuildingTree.DataEntity> data1Iter) {
        List nodes = new ArrayList<>();
        if (data1Iter != null) {
            for (int i = 0; i < data1Iter.size(); i++) {
                EnergyBuildingTree.DataEntity entity = data1Iter.get(i);
                TreeNode<RootNode> level1Node = new TreeNode<>(new RootNode(entity.getId(), entity.getName(), entity.getName()));
                level1Node.setId(entity.getId());
                level1Node.setName(entity.getName());
                // Keeps the entity so expandNode can read its child list later.
                level1Node.setBuilding(entity);
                level1Node.setTrueName("");
                if (data1Iter.get(i).getLists() != null && data1Iter.get(i).getLists().size() > 0) {
                    // A node is marked as having leaves only when its entity has a non-empty child
                    // list.
                    level1Node.setHasLeaf(true);
                }
                if (selectedList.size() > 0) {
                    if (isIdSelected(data1Iter.get(i).getId())) {
                        level1Node.setChecked(true);
                    }
                }
                nodes.add(level1Node);
            }
        }
        return nodes;
    }

    // Children are built on first expansion and cached by node id.
    private void expandNode(TreeNode treeNode) {
        // Reads the id from whichever node type is stored; a value of any other type leaves nodeId
        // null.
        TreeNodeIds item = treeNode.getValue();
        String nodeId = null;
        if (item instanceof RootNode) {
            nodeId = ((RootNode) item).getId();
        } else if (item instanceof BranchNode) {
            nodeId = ((BranchNode) item).getId();
        } else if (item instanceof LeafNode) {
            nodeId = ((LeafNode) item).getId();
        }
        // Example: the first expansion of node "A" adds its children and caches "A"; collapsing
        // and reopening "A" only toggles, so the children are not added twice.
        if (childrenCache.keySet().contains(nodeId)) {
            adapter.lastToggleClickToggle();
        } else {
            List<EnergyBuildingTree.DataEntity> l1Data = treeNode.getBuilding().getLists();
            childrenCache.put(nodeId, l1Data);
            for (EnergyBuildingTree.DataEntity entity : l1Data) {
                // An entity with a non-empty child list becomes an expandable branch; otherwise it
                // becomes a leaf.
                if (entity.getLists() != null && entity.getLists().size() > 0) {
                    treeNode.addChild(createBranchNode(entity, treeNode, nodeId));
                } else {
                    treeNode.addChild(createLeafNode(entity, treeNode, nodeId));
                }
            }
            // Toggled after the children are attached so the expansion includes them.
            adapter.lastToggleClickToggle();
        }
    }

    private TreeNode createBranchNode(EnergyBuildingTree.DataEntity data, TreeNode levelNode, String parentId) {
        String id = data.getId();
        TreeNode<BranchNode> level1Iter = new TreeNode<>(new BranchNode(id, data.getName(), data.getName()));
        // Storing the entity lets this branch be expanded later by expandNode.
        level1Iter.setBuilding(data);
        level1Iter.setHasLeaf(true);
        level1Iter.setId(id);
        level1Iter.setName(data.getName());
        level1Iter.setTrueName(data.getName());
        // Three cases set the state: parent checked with both ids selected gives checked; parent
        // checked with neither selected gives unchecked; parent unchecked with this id selected
        // gives checked. Example: parent checked, parent id selected, this id not selected matches
        // none, so the node keeps the default checked state of a new TreeNode.
        if (levelNode.isChecked() && isIdSelected(parentId) && isIdSelected(id)) {
            level1Iter.setChecked(levelNode.isChecked());
        } else if (levelNode.isChecked() && !isIdSelected(id) && !isIdSelected(parentId)) {
            level1Iter.setChecked(false);
        } else if (!levelNode.isChecked() && isIdSelected(id)) {
            level1Iter.setChecked(true);
        }
        if (level1Iter.isChecked()) {
            // Checked children are registered in the adapter's selection, so they appear in the
            // count and in what confirm posts.
            adapter.addSelected(level1Iter);
        }
        return level1Iter;
    }

    private TreeNode createLeafNode(EnergyBuildingTree.DataEntity data, TreeNode levelNode, String parentId) {
        String id = data.getId();
        TreeNode<LeafNode> level1Iter = new TreeNode<>(new LeafNode(id, data.getName(), data.getName()));
        // Leaves get no stored entity and are marked as having no leaves, unlike branches.
        level1Iter.setHasLeaf(false);
        level1Iter.setId(id);
        level1Iter.setName(data.getName());
        level1Iter.setTrueName(data.getName());
        // Uses the same three checked-state cases as createBranchNode.
        if (levelNode.isChecked() && isIdSelected(parentId) && isIdSelected(id)) {
            level1Iter.setChecked(levelNode.isChecked());
        } else if (levelNode.isChecked() && !isIdSelected(id) && !isIdSelected(parentId)) {
            level1Iter.setChecked(false);
        } else if (!levelNode.isChecked() && isIdSelected(id)) {
            level1Iter.setChecked(true);
        }
        if (level1Iter.isChecked()) {
            adapter.addSelected(level1Iter);
        }
        return level1Iter;
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open search or selected-list overlay and only leaves the activity
        // when none is showing.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }
}
