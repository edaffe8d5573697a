/*
 * Runs a quality-check pool screen for viewing and editing. loadData fetches the pool detail
 * through QualityViewModel, rebuilds the summary list, fills the left list of orders and sets up
 * the bottom action buttons from the server's option list. Picking a left order calls
 * loadOrderDetail, which fills the right list of norms and the score line; tapping a norm opens an
 * editor only for the order's handler. The bottom buttons go through onOptClick to the accept,
 * submit-record or add-batch requests. A "018" reply that names a missing field leads to a dialog
 * or to SignActivity, whose image comes back on the "sign_path" bus and is compressed, uploaded
 * and resubmitted. Fields such as repeatNum, repeatIndex, assignId, reformOverTime and theadState
 * carry state between these requests.
 */
package com.uf.quality.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.popupwindow.SqListPopup;
import com.uf.commonlibrary.ui.BigPicActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.quality.R;
import com.uf.quality.entity.OrderDetailEntity;
import com.uf.quality.entity.PoolDetailEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import app.common.CachePaths;
import quality.CheckDetailEditBinding;
import ui.dialog.ContentInputDialog;
import ui.dialog.DetailDialog;

import app.quality.adapter.NormListAdapter;
import app.quality.adapter.PoolDetailLeftAdapter;
import app.quality.adapter.QualityDetailAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The screen is opened by this ARouter path; its inputs are the "id", "type", "recheck_num" and
 * "read_only" extras read in initView.
 */
@Route(path = "/quality/CheckDetailEditActivity")
public class CheckDetailEditActivity extends BaseActivity<CheckDetailEditBinding> implements PoolDetailLeftAdapter.OnLeftItemClickListener, NormListAdapter.OnNormItemClickListener {

    /**
     * poolId comes from the "id" extra, orderId is set when a left order is picked, handlerUid
     * comes from the loaded order detail, and recheckNum comes from the intent with null turned
     * into "".
     */
    private String poolId, orderId, handlerUid, recheckNum;
    /**
     * Sent with every pool load; set from the selected batch during loadData or from the popup,
     * and reset to "" after a batch is added or deleted.
     */
    private String repeatNum = "";//复验批次的ID
    /**
     * Types 3, 4 and 5 hide the bottom action bar and block opening norm editors.
     */
    private int type;
    /**
     * Always "1" in this screen and passed unchanged to every pool-detail request.
     */
    private String poolType = "1";
    private OrderDetailEntity orderDetail;
    /**
     * From the "read_only" extra; hides ll1 after each load and is handed to the right-hand
     * adapter.
     */
    private boolean readOnly = false;//只读
    /**
     * Built only when the pool has re-check batches, so showPopList relies on a batch list having
     * been loaded first.
     */
    private SqListPopup listPopup;
    private String totalBadNormNum = "";
    /**
     * Empty until the server asks for it; then it holds the number of days typed in the dialog, or
     * "0" for no limit, and is sent with record_sure.
     */
    private String reformOverTime = "";
    /**
     * Filled by uploadSignImage for the plain sign type and sent as assign_id by commitRecordSure.
     */
    private String assignId = "";//签字上传后返回的图片id
    /**
     * Filled by uploadSignImage for the repeat sign type, sent by addRepeatOrder and cleared once
     * a batch is added.
     */
    private String repeatAssignId = "";//复验签字

    /**
     * Tested with contains(): "4" turns on the score display and "2" adds the signature row; it is
     * also passed to the norm editor and to the right adapter.
     */
    private String tempCheckConfig = "";
    /**
     * While it is "1", onOptClick refuses both record submission and adding a re-check batch.
     */
    private String theadState = ""; //表头状态 1表头未填写完整，2表头已填写完整
    /**
     * Read once when the activity is created; onRightItemClick compares it with handlerUid to
     * decide whether norms may be edited.
     */
    private String userId = SPUtils.getInstance("clean_info").getString("user_id");//操作人id,判断是否本人可进行编辑操作

    /**
     * detailAdapter shows the summary rows, leftAdapter the orders of the pool and rightAdapter
     * the norms of the selected order.
     */
    private QualityDetailAdapter detailAdapter;
    private PoolDetailLeftAdapter leftAdapter;
    private NormListAdapter rightAdapter;

    @Override
    public CheckDetailEditBinding getViewBinding() {
        return CheckDetailEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The first pool load; later reloads come from bus events, popup choices and successful
        // add or delete requests.
        loadData();
    }

    @Override
    public void initListener() {
        // Bound to this activity's lifecycle; a posted true reloads the pool, for example after an
        // editor saves. accept and record_sure post it themselves just before finishing.
        LiveEventBus.get().with("order_refresh", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean flag) {
                        if (flag) {
                            loadData();//重新加载数据
                        }
                    }
                });
        // The event id carries the sign type tag this screen put in SignActivity's bundle, and the
        // name carries the signed image path; an empty path is ignored.
        LiveEventBus.get().with("sign_path", EventBusEntity.class).observe(this, eventBusEntity -> {
            if (!TextUtils.isEmpty(eventBusEntity.getName())) {
                compressAndUpload(eventBusEntity.getId(), eventBusEntity.getName());
            }
        });
        // The button handlers read the option object stored in each button's tag by loadData.
        mBinding.btnLeft.setOnClickListener(this::leftBtnOnClick);
        mBinding.btnRight.setOnClickListener(this::rightBtnOnClick);
        // Opens the new-norm editor; rlAdd is only made visible once an order detail allows custom
        // norms.
        mBinding.rlAdd.setOnClickListener(this::toEditNorm);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("检查详情");
        poolId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);

        recheckNum = getIntent().getStringExtra("recheck_num");
        // Normalised to "" so the pool request always sends a non-null recheck value.
        if(TextUtils.isEmpty(recheckNum)) recheckNum = "";
        readOnly = getIntent().getBooleanExtra("read_only", false);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; loadData replaces the contents with setNewData after each successful
        // response.
        List<CheckDetailItem> data2 = new ArrayList<>();
        detailAdapter = new QualityDetailAdapter(data2);
        // Of these callbacks, only deleteRepeat and showPopList do any work in this screen.
        detailAdapter.setCallBack(new QualityDetailAdapter.DetailActionListener() {
            @Override
            public void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> photoEntityList, int position) {
            }

            @Override
            public void onItemPicClick(int position, int picsPosition) {

            }

            @Override
            public void deleteRepeat() {
                // Deleting a batch needs confirmation; the dialog is dismissed whichever button is
                // pressed.
                new DetailDialog(CheckDetailEditActivity.this, "删除后无法恢复填写的内容，确定删除此检查？", (dialog, isSubmit)->{
                    if (isSubmit) {
                        deleteRepeatOrder();
                    }
                    dialog.dismiss();
                })
                        .setNegativeButton(getString(R.string.cancel))
                        .setPositiveButton(getString(R.string.confirm))
                        .show();
            }

            @Override
            public void showPopList() {
                listPopup.showPopupWindow();
            }

            @Override
            public void itemDispatch(String receiverId) {

            }
        });
        mBinding.recyclerView.setAdapter(detailAdapter);
        mBinding.rvLeftView.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new PoolDetailLeftAdapter();
        mBinding.rvLeftView.setAdapter(leftAdapter);
        leftAdapter.setOnLeftItemClickListener(this);

        mBinding.rvRightView.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new NormListAdapter();
        mBinding.rvRightView.setAdapter(rightAdapter);
        // Only the norm list gets a divider decoration.
        mBinding.rvRightView.addItemDecoration(new DividerItemDecoration2(this));
        rightAdapter.setOnRightItemClickListener(this);
    }

    @Override
    public void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> photoEntityList, int position) {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        for (WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity picArrEntity : photoEntityList) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(picArrEntity.getPhoto_file());
            selectList.add(localMedia);
        }
        PhotoShowFragment.newInstance(position, selectList).show(getSupportFragmentManager(), "");
    }

    @Override
    public void onLeftItemClick(PoolDetailEntity.DataEntity.OrderListsEntity orderListsEntity) {
        mBinding.tvTypeFullName.setText(orderListsEntity.getItem_name());
        orderId = orderListsEntity.getId();
        loadOrderDetail(orderListsEntity.getId());
    }

    @Override
    public void onRightItemClick(OrderDetailEntity.DataEntity.NormListsEntity normListsEntity) {
        // Editing is allowed only outside types 3–5 and only when the current user is the order's
        // handler, so an order detail must have loaded first. Norm type "1" opens the new-style
        // editor and every other type opens the config-aware editor; the list is refreshed in
        // either case.
        if (type != 3 && type != 4 && type != 5 && handlerUid.equals(userId)) {
            if (normListsEntity.getNorm_type_id().equals("1")) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                // num is the current norm count, e.g. 5 norms give "5", while toEditNorm sends the
                // count plus one for a new norm.
                bundle.putString("num", "" + orderDetail.getData().getNorm_lists().size());
                bundle.putSerializable("entity", normListsEntity);
                startActivity(CheckContentEditNewActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("temp_check_config", tempCheckConfig);
                bundle.putString("orderId", orderId);
                bundle.putSerializable("entity", normListsEntity);
                startActivity(CheckContentEditActivity.class, bundle);
            }
        }
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * Each call adds an observer to the pool-detail LiveData and then sends the request with
     * poolId, recheckNum, repeatNum and poolType; the response rebuilds the whole summary list
     * from scratch.
     */
    private void loadData() {
        QualityViewModel viewModel = getViewModel(QualityViewModel.class);
        viewModel.getPoolDetail().observe(this, poolDetailEntity -> {
            // "0" means success; "002" is ignored without a message, and any other code shows the
            // server's message.
            if (("0").equals(poolDetailEntity.getReturncode())) {
                if (readOnly) {
                    mBinding.ll1.setVisibility(View.GONE);
                }

                tempCheckConfig = poolDetailEntity.getData().getTemp_check_config();
                // Without "4" in the config, the pool-level score area stays hidden.
                if (!tempCheckConfig.contains("4")) mBinding.llScore.setVisibility(View.GONE);
                totalBadNormNum = poolDetailEntity.getData().getTotal_bad_norm_num();
                theadState = poolDetailEntity.getData().getThead_state();

                // tv1 over tv2 shows recorded norms against the total; tv3 over tv4 shows failed
                // norms against the same total.
                mBinding.tv1.setText(poolDetailEntity.getData().getTotal_record_num());
                mBinding.tv2.setText("/" + poolDetailEntity.getData().getTotal_norm_num());
                mBinding.tv3.setText(poolDetailEntity.getData().getTotal_bad_norm_num());
                mBinding.tv4.setText("/" + poolDetailEntity.getData().getTotal_norm_num());
                mBinding.tv5.setText(poolDetailEntity.getData().getTotal_score());

                List<CheckDetailItem> data = new ArrayList<>();
                // The two header rows always come first; each optional section after them starts
                // with a LINE separator.
                data.add(new CheckDetailItem(CheckDetailItem.TOP, poolDetailEntity.getData()));
                data.add(new CheckDetailItem(CheckDetailItem.TOP2, poolDetailEntity.getData()));

                // With batches present, the title row marks the batch at repeatIndex and repeatNum
                // takes that batch's number for the next request. For example, repeatIndex 1
                // selects the second batch, so repeatIndex must stay inside the list, which
                // deleteRepeatOrder keeps true by resetting it to 0.
                if(ObjectUtils.isNotEmpty(poolDetailEntity.getData().getRepeat_lists())) {
                    data.add(new CheckDetailItem(CheckDetailItem.LINE, true));
                    data.add(new CheckDetailItem(CheckDetailItem.REPEAT_TITLE, poolDetailEntity.getData(), repeatIndex));
                    repeatNum = poolDetailEntity.getData().getRepeat_lists().get(repeatIndex).getRepeat_num();

                    // Each batch becomes an id/name pair (repeat_num, repeat_name) for the
                    // selection popup, which is rebuilt on every load.
                    List<IdNameBean> idNameBeans = new ArrayList<>();
                    for (int i = 0; i < poolDetailEntity.getData().getRepeat_lists().size(); i++) {
                        IdNameBean idNameBean = new IdNameBean();
                        idNameBean.setId(poolDetailEntity.getData().getRepeat_lists().get(i).getRepeat_num());
                        idNameBean.setName(poolDetailEntity.getData().getRepeat_lists().get(i).getRepeat_name());
                        idNameBeans.add(idNameBean);
                    }
                    showRepeatPopup(idNameBeans);//初始化复验批次列表
                }

                // With "2" in the config, a signature row is added: photo id "0" means unsigned
                // and the row opens the header screen, otherwise it opens the signature image full
                // size.
                if(tempCheckConfig.contains("2")) {
                    data.add(new CheckDetailItem(CheckDetailItem.LINE, true));
                    if(poolDetailEntity.getData().getAssign_pic().getId().equals("0")) {
                        //未填写
                        data.add(new CheckDetailItem(CheckDetailItem.TITLE_HAS_VALUE, "被检查人签字", "未填写", false,
                                theadIntent(poolId, poolDetailEntity.getData().getRecheck_num())));
                    } else {
                        data.add(new CheckDetailItem(CheckDetailItem.TITLE_HAS_VALUE, "被检查人签字", "已填写", true,
                                bigPicIntent(poolDetailEntity.getData().getAssign_pic().getPhoto_file())));
                    }
                }

                // Header state "1" (not filled) and "2" (filled) both add a header row, and other
                // states add none; thead_power "1" picks the detail screen over the edit screen.
                // The intents are built now and capture the current repeatNum.
                if(poolDetailEntity.getData().getThead_state().equals("1")) {
                    //未填写
                    data.add(new CheckDetailItem(CheckDetailItem.LINE, true));
                    if(poolDetailEntity.getData().getThead_power().equals("1")) {
                        data.add(new CheckDetailItem(CheckDetailItem.TITLE_HAS_VALUE, "表头内容", "未填写", true, 
                                theadDetailIntent(poolId, poolDetailEntity.getData().getRecheck_num())));
                    } else {
                        data.add(new CheckDetailItem(CheckDetailItem.TITLE_HAS_VALUE, "表头内容", "未填写", true, 
                                theadIntent(poolId, poolDetailEntity.getData().getRecheck_num())));
                    }
                } else if(poolDetailEntity.getData().getThead_state().equals("2")) {
                    //已填写
                    data.add(new CheckDetailItem(CheckDetailItem.LINE, true));
                    if(poolDetailEntity.getData().getThead_power().equals("1")) {
                        data.add(new CheckDetailItem(CheckDetailItem.TITLE_HAS_VALUE, "表头内容", "已填写", true,
                                theadDetailIntent(poolId, poolDetailEntity.getData().getRecheck_num())));
                    } else {
                        data.add(new CheckDetailItem(CheckDetailItem.TITLE_HAS_VALUE, "表头内容", "已填写", true,
                                theadIntent(poolId, poolDetailEntity.getData().getRecheck_num())));
                    }
                }

                data.add(new CheckDetailItem(CheckDetailItem.LINE, true));
                data.add(new CheckDetailItem(CheckDetailItem.TITLE, "检查项目"));
                data.add(new CheckDetailItem(CheckDetailItem.LINE, false));

                // The bottom bar is hidden for types 3–5 or an empty option list. With two
                // options, the left button gets option 1 and the right gets option 0, each keeping
                // its option in the tag; with one option only the right button shows; other sizes
                // leave both buttons as they were.
                if (type == 3 || type == 4 || type == 5) {
                    mBinding.rlBottom.setVisibility(View.GONE);
                } else if (ObjectUtils.isNotEmpty(poolDetailEntity.getData().getOpt_lists())) {
                    mBinding.rlBottom.setVisibility(View.VISIBLE);
                    if (poolDetailEntity.getData().getOpt_lists() != null && poolDetailEntity.getData().getOpt_lists().size() == 2) {
                        mBinding.btnLeft.setVisibility(View.VISIBLE);
                        mBinding.btnRight.setVisibility(View.VISIBLE);
                        mBinding.btnLeft.setText(poolDetailEntity.getData().getOpt_lists().get(1).getName());
                        mBinding.btnRight.setText(poolDetailEntity.getData().getOpt_lists().get(0).getName());
                        mBinding.btnLeft.setTag(poolDetailEntity.getData().getOpt_lists().get(1));
                        mBinding.btnRight.setTag(poolDetailEntity.getData().getOpt_lists().get(0));
                    } else if (poolDetailEntity.getData().getOpt_lists() != null && poolDetailEntity.getData().getOpt_lists().size() == 1) {
                        mBinding.btnLeft.setVisibility(View.GONE);
                        mBinding.btnRight.setVisibility(View.VISIBLE);
                        mBinding.btnRight.setText(poolDetailEntity.getData().getOpt_lists().get(0).getName());
                        mBinding.btnRight.setTag(poolDetailEntity.getData().getOpt_lists().get(0));
                    }
                } else {
                    mBinding.rlBottom.setVisibility(View.GONE);
                }
                detailAdapter.setNewData(data);
                leftAdapter.setData(poolDetailEntity);
            } else if(!("002").equals(poolDetailEntity.getReturncode())) {
                ToastUtils2.show(this, poolDetailEntity.getReturnmsg());
            }
        });
        // The observer above handles the reply, so it is registered before the request is sent.
        viewModel.loadPoolDetailData(getBaseLoadService(), poolId, recheckNum, repeatNum, poolType);
    }

    /**
     * Index of the batch chosen in the popup; starts at 0 and goes back to 0 after a batch is
     * deleted.
     */
    private int repeatIndex = 0;
    private void showRepeatPopup(List<IdNameBean> idNameBeans) {
        // Choosing a batch stores its index and number, reloads the pool for it and closes the
        // popup.
        listPopup = new SqListPopup(this, idNameBeans, index -> {
            repeatIndex = index;
            repeatNum = idNameBeans.get(index).getId();
            loadData();
            listPopup.dismiss();
        });
    }

    /**
     * Saves the reply in orderDetail and handlerUid, which onRightItemClick and toEditNorm
     * dereference, so those actions depend on an order having loaded. diy_allow "1" shows the
     * add-norm row.
     */
    private void loadOrderDetail(String orderID) {
        QualityViewModel viewModel = getViewModel(QualityViewModel.class);
        viewModel.getOrderDetail().observe(this, orderDetailEntity -> {
            if (("0").equals(orderDetailEntity.getReturncode())) {
                orderDetail = orderDetailEntity;
                handlerUid = orderDetailEntity.getData().getHandler_uid();
                if(orderDetail.getData().getDiy_allow().equals("1")) {
                    mBinding.rlAdd.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlAdd.setVisibility(View.GONE);
                }

                // The norm list is scrolled back to the top so a newly picked order starts at its
                // first norm.
                rightAdapter.setData(orderDetailEntity, handlerUid, readOnly, tempCheckConfig);
                mBinding.rvRightView.scrollToPosition(0);
                if (tempCheckConfig.contains("4")) {//满分制
                    // In score mode, the score is full marks minus deductions, e.g. score "100"
                    // and bad_score "15" give 得分(85/100), followed by completion such as
                    // 已完成(3/10).
                    mBinding.tvScore.setText("得分(" + (Integer.parseInt(orderDetailEntity.getData().getScore()) - Integer.parseInt(orderDetailEntity.getData().getBad_score())) + "/" + orderDetailEntity.getData().getScore() + ")" +
                            "  已完成(" + orderDetailEntity.getData().getRecord_num() + "/" + orderDetailEntity.getData().getNorm_num() + ")");
                } else {
                    mBinding.tvScore.setText("已完成(" + orderDetailEntity.getData().getRecord_num() + "/" + orderDetailEntity.getData().getNorm_num() + ")");
                }
                mBinding.tvCheckPeople.setText("检查人：" + orderDetailEntity.getData().getHandler_user_info().getName());
            } else if(!("002").equals(orderDetailEntity.getReturncode())) {
                ToastUtils2.show(this, orderDetailEntity.getReturnmsg());
            }
        });
        viewModel.loadOrderDetailData(getBaseLoadService(), orderID);
    }

    private void rightBtnOnClick(View v) {
        Button button = (Button) v;
        // The tag is the option that loadData attached when it made this button visible.
        PoolDetailEntity.DataEntity.OptListsEntity optListsEntity = (PoolDetailEntity.DataEntity.OptListsEntity) button.getTag();
        onOptClick(optListsEntity);
    }

    private void leftBtnOnClick(View v) {
        Button button = (Button) v;
        PoolDetailEntity.DataEntity.OptListsEntity optListsEntity = (PoolDetailEntity.DataEntity.OptListsEntity) button.getTag();
        onOptClick(optListsEntity);
    }

    private void onOptClick(PoolDetailEntity.DataEntity.OptListsEntity optListsEntity) {
        // Option type "1" accepts the pool, "4" submits the record once the header is complete,
        // "5" adds a re-check batch once the header is complete, and other types do nothing.
        if (optListsEntity.getType().equals("1")) {
            //接受任务
            acceptPool();
        } else if (optListsEntity.getType().equals("4")) {
            //提交记录
            if(!theadState.equals("1")) {
                commitRecordSure();
            } else {
                ToastUtils2.show(this, "表头未填写完整");
            }
        } else if (optListsEntity.getType().equals("5")) {
            //添加复验批次
            if(theadState.equals("1")) {
                new DetailDialog(this, "请填写表头内容", (dialog1, isSubmit1) -> {
                    dialog1.dismiss();
                }).show();
            } else {
                addRepeatOrder();
            }
        }
    }

    private void acceptPool() {
        // Sends only pool_id. On success it broadcasts order_refresh, shows the server message and
        // closes the screen; on failure it shows the failure message.
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("pool_id", poolId);
        QualityViewModel viewModel = getViewModel(QualityViewModel.class);
        viewModel.aboutCommit(this, "https://data.quality-app.example/Quality/pool_accept", params).observe(this, cd -> {
            if (("0").equals(cd.getReturncode())) {
                LiveEventBus.get().with("order_refresh").post(true);
                ToastUtils2.show(this, cd.getReturnmsg());
                finish();
            } else {
                ToastUtils2.showFail(this, cd.getReturnmsg());
            }
        });
    }

    private void commitRecordSure() {
        // Sends pool_id, reform_over_time and assign_id. A "018" reply names the field the server
        // still needs, and each branch below collects that field and calls this method again.
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("pool_id", poolId);
        params.put("reform_over_time", reformOverTime);
        params.put("assign_id", assignId);
        QualityViewModel viewModel = getViewModel(QualityViewModel.class);
        viewModel.aboutResponseCommit(this, "https://data.quality-app.example/Quality/record_sure", params).observe(this, cd -> {
            if (("0").equals(cd.getReturncode())) {
                LiveEventBus.get().with("order_refresh").post(true);
                ToastUtils2.show(this, cd.getReturnmsg());
                finish();
            } else if ("018".equals(cd.getReturncode())) {
                if (cd.getData().getField().equals("reform_over_time")) {
                    // Asks whether to set a fix deadline: yes opens a day-count input, no sends
                    // "0" meaning no limit; both paths resubmit.
                    new DetailDialog(CheckDetailEditActivity.this, "检查中的不合格项会产生整改单\n是否要求整改期限？", (dialog10, isSubmit10) -> {
                        if (isSubmit10) {
                            //要求整改期限
                            new ContentInputDialog(CheckDetailEditActivity.this, (dialog, isSubmit, timeAfter) -> {
                                if (isSubmit) {
                                    // Only a confirmed input is stored and resent; cancelling
                                    // leaves reformOverTime unchanged and sends nothing.
                                    reformOverTime = timeAfter;
                                    commitRecordSure();
                                }
                                dialog.dismiss();
                            })
                                    .setTvBefore("限期")
                                    .setTvAfter("日内完成")
                                    .setNegativeButton("直接退出")
                                    .setPositiveButton("保存并退出")
                                    .show();
                        } else {
                            //不限
                            reformOverTime = "0";
                            commitRecordSure();
                        }
                        dialog10.dismiss();
                    }).setRemark("（此轮检查全部完成后发出整改单）")
                            .setNegativeButton("否")
                            .setPositiveButton("是")
                            .show();
                } else if (cd.getData().getField().equals("assign_id")) {
                    //提示被检查人签字
                    new DetailDialog(CheckDetailEditActivity.this, cd.getReturnmsg(), (dialog, isSubmit) -> {
                        if (isSubmit) {
                            // The type tag comes back as the sign_path event id, so
                            // uploadSignImage knows to fill assignId and retry this submission.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("needSign", true);
                            bundle.putString("type", "CheckDetailEditActivity_Sign");
                            startActivity(SignActivity.class, bundle);
                        }
                        dialog.dismiss();
                    })
                            .setNegativeButton("暂不签字")
                            .setPositiveButton("去签字")
                            .show();
                }
            } else {
                ToastUtils2.showFail(this, cd.getReturnmsg());
            }
        });
    }

    private void addRepeatOrder() {
        // Sends pool_id and the batch signature id. On success both repeat fields are cleared
        // before the reload, so the new pool request sends an empty batch number.
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("pool_id", poolId);
        params.put("assign_id", repeatAssignId);
        QualityViewModel viewModel = getViewModel(QualityViewModel.class);
        viewModel.aboutResponseCommit(this, "https://data.quality-app.example/Quality/repeat_order_add", params).observe(this, cd -> {
            if (("0").equals(cd.getReturncode())) {
                repeatNum = "";
                repeatAssignId = "";
                loadData();//重新加载数据
            } else if ("018".equals(cd.getReturncode())) {
                if (cd.getData().getField().equals("assign_id")) {
                    //提示被检查人签字
                    new DetailDialog(CheckDetailEditActivity.this, cd.getReturnmsg(), (dialog, isSubmit) -> {
                        if (isSubmit) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("needSign", true);
                            // This tag makes the uploaded signature fill repeatAssignId and retry
                            // addRepeatOrder.
                            bundle.putString("type", "CheckDetailEditActivity_Sign_Repeat");
                            startActivity(SignActivity.class, bundle);
                        }
                        dialog.dismiss();
                    })
                            .setNegativeButton("暂不签字")
                            .setPositiveButton("去签字")
                            .show();
                }
            } else {
                ToastUtils2.showFail(this, cd.getReturnmsg());
            }
        });
    }

    private void deleteRepeatOrder() {
        // Deletes the batch currently in repeatNum; on success, clearing repeatNum and repeatIndex
        // makes the reload select the first remaining batch.
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("pool_id", poolId);
        params.put("repeat_num", repeatNum);
        QualityViewModel viewModel = getViewModel(QualityViewModel.class);
        viewModel.aboutResponseCommit(this, "https://data.quality-app.example/Quality/repeat_order_del", params).observe(this, cd -> {
            if (("0").equals(cd.getReturncode())) {
                repeatNum = "";
                repeatIndex = 0;
                loadData();//重新加载数据
            } else {
                ToastUtils2.showFail(this, cd.getReturnmsg());
            }
        });
    }

    private void deleteNorm(String diyId) {
        // Removes a custom norm from the selected order and reloads the pool detail; the
        // right-hand norm list is not reloaded here.
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("order_id", orderId);
        params.put("norm_id", diyId);
        QualityViewModel viewModel = getViewModel(QualityViewModel.class);
        viewModel.aboutResponseCommit(this, "https://data.quality-app.example/Quality/norm_diy_del", params).observe(this, cd -> {
            if (("0").equals(cd.getReturncode())) {
                loadData();//重新加载数据
            } else {
                ToastUtils2.showFail(this, cd.getReturnmsg());
            }
        });
    }

    private void uploadSignImage(String type, List<File> list) {
        // The type tag decides which id field gets the first returned file id and which request is
        // retried. A success with no files does nothing, and a failure offers to retry the upload
        // with the same file list.
        FileViewModel saleViewModel = getViewModel(FileViewModel.class);
        saleViewModel.getUploadData(list, "").observe(this, uploadEntity -> {
            if (("0").equals(uploadEntity.getReturncode())) {
                if (uploadEntity.getData() != null && uploadEntity.getData().size() > 0) {
                    if ("CheckDetailEditActivity_Sign".equals(type)) {
                        assignId = uploadEntity.getData().get(0).getId();
                        commitRecordSure();
                    } else if ("CheckDetailEditActivity_Sign_Repeat".equals(type)) {
                        repeatAssignId = uploadEntity.getData().get(0).getId();
                        addRepeatOrder();
                    }
                }
            } else {
                new DetailDialog(CheckDetailEditActivity.this, getString(R.string.retry_upload_image), (dialog, isSubmit) -> {
                    if (isSubmit) {
                        uploadSignImage(type, list);
                    }
                    dialog.dismiss();
                })
                        .setNegativeButton(getString(R.string.give_up))
                        .show();
            }
        });
    }

    /**
     * Ensures the compression cache directory exists. Luban leaves files under 100 KB alone, and
     * isCompressable decides which paths are compressed. Each success adds the file to the list
     * and starts the upload, while errors are ignored, so no upload happens.
     */
    private void compressAndUpload(String type, String filePath) {
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
        List<File> files = new ArrayList<>();
        Luban.with(this)
                .load(filePath)
                .ignoreBy(100)
                .setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                .filter(CheckDetailEditActivity::isCompressable)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        files.add(file);
                        uploadSignImage(type, files);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    /**
     * The extension test ignores case, so "a.GIF" gives false, as does an empty path.
     */
    private static boolean isCompressable(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    private Intent bigPicIntent(String fileUrl) {
        Intent intent = new Intent(this, BigPicActivity.class);
        intent.putExtra("url", fileUrl);
        return intent;
    }

    /**
     * The new norm's number is the order's norm count plus one, e.g. 5 existing norms give "6"; an
     * order detail must be loaded first.
     */
    private void toEditNorm(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("num", (orderDetail.getData().getNorm_lists().size() + 1) + "");
        startActivity(CheckContentEditNewActivity.class, bundle);
    }

    /**
     * Both header intents carry the pool id, the recheck number from the reply and the repeatNum
     * current when the list was built.
     */
    private Intent theadIntent(String poolId, String recheckNum) {
        Intent intent = new Intent(this, THeadActivity.class);
        intent.putExtra("pool_id", poolId);
        intent.putExtra("recheck_num", recheckNum);
        intent.putExtra("repeat_num", repeatNum);
        return intent;
    }

    private Intent theadDetailIntent(String poolId, String recheckNum) {
        Intent intent = new Intent(this, THeadDetailActivity.class);
        intent.putExtra("pool_id", poolId);
        intent.putExtra("recheck_num", recheckNum);
        intent.putExtra("repeat_num", repeatNum);
        return intent;
    }

    @Override
    public void deleteDiyItem(String diyId) {
        new DetailDialog(this, "确定删除此检查内容？", (dialog, isSubmit) -> {
            if (isSubmit) {
                deleteNorm(diyId);
            }
            dialog.dismiss();
        })
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm))
                .show();
    }
}
