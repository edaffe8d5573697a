/*
 * Shows a floor overview driven by a location tree of up to four levels. handleLevelTree flattens
 * the tree into one list per level, picks the initial lists for filter rows 2 to 4 and a starting
 * key, then requests floor data for that key. Each filter row has a popup; a pick in a row refills
 * the lists of the rows below it from the flat lists, rebuilds their popups and requests floor
 * data for the picked node. handleFloorData turns the response into title rows each followed by
 * its stores, plus a side list of floor names whose taps LevelItemClickListener handles.
 */
package com.uf.shopmanager.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.ShopLevelTreeEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.pop.PopFactory.PopBuilder;
import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.NameValueBean;
import com.uf.shopmanager.entity.ShopLeveFloorEntity;
import com.uf.shopmanager.entity.TitleData;
import com.uf.shopmanager.viewmodule.ShopViewModule;

import app.checklist.ShopFloorMultiAdapter;

import app.layout.binding.LevelActivityBinding;

import app.dialog.DialogCallbackAdapter;

import app.util.DrawableUtils;

import order.filter.FilterUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/shopmanager/PreOpenLevelListActivity")
public class PreOpenLevelListActivity extends BaseActivity<LevelActivityBinding> {
    /**
     * One popup per filter row, each replaced by its setupFilterPopN after the list it shows has
     * been refilled.
     */
    private OrderFilterPop filterPop1;
    private OrderFilterPop filterPop2;
    private OrderFilterPop filterPop3;
    private OrderFilterPop filterPop4;
    /**
     * Every node of the last tree response, one flat list per depth, replaced by new lists on each
     * successful tree load. Lower entries are matched to their parent by comparing keys, not by
     * position.
     */
    private List level1Items;
    private List level2Items;
    private List level3Items;
    private List level4Items;

    /**
     * Key sent with the first floor request after a tree loads; it keeps its previous value,
     * initially "0", when the tree has no entries.
     */
    private String selectedId = "0";
    /**
     * getLevel() of the deepest nodes in the tree; only the values "1" to "4" change which filter
     * rows are visible.
     */
    private String level = "";
    /**
     * Entries shown in popups 2, 3 and 4. These lists are never reassigned, only cleared and
     * refilled in place: childFilters holds level 2 entries under the picked root,
     * grandChildFilters level 3 entries under the first or picked child, leafFilters level 4
     * entries under the first or picked grandchild.
     */
    private List childFilters = new ArrayList();
    private List grandChildFilters = new ArrayList();
    private List leafFilters = new ArrayList();

    /**
     * Building popup 2 also requests floor data for the first entry of childFilters when there is
     * one.
     */
    private void setupFilterPops() {
        setupFilterPop1();
        setupFilterPop2();
        setupFilterPop3();
        setupFilterPop4();
    }

    private void setupFilterPop1() {
        filterPop1 =
                new PopBuilder(this)
                        .atView(mBinding.llFilter1)
                        .autoOpenSoftInput(false)
                        .dismissOnTouchOutside(false)
                        .setPopupCallback(
                                new DialogCallbackAdapter() {
                                    @Override
                                    public void setItemText(int pos, String text) {
                                        super.setItemText(pos, text);
                                        mBinding.tvFilter1.setText(
                                                ((ItemFilter) level1Items.get(pos)).getName());
                                        // A pick cascades downward: level 2 entries whose getId()
                                        // equals the picked root's getId() become childFilters,
                                        // then the first child's getSubName() selects
                                        // grandChildFilters and the first grandchild's
                                        // getSubName() selects leafFilters. All three lists are
                                        // cleared first so nothing from the previous root remains.
                                        String tempID = ((ItemFilter) level1Items.get(pos)).getId();
                                        childFilters.clear();
                                        grandChildFilters.clear();
                                        leafFilters.clear();
                                        for (int i = 0; i < level2Items.size(); i++) {
                                            if (tempID.equals(((ItemFilter) level2Items.get(i)).getId())) {
                                                childFilters.add((ItemFilter) level2Items.get(i));
                                            }
                                        }
                                        // Example: a root with children C1 and C2 gives
                                        // childFilters [C1, C2], and grandChildFilters is drawn
                                        // only from C1's children.
                                        if (childFilters.size() > 0) {
                                            String tempThreeID = ((ItemFilter) childFilters.get(0)).getSubName();
                                            for (int i = 0; i < level3Items.size(); i++) {
                                                if (tempThreeID.equals(((ItemFilter) level3Items.get(i)).getId())) {
                                                    grandChildFilters.add((ItemFilter) level3Items.get(i));
                                                }
                                            }
                                        }
                                        if (grandChildFilters.size() > 0) {
                                            mBinding.tvFilter3.setText(((ItemFilter) grandChildFilters.get(0)).getName());
                                            String tempFourID = ((ItemFilter) grandChildFilters.get(0)).getSubName();
                                            for (int i = 0; i < level4Items.size(); i++) {
                                                if (tempFourID.equals(((ItemFilter) level4Items.get(i)).getId())) {
                                                    leafFilters.add((ItemFilter) level4Items.get(i));
                                                }
                                            }
                                        } else {
                                            // Without grandchildren row 3 is blanked; leafFilters
                                            // then stays empty, so row 4 is blanked below as well.
                                            mBinding.tvFilter3.setText("");
                                        }
                                        if (leafFilters.size() > 0) {
                                            mBinding.tvFilter4.setText(((ItemFilter) leafFilters.get(0)).getName());
                                        } else {
                                            mBinding.tvFilter4.setText("");
                                        }
                                        // Popups 3 and 4 are rebuilt over the refilled lists;
                                        // popup 2 is rebuilt last, and building it sets row 2 to
                                        // the first child and requests that child's floor data. A
                                        // root without children therefore triggers no floor
                                        // request and leaves row 2's text as it was.
                                        setupFilterPop3();
                                        setupFilterPop4();

                                        setupFilterPop2();
                                    }

                                    @Override
                                    public void onDismiss() {
                                        // The row's text view goes to FilterUtils.setDismissState
                                        // on close, while togglePopup1 passes the same view to
                                        // FilterUtils.setTextColor on open.
                                        FilterUtils.setDismissState(getApplicationContext(), mBinding.tvFilter1);
                                    }
                                })
                        .asCustom(new OrderFilterPop(this, level1Items));
    }

    /**
     * Runs when childFilters is non-empty, so both callers, the startup in setupFilterPops and a
     * row-1 pick, also start a floor request for the first child's getSubName().
     */
    private void setupFilterPop2() {
        if (childFilters.size() > 0) {
            mBinding.tvFilter2.setText(((ItemFilter) childFilters.get(0)).getName());
            //加载第一个对应的数据
            loadFloorData(((ItemFilter) childFilters.get(0)).getSubName());
        }
        filterPop2 =
                        new PopBuilder(this)
                                .atView(mBinding.llFilter2)
                                .autoOpenSoftInput(false)
                                .dismissOnTouchOutside(false)
                                .setPopupCallback(
                                        new DialogCallbackAdapter() {
                                            @Override
                                            public void setItemText(int pos, String text) {
                                                super.setItemText(pos, text);
                                                // A row-2 pick loads floor data for the picked
                                                // child's key and refills grandChildFilters with
                                                // level 3 entries whose getId() equals it;
                                                // leafFilters and the texts of rows 3 and 4 are left
                                                // as they were, and only popup 3 is rebuilt.
                                                mBinding.tvFilter2.setText(((ItemFilter) childFilters.get(pos)).getName());
                                                String tempThreeID =
                                                        ((ItemFilter) childFilters.get(pos)).getSubName();
                                                //加载对应的数据
                                                loadFloorData(tempThreeID);
                                                grandChildFilters.clear();
                                                for (int i = 0; i < level3Items.size(); i++) {

                                                    if (tempThreeID.equals(
                                                            ((ItemFilter) level3Items.get(i)).getId())) {
                                                        grandChildFilters.add((ItemFilter) level3Items.get(i));
                                                    }
                                                }
                                                setupFilterPop3();
                                            }

                                            @Override
                                            public void onDismiss() {
                                                FilterUtils.setDismissState(
                                                        getApplicationContext(), mBinding.tvFilter2);
                                            }
                                        })
                                .asCustom(new OrderFilterPop(this, childFilters));
    }

    /**
     * Builds popup 3 over grandChildFilters; it is built again after each refill of that list by a
     * row-1 or row-2 pick.
     */
    private void setupFilterPop3() {

        filterPop3 =
                        new PopBuilder(this)
                                .atView(mBinding.llFilter3)
                                .autoOpenSoftInput(false)
                                .dismissOnTouchOutside(false)
                                .setPopupCallback(
                                        new DialogCallbackAdapter() {
                                            @Override
                                            public void setItemText(int pos, String text) {
                                                super.setItemText(pos, text);
                                                mBinding.tvFilter3.setText(
                                                        ((ItemFilter) grandChildFilters.get(pos)).getName());
                                                // A row-3 pick loads floor data for the picked
                                                // grandchild and refills leafFilters with the level
                                                // 4 entries whose getId() equals its getSubName(),
                                                // then rebuilds popup 4.
                                                String tempFourID =
                                                        ((ItemFilter) grandChildFilters.get(pos)).getSubName();
                                                //加载对应的数据
                                                loadFloorData(tempFourID);
                                                leafFilters.clear();
                                                for (int i = 0; i < level4Items.size(); i++) {
                                                    if (tempFourID.equals(((ItemFilter) level4Items.get(i)).getId())) {
                                                        leafFilters.add((ItemFilter) level4Items.get(i));
                                                    }
                                                }

                                                setupFilterPop4();
                                            }

                                            @Override
                                            public void onDismiss() {
                                                FilterUtils.setDismissState(
                                                        getApplicationContext(), mBinding.tvFilter3);
                                            }
                                        })
                                .asCustom(new OrderFilterPop(this, grandChildFilters));
    }

    /**
     * Level 4 is the deepest row, so a pick here only updates row 4's text and loads floor data
     * for the picked entry's getSubName().
     */
    private void setupFilterPop4() {
        filterPop4 =
                        new PopBuilder(this)
                                .atView(mBinding.llFilter4)
                                .autoOpenSoftInput(false)
                                .dismissOnTouchOutside(false)
                                .setPopupCallback(
                                        new DialogCallbackAdapter() {
                                            @Override
                                            public void setItemText(int pos, String text) {
                                                super.setItemText(pos, text);
                                                mBinding.tvFilter4.setText(((ItemFilter) leafFilters.get(pos)).getName());
                                                String tempFourID = ((ItemFilter) leafFilters.get(pos)).getSubName();
                                                //加载对应的数据
                                                loadFloorData(tempFourID);
                                            }

                                            @Override
                                            public void onDismiss() {
                                                FilterUtils.setDismissState(
                                                        getApplicationContext(), mBinding.tvFilter4);
                                            }
                                        })
                                .asCustom(new OrderFilterPop(this, leafFilters));
    }

    private void onFilter1Click(View v) {
        togglePopup1(v);
    }

    private void onFilter2Click(View v) {
        togglePopup2(v);
    }

    private void onFilter3Click(View v) {
        togglePopup3(v);
    }

    private void onFilter4Click(View v) {
        togglePopup4(v);
    }

    private void openSearch(View view) {
        startActivity(SearchActivity.class);
    }

    /**
     * Returncode "0" rebuilds every level list and the filter rows; "019" hides the store list,
     * side list and filter bar and shows the empty view; any other code only shows returnmsg in a
     * toast, leaving the previous lists and rows in place.
     */
    private void handleLevelTree(ShopLevelTreeEntity levelTreeEntity) {
        if ("0".equals(levelTreeEntity.getReturncode())) {
            level1Items = new ArrayList();
            level2Items = new ArrayList();
            level3Items = new ArrayList();
            level4Items = new ArrayList();
            level = "";
            List<ShopLevelTreeEntity.DataEntity> temData = levelTreeEntity.getData();
            // At each depth selectedId is read from entry 0 of that depth's list, so it ends as
            // the key of the first node collected at the deepest depth present, and level as
            // getLevel() of the last node visited at that depth. With empty data nothing is
            // collected, level stays "" and selectedId keeps its previous value.
            for (int i = 0; i < temData.size(); i++) {
                //一级
                ItemFilter level1 = new ItemFilter(temData.get(i).getPlace(), temData.get(i).getId());
                level1Items.add(level1);
                //默认把一级第一个的id作为默认选中值
                // Root values are taken only while no level 2 node has been seen, so a later
                // childless root does not replace a deeper value. level decides how many filter
                // rows are shown below.
                if (level2Items.isEmpty()) {
                    // Traced: root A without children, then root B with B1, B1 with B2, B2 with
                    // leaves L1 and L2. A and B set level while level2Items is empty, B1 and B2
                    // each move selectedId one level down, L1 sets it to L1's key, and L2 sets it
                    // to L1's key again, so selectedId ends as L1's key and level as L2's
                    // getLevel().
                    selectedId = ((ItemFilter) level1Items.get(0)).getId();
                    level = temData.get(i).getLevel();
                }
                for (int j = 0; j < temData.get(i).getLists().size(); j++) {
                    //二级
                    ItemFilter level2 =
                            new ItemFilter(
                                    temData.get(i).getLists().get(j).getPlace(),
                                    temData.get(i).getLists().get(j).getId(),
                                    temData.get(i).getLists().get(j).getPid());
                    level2Items.add(level2);
                    //默认把二级第一个的Id作为默认选中值
                    // Likewise at levels 2 and 3: a later node without children does not replace
                    // a deeper value.
                    if (level3Items.isEmpty()) {
                        selectedId = ((ItemFilter) level2Items.get(0)).getSubName();
                        level = temData.get(i).getLists().get(j).getLevel();
                    }

                    for (int k = 0; k < temData.get(i).getLists().get(j).getLists().size(); k++) {
                        //三级
                        ItemFilter level3 =
                                new ItemFilter(
                                        temData.get(i).getLists().get(j).getLists().get(k).getPlace(),
                                        temData.get(i).getLists().get(j).getLists().get(k).getId(),
                                        temData.get(i).getLists().get(j).getLists().get(k).getPid());
                        level3Items.add(level3);
                        //默认把第三极第一个的Id作为默认选中值
                        if (level4Items.isEmpty()) {
                            selectedId = ((ItemFilter) level3Items.get(0)).getSubName();
                            level = temData.get(i).getLists().get(j).getLists().get(k).getLevel();
                        }
                        for (int l = 0;
                             l < temData.get(i).getLists().get(j).getLists().get(k).getLists().size();
                             l++) {
                            ItemFilter level4 =
                                    new ItemFilter(
                                            temData.get(i).getLists().get(j).getLists().get(k).getLists().get(l).getPlace(),
                                            temData.get(i).getLists().get(j).getLists().get(k).getLists().get(l).getId(),
                                            temData.get(i).getLists().get(j).getLists().get(k).getLists().get(l).getPid());
                            level4Items.add(level4);
                            // At depth 4 there is no deeper list to check, so every leaf reassigns
                            // both values.
                            selectedId = ((ItemFilter) level4Items.get(0)).getSubName();
                            level = temData.get(i).getLists().get(j).getLists().get(k).getLists().get(l).getLevel();
                        }
                    }
                }
            }
            // The initial child lists follow entry 0 at each level: children of
            // level1Items.get(0), then of the first of those children, then of the first of
            // theirs. Note
            // that level2Items.get(0) belongs to the first level 1 node that has any children,
            // which need not be level1Items.get(0).
            childFilters.clear();
            grandChildFilters.clear();
            leafFilters.clear();
            // level1Items is non-empty whenever level2Items is, because level 2 entries are only
            // added inside a root's loop, so get(0) below always finds an entry.
            if (ObjectUtils.isNotEmpty(level2Items)) {
                for (int i = 0; i < level2Items.size(); i++) {
                    if (((ItemFilter) level2Items.get(i)).getId()
                            .equals(((ItemFilter) level1Items.get(0)).getId())) {
                        childFilters.add((ItemFilter) level2Items.get(i));
                    }
                }
            }
            if (ObjectUtils.isNotEmpty(childFilters)) {
                for (int i = 0; i < level3Items.size(); i++) {
                    if (((ItemFilter) level3Items.get(i)).getId()
                            .equals(((ItemFilter) childFilters.get(0)).getSubName())) {
                        grandChildFilters.add((ItemFilter) level3Items.get(i));
                    }
                }
            }

            if (ObjectUtils.isNotEmpty(grandChildFilters)) {
                for (int i = 0; i < level4Items.size(); i++) {
                    if (((ItemFilter) level4Items.get(i)).getId()
                            .equals(((ItemFilter) grandChildFilters.get(0)).getSubName())) {
                        leafFilters.add((ItemFilter) level4Items.get(i));
                    }
                }
            }

            // Popups are built only after the three child lists are final; building popup 2 may
            // already start a floor request for the first child, besides the request for
            // selectedId at the end of this branch.
            setupFilterPops();
            //获取楼层数据
            //判断层级
            LogUtils.i(level);
            // A level value outside "1" to "4", such as "" for empty data, leaves row visibility
            // and texts as they were. Row texts here come from entry 0 of each flat list.
            if (level.equals("1")) {
                //一级
                mBinding.tvFilter1.setText(((ItemFilter) level1Items.get(0)).getName());
                mBinding.llFilter1.setVisibility(View.VISIBLE);
                mBinding.llFilter2.setVisibility(View.GONE);
                mBinding.llFilter3.setVisibility(View.GONE);
                mBinding.llFilter4.setVisibility(View.GONE);
            } else if (level.equals("2")) {
                //二级
                mBinding.tvFilter1.setText(((ItemFilter) level1Items.get(0)).getName());
                mBinding.tvFilter2.setText(((ItemFilter) level2Items.get(0)).getName());
                mBinding.llFilter1.setVisibility(View.VISIBLE);
                mBinding.llFilter2.setVisibility(View.VISIBLE);
                mBinding.llFilter3.setVisibility(View.GONE);
                mBinding.llFilter4.setVisibility(View.GONE);
            } else if (level.equals("3")) {
                //三级
                mBinding.tvFilter1.setText(((ItemFilter) level1Items.get(0)).getName());
                mBinding.tvFilter2.setText(((ItemFilter) level2Items.get(0)).getName());
                mBinding.tvFilter3.setText(((ItemFilter) level3Items.get(0)).getName());
                mBinding.llFilter1.setVisibility(View.VISIBLE);
                mBinding.llFilter2.setVisibility(View.VISIBLE);
                mBinding.llFilter3.setVisibility(View.VISIBLE);
                mBinding.llFilter4.setVisibility(View.GONE);
            } else if (level.equals("4")) {
                //四级
                mBinding.tvFilter1.setText(((ItemFilter) level1Items.get(0)).getName());
                mBinding.tvFilter2.setText(((ItemFilter) level2Items.get(0)).getName());
                mBinding.tvFilter3.setText(((ItemFilter) level3Items.get(0)).getName());
                mBinding.tvFilter4.setText(((ItemFilter) level4Items.get(0)).getName());
                mBinding.llFilter1.setVisibility(View.VISIBLE);
                mBinding.llFilter2.setVisibility(View.VISIBLE);
                mBinding.llFilter3.setVisibility(View.VISIBLE);
                mBinding.llFilter4.setVisibility(View.VISIBLE);
            }

            // handleFloorData replaces the store list and side list when this response arrives.
            loadFloorData(selectedId);

        } else if ("019".equals(levelTreeEntity.getReturncode())) {
            // Unlike the "002" case in handleFloorData, this case also hides the whole filter bar.
            mBinding.recycleview.setVisibility(View.GONE);
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            mBinding.rlClickChoose.setVisibility(View.GONE);
            mBinding.llFilter.setVisibility(View.GONE);

        } else {
            ToastUtils2.show(this, levelTreeEntity.getReturnmsg());
        }
    }


    /**
     * State of the last floor response: floors is its data, storesByRoom maps each floor id to its
     * stores in response order, and roomBeans holds one name entry per map key for the side list.
     */
    private ShopFloorMultiAdapter floorAdapter;
    private LinkedHashMap storesByRoom;
    List floors;
    private List roomBeans;

    /**
     * For "0" it builds sources, the rows of the main list, and roomBeans, the rows of the side
     * list; "002" swaps both lists for the empty view while the filter bar stays; other codes only
     * toast returnmsg.
     */
    private void handleFloorData(ShopLeveFloorEntity levelFloorEntity) {
        if ("0".equals(levelFloorEntity.getReturncode())) {
            mBinding.recycleview.setVisibility(View.VISIBLE);
            mBinding.llEmpty.setVisibility(View.GONE);
            mBinding.rlClickChoose.setVisibility(View.VISIBLE);
            floors = levelFloorEntity.getData();
            roomBeans = new ArrayList();
            storesByRoom = new LinkedHashMap();
            // A LinkedHashMap keeps floors in response order. A repeated id keeps its first
            // position, but the later entry's stores replace the earlier ones, so it yields a
            // single title row.
            for (int i = 0; i < floors.size(); i++) {
                storesByRoom.put(((ShopLeveFloorEntity.DataEntity) floors.get(i)).getId(), ((ShopLeveFloorEntity.DataEntity) floors.get(i)).getStores_arr());
            }

            // Example: floor a with stores s1 and s2 and floor b with none give sources [title a
            // with totalNum "2", s1, s2, title b with totalNum "0"] and roomBeans [a, b].
            List<Object> sources = new ArrayList<>();
            Iterator iter2 = storesByRoom.entrySet().iterator();
            while (iter2.hasNext()) {
                Map.Entry entry2 = (Map.Entry) iter2.next();
                String roomId = (String) entry2.getKey();
                List<ShopLeveFloorEntity.DataEntity.StoresArrEntity> stores = (List<ShopLeveFloorEntity.DataEntity.StoresArrEntity>) entry2.getValue();
                TitleData roomData = new TitleData();
                roomData.setRoomID(roomId);

                NameValueBean InfoBean = new NameValueBean();
                InfoBean.setId(roomId);
                //遍历主数据获取名称
                for (int i = 0; i < floors.size(); i++) {
                    if (((ShopLeveFloorEntity.DataEntity) floors.get(i)).getId().equals(roomId)) {
                        roomData.setRoomName(((ShopLeveFloorEntity.DataEntity) floors.get(i)).getPlace());
                        InfoBean.setName(((ShopLeveFloorEntity.DataEntity) floors.get(i)).getPlace());
                        roomData.setTotal_arr(((ShopLeveFloorEntity.DataEntity) floors.get(i)).getTotal_arr());
                    }
                }

                // isNotEmpty is false for both a null and an empty list, so either counts as "0"
                // and adds no store rows.
                if (ObjectUtils.isNotEmpty(stores)) {
                    roomData.setTotalNum(stores.size() + "");
                } else {
                    roomData.setTotalNum("0");
                }
                sources.add(roomData);
                roomBeans.add(InfoBean);
                if (ObjectUtils.isNotEmpty(stores)) {
                    for (int i = 0; i < stores.size(); i++) {
                        // Each store is copied field by field into a new StoresArrEntity; any
                        // field not set here keeps the new object's default.
                        ShopLeveFloorEntity.DataEntity.StoresArrEntity shop = new ShopLeveFloorEntity.DataEntity.StoresArrEntity();
                        shop.setId((stores.get(i)).getId());
                        shop.setStores_name((stores.get(i)).getStores_name());
                        shop.setOpen_time((stores.get(i)).getOpen_time());
                        shop.setClose_time((stores.get(i)).getClose_time());
                        shop.setState_name((stores.get(i)).getState_name());
                        shop.setLogo_url((stores.get(i)).getLogo_url());
                        shop.setMsg_info((stores.get(i)).getMsg_info());
                        shop.setState((stores.get(i)).getState());
                        sources.add(shop);
                    }
                }
            }
            // A new adapter replaces the old one on every successful response instead of updating
            // it.
            floorAdapter = new ShopFloorMultiAdapter(0);
            floorAdapter.setData(sources);
            mBinding.recycleview.setAdapter(floorAdapter);

            //创建Adapter
            BaseQuickAdapter<NameValueBean, BaseViewHolder> pAdapter = new LevelItemAdapter(this, R.layout.shopmanager_item_overview_n_v, roomBeans);
            //设置布局管理器
            mBinding.rcClickChoose.setLayoutManager(new LinearLayoutManager(this));
            //设置分割线
            if (mBinding.rcClickChoose.getItemDecorationCount() == 0) {
                // The count check keeps repeated responses from stacking one more divider per load
                // on the reused side list.
                mBinding.rcClickChoose.addItemDecoration(new DividerItemDecoration2(this));
            }
            //设置适配器
            mBinding.rcClickChoose.setAdapter(pAdapter);
            // The listener keeps this adapter, so taps change the selection flags of this
            // response's roomBeans and scroll recycleview.
            pAdapter.setOnItemClickListener(new LevelItemClickListener(this, pAdapter));

        } else if ("002".equals(levelFloorEntity.getReturncode())) {//无数据
            mBinding.recycleview.setVisibility(View.GONE);
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            mBinding.rlClickChoose.setVisibility(View.GONE);

        } else {
            ToastUtils2.show(this, levelFloorEntity.getReturnmsg());
        }
    }

    /**
     * Each call registers handleFloorData as an observer, tied to this activity's lifecycle, of
     * the data returned for orgId.
     */
    private void loadFloorData(String orgId) {
        storesByRoom = new LinkedHashMap();
        ShopViewModule viewModule = getViewModel(ShopViewModule.class);
        viewModule.getLevelFloorData(this, orgId, "").observe(this, this::handleFloorData);
    }

    /**
     * Each toggle passes its own popup first and the other three after it to
     * FilterUtils.showOrDismiss, then hands its row's text view to FilterUtils.setTextColor.
     */
    private void togglePopup1(View v) {
        FilterUtils.showOrDismiss(filterPop1, filterPop2, filterPop3, filterPop4);
        FilterUtils.setTextColor(this, mBinding.tvFilter1);
    }

    private void togglePopup2(View v) {
        FilterUtils.showOrDismiss(filterPop2, filterPop1, filterPop3, filterPop4);
        FilterUtils.setTextColor(this, mBinding.tvFilter2);
    }

    private void togglePopup3(View v) {
        FilterUtils.showOrDismiss(filterPop3, filterPop1, filterPop2, filterPop4);
        FilterUtils.setTextColor(this, mBinding.tvFilter3);
    }

    private void togglePopup4(View v) {
        FilterUtils.showOrDismiss(filterPop4, filterPop1, filterPop2, filterPop3);
        FilterUtils.setTextColor(this, mBinding.tvFilter4);
    }


    /**
     * Requests the tree with the fixed arguments shown; handleLevelTree runs when the data
     * arrives. Startup, reload and an order_refresh event all come through here.
     */
    private void loadData() {
        ShopViewModule viewModule = getViewModel(ShopViewModule.class);
        viewModule.getLevelTreeData(this, "0", "").observe(this, this::handleLevelTree);
    }

    @Override
    protected void reload(View view) {
        loadData();
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        mBinding.llFilter1.setOnClickListener(this::onFilter1Click);
        mBinding.llFilter2.setOnClickListener(this::onFilter2Click);
        mBinding.llFilter3.setOnClickListener(this::onFilter3Click);
        mBinding.llFilter4.setOnClickListener(this::onFilter4Click);

        // Opens ShopDetailActivity with the id posted on the bus, passed under the key "id".
        LiveEventBus.get().with("shop_level_click", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                //商铺点击
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                startActivity(ShopDetailActivity.class, bundle);
            }
        });

        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                // Only a true value reloads the tree, which rebuilds the filters and floor data
                // from the new response.
                if (isRefresh) {
                    //刷新
                    loadData();
                }
            }
        });

        mBinding.search.setOnClickListener(this::openSearch);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("楼层总览");
        //搜索框圆角处理
        mBinding.search.setBackground(DrawableUtils.getRoundDrawable(this, R.color.home_item_bg, 20));
        // recycleview gets its layout manager and divider only here; handleFloorData only swaps
        // its adapter.
        mBinding.recycleview.setHasFixedSize(true);
        //设置布局管理器
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        //设置分割线
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.line_divider_bgcolor);
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_1), drawable));
    }

    @Override
    public LevelActivityBinding getViewBinding() {
        return LevelActivityBinding.inflate(getLayoutInflater());
    }
}
