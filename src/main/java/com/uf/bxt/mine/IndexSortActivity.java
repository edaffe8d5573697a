/*
 * Lets the user reorder the home entries stored as IndexSortEntity JSON under "index_sort" in a
 * DataCache at the CachePaths BXT_HOME_NUM path. initView loads the stored list into indexList,
 * binds it to an adapter and wires a long press to start an ItemTouchHelper drag through
 * DragSortCallback. The confirm button serializes indexList, in whatever order it then holds, back
 * to the same key and closes the screen.
 */
package com.uf.bxt.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.bxt.R;
import com.uf.bxt.mine.entity.IndexSortEntity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.common.CachePaths;
import recycler.DragSortCallback;
import recycler.RecyclerItemTouchListener;
import app.ui.binding.SelectBinding;
import app.util.DataCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页排序页
 *
 */
public class IndexSortActivity extends BaseActivity<SelectBinding> {
    private BaseQuickAdapter adapter;
    private DataCache dataCache;
    /**
     * The adapter is given this list and saveSort serializes it.
     */
    private List indexList = new ArrayList<IndexSortEntity.DataEntity>();

    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(this::saveSort);
    }

    /**
     * 保存排序
     */
    private void saveSort(View view) {
        // An empty list is still written, replacing any earlier order with an empty one.
        IndexSortEntity indexSortEntity = new IndexSortEntity(indexList);
        // dataCache is set in initView, so saving depends on initView having run first.
        dataCache.put("index_sort", GsonUtils.toJson(indexSortEntity));
        ToastUtils2.show(this, "保存成功");
        finish();
    }

    private DragSortCallback dragCallback;

    @Override
    public void initData() {

    }

    /**
     * 页面初始化
     */
    @Override
    public void initView() {
        dataCache = DataCache.get(FileUtils.getFileByPath(CachePaths.get().getBXT_HOME_NUM()));
        mBinding.titleBar.tvTitle.setText(R.string.index_sort);
        mBinding.tvConfirm.setText(R.string.save);

        // A missing or empty cached value leaves indexList empty, so no rows are shown and
        // DragSortCallback gets a count of 0.
        String index = dataCache.getAsString("index_sort");
        if (!TextUtils.isEmpty(index)) {
            IndexSortEntity indexSortEntity = GsonUtils.fromJson(index, IndexSortEntity.class);
            indexList.addAll(indexSortEntity.getData());
        }

        // Rows reuse the item_sign_photo layout; only tv_content and iv_upload are bound.
        adapter = new BaseQuickAdapter<IndexSortEntity.DataEntity, BaseViewHolder>(R.layout.item_sign_photo, indexList) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, IndexSortEntity.DataEntity o) {
                bindItem(baseViewHolder, o);
            }

            protected void bindItem(BaseViewHolder baseViewHolder, IndexSortEntity.DataEntity dataEntity) {

                // Every entry gets its name written. iv_upload is visible for entries with isShow
                // true and hidden for the rest.
                baseViewHolder.setText(R.id.tv_content, dataEntity.getName());
                if (dataEntity.isShow()) {
                    baseViewHolder.setGone(R.id.iv_upload, true);
                } else {
                    baseViewHolder.setGone(R.id.iv_upload, false);
                }
            }
        };

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.spacing_small_x),true));

        // The item count is taken now, after the cached entries are loaded; nothing on this screen
        // adds or removes entries later.
        dragCallback = new DragSortCallback(adapter, indexList.size());
        ItemTouchHelper touchHelper = new ItemTouchHelper(dragCallback);
        touchHelper.attachToRecyclerView(mBinding.recyclerview);

        // Taps do nothing; only a long press vibrates for 100 ms and hands that row's view holder
        // to touchHelper to start dragging.
        mBinding.recyclerview.addOnItemTouchListener(new RecyclerItemTouchListener(mBinding.recyclerview) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {

            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder viewHolder) {
                VibrateUtils.vibrate(100);
                touchHelper.startDrag(viewHolder);
            }
        });

        mBinding.recyclerview.setAdapter(adapter);

    }

    @Override
    public SelectBinding getViewBinding() {
        return SelectBinding.inflate(getLayoutInflater());
    }
}
