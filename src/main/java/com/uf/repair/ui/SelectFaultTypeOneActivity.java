/*
 * Shows a two-level tree of fault types, lets the user pick one leaf, then posts it on the "fault"
 * bus channel and closes. Root types are fetched at start and wrapped as FaultRootNode tree nodes.
 * A node's children are fetched the first time it is expanded, appended as LeafNode children, and
 * cached by parent id in loadedChildren so later expansions skip the request. Expansion happens in
 * two steps: the adapter reports the toggle click, and the tree only opens or closes when
 * lastToggleClickToggle is called, either at once or after the child request succeeds. Tapping a
 * leaf stores its id and display name, which the confirm button reads.
 */
package com.uf.repair.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.FaultListEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.commonlibrary.widget.treeview.TreeViewAdapter;
import com.uf.commonlibrary.widget.treeview.TreeNodeAdapter;
import com.uf.commonlibrary.widget.treeview.bean.FaultRootNode;
import com.uf.commonlibrary.widget.treeview.bean.FaultRootViewBinder;
import com.uf.commonlibrary.widget.treeview.bean.LeafNode;
import com.uf.commonlibrary.widget.treeview.bean.LeafViewBinder;
import com.uf.repair.R;
import com.uf.repair.viewmodel.SelectFaultViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import repair.binding.ActivitySelectFaultTypeOneBinding;
import app.common.Constants2;

public class SelectFaultTypeOneActivity extends BaseActivity<ActivitySelectFaultTypeOneBinding> {

    private TreeViewAdapter adapter;
    /**
     * Top-level tree nodes; the same list object is handed to the adapter and later filled when
     * root faults arrive.
     */
    private List             rootNodes = new ArrayList();
    /**
     * Id and combined display name of the last tapped leaf; null until a leaf is tapped, which the
     * confirm check relies on.
     */
    private String           selectedId;
    private String           selectedName;
    /**
     * Maps a parent id to the child list already fetched for it; a key here means the children
     * were already added to that node, so expanding again must not refetch and duplicate them.
     */
    private Map              loadedChildren = new HashMap();

    /**
     * The result is observed with this activity as lifecycle owner, so it is delivered only while
     * the screen is active.
     */
    private void loadRootFaults() {
        ViewModelProviders.of(this)
                .get(SelectFaultViewModel.class)
                .getFaultData(this)
                .observe(this, entity -> onRootFaultsLoaded(entity));
    }

    /**
     * The id and node are captured in the callback so the fetched children attach to the node that
     * was expanded.
     */
    private void loadChildFaults(String id, TreeNode parentNode) {
        ViewModelProviders.of(this)
                .get(SelectFaultViewModel.class)
                .getFaultTypeData(this, id, "" , new WeakHashMap<>()).observe(this, entity -> onChildFaultsLoaded(id, parentNode, entity));
    }

    /**
     * initAdapter assigns the adapter field, so it must run before the adapter is set on the list.
     */
    private void initRecyclerView() {
        initAdapter();
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(adapter);
    }

    private void bindClickListeners() {
        mBinding.filterId.btnConfirm.setOnClickListener(view -> onConfirmClick(view));
        mBinding.searchBar.llSearch.setOnClickListener(view -> openSearch(view));
    }

    @Override
    public void initData() {
        loadRootFaults();
    }

    @Override
    public void initListener() {
        bindClickListeners();
        // Any "fault" event closes this screen, including the one onConfirmClick posts itself.
        LiveEventBus.get().with("fault", EventBusEntity.class).observe(this, entity -> onFaultSelected(entity));
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_order_type));
        mBinding.filterId.btnReset.setVisibility(View.GONE);
        initRecyclerView();
    }

    @Override
    public ActivitySelectFaultTypeOneBinding getViewBinding() {
        return ActivitySelectFaultTypeOneBinding.inflate(getLayoutInflater());
    }

    private void onFaultSelected(EventBusEntity entity) {
        finish();
    }

    /**
     * Called only for expansion. The id is read from either node type. If that id's children are
     * cached, the pending toggle is applied at once; otherwise they are fetched and the toggle
     * waits for onChildFaultsLoaded.
     */
    private void onNodeToggle(TreeNode node) {
        Object value = node.getValue();
        String nodeId = null;
        if (value instanceof FaultRootNode) {
            nodeId = ((FaultRootNode) value).getId();
        } else if (value instanceof LeafNode) {
            nodeId = ((LeafNode) value).getId();
        }
        if (loadedChildren.keySet().contains(nodeId)) {
            adapter.lastToggleClickToggle();
        } else {
            loadChildFaults(nodeId, node);
        }
    }

    /**
     * On success, the child list is cached under the parent id, the leaves are added and the
     * pending expansion is completed. Each leaf gets the fault type as its name and "type
     * name-fault type" as its true name; for example, type name A and fault type B give "A-B",
     * which becomes selectedName when tapped. On failure the message is shown and the toggle is
     * not applied. Because nothing was cached, a later expand sends the request again.
     */
    private void onChildFaultsLoaded(String parentId, TreeNode node, FaultListEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            loadedChildren.put(parentId, entity.getData());
            for (FaultListEntity.DataEntity child : entity.getData()) {
                TreeNode<LeafNode> item = createLeafNode(child.getId(), child.getFaulttype(), child.getFaulttype_type_name() + "-" + child.getFaulttype());
                node.addChild(item);
            }
            adapter.lastToggleClickToggle();
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    private void initAdapter() {
        // Root and leaf nodes are drawn by separate view binders, matched to the node value types.
        adapter = new TreeViewAdapter(rootNodes, Arrays.asList(new TreeNodeAdapter[]{new FaultRootViewBinder(), new LeafViewBinder()})) {
            @Override
            public void itemClick(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View itemView, TreeNode node) {
                // Only leaf taps change the selection; tapping a root node keeps the previous
                // choice.
                Object value = node.getValue();
                if (value instanceof LeafNode) {
                    selectedId = ((LeafNode) value).getId();
                    selectedName = ((LeafNode) value).getTruename();
                }
            }

            @Override
            public void toggleClick(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View itemView, boolean expanded, TreeNode node) {
                // Expanding goes through onNodeToggle, which may need a fetch first. Collapsing
                // needs no data, so the toggle is applied immediately.
                if (expanded) {
                    onNodeToggle(node);
                } else {
                    adapter.lastToggleClickToggle();
                }
            }

            @Override
            public void toggled(TreeNodeAdapter.NodeViewHolder holder, View view, boolean expanded, TreeNode node) {
                // The arrow points sideways when closed and is turned 90 degrees when open.
                View ivNode = holder.findViewById(R.id.ivNode);
                ivNode.setRotation(expanded ? 90 : 0);
            }

            @Override
            public void checked(TreeNodeAdapter.NodeViewHolder holder, View view, boolean checked, TreeNode node) {
            }
        };
    }

    /**
     * Each root record becomes a FaultRootNode. hasLeaf is true only when has_child equals 1; any
     * other value marks the node as having no children. Roots carry an empty true name, since only
     * leaves supply a display name.
     */
    private List toTreeNodes(List<FaultListEntity.DataEntity> list) {
        List nodes = new ArrayList();
        TreeNode node;
        for (int i = 0; i < list.size(); i++) {
            node = new TreeNode(new FaultRootNode(list.get(i).getId(), list.get(i).getFaulttype()));
            if (list.get(i).getHas_child() == 1) {
                node.setHasLeaf(true);
            } else {
                node.setHasLeaf(false);
            }
            node.setId(list.get(i).getId());
            node.setName(list.get(i).getFaulttype());
            node.setTrueName("");
            nodes.add(node);
        }
        return nodes;
    }

    /**
     * Appends instead of replacing, then passes the same list back to the adapter to redraw.
     */
    private void onRootFaultsLoaded(FaultListEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            rootNodes.addAll(toTreeNodes(entity.getData()));
            adapter.notifyData(rootNodes);
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Builds a childless leaf. Id, name and display name are stored both in the LeafNode value,
     * which itemClick reads, and on the tree node itself.
     */
    private TreeNode createLeafNode(String id, String name, String truename) {
        TreeNode<LeafNode> node = new TreeNode(new LeafNode(id, name, truename));
        node.setHasLeaf(false);
        node.setId(id);
        node.setName(name);
        node.setTrueName(truename);
        return node;
    }

    /**
     * Without a tapped leaf, a prompt is shown and the screen stays open.
     */
    private void onConfirmClick(View view) {
        if (TextUtils.isEmpty(selectedId)) {
            ToastUtils2.show(SelectFaultTypeOneActivity.this, getString(R.string.repair_please_select_fault));
            return;
        }
        LiveEventBus.get().with("fault").post(new EventBusEntity(selectedId, selectedName));
        finish();
    }

    /**
     * Opens the search screen with "from" set to 2 and fade animations; it uses no instance state.
     */
    private static void openSearch(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("from", 2);
        ActivityUtils.startActivity(bundle, SearchActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
