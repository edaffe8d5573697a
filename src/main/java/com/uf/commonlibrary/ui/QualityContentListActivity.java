/*
 * Shows a paged list of check-content entries for one norm type and lets the user pick one,
 * handing the pick back to the caller over the "quality_choose_content_class" event before
 * finishing. initView builds the request params from the intent id and the first page, and
 * initData fires the first load. Every later load (scroll, search, refresh, retry) reuses the same
 * params map with an updated page number. handleNormList uses the shared page counter to decide
 * whether a response replaces or extends the adapter data. The selection is held both in each
 * row's selected flag and in selectedId/selectedName.
 */
package com.uf.commonlibrary.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.entity.NormListsEntity;
import com.uf.commonlibrary.ui.viewmodel.ChooseContentClassViewModel;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.ActQualityContentListBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * <pre>
 *     desc   : 质量检查 选择检查内容
 * </pre>
 */
public class QualityContentListActivity extends BaseActivity<ActQualityContentListBinding> {

    /**
     * Created in initView; initListener dereferences it, so initView has to run before
     * initListener.
     */
    protected BaseQuickAdapter adapter;
    /**
     * 1-based page counter. Each time it changes it is copied into params under "page", because
     * loadData sends only params.
     */
    protected int page = 1;
    /**
     * Request parameters sent on every load: norm_type_id, page, pagesize and, after a search,
     * search_name, which then stays for later pages.
     */
    private WeakHashMap params = new WeakHashMap();
    private List items = new ArrayList();
    private String normTypeId;
    /**
     * Set by item clicks; they stay null until a row is tapped, in which case confirmSelection
     * posts a null id and name.
     */
    private String selectedId;
    private String selectedName;

    private void openSearch(View v) {
        // Posts to "search_click" and then shows the search overlay. The fragment is added under
        // tag "close" so that the close event and onBackPressed can find and remove it.
        LiveEventBus.get().with("search_click").post(1);

        getSupportFragmentManager().
                beginTransaction().
                add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close").
                commit();

    }

    private void confirmSelection(View v) {
        IdNameBean idNameBean = new IdNameBean();

        idNameBean.setId(selectedId);
        idNameBean.setName(selectedName);

        // Hands the choice back through the event bus rather than an activity result, then closes
        // this screen.
        LiveEventBus.get().with("quality_choose_content_class").post(idNameBean);
        finish();
    }

    private void handleNormList(NormListsEntity response) {
        // Return code "0" means success, "002" means no data, and any other code is an error.
        if ("0".equals(response.getReturncode())) {
            // Page 1 replaces the list; later pages append to it.
            if (page == 1) {
                adapter.setNewData(response.getData());
            } else {
                adapter.addData(response.getData());
            }
            // A short page marks the end. The flag passed to loadMoreEnd, which asks the adapter
            // to hide its load-more footer, is true only when page 1 has fewer than 4 rows. With a
            // page size of 10, 3 rows on page 1 give loadMoreEnd(true), while 7 rows on page 2
            // give loadMoreEnd(false).
            if (response.getData().size() < pageSize) {
                adapter.loadMoreEnd(page == 1 && response.getData().size() < 4 ? true : false);
            } else {
                adapter.loadMoreComplete();
            }
        } else if ("002".equals(response.getReturncode())) {
            // On the first page an empty result clears the list and switches to the empty-state
            // view; on later pages it just ends loading.
            if (page == 1) {
                adapter.setNewData(response.getData());
                loadService.showCallback(EmptyCallback.class);
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            ToastUtils2.showFail(this, response.getReturnmsg());
            // Roll the page back so the next load-more retries the same page. A failure on page 3
            // resets page to 2, and the listener's increment then asks for page 3 again.
            if (page > 1) {
                page--;
                params.put("page", page + "");
                adapter.loadMoreFail();
            }
        }
    }

    private void loadData(WeakHashMap<String, String> params) {
        // Each call subscribes a new observer, tied to this activity's lifecycle, to the LiveData
        // that getNormList returns.
        ChooseContentClassViewModel mViewModel = getViewModel(ChooseContentClassViewModel.class);
        mViewModel.getNormList(this, params).observe(this, response -> handleNormList(response));
        // Reset to true after each request, so the false set by the load-more listener lasts for
        // that one request only.
        mIsShowProgressBar = true;
    }

    @Override
    protected void reload(View v) {
        super.reload(v);
        // Retries with the current params, including whatever page and search_name were last set.
        loadData(params);
    }

    @Override
    public void initData() {
        loadData(params);
    }

    @Override
    public void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced and written into params before loading, so the request asks
                // for the next page.
                page++;
                params.put("page", page + "");
                mIsShowProgressBar = false;
                loadData(params);
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row's flag is cleared first so that only the tapped row stays selected;
                // notifyDataSetChanged then redraws all rows with the new colours.
                for (int i = 0; i < QualityContentListActivity.this.adapter.getData().size(); i++) {
                    ((NormListsEntity.DataEntity) QualityContentListActivity.this.adapter.getData().get(i)).setSelected(false);
                }
                ((NormListsEntity.DataEntity) QualityContentListActivity.this.adapter.getData().get(position)).setSelected(true);
                selectedId = ((NormListsEntity.DataEntity) QualityContentListActivity.this.adapter.getData().get(position)).getId();
                selectedName = ((NormListsEntity.DataEntity) QualityContentListActivity.this.adapter.getData().get(position)).getName();
                QualityContentListActivity.this.adapter.notifyDataSetChanged();
            }
        });


        mBinding.searchBar.llSearch.setOnClickListener(v -> openSearch(v));

        LiveEventBus.get().with("search_result", OrderSearch.class)
                .observe(this, new Observer<OrderSearch>() {
                    @Override
                    public void onChanged(OrderSearch orderSearch) {

                        // A new search restarts from page 1. The search name stays in params for
                        // later paging and refreshes.
                        params.put("search_name", orderSearch.getSearchName());
                        page = 1;
                        params.put("page", page + "");

                        loadData(params);
                    }
                });

        LiveEventBus.get().with("close", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String video_close) {
                        // Only the "close" payload removes the search fragment added by
                        // openSearch; the tag lookup returns null if the fragment is already gone.
                        if ("close".equals(video_close)) {
                            Fragment videoFragment = getSupportFragmentManager().findFragmentByTag("close");
                            if (videoFragment != null) {
                                getSupportFragmentManager().beginTransaction().
                                        remove(videoFragment).
                                        commit();
                            }
                        }
                    }
                });

        LiveEventBus.get().with("order_refresh", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean refresh) {
                        // A true value reloads page 1 with the current filters; false is ignored.
                        if (refresh) {
                            page = 1;
                            params.put("page", page + "");
                            loadData(params);
                        }
                    }
                });

        mBinding.footerBar.btnConfirm.setOnClickListener(v -> confirmSelection(v));
    }


    @Override
    public void initView() {
        // The intent's "id" extra selects the norm type, which is sent with every request.
        normTypeId = getIntent().getStringExtra("id");
        params.put("norm_type_id", normTypeId);
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");

        mBinding.titleBar.tvTitle.setText("选择检查内容");
        mBinding.footerBar.btnReset.setVisibility(View.GONE);

        // Rows bind to the shared items list. convert highlights any row whose selected flag is
        // set, so the selection survives scrolling and rebinding.
        adapter = new BaseQuickAdapter<NormListsEntity.DataEntity, BaseViewHolder>(R.layout.item_text, items) {
            @Override
            protected void convert(BaseViewHolder helper, NormListsEntity.DataEntity item) {
                TextView tvText = helper.getView(R.id.tvText);

                tvText.setText(item.getName());
                if (item.isSelected()) {
                    tvText.setBackgroundColor(Color.parseColor("#F2F6FA"));
                    tvText.setTextColor(Color.parseColor("#0065FF"));
                } else {
                    tvText.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tvText.setTextColor(Color.parseColor("#2C3746"));
                }

            }
        };

        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), null, false));
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search overlay and leaves the screen only when none is
        // showing.
        Fragment videoFragment = getSupportFragmentManager().findFragmentByTag("close");
        if (videoFragment != null) {
            getSupportFragmentManager().beginTransaction().
                    remove(videoFragment).
                    commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public ActQualityContentListBinding getViewBinding() {
        return ActQualityContentListBinding.inflate(getLayoutInflater());
    }
}
