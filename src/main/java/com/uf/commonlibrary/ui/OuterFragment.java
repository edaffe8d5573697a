/*
 * Shows a two-level checklist tree of stores and the outside people under each, and lets the user
 * tick several people. initView reads the store ids, a need_zong flag and any earlier selection
 * from the arguments, then builds the tree adapter. initData fetches the store list, and each
 * store becomes a root node. Expanding a root for the first time fetches that store's people,
 * appends them to allPeople and adds them as leaves; later expansions reuse the cached result.
 * Ticking a leaf updates selectedPeople and posts it on "change_people", and a list received on
 * "select_people_confirm" replaces the selection.
 */
package com.uf.commonlibrary.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.OuterEntity;
import com.uf.commonlibrary.ui.viewmodel.ChoosePeopleViewModel;
import com.uf.commonlibrary.ui.viewmodel.SelectOuterModel;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.commonlibrary.widget.treeview.TreeNodeIds;
import com.uf.commonlibrary.widget.treeview.TreeViewAdapter;
import com.uf.commonlibrary.widget.treeview.TreeNodeAdapter;
import com.uf.commonlibrary.widget.treeview.bean.BranchNode;
import com.uf.commonlibrary.widget.treeview.bean.LeafNode;
import com.uf.commonlibrary.widget.treeview.bean.RootNode;
import com.uf.commonlibrary.widget.treeview.bean.SelectedPeopleLeafNode;
import com.uf.commonlibrary.widget.treeview.bean.SelectedPeopleLeafViewBinder;
import com.uf.commonlibrary.widget.treeview.bean.SelectedPeopleRootViewBinder;

import app.ui.binding.OuterFragmentBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class OuterFragment extends BaseFragment<OuterFragmentBinding> {


    //当前页码
    private int pageNum = 1;
    //每页总条数
    private int pageSize = 15;


    /**
     * Elements are cast to ChooseRepairerEntity.DataEntity everywhere below. When leaves are
     * built, matching entries are swapped for the instances held in allPeople, so both lists share
     * one object per person.
     */
    private List selectedPeople=new ArrayList();//已选中的外部人员，初始状态由页面参数传入
    private List allPeople=new ArrayList();//已加载的所有外部人员数据，包括选中的和没有选中的
    /**
     * Keys are ids of nodes whose children were fetched successfully, and values are the fetched
     * person lists. Only the keys are read, to skip repeat requests.
     */
    private Map loadedNodeIds = new HashMap();
    private List<TreeNode<TreeNodeIds>> rootNodes = new ArrayList<>();
    /**
     * A flat list of every leaf node created, so applySelectedPeople can find leaves by id without
     * walking the tree.
     */
    private List<TreeNode<TreeNodeIds>> treeNodes = new ArrayList<>();


    private TreeViewAdapter treeAdapter;

    private String storesIds ="";

    private String needZong="";

    private int selectedCount=0;


    @Override
    public void initData() {
        // Only the first page is requested, with an empty parent id.
        loadStores("",pageNum,pageSize);
    }

    @Override
    public void initListener() {
        LiveEventBus.get().with("select_people_confirm", List.class).observe(this, people -> {
            //接收选人界面传回的结果
            applySelectedPeople(people);
        });
    }

    @Override
    public void initView() {
        storesIds = getArguments().getString("storesIds");
        needZong = getArguments().getString("need_zong");
        // This may be null when the argument is absent, so it is replaced with an empty list
        // before any loop reads it.
        selectedPeople=(List) getArguments().getSerializable("choosePeopleList");
        if (ObjectUtils.isEmpty(selectedPeople)){
            selectedPeople=new ArrayList();
        }
        initAdapter();
    }

    private void initAdapter() {
        (treeAdapter = new TreeViewAdapter(rootNodes, Arrays.asList(new SelectedPeopleRootViewBinder(), new SelectedPeopleLeafViewBinder(SelectType.MULTIPLE))) {
            @Override
            public void toggled(TreeNodeAdapter.NodeViewHolder holder, View view, boolean isExpanded, TreeNode treeNodeIdsTreeNode) {
                // 有了itemView就可以操作元件外型、元件屬性、添加監聽，有需要可以自己改
                holder.findViewById(R.id.ivNode).setRotation(isExpanded ? 90 : 0);
            }

            @Override
            public void checked(TreeNodeAdapter.NodeViewHolder holder, View view, boolean isSelected, TreeNode treeNodeIdsTreeNode) {
                // The value is cast to SelectedPeopleLeafNode, so this handler expects only leaf
                // checks. Every loaded person with the same id gets the new flag. Selecting adds
                // the person only if no entry with that id is already selected, and deselecting
                // removes that same instance. The whole list is then posted.
                TreeNodeIds value = treeNodeIdsTreeNode.getValue();

                for (int i = 0; i < allPeople.size(); i++) {
                    if (((SelectedPeopleLeafNode) value).getId().equals(((ChooseRepairerEntity.DataEntity) allPeople.get(i)).getId())) {
                        if (isSelected){
                            ((ChooseRepairerEntity.DataEntity) allPeople.get(i)).setSelected(true);
                            if (!isInSelection(((ChooseRepairerEntity.DataEntity) allPeople.get(i)).getId())) {
                                selectedPeople.add(allPeople.get(i));
                            }
                        }else {
                            ((ChooseRepairerEntity.DataEntity) allPeople.get(i)).setSelected(false);
                            selectedPeople.remove(allPeople.get(i));
                        }
                    }
                }
                //通知选中人员变化
                LiveEventBus
                        .get()
                        .with("change_people")
                        .post(selectedPeople);

            }



            @Override
            public void toggleClick(TreeNodeAdapter.NodeViewHolder holder, View view, boolean toggle, TreeNode treeNodeIdsTreeNode) {
                // A true toggle means expanding, which may need a fetch first. Collapsing
                // completes the toggle at once.
                if (toggle){
                    loadChildrenIfNeeded(treeNodeIdsTreeNode);
                }else {
                    treeAdapter.lastToggleClickToggle();
                }

            }

            //单个节点点击事件
            @Override
            public void itemClick(TreeNodeAdapter.NodeViewHolder holder, View view, TreeNode treeNodeIdsTreeNode) {

            }

        }).isPlace(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycleview.setAdapter(treeAdapter);
    }

    @Override
    protected OuterFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OuterFragmentBinding.inflate(inflater,container,false);
    }

    public static OuterFragment newInstance(Context context, Bundle bundle) {
        OuterFragment fragment = new OuterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadChildrenIfNeeded(TreeNode node) {
        // The id stays null if the value is none of the three node kinds.
        String id = null;
        Object nodeObj = node.getValue();
        if (nodeObj instanceof RootNode) {
            RootNode nodeTemp = (RootNode) nodeObj;
            id = nodeTemp.getId();
        } else if (nodeObj instanceof BranchNode) {
            BranchNode nodeTemp = (BranchNode) nodeObj;
            id = nodeTemp.getId();
        } else if (nodeObj instanceof LeafNode) {
            LeafNode nodeTemp = (LeafNode) nodeObj;
            id = nodeTemp.getId();
        }

        // If the children are already cached, the toggle finishes immediately. Otherwise it
        // finishes in the loadRepairers callback, after the children have been added.
        if (loadedNodeIds.keySet().contains(id)) {
            treeAdapter.lastToggleClickToggle();

        } else {
            loadRepairers(node,id);
        }

    }

    private void loadStores(String id,int pageNum,int pageSize) {
        SelectOuterModel selectOuterModel = getViewModel(SelectOuterModel.class);
        selectOuterModel.getData(getActivity(),id,storesIds,pageNum,pageSize).observe(this, entity -> {
           onStoresLoaded(entity);
        });
    }

    private void onStoresLoaded(OuterEntity entity) {
        // A returncode of "0" counts as success. Any other code shows returnmsg in a toast and
        // leaves the tree unchanged.
        if ("0".equals(entity.getReturncode())){
            // Results are appended, so pages accumulate in rootNodes.
            rootNodes.addAll(buildRootNodes(entity.getData()));
            treeAdapter.notifyData(rootNodes);
        }else {
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
        }
    }


    private void loadRepairers(TreeNode node,String id) {
        ChoosePeopleViewModel choosePeopleViewModel =getViewModel(ChoosePeopleViewModel.class);
        choosePeopleViewModel.getRepairerData().observe(this, new Observer<ChooseRepairerEntity>() {
            @Override
            public void onChanged(ChooseRepairerEntity chooseRepairerEntity) {
                if ("0".equals(chooseRepairerEntity.getReturncode())){
                    // The id is recorded only on success, so a failed fetch is retried on the next
                    // expansion.
                    loadedNodeIds.put(id, chooseRepairerEntity.getData());
                    // allPeople is extended before the leaves are created, because createLeafNode
                    // matches selectedPeople against allPeople.
                    allPeople.addAll(chooseRepairerEntity.getData());
                    for (ChooseRepairerEntity.DataEntity dataEntity : chooseRepairerEntity.getData()) {
                        node.addChild(createLeafNode(dataEntity.getId(),dataEntity.getName(),""));
                    }
                    // Completes the expansion that was waiting for this data.
                    treeAdapter.lastToggleClickToggle();
                }else {
                    ToastUtils2.show(getActivity(), chooseRepairerEntity.getReturnmsg());
                }
            }
        });
        WeakHashMap<String, String> params = new WeakHashMap<>();
        // user_type is fixed at "3", and stores_id is the id of the expanded node.
        params.put("user_type", "3");
        params.put("stores_id", id);
        params.put("need_zong", needZong);
        choosePeopleViewModel.loadRepairerData(getActivity(), loadService, params);
    }

    private List<TreeNode<TreeNodeIds>> buildRootNodes(List<OuterEntity.DataEntity> dataEntityList) {
        List<TreeNode<TreeNodeIds>> nodes = new ArrayList<>();
        for (int i = 0; i < dataEntityList.size(); i++) {
            TreeNode<TreeNodeIds> node = new TreeNode<>(
                    new RootNode(dataEntityList.get(i).getId(), dataEntityList.get(i).getStores_name(), ""));
            // Marked as having leaves so the adapter treats store nodes as expandable.
            node.setHasLeaf(true);
            node.setId(dataEntityList.get(i).getId());
            node.setName(dataEntityList.get(i).getStores_name());
            node.setTrueName("");
            nodes.add(node);
        }
        return nodes;
    }

    private TreeNode createLeafNode(String id,String name,String trueName) {
        TreeNode node = new TreeNode<>(
                new SelectedPeopleLeafNode(id, name, trueName));
        // Every leaf is also recorded in treeNodes for id lookups.
        node.setHasLeaf(false);
        node.setId(id);
        node.setName(name);
        node.setTrueName(trueName);
        treeNodes.add(node);
       // Walks every pair of selected and loaded people that share an id. If the selected entry is
       // flagged, the loaded entry is flagged too and replaces it at the same index. Example:
       // selectedPeople holds A (id 7, selected), and allPeople gains A2 (id 7). A2 is set
       // selected, selectedPeople becomes [A2], and this node is checked if its id is 7.
       if (!ObjectUtils.isEmpty(selectedPeople)){
           for (int i = 0; i < selectedPeople.size(); i++) {
               for (int j = 0; j < allPeople.size(); j++) {
                   if (((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).getId().equals(((ChooseRepairerEntity.DataEntity) allPeople.get(j)).getId())) {
                       if (((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).isSelected()){
                           ((ChooseRepairerEntity.DataEntity) allPeople.get(j)).setSelected(true);
                           selectedPeople.remove(i);
                           selectedPeople.add(i,(ChooseRepairerEntity.DataEntity) allPeople.get(j));
                           if (node.getId().equals(((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).getId())){
                               node.setChecked(true);
                           }
                       }
                   }
               }
           }
       }
        return node;
    }

    /**
     * This is a linear scan by id. The id must be non-null, because equals is called on it.
     */
    private boolean isInSelection(String id) {
        for (int k = 0; k < selectedPeople.size(); k++) {
            if (id.equals(((ChooseRepairerEntity.DataEntity) selectedPeople.get(k)).getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The received list replaces the current selection rather than merging with it. A leaf whose
     * id matches an entry takes that entry's selected flag, and a leaf with no matching entry
     * keeps its current check state. The tree is then refreshed and the new list is posted.
     */
    private void applySelectedPeople(List selectedPeople) {
        this.selectedPeople=selectedPeople;
        for (int i = 0; i < this.selectedPeople.size(); i++) {
            for (int j = 0; j < treeNodes.size(); j++) {
                if (((ChooseRepairerEntity.DataEntity) this.selectedPeople.get(i)).getId().equals(treeNodes.get(j).getId())){
                    if (((ChooseRepairerEntity.DataEntity) this.selectedPeople.get(i)).isSelected()){
                        treeNodes.get(j).setChecked(true);
                    }else {
                        treeNodes.get(j).setChecked(false);
                    }
                }
            }

        }
        treeAdapter.notifyDataSetChanged();
        LiveEventBus.get().with("change_people").post(this.selectedPeople);
    }

}
