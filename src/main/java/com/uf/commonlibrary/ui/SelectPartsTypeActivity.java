/*
 * Shows a lazily loaded tree of parts categories and returns the chosen categories to the caller
 * over LiveEventBus. The top level is requested in initData, and each node's children are
 * requested the first time it is expanded, with the parent id used as a cache key. The caller's
 * earlier selection arrives on a sticky channel, and each delivery builds a fresh adapter over the
 * shared rootNodes list, in single or multiple mode from the intent's selectType. selectedNodes is
 * the working selection that drives checkbox state, while the adapter keeps its own selected list,
 * which confirm and the count label read. Results go out on "select_parts_type_res" before the
 * activity finishes.
 */
package com.uf.commonlibrary.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.RepairActSelectAccountBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.entity.PartsType;
import com.uf.commonlibrary.ui.viewmodel.SelectPartsModel;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.commonlibrary.widget.treeview.TreeNodeIds;
import com.uf.commonlibrary.widget.treeview.TreeViewAdapter;
import com.uf.commonlibrary.widget.treeview.TreeNodeAdapter.NodeViewHolder;
import com.uf.commonlibrary.widget.treeview.bean.BranchNode;
import com.uf.commonlibrary.widget.treeview.bean.BranchViewBinder;
import com.uf.commonlibrary.widget.treeview.bean.LeafNode;
import com.uf.commonlibrary.widget.treeview.bean.LeafViewBinder;
import com.uf.commonlibrary.widget.treeview.bean.RootNode;
import com.uf.commonlibrary.widget.treeview.bean.RootViewBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配件分类
 */
public class SelectPartsTypeActivity extends BaseActivity<RepairActSelectAccountBinding> {

    /**
     * Holds children lists keyed by parent id, but only the presence of a key is checked (in
     * onToggleNode), so a node whose children were loaded once is never requested again.
     */
    private Map partsCache;
    /**
     * The same list instance is passed to both adapter constructors and has root data appended to
     * it, so a rebuilt adapter keeps the nodes already loaded.
     */
    private List<TreeNode> rootNodes;
    /**
     * Replaced wholesale by each bus delivery and searched by id through isNodeSelected to decide
     * which newly built nodes start checked.
     */
    private List<TreeNode> selectedNodes;
    private TreeViewAdapter treeAdapter;

    /**
     * Filled only by single-mode itemClick; onResultConfirm wraps these three into one TreeNode,
     * and they stay null if no item was clicked.
     */
    private String selectedId;
    private String selectedName;
    private String selectedTrueName;
    /**
     * MULTIPLE selects the checkbox binders; any other value, including a missing extra (null),
     * takes the single-selection path.
     */
    SelectType selectType;

    public SelectPartsTypeActivity() {
        partsCache = new HashMap<>();
        rootNodes = new ArrayList<>();
        selectedNodes = new ArrayList<>();
    }

    @Override
    public void initData() {
        // An empty parent id together with isRoot true requests the top level, which onPartsLoaded
        // hands to buildRootNodes.
        loadParts(true, "", null);
    }

    @Override
    public void initListener() {
        // A value of "close" only removes the selected-items fragment tagged "close" and keeps
        // this screen open; any other string, including null, finishes the activity.
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if ("close".equals(s)) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (null != fragment) {
                        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                } else {
                    finish();
                }
            }
        });
        // Only a list posted after this observer subscribed is delivered. It replaces the
        // selection, sends it back as the result, and closes the screen.
        LiveEventBus.get().with("selected_is_change", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(@Nullable List list) {
                selectedNodes.clear();
                selectedNodes.addAll(list);

                // Re-derives the checked flag of listed nodes from the new selection before the
                // refresh, so the visible checkboxes match it.
                syncCheckedState(treeAdapter.getExpandedList());
                treeAdapter.notifyDataSetChanged();
                //设置已选数量
                mBinding.footerBar.btnReset.setText(getString(R.string.confirm_, selectedNodes.size()));
                //把选中的集合发送回去
                LiveEventBus.get().with("select_parts_type_res").post(selectedNodes);
                //关闭
                finish();
            }
        });
        // Sticky, so a list already posted on "search_data" before this observer attached is still
        // delivered. The adapter takes the list first, and selectedNodes is then copied back from
        // the adapter so both agree.
        LiveEventBus.get().with("search_data", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(@Nullable List list) {
                treeAdapter.setSelectedList(list);
                selectedNodes.clear();
                selectedNodes.addAll(treeAdapter.getSelectedList());
                syncCheckedState(treeAdapter.getExpandedList());
                treeAdapter.notifyDataSetChanged();
                //设置已选数量
                mBinding.footerBar.btnReset.setText(getString(R.string.confirm_, treeAdapter.getSelectedList().size()));
            }
        });
        // The title's right text returns the result; the footer's confirm button only opens the
        // selected-items panel.
        mBinding.titleBar.tvRightText.setOnClickListener(this::onResultConfirm);
        mBinding.footerBar.btnConfirm.setOnClickListener(this::onConfirmClick);
        mBinding.searchBar.llSearch.setOnClickListener(this::onSearchClick);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.select_parts_type));
        mBinding.footerBar.btnReset.setText(getString(R.string.selected));
        // getSerializableExtra returns null when the extra is absent, which leaves the count
        // button visible and leads to the single tree.
        selectType = (SelectType) getIntent().getSerializableExtra("selectType");
        if (selectType == SelectType.RADIO) {
            mBinding.footerBar.btnReset.setVisibility(View.GONE);
        }
        // treeAdapter is created only inside this sticky observer, so it stays null until a list
        // has been posted on "sticky_select_parts_type".
        observeSelectedSticky();
    }

    //服务器加载配件分类的结果
    private void onPartsLoaded(Boolean isRoot, String parentId, TreeNode parentNode, PartsType data) {
        // A return code of "0" means success; any other code shows returnmsg and adds no nodes.
        if ("0".equals(data.getReturncode())) {
            if (isRoot) {
                //配件分类，用于根目录
                rootNodes.addAll(buildRootNodes(data.getData()));
                treeAdapter.notifyData(rootNodes);
            } else {
                //配件分类，用于子目录
                partsCache.put(parentId, data.getData());
                for (PartsType.DataEntity item : data.getData()) {
                    // A has_child of 1 gives an expandable branch; any other value gives a leaf.
                    if (item.getHas_child() == 1) {
                        TreeNode node = createBranchNode(item.getId(), item.getName(), item.getTrue_name(), item.getHas_child(), parentNode, parentId);
                        parentNode.addChild(node);
                    } else {
                        TreeNode node = createLeafNode(item.getId(), item.getName(), item.getTrue_name(), item.getHas_child(), parentNode, parentId);
                        parentNode.addChild(node);
                    }
                }
                // Called only after every child has been attached; onToggleNode makes the same
                // call when the children are already cached.
                treeAdapter.lastToggleClickToggle();
            }
        } else {
            ToastUtils2.show(this, data.getReturnmsg());
        }
    }

    //构建根节点
    private List<TreeNode> buildRootNodes(List<PartsType.DataEntity> data) {
        List<TreeNode> children = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            RootNode rootNode = new RootNode(data.get(i).getId(), data.get(i).getName(), data.get(i).getTrue_name(), data.get(i).getHas_child());
            TreeNode<RootNode> tmpNode = new TreeNode<>(rootNode);
            // Only a has_child of 1 marks the root as expandable.
            if (data.get(i).getHas_child() == 1) {
                tmpNode.setHasLeaf(true);
            }
            tmpNode.setId(data.get(i).getId());
            tmpNode.setName(data.get(i).getName());
            // Root TreeNodes get an empty trueName while branch and leaf nodes get the server's
            // true_name; the RootNode value still carries true_name, which single-mode itemClick
            // reads.
            tmpNode.setTrueName("");
            // Roots start checked when their id is already in the incoming selection.
            if (selectedNodes.size() > 0) {
                if (isNodeSelected(data.get(i).getId())) {
                    tmpNode.setChecked(true);
                }
            }
            children.add(tmpNode);
        }
        return children;
    }

    //点击搜索
    private void onSearchClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("from", 4);
        // The search screen is given the adapter's current selection on "sticky_search" before it
        // is started.
        LiveEventBus.get().with("sticky_search").post(treeAdapter.getSelectedList());
        ActivityUtils.startActivity(bundle, SearchMultipleActivity.class, android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    //已选
    private void onConfirmClick(View view) {
        showSelectedFragment();
    }

    //点击确定
    private void onResultConfirm(View v) {
        // Multiple mode returns the adapter's whole selected list. Otherwise one new TreeNode is
        // built from the fields set by the last itemClick, so a one-element list is posted even
        // when nothing was clicked.
        if (selectType == SelectType.MULTIPLE) {
            LiveEventBus.get().with("select_parts_type_res").post(treeAdapter.getSelectedList());
        } else {
            List<TreeNode> checkedNodes = new ArrayList();
            checkedNodes.add(new TreeNode(selectedId, selectedName, selectedTrueName));
            LiveEventBus.get().with("select_parts_type_res").post(checkedNodes);
        }
        finish();
    }

    //服务器加载配件分类
    private void loadParts(Boolean isRoot, String parentId, TreeNode parentNode) {
        // Each call attaches another observer to getData(), each capturing its own isRoot,
        // parentId and parentNode.
        SelectPartsModel hotel = getViewModel(SelectPartsModel.class);
        hotel.getData().observe(this, data -> onPartsLoaded(isRoot, parentId, parentNode, data));
        hotel.loadData(this, parentId, "");
    }

    //点击目录时，判断缓存中有没有，有的话直接用，没有再服务器请求。
    private void onToggleNode(TreeNode node) {
        // The id is read from whichever of the three value types the node holds; for any other
        // type curId stays null.
        TreeNodeIds parentL1 = node.getValue();
        String curId = null;
        if (parentL1 instanceof RootNode) {
            curId = ((RootNode) node.getValue()).getId();
        } else if (parentL1 instanceof BranchNode) {
            curId = ((BranchNode) node.getValue()).getId();
        } else if (parentL1 instanceof LeafNode) {
            curId = ((LeafNode) node.getValue()).getId();
        }

        // A key is present once children have been requested and stored, so the existing children
        // are reused and no request is made.
        if (partsCache.keySet().contains(curId)) {
            treeAdapter.lastToggleClickToggle();
        } else {
            loadParts(false, curId, node);
        }
    }

    //显示已选
    private void showSelectedFragment() {
        // The panel's current selection is posted on "show_selected" just before the fragment is
        // added.
        LiveEventBus.get().with("show_selected").post(treeAdapter.getSelectedList());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The "close" tag is what onBackPressed and the "close" observer look up to remove this
        // panel from fl_selected.
        transaction.add(R.id.fl_selected, SelectedFragment.newInstance("已选类型"), "close");
        transaction.commit();
    }

    //按selectedNodes同步列表中节点的选中状态
    private void syncCheckedState(List<TreeNode> list) {
        for (TreeNode node : list) {
            node.setChecked(isNodeSelected(node.getId()));
            // Children are walked only when the node has child nodes and isExpanded() returns
            // false.
            if (null != node.getChildNodes() && !node.isExpanded()) {
                syncCheckedState(node.getChildNodes());
            }
        }
    }

    //判断节点ID是否存在于selectedNodes
    private boolean isNodeSelected(String id) {
        // Linear scan by id: with selected ids [A, B], looking up B returns true on the second
        // pass, and looking up C returns false after both.
        for (TreeNode treeNode : selectedNodes) {
            if (treeNode.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    //接收已选的信息
    private void observeSelectedSticky() {
        LiveEventBus.get().with("sticky_select_parts_type", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(@Nullable List list) {
                // The caller's earlier selection arrives here at start, including a list posted
                // before this screen subscribed.
                selectedNodes.clear();
                selectedNodes.addAll(list);

                //显示第一级，已经选中的数量
                if (selectedNodes.size() > 0) {
                    mBinding.footerBar.btnReset.setText(getString(R.string.confirm_, selectedNodes.size()));
                }

                // Every delivery builds a new adapter over the same rootNodes.
                if (selectType == SelectType.MULTIPLE) {
                    setupMultipleTree();
                } else {
                    setupSingleTree();
                }
            }
        });
    }

    private void setupSingleTree() {
        treeAdapter = new TreeViewAdapter(rootNodes, Arrays.asList(
                 new RootViewBinder(),
                new BranchViewBinder(),
                new LeafViewBinder())) {
            @Override
            public void toggleClick(NodeViewHolder holder, View v, boolean isExpanded, TreeNode node) {
                // Expanding loads or reuses children through onToggleNode, while collapsing goes
                // straight to the adapter.
                if (isExpanded) {
                    onToggleNode(node);
                } else {
                    treeAdapter.lastToggleClickToggle();
                }
            }

            @Override
            public void toggled(NodeViewHolder a, View b, boolean isExpanded, TreeNode node) {
                // The arrow icon turns 90 degrees when expanded and back to 0 when collapsed.
                a.findViewById(R.id.ivNode).setRotation(isExpanded ? 90 : 0);
            }

            @Override
            public void itemClick(NodeViewHolder holder, View v, TreeNode node) {
                // Records id, name and true name from whichever value type was clicked, then
                // reduces the selection to this one node, so confirm returns only the last item
                // clicked.
                TreeNodeIds tmp = node.getValue();
                if (tmp instanceof RootNode) {
                    selectedId = ((RootNode) tmp).getId();
                    selectedTrueName = ((RootNode) tmp).getTruename();
                    selectedName = ((RootNode) tmp).getName();
                } else if (tmp instanceof BranchNode) {
                    selectedId = ((BranchNode) tmp).getId();
                    selectedTrueName = ((BranchNode) tmp).getTruename();
                    selectedName = ((BranchNode) tmp).getName();
                } else if (tmp instanceof LeafNode) {
                    selectedId = ((LeafNode) tmp).getId();
                    selectedTrueName = ((LeafNode) tmp).getTruename();
                    selectedName = ((LeafNode) tmp).getName();
                }
                //单选
                selectedNodes.clear();
                selectedNodes.add(node);
                treeAdapter.setSelectedList(selectedNodes);
            }

            // Left empty because single mode selects through itemClick, not checkboxes.
            @Override
            public void checked(NodeViewHolder a, View b, boolean isExpanded, TreeNode node) {
            }
        };
        treeAdapter.setSelectedList(selectedNodes);
        treeAdapter.isPlace(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(treeAdapter);
    }

    private void setupMultipleTree() {
        treeAdapter = new TreeViewAdapter(rootNodes, Arrays.asList(
                new RootViewBinder(SelectType.MULTIPLE),
                new BranchViewBinder(SelectType.MULTIPLE),
                new LeafViewBinder(SelectType.MULTIPLE))) {
            @Override
            public void toggleClick(NodeViewHolder holder, View v, boolean isExpanded, TreeNode node) {
                if (isExpanded) {
                    onToggleNode(node);
                } else {
                    treeAdapter.lastToggleClickToggle();
                }
            }

            @Override
            public void toggled(NodeViewHolder a, View b, boolean isExpanded, TreeNode node) {
                a.findViewById(R.id.ivNode).setRotation(isExpanded ? 90 : 0);
            }

            // Left empty because multiple mode selects through checkboxes, which the adapter
            // tracks.
            @Override
            public void itemClick(NodeViewHolder holder, View v, TreeNode node) {
            }

            @Override
            public void checked(NodeViewHolder a, View b, boolean isExpanded, TreeNode node) {
                // Refreshes the count from the adapter's own list after each checkbox change.
                mBinding.footerBar.btnReset.setText(getString(R.string.confirm_, treeAdapter.getSelectedList().size()));
            }
        };
        // Unlike the single setup, an empty selection is not handed to the adapter.
        if (selectedNodes.size() > 0) {
            treeAdapter.setSelectedList(selectedNodes);
        }
        treeAdapter.isPlace(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(treeAdapter);
    }

    //创建分支节点
    private TreeNode createBranchNode(String id, String name, String true_name, int hasChild, TreeNode parentNode, String parentId) {
        // A branch is always marked expandable, whatever hasChild says.
        BranchNode nodeL1 = new BranchNode(id, name, true_name, hasChild);

        TreeNode<BranchNode> l1Node = new TreeNode<>(nodeL1);
        l1Node.setHasLeaf(true);
        l1Node.setId(id);
        l1Node.setName(name);
        l1Node.setTrueName(true_name);

        // With parent checked and both ids selected, the child is checked. With parent checked and
        // neither id selected, it is unchecked. With parent unchecked and the child id selected,
        // it is checked. Other combinations keep the TreeNode's initial state.
        if (parentNode.isChecked() && isNodeSelected(parentId) && isNodeSelected(id)) { //父节点与当前节点均已选中
            l1Node.setChecked(parentNode.isChecked());
        } else if (parentNode.isChecked() && !isNodeSelected(id) && !isNodeSelected(parentId)) { //父节点勾选但均不在已选中，设置为未选中
            l1Node.setChecked(false);
        } else if (!parentNode.isChecked() && isNodeSelected(id)) { //父节点未勾选，当前节点在已选中
            l1Node.setChecked(true);
        }

        if (l1Node.isChecked()) {
            // Checked children are registered with the adapter so its selected list, which confirm
            // and the count read, includes them.
            treeAdapter.addSelected(l1Node);
        }
        return l1Node;
    }

    //创建叶子节点
    private TreeNode createLeafNode(String id, String name, String true_name, int hasChild, TreeNode parentNode, String parentId) {
        LeafNode nodeL1 = new LeafNode(id, name, true_name, hasChild);

        TreeNode<LeafNode> l1Node = new TreeNode<>(nodeL1);
        // A leaf is never expandable; its checked state follows the same three rules as a branch.
        l1Node.setHasLeaf(false);
        l1Node.setId(id);
        l1Node.setName(name);
        l1Node.setTrueName(true_name);

        if (parentNode.isChecked() && isNodeSelected(parentId) && isNodeSelected(id)) { //父节点与当前节点均已选中
            l1Node.setChecked(parentNode.isChecked());
        } else if (parentNode.isChecked() && !isNodeSelected(id) && !isNodeSelected(parentId)) { //父节点勾选但均不在已选中，设置为未选中
            l1Node.setChecked(false);
        } else if (!parentNode.isChecked() && isNodeSelected(id)) { //父节点未勾选，当前节点在已选中
            l1Node.setChecked(true);
        }

        if (l1Node.isChecked()) {
            treeAdapter.addSelected(l1Node);
        }
        return l1Node;
    }

    @Override
    public void onBackPressed() {
        // Back first closes the selected-items panel if it is showing, so a second back is needed
        // to leave.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (null != fragment) {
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
