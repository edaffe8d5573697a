/*
 * Shows one check pool's details as a list and lets the user either accept the pool or dispatch an
 * order from it. initView reads the pool id and installs an empty adapter. initData then asks
 * QualityViewModel for the pool detail and fills the adapter with fixed rows when the reply
 * arrives. Accepting posts the pool id, broadcasts order_refresh and closes the screen.
 * Dispatching takes three steps: an adapter row reports an order id, that order's allowed handlers
 * are fetched and passed to the person chooser, and the person picked there comes back over the
 * select_confirm event and is posted with the stored order id.
 */
package com.uf.quality.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.quality.entity.CommitResponseEntity;
import com.uf.quality.entity.OrderDetailEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.quality.adapter.QualityDetailAdapter;

import app.util.StringUtils2;

import quality.QualityCheckDetailBinding;

public class CheckDetailActivity extends BaseActivity<QualityCheckDetailBinding> {
    private QualityDetailAdapter adapter;
    /**
     * Read from the "id" extra in initView. loadData and acceptPool both send it, so initView must
     * run before either of them.
     */
    private String poolId;
    /**
     * Holds the order id between the adapter's itemDispatch callback and the later select_confirm
     * event. onRepairerSelected has no other way to know which order to dispatch.
     */
    private String orderId = "";
    private String pendingValue = "";

    private void loadData() {
        QualityViewModel viewModel = getViewModel(QualityViewModel.class);

        // 订阅详情结果
        viewModel.getPoolDetail().observe(this, entity -> {
            // A returncode of "0" means success. "002" fails quietly with no toast, and any other
            // code shows the server's message.
            if ("0".equals(entity.getReturncode())) {
                // The rows are, in order: a header, five label/value rows, a divider, the "检查项目"
                // title, a second divider with the other flag value, and the check-item block. The
                // header and the check-item block both get the whole data object.
                List<CheckDetailItem> items = new ArrayList<>();
                items.add(new CheckDetailItem(CheckDetailItem.TOP, entity.getData()));
                items.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "检查单号：", entity.getData().getOrderid()));
                items.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "责任人：", entity.getData().getLiable_user_info().getName()));
                items.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "对象类型：", entity.getData().getTarget_type_name()));
                items.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "开始时间：", entity.getData().getStart_time_name()));
                items.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "完成期限：", entity.getData().getEnd_time_name()));
                items.add(new CheckDetailItem(CheckDetailItem.LINE, true));
                items.add(new CheckDetailItem(CheckDetailItem.TITLE, "检查项目"));
                items.add(new CheckDetailItem(CheckDetailItem.LINE, false));
                items.add(new CheckDetailItem(CheckDetailItem.CHECK_ITEM, entity.getData()));

                // The bottom bar appears only when the server lists at least one operation. The
                // confirm button shows the first operation's name, but a click always runs
                // acceptPool.
                if (ObjectUtils.isNotEmpty(entity.getData().getOpt_lists())) {
                    mBinding.rlBottom.setVisibility(View.VISIBLE);
                    mBinding.tvConfirm.setText(entity.getData().getOpt_lists().get(0).getName());
                } else {
                    mBinding.rlBottom.setVisibility(View.GONE);
                }

                adapter.setNewData(items);
            } else if (!"002".equals(entity.getReturncode())) {
                ToastUtils2.show(this, entity.getReturnmsg());
            }
        });

        // Only the pool id is filled in. The three trailing arguments are passed as empty strings.
        viewModel.loadPoolDetailData(getBaseLoadService(), poolId, "", "", "");
    }

    /**
     * 指派工单
     */
    private void dispatchOrder(String order_id, String target_user_id) {
        // These two parameters make up the whole request body for the dispatch endpoint.
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("order_id", order_id);
        map.put("target_user_id", target_user_id);

        QualityViewModel viewModel = getViewModel(QualityViewModel.class);
        // The response only produces a toast. The screen stays open and the detail list is not
        // reloaded.
        viewModel.aboutCommit(this, "https://data.service.example/Quality/order_dispatch", map).observe(this, this::showDispatchResult);
    }

    /**
     * 打开人员选择页面（指派用）
     */
    private void openRepairerChooser(String order_id) {
        QualityViewModel viewModel = getViewModel(QualityViewModel.class);

        // 订阅详情结果，拿到可选人员范围
        viewModel.getOrderDetail().observe(this, entity -> {
            if ("0".equals(entity.getReturncode())) {
                OrderDetailEntity.DataEntity.HandlerUserEntity handlerUsers = entity.getData().getHandler_users();
                // The handler ids come in three groups, and each group is joined into one string
                // for the chooser's extras.
                String userIds = StringUtils2.listToString(handlerUsers.getUser_ids());
                String storesUserIds = StringUtils2.listToString(handlerUsers.getStores_user_ids());
                String factoryUserIds = StringUtils2.listToString(handlerUsers.getFactory_user_ids());

                Bundle bundle = new Bundle();
                bundle.putString("ids", userIds);
                bundle.putString("stores_user_ids", storesUserIds);
                bundle.putString("factory_user_ids", factoryUserIds);
                // RADIO puts the chooser in single-choice mode. The choice returns through the
                // select_confirm event, not through an activity result.
                bundle.putSerializable("chooseType", SelectType.RADIO);
                startActivity(ChooseRepairerActivity.class, bundle);
            } else if (!"002".equals(entity.getReturncode())) {
                ToastUtils2.show(this, entity.getReturnmsg());
            }
        });

        viewModel.loadOrderDetailData(getBaseLoadService(), order_id);
    }

    private void showDispatchResult(CommitResponseEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            ToastUtils2.show(this, entity.getReturnmsg());
        } else {
            ToastUtils2.showFail(this, entity.getReturnmsg());
        }
    }

    /**
     * Collects the ids of the chosen people and dispatches orderId to them as one joined string.
     */
    private void onRepairerSelected(PostChooseRepairerEntity postChooseRepairerEntity) {
        List<String> idList = new ArrayList<>();
        // An empty selection sends no request.
        if (postChooseRepairerEntity.getData().size() > 0) {
            for (int i = 0; i < postChooseRepairerEntity.getData().size(); i++) {
                idList.add(postChooseRepairerEntity.getData().get(i).getId());
            }
            dispatchOrder(orderId, StringUtils2.listToString(idList));
        }
    }

    private void onConfirmClick(View view) {
        acceptPool();
    }

    /**
     * 领取任务
     */
    private void acceptPool() {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("pool_id", poolId);

        QualityViewModel viewModel = getViewModel(QualityViewModel.class);
        // Accepting needs only the pool id.
        viewModel.aboutCommit(this, "https://data.service.example/Quality/pool_accept", map).observe(this, this::showAcceptResult);
    }

    private void showAcceptResult(CommitResponseEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            // The order_refresh event tells other screens to reload before this one closes.
            // Failures keep the screen open.
            LiveEventBus.get().with("order_refresh").post(true);
            ToastUtils2.show(this, entity.getReturnmsg());
            finish();
        } else {
            ToastUtils2.showFail(this, entity.getReturnmsg());
        }
    }

    @Override
    public void initData() {
        loadData();
    }

    /**
     * Registering select_confirm here ties the chooser's reply to this activity's lifecycle. Each
     * delivered selection leads to a dispatch request.
     */
    @Override
    public void initListener() {
        /**
         * 选人页面
         */
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, this::onRepairerSelected);

        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("检查详情");
        poolId = getIntent().getStringExtra("id");

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<CheckDetailItem> items = new ArrayList<>();
        adapter = new QualityDetailAdapter(items);
        // Of these callbacks, only itemDispatch does anything; the picture, delete and popup
        // callbacks are empty.
        adapter.setCallBack(new QualityDetailAdapter.DetailActionListener() {
            @Override
            public void onItemPicClick(int position, int picsPosition) {
            }

            @Override
            public void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> list, int pos) {
            }

            @Override
            public void itemDispatch(String order_id) {
                // Stores the order id before the chooser opens, because the selection event that
                // follows carries only the people.
                orderId = order_id;
                openRepairerChooser(orderId);
            }

            @Override
            public void deleteRepeat() {
            }

            @Override
            public void showPopList() {
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public QualityCheckDetailBinding getViewBinding() {
        return QualityCheckDetailBinding.inflate(getLayoutInflater());
    }
}
