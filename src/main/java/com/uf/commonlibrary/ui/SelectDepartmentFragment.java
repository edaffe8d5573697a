/*
 * Shows a department tree for picking departments, built from one view-model request, and
 * publishes the pick over LiveEventBus channels. The response becomes TreeNode roots in
 * departmentNodes, the list the TreeViewAdapter is constructed over. In multiple mode every
 * subtree is built at once; in single mode children are built when a node is expanded, with
 * loadedChildren keeping each node id from being built twice. Selection lives in selectedList and
 * the adapter's selected list, kept in step by the sticky 'selected_is_change' and 'search_data'
 * channels and by syncCheckState. Child nodes call adapter.addSelected while being built, so the
 * adapter from initView must exist before a multiple-mode response is turned into nodes.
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.entity.Department;
import com.uf.commonlibrary.ui.viewmodel.SelectDepartmentModel;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.commonlibrary.widget.treeview.TreeViewAdapter;
import com.uf.commonlibrary.widget.treeview.bean.BranchNode;
import com.uf.commonlibrary.widget.treeview.bean.BranchViewBinder;
import com.uf.commonlibrary.widget.treeview.bean.LeafNode;
import com.uf.commonlibrary.widget.treeview.bean.LeafViewBinder;
import com.uf.commonlibrary.widget.treeview.bean.RootNode;
import com.uf.commonlibrary.widget.treeview.bean.RootViewBinder;
import com.uf.commonlibrary.widget.treeview.TreeNodeAdapter;

import app.ui.binding.ChooseDepartmentFragmentBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class SelectDepartmentFragment extends BaseFragment<ChooseDepartmentFragmentBinding> {
    /**
     * Chooses between multiple mode (check changes, whole tree built eagerly) and single mode (tap
     * to pick, children built on expand); it is set in initView.
     */
    SelectType selectType;
    /**
     * Top-level TreeNodes; the adapter is constructed over this list and later refreshed from it,
     * so it is appended to rather than replaced.
     */
    private List departmentNodes = new ArrayList();
    /**
     * Id, true name and name of the last tapped node in single mode; onConfirmClick needs a
     * non-empty id.
     */
    private String selectedId;
    private String selectedTrueName;
    private String selectedName;
    private TreeViewAdapter adapter;
    /**
     * Maps a node id to the raw child entries already turned into TreeNodes; only its keys are
     * read, as a built-once guard.
     */
    private Map loadedChildren = new HashMap();
    /**
     * Selected TreeNodes handed to the adapter with setSelectedList and refilled from the event
     * channels; isIdSelected scans it by id.
     */
    private List selectedList = new ArrayList();
    /**
     * Select-all toggle state, flipped on each tvSelect tap.
     */
    private Boolean allSelected = false;

    public static SelectDepartmentFragment newInstance(Context context) {
        return new SelectDepartmentFragment();
    }

    @Override
    protected ChooseDepartmentFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ChooseDepartmentFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Department data is requested only here, after the base class's lazy init.
        loadDepartments();
    }

    @Override
    public void initView() {
        selectType = SelectType.MULTIPLE;
        mBinding.btnReset.setVisibility(View.INVISIBLE);
        // The mode decides which view binders and click callbacks the adapter gets.
        if (selectType == SelectType.MULTIPLE) {
            setupMultipleTree();
        } else {
            setupRadioTree();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // A 'close' value removes the fragment tagged 'close' that onResetClick adds; any other
        // value, null included, finishes the activity.
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {

            @Override
            public void onChanged(String s) {
                if ("close".equals(s)) {
                    Fragment existingFragment = getActivity().getSupportFragmentManager().findFragmentByTag("close");
                    if (existingFragment != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(existingFragment).commit();
                    }
                } else {
                    getActivity().finish();
                }
            }
        });
        // Sticky, so the last list posted before this fragment subscribed is also delivered; the
        // incoming list replaces selectedList, check flags are recomputed by id, and the button
        // shows the new count.
        LiveEventBus.get().with("selected_is_change", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                selectedList.clear();
                selectedList.addAll(list);
                syncCheckState(adapter.getExpandedList());
                adapter.notifyDataSetChanged();
                mBinding.btnReset.setText(getString(R.string.confirm_, selectedList.size()));
            }
        });
        // Search results become the adapter's selection first, and selectedList is then refilled
        // from the adapter, so both hold the same nodes before check flags are synced.
        LiveEventBus.get().with("search_data", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List s) {
                adapter.setSelectedList(s);
                selectedList.clear();
                selectedList.addAll(adapter.getSelectedList());
                syncCheckState(adapter.getExpandedList());
                adapter.notifyDataSetChanged();
                mBinding.btnReset.setText(getString(R.string.confirm_, selectedList.size()));
            }
        });
        mBinding.btnReset.setOnClickListener(view -> onResetClick(view));
        mBinding.btnConfirm.setOnClickListener(view -> onConfirmClick(view));
        mBinding.searchBar.llSearch.setOnClickListener(view -> onSearchClick(view));
        mBinding.tvSelect.setOnClickListener(view -> onSelectAllClick(view));
    }

    private void onResetClick(View view) {
        // The selection is posted before the overlay is added so the SelectedFragment can read it;
        // tag 'close' is what the close observer looks up to remove it.
        LiveEventBus.get().with("show_selected").post(adapter.getSelectedList());
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_selected, SelectedFragment.newInstance("已选部门"), "close")
                .commit();
    }

    private void onConfirmClick(View view) {
        // Multiple mode sends the adapter's whole selection; single mode wraps the tapped node's
        // id and names into one new TreeNode.
        if (selectType == SelectType.MULTIPLE) {
            LiveEventBus.get().with("department_selected").post(adapter.getSelectedList());
            getActivity().finish();
        } else {
            if (!TextUtils.isEmpty(selectedId)) {
                List result = new ArrayList();
                result.add(new TreeNode(selectedId, selectedName, selectedTrueName));
                LiveEventBus.get().with("department_selected").post(result);
                getActivity().finish();
            } else {
                ToastUtils2.show(getActivity(), getString(R.string.wb_filter_please_select_department));
            }
        }
    }

    private void onSearchClick(View view) {
        if (selectType == SelectType.MULTIPLE) {
            Bundle bundle = new Bundle();
            // Search in multiple mode gets the current selection through 'sticky_search' before
            // the activity starts; single-mode search gets nothing.
            bundle.putInt("from", 3);
            LiveEventBus.get().with("sticky_search").post(adapter.getSelectedList());
            ActivityUtils.startActivity(bundle, SearchMultipleActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            ActivityUtils.startActivity(SearchRadioActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    private void onSelectAllClick(View view) {
        // Deselect unchecks every node in the adapter's selection and empties it; select passes
        // only the top-level nodes to addSelected, then checks whatever the selection holds.
        if (allSelected) {
            allSelected = false;
            mBinding.tvSelect.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_unchecked, 0, 0, 0);
            for (int i = 0; i < adapter.getSelectedList().size(); i++) {
                adapter.getSelectedList().get(i).setChecked(false);
            }
            adapter.getSelectedList().clear();
            adapter.notifyData(departmentNodes);
        } else {
            allSelected = true;
            mBinding.tvSelect.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_checked, 0, 0, 0);
            for (int i = 0; i < departmentNodes.size(); i++) {
                adapter.addSelected((TreeNode) departmentNodes.get(i));
            }
            for (int i = 0; i < adapter.getSelectedList().size(); i++) {
                adapter.getSelectedList().get(i).setChecked(true);
            }
            adapter.notifyData(departmentNodes);
        }
    }

    private void loadDepartments() {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("check_user_id", "1");
        SelectDepartmentModel selectDepartmentModel = ViewModelProviders.of(this).get(SelectDepartmentModel.class);
        selectDepartmentModel.getData(getActivity(), params).observe(this, new Observer<Department>() {
            @Override
            public void onChanged(Department department) {
                // A return code of "0" means the data is used; any other code shows the server
                // message as a long toast.
                if ("0".equals(department.getReturncode())) {
                    List<Department.DataEntity> data = department.getData();
                    // Roots are appended to the list the adapter already holds, and the adapter is
                    // refreshed only if it exists.
                    departmentNodes.addAll(buildRootNodes(data));
                    if (adapter != null) {
                        adapter.notifyData(departmentNodes);
                    }
                } else {
                    ToastUtils.showLong(department.getReturnmsg());
                }
            }
        });
    }


    /**
     * Single-mode adapter: tapping a node records it, and expanding builds its children on demand.
     */
    private void setupRadioTree() {
        (adapter = new TreeViewAdapter(departmentNodes, Arrays.asList(
                new RootViewBinder(),
                new BranchViewBinder(),
                new LeafViewBinder())) {
            @Override
            public void itemClick(TreeNodeAdapter.NodeViewHolder holder, View v, TreeNode node) {
                // Id and names come from whichever node value type the tapped node wraps; any
                // other type leaves the previous pick in place.
                Object o = node.getValue();
                if (o instanceof RootNode) {
                    RootNode rootNode = (RootNode) o;
                    selectedId = rootNode.getId();
                    selectedTrueName = rootNode.getTruename();
                    selectedName = rootNode.getName();
                } else if (o instanceof BranchNode) {
                    BranchNode branchNode = (BranchNode) o;
                    selectedId = branchNode.getId();
                    selectedTrueName = branchNode.getTruename();
                    selectedName = branchNode.getName();
                } else if (o instanceof LeafNode) {
                    LeafNode leafNode = (LeafNode) o;
                    selectedId = leafNode.getId();
                    selectedTrueName = leafNode.getTruename();
                    selectedName = leafNode.getName();
                }
            }

            @Override
            public void toggleClick(TreeNodeAdapter.NodeViewHolder holder, View v, boolean isExpanded, TreeNode node) {
                // Expanding builds children first and loadChildren then performs the pending
                // toggle in single mode; collapsing toggles straight away, so each tap toggles
                // once.
                if (isExpanded) {
                    loadChildren(node);
                } else {
                    adapter.lastToggleClickToggle();
                }
            }

            @Override
            public void toggled(TreeNodeAdapter.NodeViewHolder holder, View v, boolean isExpanded, TreeNode node) {
                View root = holder.findViewById(R.id.ivNode);
                // The arrow icon turns 90 degrees when the node is expanded and back to 0 when
                // collapsed.
                int rotation = isExpanded ? 90 : 0;
                root.setRotation(rotation);
            }

            @Override
            public void checked(TreeNodeAdapter.NodeViewHolder holder, View v, boolean isChecked, TreeNode node) {

            }
        }).setSelectedList(selectedList);
        adapter.isPlace(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycleview.setAdapter(adapter);
    }

    /**
     * Multiple-mode adapter: the binders get SelectType.MULTIPLE, each check change updates the
     * count on btnReset, and toggles happen at once.
     */
    private void setupMultipleTree() {
        (adapter = new TreeViewAdapter(departmentNodes, Arrays.asList(
                new RootViewBinder(SelectType.MULTIPLE),
                new BranchViewBinder(SelectType.MULTIPLE),
                new LeafViewBinder(SelectType.MULTIPLE))) {
            @Override
            public void checked(TreeNodeAdapter.NodeViewHolder holder, View v, boolean isChecked, TreeNode node) {
                mBinding.btnReset.setText(getString(R.string.confirm_, adapter.getSelectedList().size()));
            }

            @Override
            public void itemClick(TreeNodeAdapter.NodeViewHolder holder, View v, TreeNode node) {

            }

            @Override
            public void toggleClick(TreeNodeAdapter.NodeViewHolder holder, View v, boolean isExpanded, TreeNode node) {
                // No loading step here, since in multiple mode each subtree is built together with
                // its root.
                adapter.lastToggleClickToggle();
            }

            @Override
            public void toggled(TreeNodeAdapter.NodeViewHolder holder, View v, boolean isExpanded, TreeNode node) {
                View root = holder.findViewById(R.id.ivNode);
                int rotation = isExpanded ? 90 : 0;
                root.setRotation(rotation);
            }
        }).setSelectedList(selectedList);
        adapter.isPlace(false);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycleview.setAdapter(adapter);
    }

    /**
     * Sets each node's check flag from whether its id is in selectedList. It descends only into
     * collapsed nodes that have children; children of an expanded node are updated only if they
     * are themselves in the passed list.
     */
    private void syncCheckState(List list) {
        for (int i = 0; i < list.size(); i++) {
            TreeNode treeNode = (TreeNode) list.get(i);
            treeNode.setChecked(isIdSelected(treeNode.getId()));
            if (treeNode.getChildNodes() != null && !treeNode.isExpanded()) {
                syncCheckState(treeNode.getChildNodes());
            }
        }
    }

    /**
     * Turns each response entry into a RootNode-valued TreeNode; null data gives an empty list. A
     * node with a non-empty child list is marked as having leaves, and in multiple mode its whole
     * subtree is built here.
     */
    private List buildRootNodes(List data) {
        List rootNodes = new ArrayList();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                Department.DataEntity department = (Department.DataEntity) data.get(i);
                RootNode rootNode = new RootNode(department.getId(), department.getDepartment(), department.getTrue_department());
                TreeNode treeNode = new TreeNode(rootNode);
                treeNode.setId(department.getId());
                treeNode.setName(department.getDepartment());
                treeNode.setDepartment(department);
                treeNode.setTrueName("");
                if (((Department.DataEntity) data.get(i)).getLists() != null && ((Department.DataEntity) data.get(i)).getLists().size() > 0) {
                    treeNode.setHasLeaf(true);
                    if (selectType == SelectType.MULTIPLE) {
                        // This runs before the root's own check flag is set below, so its children
                        // see the root's check state as constructed.
                        loadChildren(treeNode);
                    }
                }
                if (selectedList.size() > 0 && isIdSelected(((Department.DataEntity) data.get(i)).getId())) {
                    treeNode.setChecked(true);
                }
                rootNodes.add(treeNode);
            }
        }
        return rootNodes;
    }

    /**
     * Resolves the node's id from its value type; for any other type the id stays null, and null
     * is kept as a HashMap key like any other, so only the first such node gets children built.
     */
    private void loadChildren(TreeNode node) {
        Object o = node.getValue();
        String id = null;
        if (o instanceof RootNode) {
            RootNode rootNode = (RootNode) o;
            id = rootNode.getId();
        } else if (o instanceof BranchNode) {
            BranchNode branchNode = (BranchNode) o;
            id = branchNode.getId();
        } else if (o instanceof LeafNode) {
            LeafNode leafNode = (LeafNode) o;
            id = leafNode.getId();
        }
        // Children of a node are built only once per node id
        if (!loadedChildren.keySet().contains(id)) {
            List<Department.DataEntity> dataEntities = node.getDepartment().getLists();
            loadedChildren.put(id, dataEntities);
            // An entry with its own non-empty list becomes a branch that can be expanded further;
            // any other entry becomes a leaf.
            for (Department.DataEntity entity : dataEntities) {
                if (entity.getLists() != null && entity.getLists().size() > 0) {
                    TreeNode branchNode = createBranchNode(entity, node, id);
                    node.addChild(branchNode);
                } else {
                    TreeNode leafNode = createLeafNode(entity, node, id);
                    node.addChild(leafNode);
                }
            }
        }
        // Completes the toggle that toggleClick deferred, whether or not children were built this
        // time.
        if (selectType == SelectType.RADIO) {
            adapter.lastToggleClickToggle();
        }
    }

    private TreeNode createLeafNode(Department.DataEntity leaf, TreeNode treeNodes, String id) {
        LeafNode leafNode = new LeafNode(leaf.getId(), leaf.getDepartment(), leaf.getDepartment());
        TreeNode childTreeNode = new TreeNode(leafNode);
        childTreeNode.setHasLeaf(false);
        childTreeNode.setId(leaf.getId());
        childTreeNode.setName(leaf.getDepartment());
        childTreeNode.setTrueName(leaf.getTrue_department());
        // Derive the child's check state from the parent's state and the selected ids
        if (!treeNodes.isChecked() || !isIdSelected(id) || !isIdSelected(leaf.getId())) {
            // With P the parent's check flag, A the parent id selected and B this id selected: P,
            // A and B all true checks it; P false with B true checks it; P true with A and B false
            // unchecks it; other cases keep the flag as constructed. E.g. a checked parent '10'
            // absent from selectedList with leaf '11' also absent gives an unchecked leaf.
            if (!treeNodes.isChecked() || isIdSelected(leaf.getId()) || isIdSelected(id)) {
                if (!treeNodes.isChecked() && isIdSelected(leaf.getId())) {
                    childTreeNode.setChecked(true);
                }
            } else {
                childTreeNode.setChecked(false);
            }
        } else {
            childTreeNode.setChecked(treeNodes.isChecked());
        }
        // Checked children go straight into the adapter's selection, which needs the adapter to be
        // set up already.
        if (childTreeNode.isChecked()) {
            adapter.addSelected(childTreeNode);
        }
        return childTreeNode;
    }

    private TreeNode createBranchNode(Department.DataEntity branch, TreeNode treeNodes, String id) {
        BranchNode branchNode = new BranchNode(branch.getId(), branch.getDepartment(), branch.getDepartment());
        TreeNode childTreeNode = new TreeNode(branchNode);
        childTreeNode.setDepartment(branch);
        childTreeNode.setHasLeaf(true);
        childTreeNode.setId(branch.getId());
        childTreeNode.setName(branch.getDepartment());
        childTreeNode.setTrueName(branch.getTrue_department());
        // The branch's own subtree is built before its check flag is decided, so its children see
        // it as constructed.
        if (selectType == SelectType.MULTIPLE) {
            loadChildren(childTreeNode);
        }
        // Derive the child's check state from the parent's state and the selected ids
        if (!treeNodes.isChecked() || !isIdSelected(id) || !isIdSelected(branch.getId())) {
            // Same rule as for leaves, with this branch's id in place of the leaf's.
            if (!treeNodes.isChecked() || isIdSelected(branch.getId()) || isIdSelected(id)) {
                if (!treeNodes.isChecked() && isIdSelected(branch.getId())) {
                    childTreeNode.setChecked(true);
                }
            } else {
                childTreeNode.setChecked(false);
            }
        } else {
            childTreeNode.setChecked(treeNodes.isChecked());
        }
        if (childTreeNode.isChecked()) {
            adapter.addSelected(childTreeNode);
        }
        return childTreeNode;
    }

    /**
     * Linear scan by id; each element is cast to TreeNode and must have a non-null id, and an
     * empty list gives false.
     */
    private boolean isIdSelected(String id) {
        for (TreeNode treeNode : (List<TreeNode>) selectedList) {
            if (treeNode.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }
}
