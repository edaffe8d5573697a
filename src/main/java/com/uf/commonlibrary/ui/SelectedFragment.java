/*
 * Shows a checklist of TreeNode items delivered on the sticky "show_selected" event, with a title
 * that ends in the current checked count. Each delivery replaces selectedNodes and marks every
 * node checked. Row taps and the reset button change the checked flags on those same node objects.
 * Confirm posts only the checked nodes on "selected_is_change" and then posts "close", while the
 * close control posts "close" alone. initView must run before initListener, because it builds the
 * adapter that initListener uses without a null check.
 */
package com.uf.commonlibrary.ui;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.treeview.TreeNode;

import app.ui.binding.FrgSelectedBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectedFragment extends BaseFragment<FrgSelectedBinding> {

    /**
     * Backing list of the adapter, kept as the same instance so the adapter always sees its
     * contents. It holds references to the posted nodes, not copies.
     */
    private List<TreeNode> selectedNodes = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private String title;
    private PopupWindow popupWindow;

    public static SelectedFragment newInstance(String title) {
        SelectedFragment f = new SelectedFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        f.setArguments(args);
        return f;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped node and refreshes the title. For example, with 3 nodes all
                // checked, one tap leaves 2 checked and the title ends in "2".
                selectedNodes.get(position).setChecked(!selectedNodes.get(position).isChecked());
                SelectedFragment.this.adapter.notifyDataSetChanged();
                mBinding.filterTitle.setText(title + getCheckedNodes().size());
            }
        });
        mBinding.footerBar.btnReset.setOnClickListener(this::onResetClick);
        mBinding.footerBar.btnConfirm.setOnClickListener(this::onConfirmClick);
        mBinding.llClose.setOnClickListener(SelectedFragment::onCloseClick);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
        mBinding.footerBar.btnReset.setText(getString(R.string.clean));
        setupAdapter();
        observeSelectedData();
    }

    /**
     * The observer is sticky, so a list posted before this fragment started observing is still
     * delivered when it does.
     */
    private void observeSelectedData() {
        LiveEventBus.get().with("show_selected", List.class)
                .observeSticky(this, new Observer<List>() {
                    @Override
                    public void onChanged(List selectedNodes) {
                        // clear plus addAll, rather than reassigning the field, keeps the list
                        // instance the adapter was built with.
                        SelectedFragment.this.selectedNodes.clear();
                        SelectedFragment.this.selectedNodes.addAll(selectedNodes);
                        for (TreeNode t : SelectedFragment.this.selectedNodes) {
                            // Checking every node here also changes those objects for whoever
                            // posted them, since only references were copied.
                            t.setChecked(true);
                        }
                        adapter.notifyDataSetChanged();
                        // All nodes were just checked, so the size equals the checked count.
                        mBinding.filterTitle.setText(title + SelectedFragment.this.selectedNodes.size());
                    }
                });
    }

    private void setupAdapter() {
        // The popup view and its text view are inflated once and shared by every row's detail
        // click, so only one popup content exists at a time.
        View popView = LayoutInflater.from(getActivityContext()).inflate(R.layout.pop_show_detail, null);
        TextView detailText = popView.findViewById(R.id.tv_detail);
        adapter = new BaseQuickAdapter<TreeNode, BaseViewHolder>(R.layout.filter_item_show_selected, selectedNodes) {
            @Override
            protected void convert(BaseViewHolder helper, TreeNode s) {
                convertNode(helper, s);
            }

            protected void convertNode(BaseViewHolder helper, TreeNode item) {
                // Picks the checked or unchecked icon from the node's current flag, so
                // notifyDataSetChanged after a toggle redraws it.
                helper.setBackgroundRes(R.id.iv_check, item.isChecked() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
                helper.setText(R.id.tv_name, item.getName());
                TextView nameView = helper.getView(R.id.tv_name);
                nameView.setText(item.getName());
                TextView desView = helper.getView(R.id.tv_des);
                desView.setText(item.getTrueName());
                // With no true name, the description is hidden and the name's bottom margin is
                // removed. Otherwise the margin is set back to 10dp, which matters because
                // recycled rows keep their earlier layout params.
                if ("".equals(item.getTrueName())) {
                    desView.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nameView.getLayoutParams();
                    params.bottomMargin = 0;
                    nameView.setLayoutParams(params);
                } else {
                    desView.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nameView.getLayoutParams();
                    params.bottomMargin = SizeUtils.dp2px(10);
                    nameView.setLayoutParams(params);
                }
                // The name's width is measured with the description view's paint at its own text
                // size, not with the name view's paint.
                Paint paint = desView.getPaint();
                paint.setTextSize(desView.getTextSize());
                int textWidth = (int) paint.measureText(item.getName());
                // The threshold is the screen width minus 86dp. For example, on a 1080px-wide
                // screen at density 3 it is 1080 - 258 = 822px, and the argument passed to setGone
                // for the detail area depends on whether the measured name is wider than that.
                if (textWidth > (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(86))) {
                    helper.setGone(R.id.rl_detail, true);
                } else {
                    helper.setGone(R.id.rl_detail, false);
                }
                helper.getView(R.id.rl_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new popup is created on every click, 15dp narrower than the screen and
                        // wrapping its height. It shows the full name below the detail icon.
                        popupWindow = new PopupWindow(popView, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        detailText.setText(item.getName());
                        popupWindow.setFocusable(true);
                        popupWindow.setOutsideTouchable(true);
                        // A background drawable is set together with outside touchable, which is
                        // the usual way to let touches outside the popup dismiss it.
                        popupWindow.setBackgroundDrawable(new ColorDrawable());
                        popupWindow.showAsDropDown(helper.getView(R.id.iv_detail));
                    }
                });

            }
        };
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The extra 15dp argument is passed to the divider decoration alongside a 1dp thickness.
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext(), SizeUtils.dp2px(1), null, SizeUtils.dp2px(15)));
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    protected FrgSelectedBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FrgSelectedBinding.inflate(inflater, container, false);
    }

    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        // The enter and exit animations are chosen only by the enter flag; transit and nextAnim
        // are ignored.
        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.popwindow_enter);
        }
        return AnimationUtils.loadAnimation(getActivity(), R.anim.popwindow_exit);
    }

    private void onResetClick(View view) {
        // Unchecks every node but keeps them in the list, so they can be checked again before
        // confirming; the title then ends in 0.
        for (TreeNode t : selectedNodes) {
            t.setChecked(false);
        }
        mBinding.filterTitle.setText(title + getCheckedNodes().size());
        adapter.notifyDataSetChanged();
    }

    private void onConfirmClick(View view) {
        // Posts only the checked nodes and then asks for the view to close. The order matters, so
        // the receiver has the result before the close request.
        LiveEventBus.get().with("selected_is_change").post(getCheckedNodes());
        LiveEventBus.get().with("close", String.class).post("close");
    }

    /**
     * Closes without posting any selection, so pending checkbox changes are not reported.
     */
    private static void onCloseClick(View view) {
        LiveEventBus.get().with("close", String.class).post("close");
    }

    /**
     * Builds a new list on each call, in the order of selectedNodes. An empty list is returned
     * when nothing is checked.
     */
    private List getCheckedNodes() {
        List<TreeNode> checkedNodes = new ArrayList<>();
        for (TreeNode t : selectedNodes) {
            if (t.isChecked())
                checkedNodes.add(t);
        }
        return checkedNodes;
    }


}
