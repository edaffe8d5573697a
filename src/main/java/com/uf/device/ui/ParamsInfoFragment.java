/*
 * A fragment shows a paged list of a device's enclosure records, 20 per page, with a filter by
 * enclosure type that is chosen from a bottom popup. Pull-to-refresh, reload, a type change and a
 * true "refresh" bus event all reset pageNum to 1 before calling loadData. The adapter's load-more
 * callback increments pageNum first. loadData observes the view model's enclosure LiveData and
 * branches on the return code: page 1 replaces the rows and later pages append to them. loadTypes
 * builds typeList and typePopup, so the type button does nothing until the types have arrived.
 */
package com.uf.device.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.device.databinding.DeviceFrgParamsInfoBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.popupwindow.SlideFromBottomCustomPopup;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.device.R;
import com.uf.device.entity.EnclosureEntity;
import com.uf.device.entity.EnclosureTypeEntity;
import com.uf.device.viewmodel.DeviceViewModel;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import razerdp.basepopup.BasePopupWindow;

public class ParamsInfoFragment extends BaseFragment<DeviceFrgParamsInfoBinding> {


    private BaseQuickAdapter adapter;
    private String deviceId;
    /**
     * One-based page index. Page 1 replaces the adapter data and higher pages are appended. A
     * failed load-more steps it back by one.
     */
    private int pageNum=1;

    /**
     * Holds IdNameBean entries in the order they came from the server, so a popup position indexes
     * straight into this list.
     */
    List typeList= new ArrayList();

    /**
     * Type filter sent with every enclosure request. It stays "0" until the user picks a type.
     */
    private String typeId="0";
    /**
     * Stays null until loadTypes receives return code "0", so onTypeClick returns early before
     * then.
     */
    private SlideFromBottomCustomPopup typePopup;



    private void onRefresh(RefreshLayout rl) {
        pageNum = 1;
        loadData();
    }

    private void loadMore() {
        // Incremented before the request so the next page is fetched; the error branch in loadData
        // undoes this on failure.
        pageNum++;
        loadData();
    }

    private void onTypeClick(View view){
        if (typePopup == null) {
            return;
        }
        // The up arrow shows while the popup is open; the dismiss listener in loadTypes restores
        // the down arrow.
        mBinding.tvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.uf.commonlibrary.R.mipmap.arrow_up_black, 0);
        typePopup.showPopupWindow();
    }

    private void onUploadClick(View view){
        Bundle bundle=new Bundle();
        bundle.putString("deviceId",deviceId);
        startActivity(UpLoadAttachAcitivity.class,bundle);
    }

    private void onRefreshEvent(Boolean refresh){
        // A false event is ignored; only true reloads from page 1.
        if(refresh){
            pageNum = 1;
            loadData();
        }
    }

    @Override
    protected void initLoadService(View view) {
        // The load-state views are attached to the refresh layout, which lets loadData show
        // EmptyCallback over the list.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    public static ParamsInfoFragment newInstance(Context context, Bundle bundle) {
        ParamsInfoFragment fragment = new ParamsInfoFragment();
        // initView reads "id" from these arguments, so the bundle must contain it.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();

    }

    @Override
    public void initData() {
        loadData();
        // Runs the first page load and the type lookup side by side; neither waits for the other.
        loadTypes();
    }

    @Override
    public void initListener() {
        // SmartRefresh's own load-more is switched off because paging is driven by the adapter's
        // load-more listener on the next line.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::loadMore, mBinding.recyclerView);
        mBinding.tvType.setOnClickListener(this::onTypeClick);
        mBinding.tvUpload.setOnClickListener(this::onUploadClick);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle= new Bundle();
                // The tapped record's id is sent to the detail screen under "id".
                bundle.putString("id", ((EnclosureEntity.DataEntity)adapter.getData().get(position)).getId());
                startActivity(AttachDetailAcitivity.class, bundle);
            }
        });

        // Tied to this fragment's lifecycle, so events only arrive while the fragment is active.
        LiveEventBus.get().with("refresh", boolean.class).observe(this, this::onRefreshEvent);

    }

    @Override
    public void initView() {
        // Throws if the fragment was created without arguments.
        deviceId = getArguments().getString("id");

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        mBinding.tvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);

        adapter = new BaseQuickAdapter<EnclosureEntity.DataEntity, BaseViewHolder>(R.layout.device_item_enclosure, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, EnclosureEntity.DataEntity item) {
                // Name and photo type are joined with no separator.
                helper.setText(R.id.tvTitle,item.getName()+item.getPhoto_type());
                helper.setText(R.id.tv1,item.getType_name());
                // A pool_type of "1" shows the first label with pool_orderid; any other value
                // shows the second label with order_id. A null pool_type would throw here.
                if(item.getPool_type().equals("1")){
                    helper.setText(R.id.tvn2,"关联巡检：");
                    helper.setText(R.id.tv2,item.getPool_orderid());
                }else{
                    helper.setText(R.id.tvn2,"关联维保：");
                    helper.setText(R.id.tv2,item.getOrder_id());
                }
                helper.setText(R.id.tv3,item.getUpdate_date());
            }
        };
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The count guard keeps repeated initView calls from stacking extra dividers.
        if (mBinding.recyclerView.getItemDecorationCount() == 0) {
            mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(getActivity()));
        }
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onReload2(View v) {
        pageNum = 1;
        loadData();
    }

    @Override
    protected DeviceFrgParamsInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DeviceFrgParamsInfoBinding.inflate(inflater, container, false);
    }

    private void loadData() {
        DeviceViewModel userViewModel = getViewModel(DeviceViewModel.class);
        userViewModel.getEnclosureData().observe(this, new Observer<EnclosureEntity>() {
            @Override
            public void onChanged(EnclosureEntity response) {
                // "0" means rows were returned, "002" means nothing was found, and any other code
                // is an error shown as a toast.
                if ("0".equals(response.getReturncode())) {
                    mBinding.rlTitle.setVisibility(View.VISIBLE);
                    mBinding.tvTitle.setText("文件列表（共"+ response.getTotal_number()+"个）");
                    if (pageNum == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(response.getData());
                    } else {
                        adapter.addData(response.getData());
                    }
                    // A page shorter than 20 rows is treated as the last page. For example, 13
                    // rows ends load-more, while exactly 20 rows allows one more request, which
                    // may come back as "002".
                    if (response.getData().size() < 20) {
                        adapter.loadMoreEnd(false);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if("002".equals(response.getReturncode())) {
                    // On page 1, "002" clears the list and shows the empty state; on a later page
                    // it only ends load-more.
                    if (pageNum == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(response.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                }else {
                    ToastUtils2.show(ParamsInfoFragment.this.getActivityContext(), response.getReturnmsg());
                    if (pageNum == 1) {
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        // Restores the previous page so a retry asks for the same page. For
                        // example, if loading page 3 fails, pageNum goes back to 2, and the next
                        // load-more requests 3 again.
                        pageNum--;
                        adapter.loadMoreFail();
                    }
                }
            }
        });
        // The page size is passed as the string "20", which matches the threshold used above.
        userViewModel.loadEnclosureData(loadService,deviceId,typeId,String.valueOf(pageNum),String.valueOf(20));
    }

    private void loadTypes() {
        DeviceViewModel viewModel = getViewModel(DeviceViewModel.class);
        viewModel.getEnclosureTypeData().observe(this, new Observer<EnclosureTypeEntity>() {
            @Override
            public void onChanged(EnclosureTypeEntity result) {
                if ("0".equals(result.getReturncode())) {

                    // Each server type becomes an IdNameBean, so the popup shows names while the
                    // ids are kept for filtering.
                    for (EnclosureTypeEntity.DataEntity item : result.getData()) {
                        IdNameBean bean = new IdNameBean();
                        bean.setId(item.getId());
                        bean.setName(item.getName());
                        typeList.add(bean);
                    }

                    typePopup = new SlideFromBottomCustomPopup(getActivity(), typeList, new SlideFromBottomCustomPopup.OptionClickListener() {
                        @Override
                        public void onClick(int position) {
                            // The chosen type's id becomes the filter and its name replaces the
                            // button text, then the list reloads from page 1.
                            typeId=((IdNameBean)typeList.get(position)).getId();
                            mBinding.tvType.setText(((IdNameBean)typeList.get(position)).getName());
                            typePopup.dismiss();
                            pageNum = 1;
                            loadData();
                        }
                    });
                    typePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mBinding.tvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);
                        }
                    });
                } else if(!"002".equals(result.getReturncode())) {
                    ToastUtils2.show(getActivity(), result.getReturnmsg());
                }
            }
        });

        viewModel.loadEnclosureTypeData(getActivity());
    }
}
