/*
 * Lets the user pick a check-content category from a tree that is loaded from
 * ChooseContentClassViewModel and expanded lazily. The first successful response becomes the root
 * nodes. A node's children are built only the first time it is expanded, from the DataEntity
 * stored on that node, and expandedLists remembers which ids have already been expanded. Each new
 * node's check state comes from selectedNodes, the same list the adapter uses as its selected
 * list. Clicking a leaf enables "下一步", which opens QualityContentListActivity with the leaf's id.
 * An IdNameBean event with a non-empty id closes the screen.
 */
package com.uf.commonlibrary.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.entity.NormTypeListsEntity;
import com.uf.commonlibrary.entity.NormTypeListsEntity.DataEntity;
import com.uf.commonlibrary.ui.viewmodel.ChooseContentClassViewModel;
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

import app.ui.binding.ChooseContentClassBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ChooseContentClassActivity extends BaseActivity<ChooseContentClassBinding> {

    private TreeViewAdapter treeAdapter;
    /**
     * Shared with the adapter at construction and appended to on each successful load.
     */
    private List rootNodes = new ArrayList<>();
    /**
     * Given to the adapter through setSelectedList, so what the adapter adds as selected is what
     * isIdSelected scans.
     */
    private List selectedNodes = new ArrayList<>();
    /**
     * Keys are the ids of nodes whose children have already been built. The value is the child
     * list that was used.
     */
    private Map expandedLists = new HashMap();
    /**
     * Set by itemClick on any node type. The confirm button is only enabled for leaves, so a leaf
     * id is what gets sent.
     */
    private String selectedId;
    private String selectedTrueName;
    private String selectedName;

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        mBinding.footerBar.btnReset.setOnClickListener(this::showSelected);
        mBinding.footerBar.btnConfirm.setOnClickListener(this::openContentList);
        mBinding.searchBar.llSearch.setOnClickListener(this::openSearch);
        // Plain observe, not sticky, so only events posted after this subscription arrive.
        LiveEventBus.get().with("quality_choose_content_class", IdNameBean.class).observe(this,
                this::onContentClassChosen);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("选择检查内容分类");
        mBinding.footerBar.btnReset.setVisibility(View.GONE);
        mBinding.footerBar.btnConfirm.setText("下一步");
        mBinding.footerBar.btnConfirm.setBackgroundResource(R.drawable.shape_rectangle_4dp_bg_gray);
        // Stays disabled until itemClick sees a LeafNode.
        mBinding.footerBar.btnConfirm.setEnabled(false);
        setupTreeView();
    }

    private void openContentList(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("id", selectedId);
        startActivity(QualityContentListActivity.class, bundle);
    }

    private void openSearch(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("from", 3);
        // The current selection is posted before the search screen starts, so it is on the channel
        // when that screen subscribes.
        LiveEventBus.get().with("sticky_search").post(treeAdapter.getSelectedList());
        ActivityUtils.startActivity(bundle, SearchMultipleActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void onContentClassChosen(IdNameBean bean) {
        if (!TextUtils.isEmpty(bean.getId())) {
            finish();
        }
    }

    private void loadData() {
        // Request parameters; "to_tree" set to "1" is sent with the load call below.
        WeakHashMap map = new WeakHashMap();
        map.put("to_tree", "1");
        ChooseContentClassViewModel viewModel = getViewModel(ChooseContentClassViewModel.class);
        // The observer is attached before loadNormTypeData, so the response is not emitted before
        // anyone listens.
        viewModel.getNormTypeList().observe(this, new Observer<NormTypeListsEntity>() {
            @Override
            public void onChanged(NormTypeListsEntity lists) {
                // Only returncode "0" adds nodes. Both error branches just toast returnmsg.
                if (("0").equals(lists.getReturncode())) {
                    // Roots are appended to the list the adapter already holds, and notifyData
                    // refreshes it.
                    rootNodes.addAll(buildRootNodes(lists.getData()));
                    if (treeAdapter != null) {
                        treeAdapter.notifyData(rootNodes);
                    }
                } else {
                    if ("002".equals(lists.getReturncode())) {
                        ToastUtils2.show(ChooseContentClassActivity.this, lists.getReturnmsg());
                    } else {
                        ToastUtils2.show(ChooseContentClassActivity.this, lists.getReturnmsg());
                    }
                }
            }
        });
        viewModel.loadNormTypeData(this.getBaseLoadService(), map);
        mIsShowProgressBar = true;
    }

    /**
     * Resolves the node's id by value type; an unknown type leaves it null, which HashMap accepts
     * as a key. On the first expansion it builds children from the stored DataEntity: entries with
     * non-empty sublists become branches, the rest leaves. For example, 3 entries where only one
     * has sublists give 1 branch and 2 leaves. Later expansions skip building and only toggle.
     */
    private void expandNode(TreeNode treeNode) {
        String nameId = null;
        TreeNodeIds treeNodeId = treeNode.getValue();
        if (treeNodeId instanceof RootNode) {
            nameId = ((RootNode) treeNodeId).getId();
        } else if (treeNodeId instanceof BranchNode) {
            nameId = ((BranchNode) treeNodeId).getId();
        } else if (treeNodeId instanceof LeafNode) {
            nameId = ((LeafNode) treeNodeId).getId();
        }

        if (expandedLists.keySet().contains(nameId)) {
            // Children already exist from an earlier expansion, so only the open state flips.
            treeAdapter.lastToggleClickToggle();
        } else {
            // Uses the DataEntity stored on this node by setNormTypeList.
            List lists = treeNode.getNormTypeList().getLists();
            expandedLists.put(nameId, lists);
            Iterator iterator = lists.iterator();
            TreeNode node;
            while (iterator.hasNext()) {
                DataEntity nodeTreeData = (DataEntity) iterator.next();
                if (nodeTreeData.getLists() != null && nodeTreeData.getLists().size() > 0) {
                    node = this.createBranchNode(nodeTreeData, treeNode, nameId);
                    treeNode.addChild(node);
                } else {
                    node = this.createLeafNode(nodeTreeData, treeNode, nameId);
                    treeNode.addChild(node);
                }
            }

            // The toggle runs after all children are added, so the expanded row shows them.
            treeAdapter.lastToggleClickToggle();
        }
    }

    /**
     * Builds an expandable child that keeps its DataEntity so it can itself be expanded later.
     * Check rules: a checked parent with both ids selected passes its check on, and a checked
     * parent with neither id selected gives unchecked. An unchecked parent gives checked only when
     * the node's own id is selected. A checked parent with exactly one id selected leaves the
     * default. Checked nodes are registered with the adapter.
     */
    private TreeNode createBranchNode(DataEntity nodeTreeData, TreeNode parentNode, String parentId) {
        TreeNodeIds treeNodeId;
        String curId = nodeTreeData.getId();
        treeNodeId = new BranchNode(curId, nodeTreeData.getName(), nodeTreeData.getName());
        TreeNode curBranchNode = new TreeNode(treeNodeId);
        curBranchNode.setNormTypeList(nodeTreeData);
        curBranchNode.setHasLeaf(true);
        curBranchNode.setId(curId);
        curBranchNode.setName(nodeTreeData.getName());
        curBranchNode.setTrueName(nodeTreeData.getName());

        if (parentNode.isChecked() && isIdSelected(parentId) && isIdSelected(curId)) {
            curBranchNode.setChecked(parentNode.isChecked());
        } else if (parentNode.isChecked() && !isIdSelected(curId) && !isIdSelected(parentId)) {
            curBranchNode.setChecked(false);
        } else if (!parentNode.isChecked()) {
            if (isIdSelected(curId)) {
                curBranchNode.setChecked(true);
            }
        }

        if (curBranchNode.isChecked()) {
            treeAdapter.addSelected(curBranchNode);
        }
        return curBranchNode;
    }

    /**
     * Same check rules as createBranchNode, but a leaf stores no DataEntity and is marked as
     * having no children.
     */
    private TreeNode createLeafNode(DataEntity nodeTreeData, TreeNode parentNode, String parentId) {
        TreeNodeIds treeNodeId;
        String curId = nodeTreeData.getId();
        treeNodeId = new LeafNode(curId, nodeTreeData.getName(), nodeTreeData.getName());
        TreeNode leafNode = new TreeNode(treeNodeId);
        leafNode.setHasLeaf(false);
        leafNode.setId(curId);
        leafNode.setName(nodeTreeData.getName());
        leafNode.setTrueName(nodeTreeData.getName());

        if (parentNode.isChecked() && isIdSelected(parentId) && isIdSelected(curId)) {
            leafNode.setChecked(parentNode.isChecked());
        } else if (parentNode.isChecked() && !isIdSelected(curId) && !isIdSelected(parentId)) {
            leafNode.setChecked(false);
        } else if (!parentNode.isChecked()) {
            if (isIdSelected(curId)) {
                leafNode.setChecked(true);
            }
        }

        if (leafNode.isChecked()) {
            treeAdapter.addSelected(leafNode);
        }
        return leafNode;
    }

    /**
     * The anonymous adapter wires the tree callbacks. itemClick records the clicked node's id and
     * names and enables confirm only for leaves. toggleClick builds children lazily before
     * opening, but closes at once. toggled turns the arrow 90 degrees when a node is open.
     */
    private void setupTreeView() {
        (treeAdapter = new TreeViewAdapter(rootNodes, Arrays.asList(new TreeNodeAdapter[]{new RootViewBinder(),
                new BranchViewBinder(), new LeafViewBinder()})) {
            @Override
            public void itemClick(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, TreeNode treeNode) {
                TreeNodeIds treeNodeId = treeNode.getValue();
                if (treeNodeId instanceof RootNode) {
                    selectedId = ((RootNode) treeNodeId).getId();
                    selectedTrueName = ((RootNode) treeNodeId).getTruename();
                    selectedName = ((RootNode) treeNodeId).getName();
                    mBinding.footerBar.btnConfirm.setBackgroundResource(R.drawable.shape_rectangle_4dp_bg_gray);
                    mBinding.footerBar.btnConfirm.setEnabled(false);
                } else if (treeNodeId instanceof BranchNode) {
                    selectedId = ((BranchNode) treeNodeId).getId();
                    selectedTrueName = ((BranchNode) treeNodeId).getTruename();
                    selectedName = ((BranchNode) treeNodeId).getName();
                    mBinding.footerBar.btnConfirm.setBackgroundResource(R.drawable.shape_rectangle_4dp_bg_gray);
                    mBinding.footerBar.btnConfirm.setEnabled(false);
                } else if (treeNodeId instanceof LeafNode) {
                    selectedId = ((LeafNode) treeNodeId).getId();
                    selectedTrueName = ((LeafNode) treeNodeId).getTruename();
                    selectedName = ((LeafNode) treeNodeId).getName();
                    mBinding.footerBar.btnConfirm.setBackgroundResource(R.drawable.shape_rectangle_4dp_bg_blue);
                    mBinding.footerBar.btnConfirm.setEnabled(true);
                }
            }

            @Override
            public void toggleClick(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, boolean isExpanded, TreeNode treeNode) {
                if (isExpanded) {
                    expandNode(treeNode);
                } else {
                    treeAdapter.lastToggleClickToggle();
                }
            }

            @Override
            public void toggled(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, boolean isExpanded, TreeNode treeNode) {
                // 90 degrees when expanded and 0 when collapsed, driven by the adapter's own
                // expanded flag.
                nodeViewHolder.findViewById(R.id.ivNode).setRotation(isExpanded ? 90.0F : 0.0F);
            }

            @Override
            public void checked(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, boolean isChecked, TreeNode treeNode) {
            }
        }).setSelectedList(selectedNodes);
        treeAdapter.isPlace(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(treeAdapter);
    }

    /**
     * One root TreeNode is made per DataEntity, with an empty true name. It is marked as having
     * children only if its sublist is non-empty, and checked only if its id is already in
     * selectedNodes. A null input gives an empty list.
     */
    private List buildRootNodes(List normTypeList) {
        List rInfos = new ArrayList();
        if (normTypeList != null) {
            for (int i = 0; i < normTypeList.size(); ++i) {
                TreeNodeIds o = new RootNode(((DataEntity) normTypeList.get(i)).getId(),
                        ((DataEntity) normTypeList.get(i)).getName(),
                        ((DataEntity) normTypeList.get(i)).getLevel());
                TreeNode treeNode = new TreeNode(o);
                treeNode.setId(((DataEntity) normTypeList.get(i)).getId());
                treeNode.setName(((DataEntity) normTypeList.get(i)).getName());
                treeNode.setNormTypeList(((DataEntity) normTypeList.get(i)));
                treeNode.setTrueName("");
                if (((DataEntity) normTypeList.get(i)).getLists() != null
                        && ((DataEntity) normTypeList.get(i)).getLists().size() > 0) {
                    treeNode.setHasLeaf(true);
                }
                if (selectedNodes.size() > 0 && this.isIdSelected(((DataEntity) normTypeList.get(i)).getId())) {
                    treeNode.setChecked(true);
                }
                rInfos.add(treeNode);
            }
        }
        return rInfos;
    }

    /**
     * Linear scan that stops at the first node whose id equals toCheckId. For selected ids a and
     * b, checking b returns true on the second step. An empty list returns false immediately.
     */
    private boolean isIdSelected(String toCheckId) {
        Iterator iterator = selectedNodes.iterator();
        TreeNode node;
        do {
            if (!iterator.hasNext()) {
                return false;
            }
            node = (TreeNode) iterator.next();
        } while (!node.getId().equals(toCheckId));

        return true;
    }

    private void showSelected(View view) {
        // Posts the selection, then overlays SelectedFragment in fl_selected under the "close" tag
        // that onBackPressed looks for.
        LiveEventBus.get().with("show_selected").post(treeAdapter.getSelectedList());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_selected, SelectedFragment
                .newInstance("已选部门"), "close").commit();
    }

    @Override
    public void onBackPressed() {
        // Back first dismisses the "close" overlay if it is showing. Only otherwise does it leave
        // the activity.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public ChooseContentClassBinding getViewBinding() {
        return ChooseContentClassBinding.inflate(getLayoutInflater());
    }
}
