/*
 * Shows the stores of a shop level tree, grouped by floor, under up to four cascading filter bars.
 * loadLevelTree fetches the tree on lazy init, on reload, and when an "order_refresh" event
 * carries true. handleLevelTree flattens the tree into four lists, picks default subsets that
 * follow the first entry at each level, rebuilds the four pops, shows as many bars as levelCode
 * names, and loads floors for selectedId. Choosing an item in a pop narrows the next level's
 * subset and, from level 2 down, loads floors for the chosen key. handleFloorData fills the main
 * list with title and store rows and builds a floor tab list whose taps scroll that list.
 */
package com.uf.shopmanager.ui.list;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.ShopLevelTreeEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.pop.PopFactory;
import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.NameValueBean;
import com.uf.shopmanager.entity.ShopLeveFloorEntity;
import com.uf.shopmanager.entity.TitleData;
import com.uf.shopmanager.ui.OpenOrCloseCheckActivity;
import com.uf.shopmanager.ui.SearchActivity;
import com.uf.shopmanager.viewmodule.ShopViewModule;

import app.checklist.ShopFloorMultiAdapter;

import app.layout.binding.LevelFragmentBinding;

import app.dialog.DialogCallbackAdapter;

import app.util.DrawableUtils;

import order.filter.FilterUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PreOpenLevelListFragment extends BaseFragment<LevelFragmentBinding> {

    /**
     * One pop per filter bar. Each initFilterNPop replaces its pop, and showFilterNPop reads the
     * field when clicked, so it always gets the latest instance.
     */
    private OrderFilterPop filterPop1;
    private OrderFilterPop filterPop2;
    private OrderFilterPop filterPop3;
    private OrderFilterPop filterPop4;
    /**
     * Replaced by a new adapter on each successful floor response.
     */
    private ShopFloorMultiAdapter floorAdapter;
    /**
     * Key passed to loadFloorData when the tree loads. It is set during traversal from element 0
     * of the deepest list filled so far.
     */
    private String selectedId="";
    /**
     * Level taken from the nodes visited in the tree walk. It decides how many filter bars are shown,
     * from "1" to "4".
     */
    private String levelCode="";
    /**
     * Flat lists of every ItemFilter at each depth of the tree. They are recreated on each
     * successful tree response and stay null until the first one arrives.
     */
    private List    level1Items;
    private List     level2Items;
    private List     level3Items;
    private List     level4Items;
    /**
     * Subsets of levels 2 to 4 that match the current choice one level up. These list objects are
     * only cleared and refilled, never reassigned, and the pops are built over them.
     */
    private List     selectedLevel2Items = new ArrayList();
    private List    selectedLevel3Items = new ArrayList();
    private List    selectedLevel4Items = new ArrayList();
    /**
     * Data of the latest successful floor response.
     */
    List<ShopLeveFloorEntity.DataEntity>    floorList;
    /**
     * Tab beans, one per distinct floor id, in the order the ids were first seen.
     */
    private List    floorBeans;

    /**
     * Runs after the lists and subsets are filled, because each OrderFilterPop is given the list
     * it shows when it is built.
     */
    private void initFilters() {
        initFilter1Pop();
        initFilter2Pop();
        initFilter3Pop();
        initFilter4Pop();
    }
    /**
     * Built over the full level1Items, so the positions reported to setItemText index that list.
     */
    private void initFilter1Pop() {
        filterPop1 = new PopFactory.PopBuilder(getActivity())
                .atView(mBinding.llFilter1)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new DialogCallbackAdapter() {

                    @Override
                    public void setItemText(int itemPostion, String filterText) {
                        super.setItemText(itemPostion, filterText);
                        // A level-1 choice refills the level-2 subset and empties the level-3 and
                        // level-4 subsets and texts until a level-2 item is chosen. No
                        // floor load happens at this level.
                        mBinding.tvFilter1.setText(((ItemFilter) level1Items.get(itemPostion)).getName());
                        String id=((ItemFilter) level1Items.get(itemPostion)).getId();
                        selectedLevel2Items.clear();
                        selectedLevel3Items.clear();
                        selectedLevel4Items.clear();
                        mBinding.tvFilter3.setText("");
                        mBinding.tvFilter4.setText("");
                        // Keeps the level-2 items whose getId() equals the chosen level-1 id. For
                        // example, with a chosen id "A", only level-2 items carrying id "A" join
                        // the subset.
                        for (int i = 0; i < level2Items.size(); i++) {
                            if (id.equals(((ItemFilter) level2Items.get(i)).getId())){
                                selectedLevel2Items.add(level2Items.get(i));
                            }
                        }
                        // The pops are built again over the refilled subsets.
                        initFilter2Pop();
                        initFilter3Pop();
                        initFilter4Pop();
                    }

                    @Override
                    public void onDismiss() {
                        // Restores the bar text's look through FilterUtils when the pop closes.
                        FilterUtils.setDismissState(AppUtils.getApplicationContext(), mBinding.tvFilter1);
                    }
                })
                .asCustom(new OrderFilterPop(getActivity(), level1Items));
    }

    /**
     * Built over selectedLevel2Items, so a reported position indexes the subset and not
     * level2Items.
     */
    private void initFilter2Pop() {
        filterPop2 = new PopFactory.PopBuilder(getActivity())
                .atView(mBinding.llFilter2)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new DialogCallbackAdapter() {

                    @Override
                    public void setItemText(int itemPostion, String filterText) {
                        super.setItemText(itemPostion, filterText);
                        mBinding.tvFilter2.setText(((ItemFilter) selectedLevel2Items.get(itemPostion)).getName());
                        // The chosen item's getSubName() is used twice: as the floor request key,
                        // and as the id that level-3 items must carry to join the new subset.
                        String id=((ItemFilter) selectedLevel2Items.get(itemPostion)).getSubName();
                        loadFloorData(id);
                        // Only the level-3 subset is refilled here. The level-4 subset and its pop
                        // keep their contents until a level-3 item is chosen.
                        selectedLevel3Items.clear();
                        for (int i = 0; i < level3Items.size(); i++) {
                            if (id.equals(((ItemFilter) level3Items.get(i)).getId())){
                                selectedLevel3Items.add(level3Items.get(i));
                            }
                        }
                        initFilter3Pop();
                    }

                    @Override
                    public void onDismiss() {
                        FilterUtils.setDismissState(AppUtils.getApplicationContext(), mBinding.tvFilter2);
                    }
                })
                .asCustom(new OrderFilterPop(getActivity(), selectedLevel2Items));
    }

    /**
     * Built over selectedLevel3Items, so positions index that subset.
     */
    private void initFilter3Pop() {
        filterPop3 = new PopFactory.PopBuilder(getActivity())
                .atView(mBinding.llFilter3)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new DialogCallbackAdapter() {

                    @Override
                    public void setItemText(int itemPostion, String filterText) {
                        super.setItemText(itemPostion, filterText);
                        mBinding.tvFilter3.setText(((ItemFilter) selectedLevel3Items.get(itemPostion)).getName());
                        // As at level 2, getSubName() is both the floor key and the id matched
                        // against level-4 items.
                        String id=((ItemFilter) selectedLevel3Items.get(itemPostion)).getSubName();
                        loadFloorData(id);
                        selectedLevel4Items.clear();
                        for (int i = 0; i < level4Items.size(); i++) {
                            if (id.equals(((ItemFilter) level4Items.get(i)).getId())){
                                selectedLevel4Items.add(level4Items.get(i));
                            }
                        }
                        initFilter4Pop();
                    }

                    @Override
                    public void onDismiss() {
                        FilterUtils.setDismissState(AppUtils.getApplicationContext(), mBinding.tvFilter3);
                    }
                })
                .asCustom(new OrderFilterPop(getActivity(), selectedLevel3Items));
    }

    /**
     * The deepest level: a choice here only sets the text and loads floors, with no subset below
     * to refill.
     */
    private void initFilter4Pop() {
        filterPop4 = new PopFactory.PopBuilder(getActivity())
                .atView(mBinding.llFilter4)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new DialogCallbackAdapter() {

                    @Override
                    public void setItemText(int itemPostion, String filterText) {
                        super.setItemText(itemPostion, filterText);
                        mBinding.tvFilter4.setText(((ItemFilter) selectedLevel4Items.get(itemPostion)).getName());
                        String id=((ItemFilter) selectedLevel4Items.get(itemPostion)).getSubName();
                        loadFloorData(id);

                    }

                    @Override
                    public void onDismiss() {
                        FilterUtils.setDismissState(AppUtils.getApplicationContext(), mBinding.tvFilter4);
                    }
                })
                .asCustom(new OrderFilterPop(getActivity(), selectedLevel4Items));
    }

    /**
     * Wired to llFilter1 in initListener, as the next three handlers are to their own bars.
     */
    private void onFilter1Click(View view) {
        showFilter1Pop(view);
    }
    private void onFilter2Click(View view) {
        showFilter2Pop(view);
    }
    private void onFilter3Click(View view) {
        showFilter3Pop(view);
    }
    private void onFilter4Click(View view) {
        showFilter4Pop(view);
    }
    /**
     * Opens SearchActivity with no extras.
     */
    private void onSearchClick(View view) {
        startActivity(SearchActivity.class);
    }

    /**
     * The Bundle is empty, and nothing in this class reads the arguments.
     */
    public static PreOpenLevelListFragment newInstance() {
        PreOpenLevelListFragment fragment = new PreOpenLevelListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Inflates without attaching; the container only supplies layout parameters.
     */
    @Override
    protected LevelFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return LevelFragmentBinding.inflate(inflater, container, false);
    }

    /**
     * The tree request is made here, since initData is empty.
     */
    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadLevelTree();
    }

    @Override
    public void initListener() {
        mBinding.llFilter1.setOnClickListener(view -> onFilter1Click(view));
        mBinding.llFilter2.setOnClickListener(view -> onFilter2Click(view));
        mBinding.llFilter3.setOnClickListener(view -> onFilter3Click(view));
        mBinding.llFilter4.setOnClickListener(view -> onFilter4Click(view));
        // Observed with this fragment as lifecycle owner. Only true reloads the tree; false is
        // ignored.
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this,new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    loadLevelTree();
                }
            }
        });
        // Passes the event's id as "stores_id" and its name as "oc_type" to
        // OpenOrCloseCheckActivity.
        LiveEventBus.get().with("shop_level_click", EventBusEntity.class).observe(this, new Observer<EventBusEntity>() {
            @Override
            public void onChanged(EventBusEntity eventBusEntity) {
                Bundle bundle = new Bundle();
                bundle.putString("stores_id", eventBusEntity.getId());
                bundle.putString("oc_type", eventBusEntity.getName());
                startActivity(OpenOrCloseCheckActivity.class, bundle);
            }
        });
        mBinding.search.setOnClickListener(view -> onSearchClick(view));


    }
    @Override
    public void initView() {
        mBinding.search.setBackground(DrawableUtils.getRoundDrawable(requireContext(), R.color.home_item_bg, 20));
        // Fixed size is declared for the main floor list, which uses a vertical
        // LinearLayoutManager and a divider one dp_1 high.
        mBinding.recycleview.setHasFixedSize(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        Drawable divider = ContextCompat.getDrawable(getActivity(), com.uf.commonlibrary.R.drawable.line_divider_bgcolor);
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivity(), getResources().getDimensionPixelSize(com.uf.commonlibrary.R.dimen.dp_1), divider));
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onReload2(View v) {
        // A reload starts from the tree, which then loads floors again.
        loadLevelTree();
    }

    // Builds the four cascading filter lists from the level tree and loads the floors of the deepest selection
    private void handleLevelTree(ShopLevelTreeEntity shopLevelTreeEntity) {
        // Return code "0" rebuilds everything. "019" shows the empty view and hides the list, the
        // tabs and the filter bar. Any other code shows returnmsg in a toast and leaves the screen
        // unchanged.
        if ("0".equals(shopLevelTreeEntity.getReturncode())) {
            // The subsets are cleared in place, while the full lists are replaced by new objects.
            selectedLevel2Items.clear();
            selectedLevel3Items.clear();
            selectedLevel4Items.clear();
            level1Items = new ArrayList<>();
            level2Items = new ArrayList<>();
            level3Items = new ArrayList<>();
            level4Items = new ArrayList<>();
            levelCode = "";
            List<ShopLevelTreeEntity.DataEntity> levelTreeData= shopLevelTreeEntity.getData();
            // levelCode comes from the node just visited, but selectedId comes from element 0 of a
            // list, so the two can come from different nodes. Trace: for roots R0 (no children)
            // and R1 (with child C), R0 sets selectedId to R0's id; R1 still finds level2Items
            // empty, so selectedId stays R0's id while levelCode becomes R1's level; C then sets
            // selectedId to C's getSubName() and levelCode to C's level.
            for (int i = 0; i < levelTreeData.size(); i++) {

                ItemFilter level1Item=new ItemFilter(levelTreeData.get(i).getPlace(),levelTreeData.get(i).getId());
                level1Items.add(level1Item);
                // Root values are taken only while no level-2 item has been seen, so a later
                // childless root does not replace a deeper value from element 0.
                if (level2Items.isEmpty()) {
                    selectedId = ((ItemFilter) level1Items.get(0)).getId();
                    levelCode = levelTreeData.get(i).getLevel();
                }

                for (int j = 0; j < levelTreeData.get(i).getLists().size(); j++) {

                    // Items below level 1 are built with getPid() as a third argument; level-1
                    // items are built without it.
                    ItemFilter level2Item=new ItemFilter(levelTreeData.get(i).getLists().get(j).getPlace(),levelTreeData.get(i).getLists().get(j).getId(),levelTreeData.get(i).getLists().get(j).getPid());
                    level2Items.add(level2Item);
                    // Likewise at levels 2 and 3: a later node without children does not replace
                    // a deeper value.
                    if (level3Items.isEmpty()) {
                        selectedId = ((ItemFilter) level2Items.get(0)).getSubName();
                        levelCode=levelTreeData.get(i).getLists().get(j).getLevel();
                    }
                    for (int k = 0; k < levelTreeData.get(i).getLists().get(j).getLists().size(); k++) {

                        ItemFilter level3Item=new ItemFilter(levelTreeData.get(i).getLists().get(j).getLists().get(k).getPlace(),levelTreeData.get(i).getLists().get(j).getLists().get(k).getId(),levelTreeData.get(i).getLists().get(j).getLists().get(k).getPid());
                        level3Items.add(level3Item);
                        if (level4Items.isEmpty()) {
                            selectedId = ((ItemFilter) level3Items.get(0)).getSubName();
                            levelCode=levelTreeData.get(i).getLists().get(j).getLists().get(k).getLevel();
                        }
                        
                        for (int l = 0; l < levelTreeData.get(i).getLists().get(j).getLists().get(k).getLists().size(); l++) {

                            ItemFilter level4Item=new ItemFilter(levelTreeData.get(i).getLists().get(j).getLists().get(k).getLists().get(l).getPlace(),levelTreeData.get(i).getLists().get(j).getLists().get(k).getLists().get(l).getId(),levelTreeData.get(i).getLists().get(j).getLists().get(k).getLists().get(l).getPid());
                            level4Items.add(level4Item);
                            // At level 4 the key comes from getSubName(), as at levels 2 and 3.
                            selectedId = ((ItemFilter) level4Items.get(0)).getSubName();
                            // Updated on every level-4 node, so levelCode ends as the level of the
                            // last one visited.
                            levelCode=levelTreeData.get(i).getLists().get(j).getLists().get(k).getLists().get(l).getLevel();
                        }
                    }
                }
            }

            // Level-2 items exist only under a level-1 item, so level1Items.get(0) is safe here.
            // The next two blocks follow the first entry of the subset filled before them.
            if (ObjectUtils.isNotEmpty(level2Items)){
                // The default level-2 subset holds the items whose getId() equals the first root's
                // id. If the first root has no children it stays empty, and so do the level-3 and
                // level-4 subsets.
                for (int i = 0; i < level2Items.size(); i++) {
                    if (((ItemFilter) level2Items.get(i)).getId().equals(((ItemFilter) level1Items.get(0)).getId())){
                        selectedLevel2Items.add(level2Items.get(i));
                    }
                }

            }
            if (ObjectUtils.isNotEmpty(selectedLevel2Items)){
                for (int i = 0; i < level3Items.size(); i++) {
                    // Level-3 items join when their getId() equals the getSubName() of the first
                    // entry in the level-2 subset.
                    if (((ItemFilter) level3Items.get(i)).getId().equals(((ItemFilter) selectedLevel2Items.get(0)).getSubName())){
                        selectedLevel3Items.add(level3Items.get(i));
                    }
                }
            }
            if (ObjectUtils.isNotEmpty(selectedLevel3Items)){
                for (int i = 0; i < level4Items.size(); i++) {
                    // Level-4 items join when their getId() equals the getSubName() of the first
                    // entry in the level-3 subset.
                    if (((ItemFilter) level4Items.get(i)).getId().equals(((ItemFilter) selectedLevel3Items.get(0)).getSubName())){
                        selectedLevel4Items.add(level4Items.get(i));
                    }
                }
            }
            // Rebuilt only after the subsets are final, so the pops show the defaults.
            initFilters();
            LogUtils.i(levelCode);
            // A levelCode outside "1" to "4" leaves the bars' visibility unchanged. An empty tree
            // leaves levelCode empty and keeps the previous selectedId.
            if (levelCode.equals("1")){
                // Labels come from element 0 of the full lists, the same elements selectedId was
                // read from. Deeper bars are hidden with GONE, so the layout closes up.
                mBinding.tvFilter1.setText(((ItemFilter) level1Items.get(0)).getName());
                mBinding.llFilter1.setVisibility(View.VISIBLE);
                mBinding.llFilter2.setVisibility(View.GONE);
                mBinding.llFilter3.setVisibility(View.GONE);
                mBinding.llFilter4.setVisibility(View.GONE);
            }else if (levelCode.equals("2")){
                mBinding.tvFilter1.setText(((ItemFilter) level1Items.get(0)).getName());
                mBinding.tvFilter2.setText(((ItemFilter) level2Items.get(0)).getName());
                mBinding.llFilter1.setVisibility(View.VISIBLE);
                mBinding.llFilter2.setVisibility(View.VISIBLE);
                mBinding.llFilter3.setVisibility(View.GONE);
                mBinding.llFilter4.setVisibility(View.GONE);
            }else if (levelCode.equals("3")){
                mBinding.tvFilter1.setText(((ItemFilter) level1Items.get(0)).getName());
                mBinding.tvFilter2.setText(((ItemFilter) level2Items.get(0)).getName());
                mBinding.tvFilter3.setText(((ItemFilter) level3Items.get(0)).getName());
                mBinding.llFilter1.setVisibility(View.VISIBLE);
                mBinding.llFilter2.setVisibility(View.VISIBLE);
                mBinding.llFilter3.setVisibility(View.VISIBLE);
                mBinding.llFilter4.setVisibility(View.GONE);
            }else if (levelCode.equals("4")){
                mBinding.tvFilter1.setText(((ItemFilter) level1Items.get(0)).getName());
                mBinding.tvFilter2.setText(((ItemFilter) level2Items.get(0)).getName());
                mBinding.tvFilter3.setText(((ItemFilter) level3Items.get(0)).getName());
                mBinding.tvFilter4.setText(((ItemFilter) level4Items.get(0)).getName());
                mBinding.llFilter1.setVisibility(View.VISIBLE);
                mBinding.llFilter2.setVisibility(View.VISIBLE);
                mBinding.llFilter3.setVisibility(View.VISIBLE);
                mBinding.llFilter4.setVisibility(View.VISIBLE);
            }
            // Runs even when levelCode matches no branch.
            loadFloorData(selectedId);
        } else if ("019".equals(shopLevelTreeEntity.getReturncode())) {
            mBinding.recycleview.setVisibility(View.GONE);
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            mBinding.rlClickChoose.setVisibility(View.GONE);
            mBinding.llFilter.setVisibility(View.GONE);
        } else {
            ToastUtils2.show(getActivity(), shopLevelTreeEntity.getReturnmsg());
        }

    }

    private void handleFloorData(ShopLeveFloorEntity shopLeveFloorEntity) {
        // Code "0" rebuilds both the main list and the tab list from scratch. "002" hides the list
        // and the tabs but leaves the filter bar visible. Any other code shows a toast.
        if ("0".equals(shopLeveFloorEntity.getReturncode())) {
            mBinding.recycleview.setVisibility(View.VISIBLE);
            mBinding.llEmpty.setVisibility(View.GONE);
            mBinding.rlClickChoose.setVisibility(View.VISIBLE);
            floorList = shopLeveFloorEntity.getData();
            // A map for this response only, so overlapping loads do not mix their floors.
            LinkedHashMap checkListItemMap = new LinkedHashMap();
            BaseQuickAdapter selectAdapter;
            List<Object> items = new ArrayList<>();
            floorBeans=new ArrayList<>();
            for (int i = 0; i < floorList.size(); i++) {
                // Keyed by floor id. A repeated id keeps its first position in the order, but the
                // later entry's stores replace the earlier ones; for example, ids F1, F2, F1 give
                // two groups, F1 first, holding the stores of the third entry.
                checkListItemMap.put(floorList.get(i).getId(),
                        floorList.get(i).getStores_arr());
            }
            for (Object o : checkListItemMap.entrySet()) {
                // The raw map forces this unchecked cast of each entry.
                Map.Entry<String, List<ShopLeveFloorEntity.DataEntity.StoresArrEntity>> entry = (Map.Entry<String, List<ShopLeveFloorEntity.DataEntity.StoresArrEntity>>) o;
                String floorId = entry.getKey();
                List<ShopLeveFloorEntity.DataEntity.StoresArrEntity > storewithoutFloor = entry.getValue();
                TitleData title = new TitleData();
                title.setRoomID(floorId);
                NameValueBean tabBean=new NameValueBean();
                tabBean.setId(floorId);
                // No break, so when ids repeat, the last matching floor's place becomes the title
                // and tab name.
                for (int i = 0; i < floorList.size(); i++) {
                    if (floorList.get(i).getId().equals(floorId)){
                        title.setRoomName(floorList.get(i).getPlace());
                        tabBean.setName(floorList.get(i).getPlace());
                    }
                }
                // Each title row is added before its stores, so the main list runs title, stores,
                // title, stores.
                items.add(title);
                floorBeans.add(tabBean);
                for (int i = 0; i < storewithoutFloor.size(); i++) {
                    // Each store is rebuilt as a new StoresArrEntity carrying only these ten
                    // fields.
                    ShopLeveFloorEntity.DataEntity. StoresArrEntity storesArrEntity =new ShopLeveFloorEntity.DataEntity. StoresArrEntity();
                    storesArrEntity.setId(storewithoutFloor.get(i).getId());
                    storesArrEntity.setStores_name(storewithoutFloor.get(i).getStores_name());
                    storesArrEntity.setOpen_time(storewithoutFloor.get(i).getOpen_time());
                    storesArrEntity.setClose_time(storewithoutFloor.get(i).getClose_time());
                    storesArrEntity.setState_name(storewithoutFloor.get(i).getState_name());
                    storesArrEntity.setLogo_url(storewithoutFloor.get(i).getLogo_url());
                    storesArrEntity.setMsg_info(storewithoutFloor.get(i).getMsg_info());
                    storesArrEntity.setState(storewithoutFloor.get(i).getState());
                    storesArrEntity.setStores_id(storewithoutFloor.get(i).getStores_id());
                    storesArrEntity.setOc_type(storewithoutFloor.get(i).getOc_type());
                    items.add(storesArrEntity);
                }
            }
            // A new adapter replaces the previous one on each response.
            floorAdapter = new ShopFloorMultiAdapter(1);
            floorAdapter.setData(items);
            mBinding.recycleview.setAdapter(floorAdapter);

            // Tab index i matches the i-th entry of floorBeans, that is, the i-th distinct floor.
            selectAdapter = new NameValueAdapter(this, R.layout.shopmanager_item_overview_n_v, floorBeans);
            mBinding.rcClickChoose.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity()));
            // Decorations pile up on the same RecyclerView, so the divider is added only on the
            // first response.
            if (mBinding.rcClickChoose.getItemDecorationCount() == 0) {
                mBinding.rcClickChoose.addItemDecoration(new DividerItemDecoration2(getActivity()));
            }
            mBinding.rcClickChoose.setAdapter(selectAdapter);
            // The listener gets this adapter, so its selection reset works on the current
            // floorBeans.
            selectAdapter.setOnItemClickListener(new ItemSelectListener(this, selectAdapter));

        } else if ("002".equals(shopLeveFloorEntity.getReturncode())) {
            // The filter bar stays visible, so another level can still be picked.
            mBinding.recycleview.setVisibility(View.GONE);
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            mBinding.rlClickChoose.setVisibility(View.GONE);
        } else {
            ToastUtils2.show(getActivity(), shopLeveFloorEntity.getReturnmsg());
        }

    }
    /**
     * Observes the LiveData returned for the tree request, with this fragment as lifecycle owner,
     * and passes each emission to handleLevelTree.
     */
    private void loadLevelTree(){
        getViewModel(ShopViewModule.class).getLevelTreeData(getActivity(),
                "0",""
        ).observe(this, shopLevelTreeEntity -> handleLevelTree(shopLevelTreeEntity));
    }

    /**
     * id is either selectedId from the tree walk or a chosen item's getSubName(). Each emission
     * goes to handleFloorData.
     */
    private void loadFloorData(String id) {
        getViewModel(ShopViewModule.class).getLevelFloorData(getActivity(),
                id, "1"
        ).observe(this, shopLeveFloorEntity -> handleFloorData(shopLeveFloorEntity));
    }

    /**
     * The own pop goes first and the other three after it, so FilterUtils can toggle this one
     * against the rest; the bar text is then recoloured.
     */
    private void showFilter1Pop(View view) {
        FilterUtils.showOrDismiss(filterPop1, filterPop2, filterPop3,filterPop4);
        FilterUtils.setTextColor(getActivity(), mBinding.tvFilter1);
    }
    private void showFilter2Pop(View view) {
        // Same pattern, with pop 2 first.
        FilterUtils.showOrDismiss(filterPop2, filterPop1, filterPop3,filterPop4);
        FilterUtils.setTextColor(getActivity(), mBinding.tvFilter2);
    }
    private void showFilter3Pop(View view) {
        // Same pattern, with pop 3 first.
        FilterUtils.showOrDismiss(filterPop3, filterPop1, filterPop2,filterPop4);
        FilterUtils.setTextColor(getActivity(), mBinding.tvFilter3);
    }
    private void showFilter4Pop(View view) {
        // Same pattern, with pop 4 first.
        FilterUtils.showOrDismiss(filterPop4, filterPop1, filterPop2,filterPop3);
        FilterUtils.setTextColor(getActivity(), mBinding.tvFilter4);
    }
}
