/*
 * Lets the user pick a place from a tree of places that loads one level at a time, in either
 * single-select or multi-select mode. The result goes back to the caller as a post on a
 * LiveEventBus channel, after which the screen finishes. initView reads the launch extras into
 * fields that steer every later step: the mode, the bind and scan settings, the confirm branch,
 * optional free text and an optional preset list of customer places. loadPlaces fetches one level
 * through SelectPlaceViewModel. The first call fills rootNodes; later calls attach children to the
 * expanded node and cache the parent id in loadedPlaces, so a later expand only toggles. In
 * single-select mode the tree, the customer list and the free-text row share selectedId and
 * placeText, and a pick in one clears the others; in multi-select mode the checked set lives in
 * selectedNodes and the adapter, kept in step by sticky events from the search and selected-list
 * screens.
 */
package com.uf.repair.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.SearchPlaceActivity;
import com.uf.commonlibrary.ui.SelectedFragment;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PlaceListEntity;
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
import com.uf.repair.R;
import com.uf.repair.entity.StoresEntity;
import com.uf.repair.viewmodel.SelectPlaceViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import repair.binding.ActivitySelectFaultTypeOneBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import app.common.Constants2;

@Route(path = "/repair/SelectPlaceActivity")
public class SelectPlaceActivity extends BaseActivity<ActivitySelectFaultTypeOneBinding> {
    /**
     * Built by initTreeAdapter in single-select mode, or rebuilt by initSelectTreeAdapter on each
     * sticky_place event; it stays null until one of these runs, yet loadPlaces callbacks and the
     * selection observers dereference it.
     */
    private TreeViewAdapter treeAdapter;
    /**
     * Current single selection from the tree or the customer list; an empty string means nothing
     * is picked, which the flag 1 to 3 branches and the default confirm branch turn into a prompt.
     */
    private String selectedId;
    private String selectedTrueName;
    /**
     * Set from the node's getCode() on a tree pick but from getHas_device() on a customer list
     * pick; only the default confirm branch forwards it, and a rejected bound-node pick leaves it
     * unchanged.
     */
    private int selectedCode;
    private String selectedName;
    /**
     * Handed to the tree adapter constructor; root results are appended to this list with addAll,
     * not swapped in.
     */
    private List<TreeNode> rootNodes = new ArrayList<>();
    /**
     * From the "bind" extra; when true, nodes that already carry the active code get a label
     * prefix and cannot be chosen, and flag is forced to 1.
     */
    private boolean isBind;
    /**
     * Root nodes count as bound by QR code when 1 and by RFID when 2, while branch and leaf nodes
     * use the QR code for 1 and the RFID for any other value; loadPlaces also derives the card
     * type from it.
     */
    private int scanType;
    /**
     * Picks the result shape in onConfirmClick; read from the "flag" extra unless bind mode forces
     * 1.
     */
    int flag;
    /**
     * Caller-supplied index echoed back in flag 2 and flag 4 results and in multi-select results.
     */
    private int position;
    /**
     * Serializable "entity" extra; the flag 3 branch reads its three positions back out, so that
     * flow needs it to be non-null.
     */
    private EventBusEntity eventEntity;
    /**
     * Free text; when non-empty in the default confirm branch it is posted on place_text instead
     * of any tree selection. Each tree or customer list pick clears it.
     */
    private String placeText;

    /**
     * Starts true to match the list being shown, with its arrow at 90 degrees, when initView
     * reveals it.
     */
    private boolean placeListVisible = true;
    /**
     * Preset places from the "customerPlace" extra, shown above the tree; each entry's selected
     * flag drives its highlight colour.
     */
    private ArrayList<PlaceListEntity.DataEntity> customerPlaces;
    /**
     * 0 means single select with the confirm button; any other value switches to multi select,
     * check boxes and the sticky selection channels.
     */
    private int selectType = 0;
    /**
     * Checked nodes in multi-select mode; isNodeSelected matches against it by TreeNode id when
     * nodes are created and when check marks are re-synced.
     */
    private List<TreeNode> selectedNodes = new ArrayList<>();
    /**
     * When true, onConfirmClick skips every flag branch and posts a one-node list without checking
     * for an empty id.
     */
    private boolean isFilter = false;
    private boolean isStores = false;
    private BaseQuickAdapter placeAdapter;
    private String fromPage;
    /**
     * placeText as it was at launch, restored by onPlaceTextClick after a tree or list pick has
     * blanked placeText.
     */
    private String originalPlaceText;
    private boolean isRepair;

    /**
     * Gets the id from whichever of the three node types the value is. A cached id toggles at
     * once; otherwise children are fetched first, and loadPlaces performs the toggle once they are
     * attached.
     */
    private void toggleOrLoad(TreeNode node) {
        Object value = node.getValue();
        String id = null;
        if (value instanceof RootNode) {
            id = ((RootNode) value).getId();
        } else if (value instanceof BranchNode) {
            id = ((BranchNode) value).getId();
        } else if (value instanceof LeafNode) {
            id = ((LeafNode) value).getId();
        }
        if (loadedPlaces.keySet().contains(id)) {
            treeAdapter.lastToggleClickToggle();
        } else {
            loadPlaces(false, id, node);
        }
    }

    private Map loadedPlaces = new HashMap(); // 缓存已查询的父级数据
    /**
     * root true loads the top level into rootNodes with no parent node; false loads the children
     * of parentId under node. Each call observes a fresh LiveData returned by getData.
     */
    private void loadPlaces(Boolean root, String parentId, TreeNode node) {
        String cardType = "";
        // Only scanType 1 and 2 map to a card type; any other value sends an empty string.
        if(scanType == 1) {
            cardType = "41";
        } else if(scanType == 2) {
            cardType = "42";
        }
        getViewModel(SelectPlaceViewModel.class)
                .getData(SelectPlaceActivity.this, parentId, "", cardType)
                .observe(SelectPlaceActivity.this, placeListEntity -> {
            // A non-success return code shows the server message and leaves the tree untouched, so
            // a failed expand is neither toggled nor cached and the next tap retries it.
            if (Constants2.SUCCESS.equals(placeListEntity.getReturncode())) {
                if (root) {
                    PlaceListEntity.DataEntity dataEntity = new PlaceListEntity.DataEntity();
                    dataEntity.setId("");
                    dataEntity.setPlace("全部");
                    List<PlaceListEntity.DataEntity> data = new ArrayList<>();
                    // Only these two caller pages get a leading entry with an empty id. Tapping it
                    // sets selectedId to "", and the default confirm branch then posts an empty
                    // place for exactly these pages.
                    if ("OrderListFragmentR".equals(fromPage) || "ApplyFireListFragment".equals(fromPage)) {
                        data.add(dataEntity);
                    }
                    data.addAll(placeListEntity.getData());
                    rootNodes.addAll(toRootNodes(data));
                    treeAdapter.notifyData(rootNodes);
                } else if (!loadedPlaces.containsKey(parentId)) {
                    // The parent is cached before its children are attached, so a second expand
                    // or a second response never appends the same children twice.
                    loadedPlaces.put(parentId, placeListEntity.getData());
                    // An empty code marks the child as still bindable, and in bind mode a
                    // non-empty one adds the bound prefix to its label.
                    for (PlaceListEntity.DataEntity customerPlace : placeListEntity.getData()) {
                        String qrCode = "";
                        if(scanType == 1) {
                            qrCode = customerPlace.getQrcode_encode();
                        } else {
                            qrCode = customerPlace.getRfid();
                        }
                        // has_child == 1 makes an expandable branch; any other value makes a leaf.
                        if (customerPlace.getHas_child() == 1) {
                            node.addChild(createBranchNode(customerPlace.getId(),
                                    customerPlace.getPlace(), customerPlace.getTrue_place_name(), customerPlace.getHas_device(), node, parentId, qrCode));
                        } else {
                            node.addChild(createLeafNode(customerPlace.getId(),
                                    customerPlace.getPlace(), customerPlace.getTrue_place_name(),customerPlace.getHas_device(), node, parentId, qrCode));
                        }
                    }
                    // Runs only after the children are attached, so the pending expand shows them.
                    treeAdapter.lastToggleClickToggle();
                }
            } else {
                ToastUtils2.show(SelectPlaceActivity.this, placeListEntity.getReturnmsg());
            }
        });
    }

    /**
     * Posts the current checked list first, then adds SelectedFragment under the tag "close", the
     * tag that the close observer and onBackPressed look up to remove it.
     */
    private void showSelectedFragment() {
        LiveEventBus.get().with("show_selected")
                .post(treeAdapter.getSelectedList());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_selected,
                SelectedFragment.newInstance("已选位置"),"close").commit();
    }

    private void initTreeView() {
        initTreeAdapter();
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(treeAdapter);
    }

    /**
     * In bind mode, a node whose qrCode is non-empty gets the bound prefix on its label; the node
     * counts as bindable only when qrCode is empty. hasLeaf true lets the branch expand, and in
     * multi-select mode any node that ends up checked is also added to the adapter's selection.
     */
    private TreeNode<BranchNode> createBranchNode(String id, String place, String trueName, int hasDevice,
                                        TreeNode node, String pid, String qrCode) {
        String newPlace = place;
        if(isBind && !TextUtils.isEmpty(qrCode)) {
            newPlace = "(" + getString(R.string.already_bind) + ")" + place;
        }
        TreeNode<BranchNode> branchNodeTreeNode = new TreeNode<>(new BranchNode(
                id, newPlace, trueName, hasDevice, TextUtils.isEmpty(qrCode)));
        branchNodeTreeNode.setHasLeaf(true);
        branchNodeTreeNode.setId(id);
        branchNodeTreeNode.setName(newPlace);
        branchNodeTreeNode.setTrueName(trueName);

        // Checked state comes from the parent and selectedNodes: parent checked with both pid and
        // id selected keeps it checked; parent checked with neither selected unchecks it; parent
        // unchecked with id selected checks it. Example: parent checked, pid selected, id not
        // selected matches no rule, so the TreeNode default stands.
        if(selectType == 1) {
            if(node.isChecked() && isNodeSelected(pid) && isNodeSelected(id)) {
                branchNodeTreeNode.setChecked(node.isChecked());
            } else if(node.isChecked() && !isNodeSelected(id) && !isNodeSelected(pid)) {
                branchNodeTreeNode.setChecked(false);
            } else if(!node.isChecked() && isNodeSelected(id)) {
                branchNodeTreeNode.setChecked(true);
            }
            if(branchNodeTreeNode.isChecked()) {
                treeAdapter.addSelected(branchNodeTreeNode);
            }
        }

        return branchNodeTreeNode;
    }

    /**
     * Single-select mode wires confirm, search, free text, customer list, edit and relation
     * handlers; multi-select mode reuses btnConfirm for the list result and btnReset as the
     * selected-count button that opens SelectedFragment.
     */
    private void bindClickListeners() {
        if (selectType == 0) {
            mBinding.titleBar.tvRightText.setOnClickListener(this::onRightTextClick);
            mBinding.filterId.btnConfirm.setOnClickListener(this::onConfirmClick);
            mBinding.searchBar.llSearch.setOnClickListener(this::onSearchBarClick);
            mBinding.rlCustomerPlace.setOnClickListener(this::onCustomPlaceToggle);
            mBinding.rlPlaceText.setOnClickListener(this::onPlaceTextClick);
            mBinding.ivEdit.setOnClickListener(this::onEditClick);
            mBinding.rlRelationCustomer.setOnClickListener(this::onRelationCustomerClick);
        } else {
            mBinding.filterId.btnConfirm.setOnClickListener(this::onFilterConfirmClick);
            mBinding.filterId.btnReset.setOnClickListener(this::onSelectedListClick);
            mBinding.searchBar.llSearch.setOnClickListener(this::onSearchClick);
        }
    }

    private void initCustomerPlaceList() {
        mBinding.rvCustomerPlace.setLayoutManager(new LinearLayoutManager(this));
        // Built over customerPlaces; rows show true_place_name in blue when the entry's selected
        // flag is set, and flag changes appear only after notifyDataSetChanged.
        placeAdapter = new BaseQuickAdapter<PlaceListEntity.DataEntity, BaseViewHolder>(R.layout.item_leaf, customerPlaces) {
            @Override
            protected void convert(BaseViewHolder holder, PlaceListEntity.DataEntity item) {
                convertPlace(holder, item);
            }

            private void convertPlace(BaseViewHolder holder, PlaceListEntity.DataEntity item) {
                holder.setText(R.id.tvName, item.getTrue_place_name());
                if (item.isSelected()) {
                    holder.setTextColor(R.id.tvName, ContextCompat.getColor(SelectPlaceActivity.this, R.color.tab_color_blue));
                } else {
                    holder.setTextColor(R.id.tvName, ContextCompat.getColor(SelectPlaceActivity.this, R.color.home_item_text4));
                }
            }
        };
        mBinding.rvCustomerPlace.setAdapter(placeAdapter);
    }

    /**
     * Applies the same label and checked-state rules as createBranchNode, but hasLeaf is false so
     * the node cannot expand.
     */
    private TreeNode<LeafNode> createLeafNode(String id, String place, String trueName, int hasDevice,
                                    TreeNode node, String pid, String qrCode) {
        String newPlace = place;
        if(isBind && !TextUtils.isEmpty(qrCode)) {
            newPlace = "(" + getString(R.string.already_bind) + ")" + place;
        }
        TreeNode<LeafNode> leafNodeTreeNode = new TreeNode<>(new LeafNode(
                id, newPlace, trueName,hasDevice, TextUtils.isEmpty(qrCode)));
        leafNodeTreeNode.setHasLeaf(false);
        leafNodeTreeNode.setId(id);
        leafNodeTreeNode.setName(newPlace);
        leafNodeTreeNode.setTrueName(trueName);

        if(selectType == 1) {
            if(node.isChecked() && isNodeSelected(pid) && isNodeSelected(id)) {
                leafNodeTreeNode.setChecked(node.isChecked());
            } else if(node.isChecked() && !isNodeSelected(id) && !isNodeSelected(pid)) {
                leafNodeTreeNode.setChecked(false);
            } else if(!node.isChecked() && isNodeSelected(id)) {
                leafNodeTreeNode.setChecked(true);
            }
            if(leafNodeTreeNode.isChecked()) {
                treeAdapter.addSelected(leafNodeTreeNode);
            }
        }

        return leafNodeTreeNode;
    }

    /**
     * Every level uses the MULTIPLE binders, item taps do nothing, and each check change rewrites
     * btnReset with the adapter's selected count. Each sticky_place event calls this again,
     * replacing the adapter over the same rootNodes.
     */
    private void initSelectTreeAdapter() {
        treeAdapter = new TreeViewAdapter(rootNodes, Arrays.asList(new RootViewBinder(SelectType.MULTIPLE),
                new BranchViewBinder(SelectType.MULTIPLE),
                new LeafViewBinder(SelectType.MULTIPLE))) {

            @Override
            public void itemClick(NodeViewHolder holder, View view, TreeNode node) {
            }

            @Override
            public void toggleClick(NodeViewHolder holder, View view, boolean toggle, TreeNode node) {
                if (toggle) {
                    toggleOrLoad(node);
                } else {
                    treeAdapter.lastToggleClickToggle();
                }
            }

            @Override
            public void toggled(NodeViewHolder holder, View view, boolean toggle, TreeNode node) {
                holder.findViewById(R.id.ivNode).setRotation(toggle?90:0);
            }

            @Override
            public void checked(NodeViewHolder holder, View view, boolean isChecked, TreeNode node) {
                mBinding.filterId.btnReset.setText(getString(R.string.confirm_, treeAdapter.getSelectedList().size()));
            }
        };
        // Seeds the new adapter's selection with the received list; toRootNodes and the node
        // factories separately consult selectedNodes when they create nodes.
        if(selectedNodes.size() > 0) {
            treeAdapter.setSelectedList(selectedNodes);
        }
        treeAdapter.isPlace(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(treeAdapter);
    }

    private void initTreeAdapter() {
        treeAdapter = new TreeViewAdapter(rootNodes, Arrays.asList(
                new RootViewBinder(isBind),
                new BranchViewBinder(isBind),
                new LeafViewBinder(isBind)
        )) {

            @Override
            public void itemClick(NodeViewHolder holder, View view, TreeNode node) {
                // 触发条目click事件
                Object value = node.getValue();
                // In bind mode a tap on an already-bound node blanks the id, true name and name,
                // so confirm shows a prompt instead of posting; selectedCode keeps its earlier
                // value. Otherwise all four fields come from the tapped node.
                if(value instanceof RootNode) {
                    RootNode rootNode = (RootNode) value;
                    boolean isBindPlace = rootNode.isBind();
                    if(isBind && !isBindPlace) {
                        selectedId = "";
                        selectedTrueName = "";
                        selectedName = "";
                    } else {
                        selectedId = rootNode.getId();
                        selectedTrueName = rootNode.getTruename();
                        selectedName = rootNode.getName();
                        selectedCode = rootNode.getCode();
                    }
                } else if(value instanceof BranchNode) {
                    BranchNode branchNode = (BranchNode) value;
                    boolean isBindPlace = branchNode.isBind();
                    if(isBind && !isBindPlace) {
                        selectedId = "";
                        selectedTrueName = "";
                        selectedName = "";
                    } else {
                        selectedId = branchNode.getId();
                        selectedTrueName = branchNode.getTruename();
                        selectedName = branchNode.getName();
                        selectedCode = branchNode.getCode();
                    }
                } else if(value instanceof LeafNode) {
                    LeafNode leafNode = (LeafNode) value;
                    boolean isBindPlace = leafNode.isBind();
                    if(isBind && !isBindPlace) {
                        selectedId = "";
                        selectedTrueName = "";
                        selectedName = "";
                    } else {
                        selectedId = leafNode.getId();
                        selectedTrueName = leafNode.getTruename();
                        selectedName = leafNode.getName();
                        selectedCode = leafNode.getCode();
                    }
                }
                // Highlights the customer place whose id equals the tree pick and clears the rest,
                // keeping the two pickers in step.
                if(!ObjectUtils.isEmpty(customerPlaces)) {
                    for (int i = 0; i < customerPlaces.size(); i++) {
                        if(selectedId.equals(customerPlaces.get(i).getId())) {
                            customerPlaces.get(i).setSelected(true);
                        } else {
                            customerPlaces.get(i).setSelected(false);
                        }
                    }
                    placeAdapter.notifyDataSetChanged();
                }

                // A tree pick overrides the free text, so the default confirm branch posts the
                // tree selection.
                placeText = "";
                mBinding.tvPlaceText.setTextColor(ContextCompat.getColor(SelectPlaceActivity.this, R.color.home_item_text4));
            }

            @Override
            public void toggleClick(NodeViewHolder holder, View view, boolean toggle, TreeNode node) {
                // toggle true means expand, which fetches or reuses children; a collapse just
                // completes the pending toggle.
                if (toggle) {
                    toggleOrLoad(node);
                } else {
                    treeAdapter.lastToggleClickToggle();
                }
            }

            @Override
            public void toggled(NodeViewHolder holder, View view, boolean toggle, TreeNode node) {
                // Arrow rotation mirrors expansion: 90 degrees when open, 0 when closed.
                holder.findViewById(R.id.ivNode).setRotation(toggle?90:0);
            }

            @Override
            public void checked(NodeViewHolder holder, View view, boolean isChecked, TreeNode node) {

            }
        };
    }

    /**
     * Returns a raw list so rootNodes.addAll accepts it. The local isBind here means selectable:
     * it is false only in bind mode when the place already carries the active code. Example: bind
     * mode, scanType 2, non-empty RFID gives a prefixed label and an unselectable node; with
     * scanType 0 no root counts as bound.
     */
    private List toRootNodes(List<PlaceListEntity.DataEntity> data) {
        List rootNodes = new ArrayList();
        for (int i = 0; i < data.size(); i++) {
            String place;
            boolean isBind = true;
            if(this.isBind) {
                // 码绑定
                if(scanType == 1 && !TextUtils.isEmpty(data.get(i).getQrcode_encode()) || (scanType == 2 && !TextUtils.isEmpty(data.get(i).getRfid()))) {
                    place = "(" + getString(R.string.already_bind) + ")" + data.get(i).getPlace();
                    isBind = false;
                } else {
                    place = data.get(i).getPlace();
                    isBind = true;
                }
            } else {
                place = data.get(i).getPlace();
                isBind = true;
            }
            TreeNode<RootNode> rootNodeTreeNode = new TreeNode<>(new RootNode(
                    data.get(i).getId(), place, data.get(i).getTrue_place_name(),data.get(i).getHas_device(), isBind));
            // Only has_child == 1 makes a root expandable.
            if (data.get(i).getHas_child() == 1) {
                //显示孩子节点
                rootNodeTreeNode.setHasLeaf(true);
            }
            rootNodeTreeNode.setId(data.get(i).getId());
            rootNodeTreeNode.setName(place);
            // The TreeNode gets an empty true name, while the RootNode value keeps
            // true_place_name, which is what itemClick reads.
            rootNodeTreeNode.setTrueName("");
            // Pre-checks roots whose id was in the incoming multi-select selection.
            if(selectType == 1 && selectedNodes.size() > 0 && isNodeSelected(data.get(i).getId())) {
                rootNodeTreeNode.setChecked(true);
            }
            rootNodes.add(rootNodeTreeNode);
        }
        return rootNodes;
    }

    /**
     * Linear scan by id equality, run once per created node; a null argument never matches.
     */
    private boolean isNodeSelected(String id) {
        for (TreeNode node : selectedNodes) {
            if(node.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private void onSelectedListClick(View view) {
        showSelectedFragment();
    }

    /**
     * Hands the current checked list to SearchPlaceActivity on the sticky_search channel before
     * starting it with from set to 1.
     */
    private void onSearchClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("from", 1);
        LiveEventBus.get()
                .with("sticky_search")
                .post(treeAdapter.getSelectedList());
        ActivityUtils.startActivity(bundle, SearchPlaceActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The title's right text and the edit icon both open CustomPlaceActivity with the current free
     * text.
     */
    private void onRightTextClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("placeText", placeText);
        startActivity(CustomPlaceActivity.class, bundle);
    }

    private void onConfirmClick(View view) {
        if(!isFilter) {
            // Flags 1 to 3 all require a selection and differ only in the EventBusEntity they
            // post: 1 adds fromPage, 2 the caller position, 3 the three positions taken from
            // eventEntity.
            if(flag == 1) {
                if(TextUtils.isEmpty(selectedId)) {
                    ToastUtils2.show(this, getString(R.string.please_select_place));
                } else {
                    LiveEventBus.get().with("place")
                            .post(new EventBusEntity(selectedId, selectedTrueName, fromPage, ""));
                    finish();
                }
            } else if(flag == 2) {
                if(TextUtils.isEmpty(selectedId)) {
                    ToastUtils2.show(this, getString(R.string.please_select_place));
                } else {
                    LiveEventBus.get().with("place")
                            .post(new EventBusEntity(position, selectedId, selectedTrueName, 0));
                    finish();
                }
            } else if(flag == 3) {
                if(TextUtils.isEmpty(selectedId)) {
                    ToastUtils2.show(this, getString(R.string.please_select_place));
                } else {
                    LiveEventBus.get().with("place")
                            .post(new EventBusEntity(eventEntity.getPosition(), eventEntity.getPosition1(),
                                    eventEntity.getPosition2(), selectedId, selectedTrueName, -1));
                    finish();
                }
            } else if(flag == 4) {
                // Flag 4 wraps the single selection in a one-node list with the position and posts
                // even when selectedId is empty.
                List<TreeNode> treeNodeList = new ArrayList<>();
                treeNodeList.add(new TreeNode(selectedId, selectedName, selectedTrueName));
                LiveEventBus.get().with("place")
                        .post(new EventBusEntity(treeNodeList, position));
                finish();
            } else {
                // Free text wins over any selection. Example: placeText empty and selectedId "12"
                // posts id 12 with its true name and selectedCode on place.
                if(TextUtils.isEmpty(placeText)) {
                    if(TextUtils.isEmpty(selectedId)) {
                        if("OrderListFragmentR".equals(fromPage) || "ApplyFireListFragment".equals(fromPage)) {
                            LiveEventBus.get().with("place")
                                    .post(new EventBusEntity("", ""));
                            finish();
                        } else {
                            ToastUtils2.show(this, getString(R.string.repair_please_select_place));
                        }
                    } else {
                        LiveEventBus.get().with("place")
                                .post(new EventBusEntity(selectedId, selectedTrueName, selectedCode));
                        finish();
                    }
                } else {
                    LiveEventBus.get().with("place_text")
                            .post(placeText);
                    finish();
                }
            }
        } else {
            // Filter mode posts a plain list, not an EventBusEntity.
            List<TreeNode> treeNodeList = new ArrayList<>();
            treeNodeList.add(new TreeNode(selectedId, selectedName, selectedTrueName));
            LiveEventBus.get().with("place")
                    .post(treeNodeList);
            finish();
        }
    }

    /**
     * Forwards the launch settings, including flag, bind mode, scan type, caller page, position
     * and entity, to SearchActivity.
     */
    private void onSearchBarClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        bundle.putInt("from", 1);
        bundle.putBoolean("isBind", isBind);
        bundle.putInt("scanType", scanType);
        bundle.putBoolean("isRepair", isRepair);
        bundle.putString("fromType", fromPage);
        bundle.putInt("position", position);
        bundle.putSerializable("entity", eventEntity);
        ActivityUtils.startActivity(bundle, SearchActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Hiding sets the arrow to 0 and showing sets it to 90, after which the flag flips.
     */
    private void onCustomPlaceToggle(View view) {
        if(placeListVisible) {
            mBinding.rvCustomerPlace.setVisibility(View.GONE);
        } else {
            mBinding.rvCustomerPlace.setVisibility(View.VISIBLE);
        }
        mBinding.ivNode.setRotation(placeListVisible?0:90);
        placeListVisible = !placeListVisible;
    }

    /**
     * Picking the free-text row restores the launch text, highlights it and clears the tree and
     * list selections, so the default confirm branch posts on place_text.
     */
    private void onPlaceTextClick(View view) {
        placeText = originalPlaceText;
        mBinding.tvPlaceText.setTextColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        selectedId = "";
        treeAdapter.unSelected();
        if(!ObjectUtils.isEmpty(customerPlaces)) {
            for (PlaceListEntity.DataEntity customerPlace : customerPlaces) {
                customerPlace.setSelected(false);
            }
            placeAdapter.notifyDataSetChanged();
        }
    }

    private void onEditClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("placeText", placeText);
        startActivity(CustomPlaceActivity.class, bundle);
    }

    private void onRelationCustomerClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isStores", isStores);
        startActivity(SelectCustomerActivity.class, bundle);
    }

    /**
     * Multi-select confirm needs at least one checked node.
     */
    private void onFilterConfirmClick(View view) {
        List<TreeNode> list = treeAdapter.getSelectedList();
        if (ObjectUtils.isEmpty(list)) {
            ToastUtils2.show(this, getString(R.string.please_select_place));
        } else {
            LiveEventBus.get()
                    .with("place")
                    .post(new EventBusEntity(list, position));
            finish();
        }
    }

    /**
     * Any stores event closes this screen; its payload is not read.
     */
    private void onStoresChanged(StoresEntity.DataEntity dataEntity) {
        finish();
    }

    /**
     * Clears the free text and its highlight, marks only the tapped row, copies its id and true
     * name, and clears the tree selection; selectedCode takes has_device here.
     */
    private void onCustomerPlaceItemClick(BaseQuickAdapter adapter, View view, int position) {
        placeText = "";
        mBinding.tvPlaceText.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.rlPlaceText.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        for (int i = 0; i < customerPlaces.size(); i++) {
            if(i == position) {
                customerPlaces.get(i).setSelected(true);
                selectedId = customerPlaces.get(i).getId();
                selectedTrueName = customerPlaces.get(i).getTrue_place_name();
                selectedCode = customerPlaces.get(i).getHas_device();
            } else {
                customerPlaces.get(i).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();

        treeAdapter.unSelected();
    }

    /**
     * Sets each node's checked flag from selectedNodes. The recursion enters children only of
     * collapsed nodes, so children of expanded nodes are updated only when they are themselves in
     * allNodes.
     */
    private void syncCheckedState(List<TreeNode> allNodes) {
        for (TreeNode node : allNodes) {
            node.setChecked(isNodeSelected(node.getId()));
            if (node.getChildNodes() != null && !node.isExpanded()) {
                syncCheckedState(node.getChildNodes());
            }
        }
    }

    /**
     * observeSticky replays the last posted list on subscribe. Each delivery replaces
     * selectedNodes, updates the count and rebuilds the adapter; a null or empty list clears the
     * selection.
     */
    private void observeSelectedPlaces() {
        LiveEventBus.get().with("sticky_place", List.class)
                .observeSticky(this, new Observer<List>() {
                    @Override
                    public void onChanged(List data) {
                        selectedNodes.clear();
                        if(ObjectUtils.isNotEmpty(data)) {
                            selectedNodes.addAll(data);
                        }
                        mBinding.filterId.btnReset.setText(getString(R.string.confirm_, selectedNodes.size()));
                        initSelectTreeAdapter();
                    }
                });
    }

    @Override
    public void initData() {
        // An empty parent id with root true loads the top level.
        loadPlaces(true, "", null);
    }

    @Override
    public void initListener() {
        bindClickListeners();

        // The payload "close" removes SelectedFragment; any other string finishes the activity.
        LiveEventBus.get().with("close", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String data) {
                        if("close".equals(data)) {
                            Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                            if(fragment != null) {
                                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                            }
                        } else {
                            finish();
                        }
                    }
                });
        // Replaces selectedNodes with the list edited in SelectedFragment, re-syncs check marks
        // over the expanded list and updates the count; unlike search_data, it does not reset the
        // adapter's own selected list.
        LiveEventBus.get().with("selected_is_change", List.class)
                .observeSticky(this, new Observer<List>() {
                    @Override
                    public void onChanged(List data) {
                        selectedNodes.clear();
                        selectedNodes.addAll(data);
                        syncCheckedState(treeAdapter.getExpandedList());
                        treeAdapter.notifyDataSetChanged();
                        mBinding.filterId.btnReset.setText(getString(com.uf.commonlibrary.R.string.confirm_, selectedNodes.size()));
                    }
                });
        // The adapter's selection is replaced first and selectedNodes is then copied from it, so
        // both hold the same nodes.
        LiveEventBus.get().with("search_data", List.class)
                .observeSticky(this, new Observer<List>() {
                    @Override
                    public void onChanged(List data) {
                        treeAdapter.setSelectedList(data);
                        selectedNodes.clear();
                        selectedNodes.addAll(treeAdapter.getSelectedList());
                        syncCheckedState(treeAdapter.getExpandedList());
                        treeAdapter.notifyDataSetChanged();
                        mBinding.filterId.btnReset.setText(getString(com.uf.commonlibrary.R.string.confirm_, treeAdapter.getSelectedList().size()));
                    }
                });
        LiveEventBus.get().with("stores", StoresEntity.DataEntity.class)
                .observe(this, this::onStoresChanged);
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        String title = "";
        // Read outside the extras check; getBooleanExtra returns false when the extra is absent.
        isFilter = getIntent().getBooleanExtra("isFilter", false);
        if(!ObjectUtils.isEmpty(getIntent().getExtras())) {
            isRepair = getIntent().getExtras().getBoolean("isRepair", false);
            isBind = getIntent().getExtras().getBoolean("bind", false);
            // Bind mode always uses the flag 1 branch and ignores the "flag" extra.
            if(isBind) {
                flag = 1;
            } else {
                flag = getIntent().getExtras().getInt("flag", 0);
            }
            position = getIntent().getExtras().getInt("position", 0);
            eventEntity = (EventBusEntity) getIntent().getExtras().getSerializable("entity");
            scanType = getIntent().getExtras().getInt("scanType", 0);
            selectType = getIntent().getExtras().getInt("type", 0);
            isStores = getIntent().getExtras().getBoolean("isStores", false);
            title = getIntent().getExtras().getString("title");
            fromPage = getIntent().getExtras().getString("from");

            placeText = getIntent().getExtras().getString("placeText");
            // The free-text row is shown only when the launch text is non-empty; otherwise
            // originalPlaceText stays null.
            if(!TextUtils.isEmpty(placeText)) {
                originalPlaceText = placeText;
                mBinding.tvPlaceText.setText(originalPlaceText);
                mBinding.rlPlaceText.setVisibility(View.VISIBLE);
                mBinding.vPlaceText.setVisibility(View.VISIBLE);
            }
            // Store mode shows the relation-customer row instead of the preset list, leaving
            // customerPlaces null.
            if(isStores) {
                mBinding.rlRelationCustomer.setVisibility(View.VISIBLE);
                mBinding.vRelationCustomer.setVisibility(View.VISIBLE);
            } else {
                customerPlaces = (ArrayList<PlaceListEntity.DataEntity>) getIntent().getExtras().getSerializable("customerPlace");
                // The preset list starts expanded with its arrow at 90 degrees, matching
                // placeListVisible being true.
                if (!ObjectUtils.isEmpty(customerPlaces)) {
                    mBinding.ivNode.setRotation(90);
                    mBinding.llCustomerPlace.setVisibility(View.VISIBLE);
                    mBinding.vDivider.setVisibility(View.GONE);
                    initCustomerPlaceList();
                    placeAdapter.setOnItemClickListener((adapter, view, position) -> onCustomerPlaceItemClick(adapter, view, position));
                }
            }
        }
        // Title priority: the repair title first, then the caller's title for flags 2 to 4, else
        // the default.
        if (isRepair) {
            mBinding.titleBar.tvTitle.setText(getString(R.string.repair_order_place));
        } else if(flag == 2 || flag == 3 || flag == 4) {
            mBinding.titleBar.tvTitle.setText(title);
        } else {
            mBinding.titleBar.tvTitle.setText(getString(R.string.repair_select_place));
        }

        // Single-select mode hides the count button and builds the tree now; multi-select mode
        // defers the adapter until sticky_place delivers.
        if(selectType == 0) {
            mBinding.filterId.btnReset.setVisibility(View.GONE);
            initTreeView();
        } else {
            observeSelectedPlaces();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first removes SelectedFragment if it is shown, and leaves the screen only when it
        // is not.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if(fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }


    }

    @Override
    public ActivitySelectFaultTypeOneBinding getViewBinding() {
        return ActivitySelectFaultTypeOneBinding.inflate(getLayoutInflater());
    }
}
