/*
 * Renders each menu group as a titled block that holds a two-column grid of its items. Every bind
 * builds a fresh inner adapter over the group's sub-list. A tap on an item navigates with ARouter
 * to the item's path, adding either int extras from its parameter map or a string state.
 */
package com.uf.bxt.home.apply;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.bxt.R;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration2;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 首页菜单
 */

public class MenuGroupAdapter extends BaseQuickAdapter<ApplyGroup, BaseViewHolder> {

    public MenuGroupAdapter(int layoutResId, List<ApplyGroup> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyGroup item) {
        convertGroup(helper, item);
    }

    protected void convertGroup(BaseViewHolder helper, ApplyGroup item) {
        helper.setText(com.igexin.hwp.R.id.title, item.getTitle());

        RecyclerView itemView = helper.getView(R.id.recyclerview);
        itemView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Rows are recycled, so decorations from an earlier bind are removed first. Without this,
        // the spacing would pile up each time a row is rebound.
        while (itemView.getItemDecorationCount() > 0) {
            itemView.removeItemDecorationAt(0);
        }
        // The decoration receives the column count 2, a 10dp gap and the number of items in this
        // group.
        itemView.addItemDecoration(new GridSpacingItemDecoration2(2, ConvertUtils.dp2px(10),  item.getSubList().size()));
        BaseQuickAdapter<ApplyGroup.ApplyItem, BaseViewHolder> adapter = new BaseQuickAdapter<ApplyGroup.ApplyItem, BaseViewHolder>(R.layout.item_apply_menu, item.getSubList()) {
            @Override
            protected void convert(BaseViewHolder helper, ApplyGroup.ApplyItem item) {

                convertItem(helper, item);
            }

            protected void convertItem(BaseViewHolder helper, ApplyGroup.ApplyItem item) {
                helper.setImageResource(com.igexin.hwp.R.id.icon, item.getIcon())
                        .setText(R.id.name, item.getName())
                        .setText(R.id.description, item.getDes());
            }
        };
        itemView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The inner adapter has no header, so the click position indexes `getSubList()`
                // directly.
                ApplyGroup.ApplyItem itemBean = item.getSubList().get(position);
                String url = itemBean.getToWhere();
                // An item with an empty or null path ignores the tap.
                if (!TextUtils.isEmpty(url))
                    if (itemBean.getParameter() == null){
                        if (!TextUtils.isEmpty(itemBean.getState())){
                            ARouter.getInstance().build(url).withString("state", itemBean.getState()).navigation();
                        }else
                            ARouter.getInstance().build(url).navigation();
                    }else {
                        // Each map entry becomes an int extra. For example, {"from": 1} turns into
                        // `withInt("from", 1)` before navigation.
                        Postcard postcard = ARouter.getInstance().build(url);
                        Map<String, Integer> maps = itemBean.getParameter();
                        Iterator iterator = maps.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, Integer> entry = (Map.Entry<String, Integer>) iterator.next();
                            postcard.withInt(entry.getKey(), entry.getValue());
                        }
                        postcard.navigation();
                    }
            }
        });
    }
}
