/*
 * A popup that lists projects to switch to. The constructor inflates the layout, turns off
 * dismissal by the back key, and binds the list through an anonymous BaseQuickAdapter. Taps on
 * entries whose is_overdue is 2 go to the caller's OnItemClickListener by position. Expired
 * entries are greyed and ignore taps. Showing and dismissing use 450 ms vertical translations over
 * 350 dp.
 */
package com.uf.bxt.home;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.bxt.R;
import com.uf.bxt.login.entity.ItemProjectEntity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.util.DimensionUtils;

/** @Description: 切换项目弹窗 */
public class SelectProjectPopup extends BasePopupWindow {
    private SelectProjectPopup.OnItemClickListener listener;

    public SelectProjectPopup(
            Context context, List<ItemProjectEntity.DataEntity> data, OnItemClickListener listener) {
        super(context);
        setContentView(R.layout.select_project_popup_layout);
        // With back-press disabled, the back key does not dismiss the popup.
        setBackPressEnable(false);
        setAlignBackground(true);
        this.listener = listener;
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter adapter =
                new BaseQuickAdapter<ItemProjectEntity.DataEntity, BaseViewHolder>(
                        R.layout.item_project_single_text_layout, data) {
                    @Override
                    protected void convert(
                            BaseViewHolder holder, ItemProjectEntity.DataEntity item) {
                        bindItem(holder, item);
                    }

                    private void bindItem(
                            BaseViewHolder holder, ItemProjectEntity.DataEntity dataEntity) {
                        // is_overdue 1 shows the name with an expired suffix in grey. Other
                        // entries are blue when selected and dark grey when not. Every branch sets
                        // a colour because recycled rows would otherwise keep the colour from an
                        // earlier item.
                        if (dataEntity.getIs_overdue() == 1) {
                            holder.setText(
                                    R.id.tv_title,
                                    dataEntity.getName() + "（已到期）");
                            holder.setTextColor(
                                    R.id.tv_title,
                                    ContextCompat.getColor(
                                            SelectProjectPopup.this.getContext(), R.color.color_aaaaaa));
                        } else {
                            holder.setText(
                                    R.id.tv_title,
                                    dataEntity.getName());
                            if (dataEntity.isSelected()) {
                                holder.setTextColor(
                                        R.id.tv_title,
                                        ContextCompat.getColor(
                                                SelectProjectPopup.this.getContext(), R.color.color_1d7ffd));
                            } else {
                                holder.setTextColor(
                                        R.id.tv_title,
                                        ContextCompat.getColor(
                                                SelectProjectPopup.this.getContext(), R.color.color_666666));
                            }
                        }
                    }
                };
        recyclerView.setAdapter(adapter);
        // 仅未到期（is_overdue == 2）的项目可点击
        adapter.setOnItemClickListener(
                (adapter1, view, position) -> {
                    // Only is_overdue == 2 reaches the listener; 1 and any other value are
                    // ignored. Position indexes the same list the adapter displays, so the index
                    // passed back matches the caller's list.
                    if (data.get(position).getIs_overdue() == 2) {
                        listener.onClick(position);
                    }
                });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // ABSOLUTE values are in pixels, hence the dp conversion. On show, the y offset moves from
        // 0 to -350 dp over 450 ms.
        TranslateAnimation showAnimation =
                new TranslateAnimation(
                        Animation.ABSOLUTE,
                        0f,
                        Animation.ABSOLUTE,
                        0f,
                        Animation.ABSOLUTE,
                        0,
                        Animation.ABSOLUTE,
                        -DimensionUtils.dipToPx(getContext(), 350));
        showAnimation.setDuration(450L);
        return showAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // The reverse of the show animation: y moves from -350 dp back to 0 over the same 450 ms.
        TranslateAnimation exitAnim =
                new TranslateAnimation(
                        Animation.ABSOLUTE,
                        0f,
                        Animation.ABSOLUTE,
                        0f,
                        Animation.ABSOLUTE,
                        -DimensionUtils.dipToPx(getContext(), 350),
                        Animation.ABSOLUTE,
                        0);
        exitAnim.setDuration(450L);
        return exitAnim;
    }

    /**
     * Receives the adapter position of a project that is not expired and was tapped.
     */
    public interface OnItemClickListener {
        void onClick(int index);
    }
}
