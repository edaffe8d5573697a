/*
 * Lists suppliers as root nodes of a tree and loads each supplier's people as multi-select leaf
 * nodes the first time that supplier is expanded. initView reads need_zong and the preselected
 * people from the arguments and builds the adapter, and initData then fetches the suppliers.
 * Expanding a node whose id is not yet a key in loadedChildren sends a repairer request for that
 * id; a successful response is cached, appended to repairers and turned into leaves. Checking or
 * unchecking a leaf updates selectedPeople and posts the whole list on "change_people".
 */
package com.uf.commonlibrary.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.SupplierEntity;
import com.uf.commonlibrary.ui.viewmodel.ChoosePeopleViewModel;
import com.uf.commonlibrary.ui.viewmodel.SelectSupplierModel;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.commonlibrary.widget.treeview.TreeNodeIds;
import com.uf.commonlibrary.widget.treeview.TreeViewAdapter;
import com.uf.commonlibrary.widget.treeview.bean.BranchNode;
import com.uf.commonlibrary.widget.treeview.bean.LeafNode;
import com.uf.commonlibrary.widget.treeview.bean.RootNode;
import com.uf.commonlibrary.widget.treeview.bean.SelectedPeopleLeafNode;
import com.uf.commonlibrary.widget.treeview.bean.SelectedPeopleLeafViewBinder;
import com.uf.commonlibrary.widget.treeview.bean.SelectedPeopleRootViewBinder;
import com.uf.commonlibrary.widget.treeview.TreeNodeAdapter;

import app.ui.binding.OuterFragmentBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class SupplierFragment extends BaseFragment<OuterFragmentBinding> {
    private TreeViewAdapter treeAdapter;
    private int page = 1;
    private int pageSize = 15;
    /**
     * Starts as the list passed in the arguments; entries are replaced by the matching loaded
     * objects from repairers once those are fetched.
     */
    private List<ChooseRepairerEntity.DataEntity> selectedPeople = new ArrayList<>();
    /**
     * Every person loaded so far across all suppliers, searched by id when leaves are built and
     * when they are checked.
     */
    private List<ChooseRepairerEntity.DataEntity> repairers = new ArrayList<>();
    /**
     * Keyed by supplier id; a key being present means that node's children were already added, so
     * expanding it again only toggles.
     */
    private Map<String, List<ChooseRepairerEntity.DataEntity>> loadedChildren = new HashMap<>();
    private List<TreeNode> nodes = new ArrayList<>();
    private List<TreeNode> leafNodes = new ArrayList<>();
    private String needZong = "";
    private int index = 0;

    /**
     * initView reads need_zong and choosePeopleList from args, so args must be non-null.
     */
    public static SupplierFragment newInstance(Context context, Bundle args) {
        SupplierFragment fragment = new SupplierFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The key is the id of whichever node type the value is; for any other type it stays null, and
     * null is then looked up and sent as factory_id.
     */
    private void toggleNode(TreeNode treeNode) {
        TreeNodeIds value = treeNode.getValue();
        String key = null;
        if (value instanceof RootNode) {
            key = ((RootNode) value).getId();
        } else if (value instanceof BranchNode) {
            key = ((BranchNode) value).getId();
        } else if (value instanceof LeafNode) {
            key = ((LeafNode) value).getId();
        }

        // Skipping the fetch for a cached key keeps the node from receiving a second copy of its
        // children.
        if (loadedChildren.keySet().contains(key)) {
            treeAdapter.lastToggleClickToggle();
        } else {
            loadChildren(treeNode, key);
        }
    }

    private void loadChildren(TreeNode treeNode, String key) {
        ChoosePeopleViewModel peopleViewModel = getViewModel(ChoosePeopleViewModel.class);
        peopleViewModel.getRepairerData().observe(this, repairerData -> {
            // A return code of "0" is success; the key is cached before the children are added, so
            // later expansions of this node only toggle.
            if ("0".equals(repairerData.getReturncode())) {
                loadedChildren.put(key, repairerData.getData());
                repairers.addAll(repairerData.getData());
                for (ChooseRepairerEntity.DataEntity item : repairerData.getData()) {
                    treeNode.addChild(createLeafNode(item.getId(), item.getName(), ""));
                }
                // The node expands only after its children exist; on failure a toast is shown and
                // it stays collapsed.
                treeAdapter.lastToggleClickToggle();
            } else {
                ToastUtils2.show(getActivity(), repairerData.getReturnmsg());
            }
        });
        WeakHashMap<String, String> params = new WeakHashMap<>();
        // The request carries a fixed user_type, the supplier id as factory_id and need_zong from
        // the arguments.
        params.put("user_type", "7");
        params.put("factory_id", key);
        params.put("need_zong", needZong);
        peopleViewModel.loadRepairerData(getActivity(), loadService, params);
    }

    private void loadSuppliers(String suppliers) {
        SelectSupplierModel selectSupplierModel = getViewModel(SelectSupplierModel.class);
        selectSupplierModel.getData(getActivity(), suppliers).observe(this, supplierEntity -> {
            if ("0".equals(supplierEntity.getReturncode())) {
                // Results are appended to the field list that the adapter was built with, and then
                // the adapter is refreshed with it.
                nodes.addAll(toRootNodes(supplierEntity.getData()));
                treeAdapter.notifyData(nodes);
            } else {
                ToastUtils2.show(getActivity(), supplierEntity.getReturnmsg());
            }
        });
    }

    private TreeNode createLeafNode(String id, String name, String otherName) {
        TreeNode<SelectedPeopleLeafNode> leafNode = new TreeNode<>(new SelectedPeopleLeafNode(id, name, otherName));
        leafNode.setHasLeaf(false);
        leafNode.setId(id);
        leafNode.setName(name);
        leafNode.setTrueName(otherName);
        leafNodes.add(leafNode);
        // Only preselected entries marked selected count. For each one whose id matches a loaded
        // repairer, that repairer is marked selected and replaces the entry at the same index.
        // Example: selectedPeople [A] and repairers [A', B] give [A'], and leaf A is checked while
        // leaf B is not.
        if (ObjectUtils.isNotEmpty(selectedPeople)) {
            for (int i = 0; i < selectedPeople.size(); i++) {
                for (int j = 0; j < repairers.size(); j++) {
                    if (selectedPeople.get(i).getId().equals(repairers.get(j).getId())) {
                        if (selectedPeople.get(i).isSelected()) {
                            repairers.get(j).setSelected(true);
                            selectedPeople.remove(i);
                            selectedPeople.add(i, repairers.get(j));
                            if (leafNode.getId().equals(selectedPeople.get(i).getId())) {
                                leafNode.setChecked(true);
                            }
                        }
                    }
                }
            }
        }

        return leafNode;
    }

    private void initAdapter() {
        (treeAdapter = new TreeViewAdapter(nodes, Arrays.asList(
                new SelectedPeopleRootViewBinder(),
                new SelectedPeopleLeafViewBinder(SelectType.MULTIPLE))) {
            @Override
            public void toggleClick(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, boolean isExpand, TreeNode treeNode) {
                // Expanding goes through toggleNode, which may fetch children first, while
                // collapsing toggles right away.
                if (isExpand) {
                    toggleNode(treeNode);
                } else {
                    treeAdapter.lastToggleClickToggle();
                }
            }

            @Override
            public void itemClick(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, TreeNode treeNode) {

            }

            @Override
            public void toggled(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, boolean isExpand, TreeNode treeNode) {
                // Rotates the node arrow to 90 degrees when expanded and back to 0 when collapsed.
                nodeViewHolder.findViewById(R.id.ivNode).setRotation(isExpand ? 90 : 0);
            }

            @Override
            public void checked(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, boolean isChecked, TreeNode treeNode) {
                // The node value is treated as a SelectedPeopleLeafNode, and its id is matched
                // against every loaded repairer.
                TreeNodeIds value = treeNode.getValue();
                for (int i = 0; i < repairers.size(); i++) {
                    if (((SelectedPeopleLeafNode) value).getId().equals(repairers.get(i).getId())) {
                        if (isChecked) {
                            repairers.get(i).setSelected(true);
                            selectedPeople.add(repairers.get(i));
                        } else {
                            repairers.get(i).setSelected(false);
                            // Because createLeafNode swapped the loaded objects into
                            // selectedPeople, the entry being removed is the same object held in
                            // repairers.
                            selectedPeople.remove(repairers.get(i));
                        }
                    }
                }
                // The full selection is posted after every check change.
                LiveEventBus.get().with("change_people").post(selectedPeople);
            }
        }).isPlace(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycleview.setAdapter(treeAdapter);
    }

    @Override
    protected OuterFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OuterFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        loadSuppliers("");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // getArguments must be non-null here, as set by newInstance.
        needZong = getArguments().getString("need_zong");
        selectedPeople = (List<ChooseRepairerEntity.DataEntity>) getArguments().getSerializable("choosePeopleList");
        // A null or empty list is replaced by a fresh ArrayList, so later add and remove calls
        // have a list to work on.
        if (ObjectUtils.isEmpty(selectedPeople)) {
            selectedPeople = new ArrayList<>();
        }
        // treeAdapter must exist before the supplier observer calls notifyData on it.
        initAdapter();
    }

    /**
     * Each supplier becomes a root node flagged as having leaves, using its id and factory name
     * and an empty true name; the local list shadows the nodes field.
     */
    private List<TreeNode> toRootNodes(List<SupplierEntity.DataEntity> peopleList) {
        List<TreeNode> nodes = new ArrayList<>();
        for (int i = 0; i < peopleList.size(); i++) {
            TreeNode<RootNode> node = new TreeNode<>(new RootNode(peopleList.get(i).getId(), peopleList.get(i).getFactory_name(), ""));
            node.setHasLeaf(true);
            node.setId(peopleList.get(i).getId());
            node.setName(peopleList.get(i).getFactory_name());
            node.setTrueName("");
            nodes.add(node);
        }
        return nodes;
    }

}
