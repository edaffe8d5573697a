/*
 * Shows device types as an expandable tree and returns the single row the user taps. Root rows
 * come from SelectDeviceTypeViewModel into rootNodes. Child rows are built only when a node is
 * first expanded, from the entity list stored on that node. Their check marks come from
 * selectedList, which is filled from the sticky "sticky_device_type" event unless the caller
 * passed from = "ChooseHaveProActivity". Tapping a row stores its id and names in three fields,
 * and the confirm button posts them as one TreeNode on "device_filter_type" before closing.
 * Expansion callbacks call back into the activity, so setupTree must build treeAdapter before any
 * children are created.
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
import com.uf.commonlibrary.ui.entity.DeviceType;
import com.uf.commonlibrary.ui.viewmodel.SelectDeviceTypeViewModel;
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

public class SelectDeviceTypeActivity extends BaseActivity<RepairActSelectAccountBinding> {

    @Override
    public RepairActSelectAccountBinding getViewBinding() {
        return RepairActSelectAccountBinding.inflate(getLayoutInflater());
    }

    private TreeViewAdapter treeAdapter;
    /**
     * Shared with the adapter: setupTree passes this list object to TreeViewAdapter, and loadData
     * clears and refills it in place rather than assigning a new list.
     */
    private List rootNodes = new ArrayList();
    /**
     * Nodes chosen before this screen opened, copied from the sticky event. isIdSelected scans it
     * to set the first check marks, and it stays empty when the screen is opened from
     * ChooseHaveProActivity.
     */
    private List selectedList = new ArrayList();
    private String fromPage;
    /**
     * Overwritten by itemClick on every row tap, so the last tapped row wins. confirmSelection
     * sends these three values.
     */
    private String selectedId;
    private String selectedTrueName;
    private String selectedName;
    /**
     * Keys are ids of nodes whose children were already built. Only the key set is read, so a
     * second expansion reuses the children added the first time instead of appending them again.
     */
    private Map childCache = new HashMap();

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        mBinding.footerBar.btnReset.setOnClickListener(this::openSelectedPanel);
        mBinding.footerBar.btnConfirm.setOnClickListener(this::confirmSelection);
        mBinding.searchBar.llSearch.setOnClickListener(this::openSearch);
    }

    private void openSelectedPanel(View view) {
        // The panel fragment is added under the tag "close", which onBackPressed looks up to
        // dismiss it before leaving the screen.
        LiveEventBus.get().with("show_selected").post(treeAdapter.getSelectedList());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_selected, SelectedFragment.newInstance("已选部门"), "close").commit();
    }

    private void confirmSelection(View view) {
        List list = new ArrayList();
        // Always a one-element list built from the row tapped last; the adapter's checked nodes
        // are not part of it.
        list.add(new TreeNode(selectedId, selectedName, selectedTrueName));
        LiveEventBus.get().with("device_filter_type").post(list);
        finish();

    }

    private void openSearch(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("from", 3);
        // The current adapter selections are posted on the search channel before the search screen
        // is started.
        LiveEventBus.get().with("sticky_search").post(treeAdapter.getSelectedList());
        ActivityUtils.startActivity(bundle, SearchMultipleActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void initView() {
        fromPage = getIntent().getStringExtra("from");
        // A missing extra becomes "", so the equals check below cannot be made on null.
        if (TextUtils.isEmpty(fromPage)) {
            fromPage = "";
        }
        mBinding.titleBar.tvTitle.setText(getString(R.string.uf_select_device_type));
        mBinding.footerBar.btnReset.setVisibility(View.GONE);

        // Only this caller skips the sticky preselection, so selectedList stays empty and no row
        // starts checked.
        if (fromPage.equals("ChooseHaveProActivity")) {
            setupTree();
        } else {
            // observeSticky also delivers the last list posted before this screen subscribed. Each
            // delivery replaces selectedList and builds a new adapter.
            LiveEventBus.get().<List>with("sticky_device_type", List.class).observeSticky(this, new Observer<List>() {
                @Override
                public void onChanged(List list) {
                    selectedList.clear();
                    selectedList.addAll(list);
                    if (selectedList.size() > 0) {
                        // The label is formatted with the count, for example 3 preselected nodes
                        // give confirm_ filled with 3.
                        mBinding.footerBar.btnReset.setText(getString(R.string.confirm_, selectedList.size()));
                    }
                    setupTree();
                }
            });
        }

    }


    /**
     * Data may arrive before or after setupTree runs. The adapter is built on this same rootNodes
     * list, so roots loaded earlier still show once the adapter exists. Each successful emission
     * replaces the roots.
     */
    private void loadData() {
        SelectDeviceTypeViewModel viewModel = ViewModelProviders.of(this).get(SelectDeviceTypeViewModel.class);
        viewModel.getDeviceTypeData().observe(this, new Observer<DeviceType>() {
            @Override
            public void onChanged(DeviceType deviceType) {
                // Only returncode "0" counts as success. Any other code shows returnmsg and leaves
                // the current rows unchanged.
                if ("0".equals(deviceType.getReturncode())) {
                    rootNodes.clear();
                    rootNodes.addAll(buildRootNodes(deviceType.getData()));
                    // Null until setupTree has run; the adapter then starts from the already
                    // filled list.
                    if (treeAdapter != null) {
                        treeAdapter.notifyData(rootNodes);
                    }
                } else {
                    ToastUtils.showLong(deviceType.getReturnmsg());
                }
            }
        });
        viewModel.getDeviceType(loadService);
    }

    /**
     * Runs when a row is expanded. The first expansion of an id caches the entity's child list
     * under that id and appends a branch node for each child that has children of its own and a
     * leaf node for the rest. Later expansions go straight to lastToggleClickToggle, so children
     * are never added twice.
     */
    private void toggleNode(TreeNode node) {
        TreeNodeIds value = node.getValue();
        // Stays null if the value is none of the three node kinds, and null then becomes the cache
        // key.
        String id = null;
        if (value instanceof RootNode) {
            RootNode item = (RootNode) value;
            id = item.getId();

        } else if (value instanceof BranchNode) {
            BranchNode item = (BranchNode) value;
            id = item.getId();
        } else if (value instanceof LeafNode) {
            LeafNode item = (LeafNode) value;
            id = item.getId();
        }
        if (childCache.keySet().contains(id)) {
            treeAdapter.lastToggleClickToggle();
        } else {
            // Only roots and branches are given an entity through setDevice; createLeafNode does
            // not set one.
            List<DeviceType.DataEntity> entities = node.getDevice().getLists();
            childCache.put(id, entities);
            for (DeviceType.DataEntity subEntity : entities) {
                //有子节点是树枝节点否则就是叶子节点
                if (subEntity.getLists() != null && subEntity.getLists().size() > 0) {
                    node.addChild(createBranchNode(subEntity, node, id));
                } else {
                    node.addChild(createLeafNode(subEntity, node, id));
                }
            }
            treeAdapter.lastToggleClickToggle();
        }
    }

    /**
     * 初始化树枝节点，树枝节点包含子节点
     */
    private TreeNode createBranchNode(DeviceType.DataEntity data, TreeNode parentNode, String valueId) {
        // Name and true name are both type_name. valueId is the parent's id, checked together with
        // the parent's checked flag.
        String id = data.getId();
        TreeNode branchNode = new TreeNode<>(new BranchNode(id, data.getType_name(), data.getType_name()));
        branchNode.setDevice(data);
        branchNode.setHasLeaf(true);
        branchNode.setId(id);
        branchNode.setName(data.getType_name());
        branchNode.setTrueName(data.getType_name());
        //若父节点已选中且父节点和该节点都在选中列表中存在，该节点加入选中列表中
        if (parentNode.isChecked() && isIdSelected(valueId) && isIdSelected(id)) {
            branchNode.setChecked(parentNode.isChecked());
            //若父节点已选中但父节点和该节点都不在选中列表中，该节点取消选中
        } else if (parentNode.isChecked() && !isIdSelected(id) && !isIdSelected(valueId)) {
            branchNode.setChecked(false);
            //若父节点未选中，该节点在选中列表中存在，该节点加入选中列表中
        } else if (!parentNode.isChecked() && isIdSelected(id)) {
            branchNode.setChecked(true);
        }
        // Each node that ends up checked is registered with the adapter's selection as soon as it
        // is created.
        if (branchNode.isChecked()) {
            treeAdapter.addSelected(branchNode);
        }
        return branchNode;
    }

    /**
     * 初始化叶子节点，叶子节点不包含子节点
     */
    private TreeNode createLeafNode(DeviceType.DataEntity data, TreeNode parentNode, String valueId) {
        // Uses the same check rules as createBranchNode. setHasLeaf(false) marks the node as
        // having no children.
        String id = data.getId();
        TreeNode leafNode = new TreeNode<>(new LeafNode(id, data.getType_name(), data.getType_name()));
        leafNode.setHasLeaf(false);
        leafNode.setId(id);
        leafNode.setName(data.getType_name());
        leafNode.setTrueName(data.getType_name());
        //若父节点已选中且父节点和该节点都在选中列表中存在，该节点加入选中列表中
        if (parentNode.isChecked() && isIdSelected(valueId) && isIdSelected(id)) {
            leafNode.setChecked(parentNode.isChecked());
            //若父节点已选中但父节点和该节点都不在选中列表中，该节点取消选中
        } else if (parentNode.isChecked() && !isIdSelected(id) && !isIdSelected(valueId)) {
            leafNode.setChecked(false);
            //若父节点未选中，该节点在选中列表中存在，该节点加入选中列表中
        } else if (!parentNode.isChecked() && isIdSelected(id)) {
            leafNode.setChecked(true);
        }
        if (leafNode.isChecked()) {
            treeAdapter.addSelected(leafNode);
        }
        return leafNode;
    }


    /**
     * 树形列表数据
     */
    private void setupTree() {
        // A new adapter is made on each call, so each sticky delivery starts fresh over the same
        // rootNodes list. The three binders draw root, branch and leaf rows.
        treeAdapter = new TreeViewAdapter(rootNodes, Arrays.asList(new TreeNodeAdapter[]{new RootViewBinder(), new BranchViewBinder(), new LeafViewBinder()})) {
            @Override
            public void itemClick(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, TreeNode treeNode) {
                // 节点点击监听
                TreeNodeIds content = treeNode.getValue();
                if (content instanceof RootNode) {
                    RootNode item = (RootNode) content;
                    // A tap only records the row; it does not check or uncheck anything.
                    selectedId = item.getId();
                    selectedTrueName = item.getTruename();
                    selectedName = item.getName();
                } else if (content instanceof BranchNode) {
                    BranchNode item = (BranchNode) content;
                    selectedId = item.getId();
                    selectedTrueName = item.getTruename();
                    selectedName = item.getName();
                } else if (content instanceof LeafNode) {
                    LeafNode item = (LeafNode) content;
                    selectedId = item.getId();
                    selectedTrueName = item.getTruename();
                    selectedName = item.getName();
                }
            }

            @Override
            public void toggleClick(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, boolean isToggle, TreeNode treeNode) {
                // Expanding goes through toggleNode so children exist before the adapter toggles.
                // Collapsing only toggles.
                if (isToggle) {// 展开
                    toggleNode(treeNode);
                } else {
                    treeAdapter.lastToggleClickToggle();
                }
            }

            @Override
            public void checked(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, boolean isChecked, TreeNode treeNode) {
            }

            @Override
            public void toggled(TreeNodeAdapter.NodeViewHolder nodeViewHolder, View view, boolean isToggle, TreeNode treeNode) {
                View ivNode = nodeViewHolder.findViewById(R.id.ivNode);
                // The arrow icon turns 90 degrees when the row is expanded and returns to 0 when
                // it is collapsed.
                ivNode.setRotation(isToggle ? 90f : 0f);
            }

        };
        // Gives the adapter the preselected nodes so their state can be shown in the tree.
        treeAdapter.setSelectedList(selectedList);
        treeAdapter.isPlace(true);

        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(treeAdapter);
    }


    private List buildRootNodes(List<DeviceType.DataEntity> entities) {
        List rootNodeList = new ArrayList();
        // A null list yields no roots, so a successful response with no data empties the tree.
        if (entities != null) {
            for (int i = 0; i < entities.size(); i++) {
                RootNode rootNode = new RootNode(entities.get(i).getId(), entities.get(i).getType_name(), entities.get(i).getLevel());
                TreeNode treeNode = new TreeNode<>(rootNode);
                treeNode.setId(entities.get(i).getId());
                treeNode.setName(entities.get(i).getType_name());
                treeNode.setDevice(entities.get(i));
                // Roots get an empty true name, and their RootNode receives the entity's level as
                // its third argument.
                treeNode.setTrueName("");
                // hasLeaf is set only when the entity has children; otherwise it keeps TreeNode's
                // default.
                if (entities.get(i).getLists().size() > 0) {
                    treeNode.setHasLeaf(true);
                }
                //设置传递进来的选中列表
                if (selectedList.size() > 0 && isIdSelected(entities.get(i).getId())) {
                    treeNode.setChecked(true);
                }
                rootNodeList.add(treeNode);
            }
        }
        return rootNodeList;
    }


    /**
     * Linear scan comparing ids with equals. With n preselected nodes each call makes up to n
     * comparisons, and a null id matches nothing.
     */
    private boolean isIdSelected(String id) {
        for (TreeNode node : (List<TreeNode>) selectedList) {
            if (node.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The back key first closes the selected-items panel if it is open, and leaves the screen
        // only when no panel is showing.
        Fragment close = getSupportFragmentManager().findFragmentByTag("close");
        if (close != null) {
            getSupportFragmentManager().beginTransaction().remove(close).commit();
        } else {
            super.onBackPressed();
        }

    }

}
