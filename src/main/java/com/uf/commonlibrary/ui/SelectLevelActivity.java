/*
 * Presents a tree of energy levels fetched through a view model for the root level named in the
 * intent, and lets the user pick one node or several depending on the selection type passed in.
 * The initial selection arrives on a sticky event, and that event is also what builds the
 * multi-select or single-select adapter; loaded data is pushed into whichever adapter exists. Only
 * top-level nodes are built up front. Children are attached on first expansion from the entity
 * stored on each node, and their checked state is derived from the parent and the shared
 * selectedNodes list. Search and selected-list overlays are added as fragments tagged "close" and
 * report back over event bus channels, and confirm posts the result on one channel before
 * finishing.
 */
package com.uf.commonlibrary.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.ui.entity.EnergyLevel;
import com.uf.commonlibrary.ui.viewmodel.EnergyLevelViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;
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

public class SelectLevelActivity extends BaseActivity<RepairActSelectAccountBinding> {
    /**
     * Read from the intent in initView; null if the extra is absent, and on confirm any value
     * other than MULTIPLE is handled as single select.
     */
    SelectType selectType;

    /**
     * Top-level nodes; this same list instance is handed to the adapter at construction, so
     * loadData clears and refills it in place rather than replacing it.
     */
    private List<TreeNode> levelNodes = new ArrayList<>();
    /**
     * Current selection as delivered by the sticky and change events; it is also handed to the
     * adapter, and isIdSelected matches against it by id.
     */
    private List<TreeNode> selectedNodes = new ArrayList<>();
    private TreeViewAdapter treeAdapter;
    /**
     * Set only by a single-select item click; an empty selectedId makes confirm show a toast
     * instead of returning.
     */
    private String selectedId, selectedName;
    /**
     * Sent with every load and replaced by a search result of type 23.
     */
    private String searchName = "";
    /**
     * Keyed by parent id, it marks nodes whose children are already attached; it is cleared on
     * each successful load because rebuilt nodes start with no children.
     */
    private Map<String, List<EnergyLevel.DataEntity>> loadedChildren = new HashMap<>();
    /**
     * From the intent with a default of 1; it is used both as the query level and as the current
     * level of a single-select result.
     */
    private int rootLevel;

    @Override
    public void initData() {
        // The adapter may not exist yet at this point; because levelNodes is the list the adapter
        // is later built on, nodes loaded first still show up when it is created.
        loadData();
    }

    /**
     * Null input yields an empty list. Example: an entity with id "7" and two child entries, while
     * selectedNodes holds a node with id "7", becomes a node with hasLeaf true and checked true.
     */
    private List<TreeNode> buildNodes(List<EnergyLevel.DataEntity> result) {
        List<TreeNode> nodes = new ArrayList<>();

        if (result != null) {
            for (int i = 0; i < result.size(); i++) {
                TreeNodeIds nodeIds = new RootNode(result.get(i).getId(),
                        result.get(i).getName(),
                        result.get(i).getName());
                TreeNode node = new TreeNode(nodeIds);
                node.setId(result.get(i).getId());
                node.setName(result.get(i).getName());
                // The entity is kept so toggleNode can read its child lists when this node is
                // first expanded.
                node.setEnergyLevel(result.get(i));
                // Top-level nodes get an empty true name, whereas createBranchNode and
                // createLeafNode set it to the entity's name.
                node.setTrueName("");

                if (result.get(i).getLists() != null && result.get(i).getLists().size() > 0) {
                    node.setHasLeaf(true);
                }

                if (selectedNodes.size() > 0) {
                    if (isIdSelected(result.get(i).getId())) {
                        node.setChecked(true);
                    }
                }
                nodes.add(node);
            }
        }
        return nodes;
    }

    /**
     * Linear scan comparing ids, so each call costs one pass over the selection; a null attrId
     * matches nothing.
     */
    private boolean isIdSelected(String attrId) {
        for (TreeNode node : selectedNodes) {
            if (node.getId().equals(attrId)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Builds the adapter with MULTIPLE binders over levelNodes and the shared selection; since the
     * sticky observer calls this, each post on that channel replaces the adapter.
     */
    private void setupMultiSelectTree() {
        treeAdapter =
                new TreeViewAdapter(
                        levelNodes,
                        Arrays.asList(
                                new RootViewBinder(SelectType.MULTIPLE),
                                new BranchViewBinder(SelectType.MULTIPLE),
                                new LeafViewBinder(SelectType.MULTIPLE)
                        )
                ) {
                    @Override
                    public void checked(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, boolean checked, TreeNode node) {
                        // Relabels the footer button with the adapter's selection size, for
                        // example a count of 3 formatted into confirm_.
                        mBinding.footerBar.btnReset.setText(getString(
                                R.string.confirm_,
                                treeAdapter.getSelectedList().size()));
                    }

                    @Override
                    public void itemClick(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, TreeNode item) {
                    }

                    @Override
                    public void toggleClick(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, boolean isExpand, TreeNode node) {
                        // Expanding goes through toggleNode, which attaches children the first
                        // time before toggling; collapsing only toggles.
                        if (isExpand) {
                            toggleNode(node);
                        } else {
                            treeAdapter.lastToggleClickToggle();
                        }
                    }

                    @Override
                    public void toggled(TreeNodeAdapter.NodeViewHolder holder, View v, boolean isExpand, TreeNode node) {
                        View ivArr = holder.findViewById(R.id.ivNode);
                        // The arrow icon points down (90 degrees) while expanded and right (0)
                        // while collapsed.
                        ivArr.setRotation(isExpand ? 90 : 0);
                    }
                };
        treeAdapter.setSelectedList(selectedNodes);

        treeAdapter.isPlace(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(treeAdapter);
    }

    /**
     * Same tree as the multi-select setup but with default binders; instead of tracking checks, a
     * tap records the node's id and name for confirm.
     */
    private void setupSingleSelectTree() {
        treeAdapter =
                new TreeViewAdapter(
                        levelNodes,
                        Arrays.asList(
                                new RootViewBinder(),
                                new BranchViewBinder(),
                                new LeafViewBinder()
                        )
                ) {
                    @Override
                    public void checked(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, boolean checked, TreeNode node) {
                    }

                    @Override
                    public void itemClick(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, TreeNode item) {

                        // A value of none of the three kinds leaves the previously recorded id and
                        // name unchanged.
                        TreeNodeIds value = item.getValue();
                        if (value instanceof RootNode) {
                            RootNode rootNode = (RootNode) value;
                            selectedId = rootNode.getId();
                            selectedName = rootNode.getName();
                        } else if (value instanceof BranchNode) {
                            BranchNode rootNode = (BranchNode) value;
                            selectedId = rootNode.getId();
                            selectedName = rootNode.getName();
                        } else if (value instanceof LeafNode) {
                            LeafNode rootNode = (LeafNode) value;
                            selectedId = rootNode.getId();
                            selectedName = rootNode.getName();
                        }
                    }

                    @Override
                    public void toggleClick(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, boolean isExpand, TreeNode node) {
                        if (isExpand) {
                            toggleNode(node);
                        } else {
                            treeAdapter.lastToggleClickToggle();
                        }
                    }

                    @Override
                    public void toggled(TreeNodeAdapter.NodeViewHolder holder, View v, boolean isExpand, TreeNode node) {
                        View ivArr = holder.findViewById(R.id.ivNode);
                        ivArr.setRotation(isExpand ? 90 : 0);
                    }
                };
        treeAdapter.setSelectedList(selectedNodes);

        treeAdapter.isPlace(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(treeAdapter);
    }

    @Override
    public void initListener() {

        // A payload of "close" only removes the overlay fragment tagged "close"; any other payload
        // finishes the activity.
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("close".equals(s)) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (fragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                } else {
                    finish();
                }
            }
        });
        // Only a selection posted after this observer registered is delivered. The
        // incoming list replaces the whole selection, then the checked flags and the count are
        // derived from it again.
        LiveEventBus.get().with("selected_is_change", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {

                selectedNodes.clear();
                selectedNodes.addAll(list);
                // Only the nodes the adapter reports as its expanded list are rechecked before the
                // redraw.
                refreshChecked(treeAdapter.getExpandedList());
                treeAdapter.notifyDataSetChanged();
                mBinding.footerBar.btnReset.setText(
                        getString(R.string.confirm_,
                                selectedNodes.size()));

            }
        });


        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {
                // Only type 23 results, the type this screen posts in onSearchClick, reload the
                // tree with the new name.
                if (orderSearch.getType() == 23) {
                    searchName = orderSearch.getSearchName();
                    loadData();
                }
            }
        });

        mBinding.footerBar.btnReset.setOnClickListener(this::onResetClick);
        mBinding.footerBar.btnConfirm.setOnClickListener(this::onConfirmClick);
        mBinding.searchBar.llSearch.setOnClickListener(this::onSearchClick);

    }

    private void onResetClick(View view) {
        // Posts the adapter's current selection for the overlay to show, then adds that overlay
        // under the tag "close" so a back press or a "close" event removes it; the button is
        // hidden in RADIO mode.
        LiveEventBus.get().with("show_selected").post(treeAdapter.getSelectedList());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_selected,
                SelectedFragment.newInstance("已选部门"),
                "close").commit();

    }

    private void onConfirmClick(View view) {
        // MULTIPLE posts the adapter's selection list; any other type posts one new entity built
        // from the recorded id and name with rootLevel as its current level.
        if (selectType == SelectType.MULTIPLE) {
            LiveEventBus.get().with("energy_select_level_back").post(treeAdapter.getSelectedList());
            finish();
        } else {
            EnergyLevel.DataEntity dataEntity = new EnergyLevel.DataEntity();
            if (TextUtils.isEmpty(selectedId)) {
                ToastUtils2.show(this, "请选择层级");
            } else {
                dataEntity.setId(selectedId);
                dataEntity.setName(selectedName);
                dataEntity.setCurrentLevel(rootLevel);
                LiveEventBus.get().with("energy_select_level_back").post(dataEntity);
                finish();
            }
        }
    }

    private void onSearchClick(View view) {
        // Posts the current search name with type 23 so the search overlay can show it; its result
        // comes back on "search_result".
        LiveEventBus.get().with("stick_search").post(new OrderSearch(23, searchName));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_selected,
                OrderListSearchFragment.newInstance(),
                "close").commit();
    }

    /**
     * Sets each node's checked flag from selectedNodes by id, descending into a node's children
     * only when that node is not expanded.
     */
    private void refreshChecked(List<TreeNode> nodeList) {
        for (TreeNode node : nodeList) {
            node.setChecked(isIdSelected(node.getId()));
            if (node.getChildNodes() != null && !node.isExpanded()) {
                refreshChecked(node.getChildNodes());
            }

        }
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.select_level));
        selectType = (SelectType) getIntent().getSerializableExtra("selectType");
        rootLevel = getIntent().getIntExtra("RootLevel", 1);
        // Single select has no selected-list view, so its footer button is hidden.
        if (selectType == SelectType.RADIO) {
            mBinding.footerBar.btnReset.setVisibility(View.GONE);
        }

        // Sticky, so the last list posted before this screen opened is still delivered; the
        // adapter is created only here, so without a post on this channel no adapter is set up and
        // loaded nodes are not shown.
        LiveEventBus.get().with("sticky_select_level", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {

                selectedNodes.clear();
                selectedNodes.addAll(list);
                if (selectType == SelectType.MULTIPLE) {
                    setupMultiSelectTree();
                    // The footer label is only rewritten when the incoming selection is non-empty.
                    if (selectedNodes.size() > 0) {
                        mBinding.footerBar.btnReset.setText(
                                getString(R.string.confirm_,
                                        selectedNodes.size()));
                    }

                } else {
                    setupSingleSelectTree();
                }
            }
        });


    }

    @Override
    public RepairActSelectAccountBinding getViewBinding() {
        return RepairActSelectAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open overlay; only a press with no overlay leaves the
        // screen.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each call observes the LiveData returned for the current root level and search name; a
     * return code of "0" rebuilds the tree, any other code empties it and shows the server
     * message.
     */
    private void loadData() {
        getViewModel(EnergyLevelViewModel.class)
                .getLevelData(loadService, rootLevel, searchName)
                .observe(this, new Observer<EnergyLevel>() {
                    @Override
                    public void onChanged(EnergyLevel energyLevel) {
                        if ("0".equals(energyLevel.getReturncode())) {
                            levelNodes.clear();
                            // Without this, a rebuilt node whose id was expanded before would only
                            // toggle and never get its children attached.
                            loadedChildren.clear();
                            levelNodes.addAll(buildNodes(energyLevel.getData()));
                        } else {
                            levelNodes.clear();
                            ToastUtils.showLong(energyLevel.getReturnmsg());
                        }
                        if (treeAdapter != null)
                            treeAdapter.notifyData(levelNodes);
                    }
                });
    }

    /**
     * Resolves the node's id from whichever value kind it holds, then on first expansion attaches
     * one child per entity entry, a branch when that entry has a non-empty child list and a leaf
     * otherwise, and toggles; later expansions only toggle.
     */
    private void toggleNode(TreeNode currentNode) {

        TreeNodeIds treeNodeIds = currentNode.getValue();
        String id = "";
        if (treeNodeIds instanceof RootNode) {
            RootNode rootNode = (RootNode) treeNodeIds;
            id = rootNode.getId();
        } else if (treeNodeIds instanceof BranchNode) {
            BranchNode branchNode = (BranchNode) treeNodeIds;
            id = branchNode.getId();
        } else if (treeNodeIds instanceof LeafNode) {
            LeafNode leafNode = (LeafNode) treeNodeIds;
            id = leafNode.getId();
        } else {
            id = null;
        }

        // Children are attached only the first time a node is expanded
        if (loadedChildren.keySet().contains(id)) {
            treeAdapter.lastToggleClickToggle();
        } else {

            List<EnergyLevel.DataEntity> dataEntities = currentNode.getEnergyLevel().getLists();
            // Recorded before the children are built, so the next expansion of this id skips
            // straight to toggling.
            loadedChildren.put(id, dataEntities);
            for (EnergyLevel.DataEntity child : dataEntities) {
                if (child.getLists() != null && child.getLists().size() > 0) {
                    TreeNode childNode = createBranchNode(child, currentNode, id);
                    currentNode.addChild(childNode);
                } else {
                    TreeNode leafNode = createLeafNode(child, currentNode, id);
                    currentNode.addChild(leafNode);
                }
            }
            treeAdapter.lastToggleClickToggle();
        }
    }

    /**
     * A branch keeps its entity so it can itself be expanded later through toggleNode.
     */
    private TreeNode createBranchNode(EnergyLevel.DataEntity dataEntity,
                                      TreeNode parentNode,
                                      String parentId) {
        String id = dataEntity.getId();
        BranchNode branchNode = new BranchNode(id, dataEntity.getName(), dataEntity.getName());
        TreeNode node = new TreeNode(branchNode);
        node.setEnergyLevel(dataEntity);
        node.setHasLeaf(true);
        node.setId(id);
        node.setName(dataEntity.getName());
        node.setTrueName(dataEntity.getName());

        // Derive the checked state from the parent and the current selection
        if (parentNode.isChecked() && isIdSelected(parentId) && isIdSelected(id)) {
            node.setChecked(parentNode.isChecked());
        } else if (parentNode.isChecked() && !isIdSelected(id) && !isIdSelected(parentId)) {
            node.setChecked(false);
        } else if (!parentNode.isChecked() && isIdSelected(id)) {
            node.setChecked(true);
        }
        // Checked children are added to the adapter's selection so its count and the multi-select
        // confirm include them.
        if (node.isChecked())
            treeAdapter.addSelected(node);
        return node;
    }

    /**
     * Same checked rules as createBranchNode, but no entity is stored and hasLeaf is false, so a
     * leaf has nothing to expand.
     */
    private TreeNode createLeafNode(EnergyLevel.DataEntity dataEntity,
                                    TreeNode parentNode,
                                    String parentId) {
        String id = dataEntity.getId();
        LeafNode leafNode = new LeafNode(id, dataEntity.getName(), dataEntity.getName());
        TreeNode node = new TreeNode(leafNode);
        node.setHasLeaf(false);
        node.setId(id);
        node.setName(dataEntity.getName());
        node.setTrueName(dataEntity.getName());

        if (parentNode.isChecked() && isIdSelected(parentId) && isIdSelected(id)) {
            node.setChecked(parentNode.isChecked());
        } else if (parentNode.isChecked() && !isIdSelected(id) && !isIdSelected(parentId)) {
            node.setChecked(false);
        } else if (!parentNode.isChecked() && isIdSelected(id)) {
            node.setChecked(true);
        }
        if (node.isChecked())
            treeAdapter.addSelected(node);
        return node;
    }
}
