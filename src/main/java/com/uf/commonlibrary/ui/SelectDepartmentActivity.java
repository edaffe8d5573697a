/*
 * Lets the user pick one or several departments from a tree and returns the choice over
 * LiveEventBus. The mode comes from the "selectType" intent extra. The sticky "sticky_department"
 * event seeds selectedList and then builds the adapter for that mode, while loadData fetches the
 * departments and appends root nodes to treeData, the list the adapter is built on. In single mode
 * children are attached when a node is first expanded; in multiple mode the whole subtree is built
 * while the roots are created. The "selected_is_change" and "search_data" events keep selectedList
 * in step, and confirming posts the result on "department_selected" before finishing.
 */
package com.uf.commonlibrary.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.entity.Department;
import com.uf.commonlibrary.ui.viewmodel.SelectDepartmentModel;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.commonlibrary.widget.treeview.TreeViewAdapter;
import com.uf.commonlibrary.widget.treeview.TreeNodeAdapter.NodeViewHolder;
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
import java.util.WeakHashMap;

/**
 * treeData holds the root nodes, selectedList holds the chosen nodes and is handed to the adapter,
 * and loadedChildren records by id which nodes already have their children attached, so a second
 * expansion adds nothing.
 */
public class SelectDepartmentActivity extends BaseActivity<RepairActSelectAccountBinding> {
    /* 树数据 */
    private List<TreeNode> treeData = new ArrayList<>();
    /* 已选中的数据 */
    private List<TreeNode> selectedList = new ArrayList<>();
    /* 已加载的子节点 */
    private Map<String, List<Department.DataEntity>> loadedChildren = new HashMap<>();
    /**
     * Built by setupRadioTree or setupMultipleTree inside the "sticky_department" observer and
     * null until then, which loadData checks before notifying it.
     */
    private TreeViewAdapter treeAdapter;
    /* 选择类型 单选、多选 */
    SelectType selectType;
    /* 选中的部门名称 */
    private String selectedTrueName;
    /* 选中的部门id */
    private String selectedId;
    /* 选中的部门名 */
    private String selectedName;

    /**
     * 单选模式
     */
    private void setupRadioTree() {
        // Binders here get no SelectType, unlike setupMultipleTree, which passes MULTIPLE to each
        // of them.
        treeAdapter = new TreeViewAdapter(treeData, Arrays.asList(new RootViewBinder(), new BranchViewBinder(), new LeafViewBinder())) {
            @Override
            public void itemClick(NodeViewHolder holder, View view, TreeNode node) {
                // A tap only records the node's id, true name and name, and onConfirmClick builds
                // the result from these three fields, so the last tap wins. Example: tapping
                // branch A and then leaf B leaves selectedId holding B's id.
                Object value = node.getValue();
                if (value instanceof RootNode) {
                    selectedId = ((RootNode) value).getId();
                    selectedTrueName = ((RootNode) value).getTruename();
                    selectedName = ((RootNode) value).getName();
                } else if (value instanceof BranchNode) {
                    selectedId = ((BranchNode) value).getId();
                    selectedTrueName = ((BranchNode) value).getTruename();
                    selectedName = ((BranchNode) value).getName();
                } else if (value instanceof LeafNode) {
                    selectedId = ((LeafNode) value).getId();
                    selectedTrueName = ((LeafNode) value).getTruename();
                    selectedName = ((LeafNode) value).getName();
                }
            }

            @Override
            public void toggleClick(NodeViewHolder holder, View view, boolean isToggled, TreeNode node) {
                // Expanding goes through expandNode, which attaches children on first use and then
                // does the toggle; collapsing only needs the toggle.
                if (isToggled) {
                    expandNode(node);
                } else {
                    treeAdapter.lastToggleClickToggle();
                }
            }

            @Override
            public void toggled(NodeViewHolder holder, View view, boolean isToggled, TreeNode node) {
                // The arrow is turned 90 degrees while the node is open and back to 0 when it
                // closes.
                View ivNode = holder.findViewById(R.id.ivNode);
                ivNode.setRotation(isToggled ? 90 : 0);
            }

            @Override
            public void checked(NodeViewHolder holder, View view, boolean isChecked, TreeNode node) {

            }
        };
        treeAdapter.setSelectedList(selectedList);
        treeAdapter.isPlace(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(treeAdapter);
    }

    /**
     * Each top-level entity becomes a root node that carries the entity, so expandNode can read
     * its sub-list later. Example: an entity with two sub-entries gets hasLeaf true and, in
     * MULTIPLE mode, is expanded at once, which recursively builds its branches and leaves. In
     * RADIO mode its children wait for the first toggle. A null list gives an empty result.
     */
    private List<TreeNode> buildTreeNodes(List<Department.DataEntity> list) {
        List<TreeNode> nodes = new ArrayList<>();

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                TreeNode<RootNode> treeNode = new TreeNode<>(new RootNode(list.get(i).getId(), list.get(i).getDepartment(),
                        list.get(i).getTrue_department()));
                treeNode.setId(list.get(i).getId());
                treeNode.setName(list.get(i).getDepartment());
                treeNode.setDepartment(list.get(i));
                // The node's own true name is left empty, though the RootNode value carries
                // getTrue_department(); the radio result reads the value, not this field.
                treeNode.setTrueName("");
                if (list.get(i).getLists() != null && list.get(i).getLists().size() > 0) {
                    treeNode.setHasLeaf(true);
                    if (selectType == SelectType.MULTIPLE) {
                        expandNode(treeNode);
                    }
                }

                // A root whose id is in selectedList starts checked; the size test skips the scan
                // when nothing is selected.
                if (selectedList.size() > 0 && isSelected(list.get(i).getId())) {
                    treeNode.setChecked(true);
                }
                nodes.add(treeNode);
            }
        }

        return nodes;
    }

    /**
     * Linear scan comparing ids with equals, so a different TreeNode object with the same id still
     * counts as selected.
     */
    private boolean isSelected(String id) {
        for (TreeNode<?> node : selectedList) {
            if (node.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private void onResetClick(View view) {
        LiveEventBus.get().with("show_selected").post(treeAdapter.getSelectedList());
        // The fragment is added with tag "close", the tag that the "close" event handler and
        // onBackPressed use to find it and remove it.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_selected, SelectedFragment.newInstance("已选部门"), "close").commit();
    }

    private void onConfirmClick(View view) {
        // Multiple mode returns the adapter's own selected list. Single mode wraps the last tapped
        // id, name and true name in a new TreeNode; if nothing was tapped, it shows a prompt and
        // stays open.
        if (selectType == SelectType.MULTIPLE) {
            LiveEventBus.get().with("department_selected").post(treeAdapter.getSelectedList());
            finish();
        } else {
            if (!TextUtils.isEmpty(selectedId)) {
                List<TreeNode> selected = new ArrayList<>();
                TreeNode node = new TreeNode(selectedId, selectedName, selectedTrueName);
                selected.add(node);
                LiveEventBus.get().with("department_selected").post(selected);
                finish();
            } else {
                ToastUtils2.show(this, getString(R.string.wb_filter_please_select_department));
            }
        }
    }

    private void onSearchClick(View view) {
        if (selectType == SelectType.MULTIPLE) {
            Bundle bundle = new Bundle();
            bundle.putInt("from", 3);
            // The current selection is posted on "sticky_search" before the multiple search screen
            // starts; single mode starts SearchRadioActivity without posting anything.
            LiveEventBus.get().with("sticky_search").post(treeAdapter.getSelectedList());
            ActivityUtils.startActivity(bundle, SearchMultipleActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            ActivityUtils.startActivity(SearchRadioActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Sets each node's checked flag from selectedList by id, and recurses only into nodes that
     * have children and are not expanded. Example: a collapsed branch with three leaves has all
     * three re-evaluated, while the children of an expanded branch are not visited here.
     */
    private void refreshCheckedState(List<TreeNode> nodes) {
        for (TreeNode<?> node : nodes) {
            node.setChecked(isSelected(node.getId()));
            if (node.getChildNodes() != null && !node.isExpanded()) {
                refreshCheckedState(node.getChildNodes());
            }
        }
    }

    private void loadData() {

        // The request is sent with an empty parameter map.
        WeakHashMap<String, String> params = new WeakHashMap<>();
        SelectDepartmentModel model = ViewModelProviders.of(this).get(SelectDepartmentModel.class);
        model.getData(this, params).observe(this, new Observer<Department>() {
            @Override
            public void onChanged(Department departmentResource) {
                // Only return code "0" builds nodes; any other code shows the server message and
                // adds nothing to the tree.
                if ("0".equals(departmentResource.getReturncode())) {
                    treeData.addAll(buildTreeNodes(departmentResource.getData()));
                    // If the adapter does not exist yet, the new roots still sit in treeData,
                    // which the adapter is later built on.
                    if (treeAdapter != null) {
                        treeAdapter.notifyData(treeData);
                    }
                } else {
                    ToastUtils.showLong(departmentResource.getReturnmsg());
                }
            }
        });
    }

    /**
     * parentId comes from whichever value type the node holds and is the key into loadedChildren,
     * so each node is populated at most once. Each child with a non-empty sub-list becomes a
     * branch and the rest become leaves. In RADIO mode the toggle runs here after the children
     * exist, on every expansion, repeats included.
     */
    private void expandNode(TreeNode parent) {
        String parentId = null;
        Object value = parent.getValue();
        if (value instanceof RootNode) {
            parentId = ((RootNode) value).getId();
        } else if (value instanceof BranchNode) {
            parentId = ((BranchNode) value).getId();
        } else if (value instanceof LeafNode) {
            parentId = ((LeafNode) value).getId();
        }
        if (!loadedChildren.keySet().contains(parentId)) {
            List<Department.DataEntity> childrenList = parent.getDepartment().getLists();
            loadedChildren.put(parentId, childrenList);
            for (Department.DataEntity child : childrenList) {
                if (child.getLists() != null && child.getLists().size() > 0) {
                    parent.addChild(createBranchNode(child, parent, parentId));
                } else {
                    parent.addChild(createLeafNode(child, parent, parentId));
                }
            }
        }
        if (selectType == SelectType.RADIO) {
            treeAdapter.lastToggleClickToggle();
        }
    }

    /**
     * 非叶子节点
     */
    private TreeNode createBranchNode(Department.DataEntity child, TreeNode parent, String parentId) {
        // Creates the branch with its entity attached so it can be expanded later; in MULTIPLE
        // mode it is expanded at once, which recurses down the whole subtree.
        String id = child.getId();
        TreeNode<BranchNode> branchNode = new TreeNode<>(new BranchNode(id, child.getDepartment(), child.getTrue_department()));
        branchNode.setDepartment(child);
        branchNode.setHasLeaf(true);
        branchNode.setId(id);
        branchNode.setName(child.getDepartment());
        branchNode.setTrueName(child.getTrue_department());
        if (selectType == SelectType.MULTIPLE) {
            expandNode(branchNode);
        }
        // Example: parent checked with both ids in selectedList gives checked; parent checked with
        // neither id selected gives unchecked; parent unchecked with this id selected gives
        // checked. Parent checked, parent id unselected and this id selected matches no case, so
        // the node keeps its default state.
        if (parent.isChecked() && isSelected(parentId) && isSelected(id)) {
            /* 如果父节点选中并且当前节点也选中 */
            branchNode.setChecked(parent.isChecked());
        } else if (parent.isChecked() && !isSelected(id) && !isSelected(parentId)) {
            /* 如果父节点选中并且当前节点没选中 */
            branchNode.setChecked(false);
        } else if (!parent.isChecked() && isSelected(id)) {
            /* 初始化状态设置选中 */
            branchNode.setChecked(true);
        }

        // Checked branches are registered with the adapter's selection as they are created, which
        // is how preselected nested departments reach the adapter.
        if (branchNode.isChecked()) {
            treeAdapter.addSelected(branchNode);
        }
        return branchNode;
    }

    /**
     * 叶子节点
     *
     * @param child    叶子节点
     * @param parent   父节点
     * @param parentId 父节点id
     */
    private TreeNode createLeafNode(Department.DataEntity child, TreeNode parent, String parentId) {
        // Same check rules as createBranchNode, but the node is marked as having no children, gets
        // no entity and is never expanded.
        String id = child.getId();
        TreeNode<LeafNode> leafNode = new TreeNode<>(new LeafNode(id, child.getDepartment(), child.getTrue_department()));
        leafNode.setHasLeaf(false);
        leafNode.setId(id);
        leafNode.setName(child.getDepartment());
        leafNode.setTrueName(child.getTrue_department());
        if (parent.isChecked() && isSelected(parentId) && isSelected(id)) {
            /* 如果父节点选中并且当前节点也选中 */
            leafNode.setChecked(parent.isChecked());
        } else if (parent.isChecked() && !isSelected(id) && !isSelected(parentId)) {
            /* 如果父节点选中并且当前节点没选中 */
            leafNode.setChecked(false);
        } else if (!parent.isChecked() && isSelected(id)) {
            /* 初始化状态设置选中 */
            leafNode.setChecked(true);
        }
        if (leafNode.isChecked()) {
            treeAdapter.addSelected(leafNode);
        }
        return leafNode;
    }

    /**
     * 多选模式
     */
    private void setupMultipleTree() {
        // Multiple-mode binders get SelectType.MULTIPLE. Row taps do nothing, toggles only open or
        // close because the children were built up front, and every check change rewrites the
        // reset label with the adapter's count.
        treeAdapter = new TreeViewAdapter(treeData, Arrays.asList(new RootViewBinder(SelectType.MULTIPLE), new BranchViewBinder(SelectType.MULTIPLE), new LeafViewBinder(SelectType.MULTIPLE))) {
            @Override
            public void itemClick(NodeViewHolder holder, View view, TreeNode node) {

            }

            @Override
            public void toggleClick(NodeViewHolder holder, View view, boolean isToggled, TreeNode node) {
                treeAdapter.lastToggleClickToggle();
            }

            @Override
            public void toggled(NodeViewHolder holder, View view, boolean isToggled, TreeNode node) {
                View ivNode = holder.findViewById(R.id.ivNode);
                ivNode.setRotation(isToggled ? 90 : 0);
            }

            @Override
            public void checked(NodeViewHolder holder, View view, boolean isChecked, TreeNode node) {
                // The reset button's label is R.string.confirm_ filled with the number of selected
                // nodes.
                mBinding.footerBar.btnReset.setText(getString(R.string.confirm_, treeAdapter.getSelectedList().size()));
            }
        };
        treeAdapter.setSelectedList(selectedList);
        treeAdapter.isPlace(false);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(treeAdapter);
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        // On "close", a value of exactly "close" removes the selected-items fragment if present,
        // and any other string finishes this screen.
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
        // Sticky, so a change posted before this screen subscribes is still applied. It replaces
        // selectedList, re-derives the checked flags, redraws and updates the count label.
        LiveEventBus.get().with("selected_is_change", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                selectedList.clear();
                selectedList.addAll(list);
                refreshCheckedState(treeAdapter.getExpandedList());
                treeAdapter.notifyDataSetChanged();
                mBinding.footerBar.btnReset.setText(getString(R.string.confirm_, selectedList.size()));
            }
        });
        LiveEventBus.get().with("search_data", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // Search results replace the adapter's selection first, and selectedList is then
                // copied from the adapter, the reverse order of "selected_is_change".
                treeAdapter.setSelectedList(list);
                selectedList.clear();
                selectedList.addAll(treeAdapter.getSelectedList());
                refreshCheckedState(treeAdapter.getExpandedList());
                treeAdapter.notifyDataSetChanged();
                mBinding.footerBar.btnReset.setText(getString(R.string.confirm_, selectedList.size()));
            }
        });
        mBinding.footerBar.btnReset.setOnClickListener(this::onResetClick);
        mBinding.footerBar.btnConfirm.setOnClickListener(this::onConfirmClick);
        mBinding.searchBar.llSearch.setOnClickListener(this::onSearchClick);
    }

    @Override
    public void initView() {

        mBinding.titleBar.tvTitle.setText(getString(R.string.select_department));
        // Read before the sticky observer is registered below, because the choice of tree setup
        // there depends on it.
        selectType = (SelectType) getIntent().getSerializableExtra("selectType");
        if (selectType == SelectType.RADIO) {
            // The reset button, which opens the selected-items list, is hidden in single mode.
            mBinding.footerBar.btnReset.setVisibility(View.GONE);
        }
        // Carries the preselected departments. The adapter is built only in this observer, so no
        // tree adapter exists until this event is delivered.
        LiveEventBus.get().with("sticky_department", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                selectedList.clear();
                selectedList.addAll(list);
                if (selectedList.size() > 0) {
                    mBinding.footerBar.btnReset.setText(getString(R.string.confirm_, selectedList.size()));
                }
                if (selectType == SelectType.MULTIPLE) {
                    setupMultipleTree();
                } else {
                    setupRadioTree();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes the selected-items fragment if it is shown, and leaves the screen only
        // when none is shown.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public RepairActSelectAccountBinding getViewBinding() {
        return RepairActSelectAccountBinding.inflate(getLayoutInflater());
    }
}
