/*
 * Shows one repair work order and drives its workflow actions. initData asks the detail view model
 * for the order, and handleDetailResult turns the reply into a parts badge and a pager of one or
 * two fragment tabs. Every action button, whether the left/right pair or an item picked from a
 * popup list, goes through handleButtonAction, which either calls the button-process view model
 * directly or opens another screen. Replies come back through LiveData observers, LiveEventBus
 * channels (repairer choice, signature path, refresh flags) and onActivityResult, and successful
 * actions reload the order through initData. A signature runs through compressImages, uploadFiles
 * and onUploadResult, then a confirm request whose success clears the compress directory.
 */
package com.uf.repair.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.shadow.ShadowProperty;
import com.uf.repair.R;
import com.uf.repair.entity.HandleButtonEntity;
import com.uf.repair.entity.OrderDetailBtnProcessEntity;
import com.uf.repair.entity.OrderDetailEntity;
import com.uf.repair.viewmodel.OderDetailBtnProcessViewModel;
import com.uf.repair.viewmodel.OrderDetailViewModel;

import app.common.CachePaths;
import app.common.Constants2;
import app.routing.ArouterNavigator;
import app.util.PopWindowPositioner;
import app.util.StringUtils2;
import repair.binding.ActOrderDetail2Binding;
import ui.dialog.DetailDialog;
import com.uf.commonlibrary.widget.shadow.ShadowViewDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

/**
 * Order detail page
 */
@Route(path = "/repair/OrderDetailActivity")
public class OrderDetailActivity extends BaseActivity<ActOrderDetail2Binding> {

    /**
     * Holds the signature image as a one-item LocalMedia list, built in onSignPathReceived and
     * handed to compressImages.
     */
    private ArrayList mediaList;
    /**
     * Pager tab titles. Their length is the page count in OrderPagerAdapter, so they are always
     * replaced together with the fragments list in handleDetailResult.
     */
    private String[] tabTitles;
    /**
     * Raw list of pager pages, cleared and refilled on every successful detail load.
     * OrderPagerAdapter casts each entry back to Fragment.
     */
    private List fragments = new ArrayList();
    /**
     * Work order id read from the launching intent extra "id" in initView. It is sent with every
     * order request and passed to every child screen.
     */
    private String orderId;
    /**
     * Latest successfully loaded order detail. It stays null until the first success, and
     * onPartsClick and button keys 6 and 8 read it without a null check.
     */
    private OrderDetailEntity.DataEntity orderData;
    /**
     * Popup from the most recent showButtonPopup call. An item click dismisses it.
     */
    private PopupWindow popupWindow;
    /**
     * Kept so that a reload can detach the previous listener before attaching a new one; otherwise
     * every refresh would add another listener to the same pager.
     */
    private PageChangeListener pageChangeListener;
    /**
     * Records which chooser request was last started, as an "OrderDetailActivity_<key>" string.
     * The chooser echoes the type it was given, and onRepairerChosen branches on that echoed
     * value.
     */
    private String repairerType = "";
    /**
     * Button lists; primaryButtons is read by index 0 for key 7 and index 1 for key 8, and
     * bottomButtons and topButtons feed the two popups.
     */
    List<HandleButtonEntity.DataEntity> primaryButtons;
    List<HandleButtonEntity.DataEntity> bottomButtons;
    List<HandleButtonEntity.DataEntity> topButtons;
    /**
     * Id of the uploaded signature image sent with the confirm request. It is reset to "" when the
     * user confirms without signing.
     */
    private String imageId = "";
    /**
     * State arguments for the process calls: stateOne goes to the confirm calls and to the resume
     * request (key 12), and stateTwo goes to the pause request (key 11) and to the key-7 reason
     * screen.
     */
    private final String stateOne = "1";
    private final String stateTwo = "2";

    /**
     * Process image asynchronously
     */
    private void compressImages(ArrayList<LocalMedia> selectList) {
        // The Luban target directory must exist before compression starts.
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());

        // compressedList collects compressor output for this call only, and needCompress holds the
        // source paths still to be compressed; the upload fires when the two counts match.
        List<File> compressedList = new ArrayList<>();
        List<String> needCompress = new ArrayList<>();

        for (int i = 0; i < selectList.size(); i++) {
            // Entries without an image id are local files that still need compressing and
            // uploading. Entries that already carry an id are skipped and only update imageId.
            if (TextUtils.isEmpty(selectList.get(i).getImageId())) {
                String path = selectList.get(i).getPath();
                needCompress.add(path);
            } else {
                imageId = selectList.get(0).getImageId();
            }
        }
        // When every entry already has an id, nothing is compressed and no upload or confirm
        // request is made from here.
        if (needCompress.size() > 0) {
            //Compress all pictures, then upload once every one of them is compressed
            Luban.with(this)
                    .load(needCompress)
                    .ignoreBy(100)
                    .setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Callbacks arrive one per file. With a single signature image, the
                            // first success makes the counts equal (1 == 1) and starts the upload.
                            compressedList.add(file);
                            if (compressedList.size() == needCompress.size()) {
                                uploadFiles(compressedList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On any compression error the user can retry, which reruns
                            // compressImages on the whole original selection with a fresh
                            // compressedList, or give up, which just closes the dialog.
                            DetailDialog retryDialog = new DetailDialog(OrderDetailActivity.this, getString(R.string.retry_upload_image), (dialog, retry) -> {
                                if (retry) {
                                    compressImages(selectList);
                                }
                                dialog.dismiss();
                            });
                            retryDialog.setNegativeButton(getString(R.string.give_up));
                            retryDialog.show();
                        }
                    }).launch();
        }
    }

    private void handleDetailResult(OrderDetailEntity entity) {
        // A failed return code only shows the server message; the badge, tabs and pager keep
        // whatever the previous load set.
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            orderData = entity.getData();
            //Button judgment when picking
            if (Integer.parseInt(orderData.getRepairstate()) > 1 && Integer.parseInt(orderData.getRepairstate()) < 4) {
                if (orderData.getIs_picking() == 1) {
                    // Pause states "2" and "3" hide the badge even while picking is on.
                    if (orderData.getPause_state().equals("2") || orderData.getPause_state().equals("3")) {
                        mBinding.tvOvalEvent.setVisibility(View.GONE);
                    } else {
                        mBinding.tvOvalEvent.setVisibility(View.VISIBLE);
                    }
                    // Exactly "0.00" counts as no parts, and the badge shows a fixed label instead
                    // of the count. onPartsClick uses the same test to choose its target screen.
                    if (!orderData.getParts_num().equals("0.00")) {
                        mBinding.tvOvalEvent.setText(orderData.getParts_num());
                    } else {
                        mBinding.tvOvalEvent.setText("\u9886\u6599");
                    }
                } else {
                    mBinding.tvOvalEvent.setVisibility(View.GONE);
                }
            } else {
                mBinding.tvOvalEvent.setVisibility(View.GONE);
            }

            // Defaults to a single tab with a white indicator; the return-order setting below can
            // widen this to two tabs.
            tabTitles = new String[]{"\u5de5\u5355\u8be6\u60c5"};
            mBinding.tabSelector.setIndicatorColor(ContextCompat.getColor(this, R.color.white));

            // The list is cleared before the new pages are added so that reloads do not stack
            // duplicate pages. tabTitles is replaced to the same length.
            fragments.clear();
            fragments.add(OrderDetailFragment.newInstance(orderId, orderData));

            // Reads the "clean_info" preferences. A missing key defaults to 2, so the second tab
            // and the blue indicator appear only when the stored value is exactly 1.
            if (SPUtils.getInstance("clean_info").getInt("is_open_return", 2) == 1) {
                mBinding.tabSelector.setIndicatorColor(ContextCompat.getColor(this, R.color.tab_color_blue));
                tabTitles = new String[]{"\u5de5\u5355\u8be6\u60c5", "\u8fd4\u4fee\u5de5\u5355"};
                fragments.add(RepairReturnOrderFragment.newInstance(orderId, orderData));
            }

            // A new adapter is built on each load so the pager picks up the new page list and
            // count.
            OrderPagerAdapter mAdapter = new OrderPagerAdapter(getSupportFragmentManager());
            mBinding.vpContent.setAdapter(mAdapter);
            mBinding.tabSelector.setViewPager(mBinding.vpContent);

            // Detaches the listener from an earlier load before attaching a new one, so only one
            // listener is ever active on the pager.
            if (pageChangeListener != null) {
                mBinding.vpContent.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new PageChangeListener(this);
            mBinding.vpContent.addOnPageChangeListener(pageChangeListener);

        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * The left button of two-button click event
     *
     * @param v the v
     */
    private void onLeftButtonClick(View v) {
        // The clicked view's tag must be a HandleButtonEntity.DataEntity. A tag of another type
        // fails the cast, and a null tag fails in handleButtonAction when its key is read.
        Button btn = (Button) v;
        HandleButtonEntity.DataEntity tag = (HandleButtonEntity.DataEntity) btn.getTag();
        handleButtonAction(tag);
    }

    /**
     * Click event of the right button of two buttons
     *
     * @param v the v
     */
    private void onRightButtonClick(View v) {
        // Same tag contract as the left button; both buttons share handleButtonAction.
        Button btn = (Button) v;
        HandleButtonEntity.DataEntity tag = (HandleButtonEntity.DataEntity) btn.getTag();
        handleButtonAction(tag);
    }

    /**
     * Callback to view the result of transfer order
     *
     * @param entity the entity
     */
    private void onTransferResult(OrderDetailBtnProcessEntity entity) {
        // Used for the forwarding flow (chooser type OrderDetailActivity_27). On success it shows
        // a fixed message and reloads the order.
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            ToastUtils2.show(this, "\u8f6c\u6d3e\u6210\u529f");
            initData();
            LogUtils.i(entity.getReturnmsg());
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Handles the repairers chosen for a dispatch action
     *
     * @param entityList the entity list
     */
    private void onRepairerChosen(PostChooseRepairerEntity entityList) {

        // The event type echoes the chooser type that handleButtonAction set. Dispatch, increment,
        // transfer and forwarding all use dispatchOrder with mode "1", "2", "3" and "4"
        // respectively, while type 29 uses mandatoryDispatchOrder. Any other type, such as a
        // choice made for another screen, is ignored.
        if (entityList.getType().equals("OrderDetailActivity_3")) {
            //Dispatch
            List<String> listId = new ArrayList<>();
            // Selected repairer ids are joined by StringUtils2.listToString into the single string
            // the request takes.
            for (ChooseRepairerEntity.DataEntity entity : entityList.getData()) {
                listId.add(entity.getId());
            }

            // Each choice registers a new observer on the returned LiveData; onDispatchResult
            // reports and reloads.
            getViewModel(OderDetailBtnProcessViewModel.class)
                    .dispatchOrder(this, orderId, StringUtils2.listToString(listId), "1")
                    .observe(this, entity -> onDispatchResult(entity));

        } else if (entityList.getType().equals("OrderDetailActivity_4")) {
            //Increment
            List<String> listId = new ArrayList<>();
            for (ChooseRepairerEntity.DataEntity entity : entityList.getData()) {
                listId.add(entity.getId());
            }

            getViewModel(OderDetailBtnProcessViewModel.class)
                    .dispatchOrder(this, orderId, StringUtils2.listToString(listId), "2")
                    .observe(this, entity -> onAddRepairerResult(entity));

        } else if (entityList.getType().equals("OrderDetailActivity_10")) {
            //Transfer order
            List<String> listId = new ArrayList<>();
            for (ChooseRepairerEntity.DataEntity entity : entityList.getData()) {
                listId.add(entity.getId());
            }

            getViewModel(OderDetailBtnProcessViewModel.class)
                    .dispatchOrder(this, orderId, StringUtils2.listToString(listId), "3")
                    .observe(this, entity -> onTransferOrderResult(entity));
        } else if (entityList.getType().equals("OrderDetailActivity_29")) {
            // Type 29 comes from the single-choice (RADIO) chooser, so the list normally holds one
            // repairer.
            List<String> listId = new ArrayList<>();
            for (ChooseRepairerEntity.DataEntity entity : entityList.getData()) {
                listId.add(entity.getId());
            }
            getViewModel(OderDetailBtnProcessViewModel.class)
                    .mandatoryDispatchOrder(this, orderId, StringUtils2.listToString(listId))
                    .observe(this, entity -> onAssignResult(entity));
        } else if (entityList.getType().equals("OrderDetailActivity_27")) {
            //Forwarding
            List<String> listId = new ArrayList<>();
            for (ChooseRepairerEntity.DataEntity entity : entityList.getData()) {
                listId.add(entity.getId());
            }

            getViewModel(OderDetailBtnProcessViewModel.class)
                    .dispatchOrder(this, orderId, StringUtils2.listToString(listId), "4")
                    .observe(this, entity -> onTransferResult(entity));
        }
    }

    /**
     * Dispatch result callback
     *
     * @param entity the entity
     */
    private void onAssignResult(OrderDetailBtnProcessEntity entity) {
        // Result of the mandatory single-repairer assignment (key 29): on success it shows a
        // message and reloads.
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            ToastUtils2.show(this, "\u6307\u6d3e\u6210\u529f");
            initData();
            LogUtils.i(entity.getReturnmsg());
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Result of confirming without a signature after the sign page. On success it reloads
     * silently; otherwise it shows the server message.
     */
    private void onConfirmResult(OrderDetailBtnProcessEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            initData();
            LogUtils.i(entity.getReturnmsg());
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Callback sign confirmation result
     *
     * @param entity the entity
     */
    private void onSignConfirmResult(OrderDetailBtnProcessEntity entity) {
        // Result of the key-8 confirm when the order needs no signature ("0").
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            initData();
            LogUtils.i(entity.getReturnmsg());
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Handles the result of the sign page
     *
     * @param entity the entity
     */
    private void onSignPathReceived(EventBusEntity entity) {
        // Only events whose id equals this class's simple name are handled. That is the same
        // string passed as "type" to SignActivity for key 8, so sign results meant for other
        // screens pass through.
        if (OrderDetailActivity.class.getSimpleName().equals(entity.getId())) {
            mediaList = new ArrayList<>();
            // A non-empty name is the signature image path. It is compressed and uploaded, and the
            // confirm is sent only after the upload returns.
            if (!TextUtils.isEmpty(entity.getName())) {
                //Have signature
                mediaList.add(new LocalMedia(entity.getName()));
                compressImages(mediaList);

            } else {
                //Do not sign
                imageId = "";
                ViewModelProviders.of(this)
                        .get(OderDetailBtnProcessViewModel.class)
                        .faultConfirmOrder(this, orderId, stateOne, "", imageId)
                        .observe(this, response -> onConfirmResult(response));
            }
        }
    }

    /**
     * Show more button event (bottom)
     *
     * @param v the btn
     */
    private void onMoreClick(View v) {
        // "2" selects the bottom-popup shadow, padding and offset in showButtonPopup.
        showButtonPopup(v, bottomButtons, "2");
    }

    /**
     * Top button show more event
     *
     * @param v the btn
     */
    private void onTopMoreClick(View v) {
        // "1" selects the top-popup shadow and offset in showButtonPopup.
        showButtonPopup(v, topButtons, "1");
    }

    /**
     * Parts button click event
     *
     * @param v the v
     */
    private void onPartsClick(View v) {
        // Both parts screens receive the order id and itemType "1". orderData must already be
        // loaded, or getParts_num fails.
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putString("itemType", "1");
        // Orders with a nonzero parts count open the list of parts already taken; "0.00" opens the
        // parts chooser.
        if (!orderData.getParts_num().equals("0.00")) {
            ArouterNavigator.navigation("/parts/AlreadyGetPartsActivity", bundle);
        } else {
            ArouterNavigator.navigation("/parts/ChoosePartsActivity", bundle);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Callback to view dispatch result
     *
     * @param entity the entity
     */
    private void onDispatchResult(OrderDetailBtnProcessEntity entity) {
        // Result of the dispatch request (mode "1").
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            ToastUtils2.show(this, "\u6307\u6d3e\u7533\u8bf7\u5df2\u53d1\u9001");
            initData();
            LogUtils.i(entity.getReturnmsg());
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Callback post increment request result
     *
     * @param entity the entity
     */
    private void onAddRepairerResult(OrderDetailBtnProcessEntity entity) {
        // Result of the increment request (mode "2").
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            ToastUtils2.show(this, "\u589e\u63f4\u7533\u8bf7\u5df2\u53d1\u9001");
            initData();
            LogUtils.i(entity.getReturnmsg());
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Transfer callback to get the result
     *
     * @param entity the entity
     */
    private void onTransferOrderResult(OrderDetailBtnProcessEntity entity) {
        // Result of the transfer request (mode "3").
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            ToastUtils2.show(this, "\u8f6c\u5355\u7533\u8bf7\u5df2\u53d1\u9001");
            initData();
            LogUtils.i(entity.getReturnmsg());
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Accept result
     *
     * @param entity the entity
     */
    private void onAcceptResult(OrderDetailBtnProcessEntity entity) {
        // Result of the key-2 accept request.
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            initData();
            LogUtils.i(entity.getReturnmsg());
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Callback request result
     *
     * @param entity the entity
     */
    private void onStartResult(OrderDetailBtnProcessEntity entity) {
        // Result of the key-5 start request.
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            initData();
            LogUtils.i(entity.getReturnmsg());
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Result of the key-11 pause request (stateTwo). Success reloads so that the buttons and badge
     * reflect the paused order.
     */
    private void onPauseResult(OrderDetailBtnProcessEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            initData();
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Result of the key-12 resume request (stateOne).
     */
    private void onResumeResult(OrderDetailBtnProcessEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            initData();
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Result of acceptDispatchOrder with code "17" (key 14).
     */
    private void onAcceptDispatchResult(OrderDetailBtnProcessEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            initData();
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Result of acceptDispatchOrder with code "5" (key 16).
     */
    private void onDispatchAcceptResult(OrderDetailBtnProcessEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            initData();
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Result of acceptDispatchOrder with code "22" (key 18).
     */
    private void onDispatchCheckResult(OrderDetailBtnProcessEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            initData();
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Result of acceptDispatchOrder with code "24" (key 20).
     */
    private void onFinishResult(OrderDetailBtnProcessEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            initData();
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Upload confirmation returns result callback
     *
     * @param entity the entity
     */
    private void onUploadConfirmResult(OrderDetailBtnProcessEntity entity) {
        // Only a successful confirm empties the compress directory, so a failed upload or confirm
        // keeps the compressed files available for a retry.
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            initData(); //Refresh page status
            CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            LogUtils.i(entity.getReturnmsg());
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * upload again
     *
     * @param needCompress the compressed files to upload
     * @param dialog       the dialog for retry or give up
     * @param retry        whether to retry the upload
     */
    private void onRetryChoice(List<File> needCompress, Dialog dialog, boolean retry) {
        // A retry re-uploads the already compressed files without compressing them again; giving
        // up only closes the dialog.
        if (retry) {
            uploadFiles(needCompress);
        }
        dialog.dismiss();
    }

    /**
     * Handles the upload result: confirms the order with the uploaded image, or offers a retry
     *
     * @param compressedList the uploaded files
     * @param entity         the upload result
     */
    private void onUploadResult(List<File> compressedList, UploadEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            // A success reply with no data ends the flow here: no confirm is sent and no message
            // is shown.
            if (entity.getData() != null && entity.getData().size() > 0) {
                //Confirm the order with the uploaded signature image
                imageId = entity.getData().get(0).getId();
                ViewModelProviders.of(this)
                        .get(OderDetailBtnProcessViewModel.class)
                        .faultConfirmOrder(this, orderId, stateOne, "", imageId)
                        .observe(this, response -> onUploadConfirmResult(response));
            }
        } else {
            //Upload failed prompt
            // The retry re-uploads the same compressed files. Those files stay in the compress
            // directory until a confirmation succeeds.
            DetailDialog detailDialog = new DetailDialog(this, getString(R.string.retry_upload_image), (dialog, retry) -> onRetryChoice(compressedList, dialog, retry));
            detailDialog.setNegativeButton(getString(R.string.give_up));
            detailDialog.show();
        }
    }

    /**
     * Button click event processing
     *
     * @param entity the entity
     */
    private void handleButtonAction(HandleButtonEntity.DataEntity entity) {
        // The view model is fetched before branching, although only the direct-request branches
        // use it.
        OderDetailBtnProcessViewModel model = getViewModel(OderDetailBtnProcessViewModel.class);
        // Key 1 opens the reason screen with reasonType "3". Every reason, handle, evaluation and
        // restart screen uses request code 1, and onActivityResult reloads when the result code is
        // also 1.
        if (entity.getButton_key() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("reasonType", "3");
            bundle.putString("id", orderId);
            startActivityForResult(ReasonActivity.class, bundle, 1);
        }


        // Accept order
        else if (entity.getButton_key() == 2) {

            model.acceptOrder(this, orderId)
                    .observe(this, entityL -> onAcceptResult(entityL));
        }


        // Assign task
        else if (entity.getButton_key() == 3) {
            // The chooser branches store the type string and pass it to ChooseRepairerActivity;
            // its reply arrives on "select_confirm" and is handled in onRepairerChosen.
            repairerType = "OrderDetailActivity_3";
            Bundle bundle = new Bundle();
            bundle.putString("type", repairerType);
            bundle.putSerializable("chooseType", SelectType.MULTIPLE);
            startActivity(ChooseRepairerActivity.class, bundle);
        }

        //Forwarding
        else if (entity.getButton_key() == 27) {
            repairerType = "OrderDetailActivity_27";
            Bundle bundle = new Bundle();
            bundle.putString("type", repairerType);
            bundle.putSerializable("chooseType", SelectType.MULTIPLE);
            startActivity(ChooseRepairerActivity.class, bundle);
        }

        //Single selection
        else if (entity.getButton_key() == 29) {
            // Key 29 uses SelectType.RADIO, so only one repairer can be picked; the other chooser
            // branches allow several.
            repairerType = "OrderDetailActivity_29";
            Bundle bundle = new Bundle();
            bundle.putString("type", repairerType);
            bundle.putSerializable("chooseType", SelectType.RADIO);
            startActivity(ChooseRepairerActivity.class, bundle);
        }

        //Increment
        else if (entity.getButton_key() == 4) {
            repairerType = "OrderDetailActivity_4";
            Bundle bundle = new Bundle();
            bundle.putString("type", repairerType);
            bundle.putSerializable("chooseType", SelectType.MULTIPLE);
            startActivity(ChooseRepairerActivity.class, bundle);


        }
        //Start work order
        else if (entity.getButton_key() == 5) {

            model.startOrder(this, orderId)
                    .observe(this, entityL -> onStartResult(entityL));
        }
        //Handle work order
        else if (entity.getButton_key() == 6) {
            Bundle bundle = new Bundle();
            bundle.putString("workId", orderId);
            // The handle screen receives the whole detail object, so orderData must be loaded
            // before this key can run.
            bundle.putInt("isPicking", orderData.getIs_picking());
            bundle.putSerializable("orderDetailEntity", orderData);

            startActivityForResult(OrderHandleActivity.class, bundle, 1);
        }
        else if (entity.getButton_key() == 7) {

            // Key 7 takes its availability from primaryButtons index 0. is_common 2 shows that
            // button's description instead of opening the reason screen, which needs the list to
            // hold at least one entry.
            if (primaryButtons.get(0).getIs_common() == 2) {
                ToastUtils2.show(this, primaryButtons.get(0).getDesc());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("reasonType", "1");
                bundle.putString("id", orderId);
                bundle.putString("confirm_state", stateTwo);
                bundle.putBoolean("isConfirm", true);
                startActivityForResult(ReasonActivity.class, bundle, 1);
            }
        }
        //Confirm, with a signature when configured
        else if (entity.getButton_key() == 8) {
            // Key 8 checks primaryButtons index 1, so the list needs at least two entries.
            // need_sign "0" confirms at once, "1" opens a mandatory sign page and "2" an optional
            // one; any other value does nothing.
            if (primaryButtons.get(1).getIs_common() == 2) {
                ToastUtils2.show(this, primaryButtons.get(1).getDesc());
            } else if (orderData.getCharge_workorder_need_sign().equals("0")) {
                //Confirm without the sign page
                model.faultConfirmOrder(this, orderId, stateOne, "", "")
                        .observe(this, entityL -> onSignConfirmResult(entityL));
            } else if (orderData.getCharge_workorder_need_sign().equals("1")) {
                //The sign is mandatory
                Bundle bundle = new Bundle();
                bundle.putBoolean("needSign", true);
                // The type passed here returns as the sign event id that onSignPathReceived
                // filters on.
                bundle.putString("type", OrderDetailActivity.class.getSimpleName());
                startActivity(SignActivity.class, bundle);
            } else if (orderData.getCharge_workorder_need_sign().equals("2")) {
                //The sign is optional
                Bundle bundle = new Bundle();
                bundle.putBoolean("needSign", false);
                bundle.putString("type", OrderDetailActivity.class.getSimpleName());
                startActivity(SignActivity.class, bundle);
            }
        }
        //evaluate
        else if (entity.getButton_key() == 9) {
            Bundle bundle = new Bundle();
            bundle.putString("id", orderId);
            startActivityForResult(EvaluationActivity.class, bundle, 1);
        }
        //Transfer order
        else if (entity.getButton_key() == 10) {
            // Unlike the other chooser branches, key 10 passes no chooseType.
            repairerType = "OrderDetailActivity_10";
            Bundle bundle = new Bundle();
            bundle.putString("type", repairerType);
            startActivity(ChooseRepairerActivity.class, bundle);

        } else if (entity.getButton_key() == 11) {
            //Suspension
            model.workorderPauseVerify(this, orderId, stateTwo, "")
                    .observe(this, entityL -> onPauseResult(entityL));
        } else if (entity.getButton_key() == 12) {
            //recover
            model.workorderPauseVerify(this, orderId, stateOne, "")
                    .observe(this, entityL -> onResumeResult(entityL));
        } else if (entity.getButton_key() == 13) {
            //Restart work order
            Bundle bundle = new Bundle();
            bundle.putString("id", orderId);
            startActivityForResult(RestartOrderActivity.class, bundle, 1);
        } else if (entity.getButton_key() == 14) {
            //Accept
            model.acceptDispatchOrder(this, orderId, "17")
                    .observe(this, entityL -> onAcceptDispatchResult(entityL));
        } else if (entity.getButton_key() == 15) {
            //Refuse
            Bundle bundle = new Bundle();
            // Keys 15, 17, 19 and 21 open the same reason screen with reasonType "1" and no extra
            // flags.
            bundle.putString("reasonType", "1");
            bundle.putString("id", orderId);
            startActivityForResult(ReasonActivity.class, bundle, 1);
        } else if (entity.getButton_key() == 16) {
            //Receive assignment order
            model.acceptDispatchOrder(this, orderId, "5")
                    .observe(this, entityL -> onDispatchAcceptResult(entityL));
        } else if (entity.getButton_key() == 17) {
            //Reject the assignment order
            Bundle bundle = new Bundle();
            bundle.putString("reasonType", "1");
            bundle.putString("id", orderId);
            startActivityForResult(ReasonActivity.class, bundle, 1);
        } else if (entity.getButton_key() == 18) {
            // Keys 14, 16, 18 and 20 share acceptDispatchOrder and differ only in the code string
            // and the result handler.
            model.acceptDispatchOrder(this, orderId, "22")
                    .observe(this, entityL -> onDispatchCheckResult(entityL));
        } else if (entity.getButton_key() == 19) {
            Bundle bundle = new Bundle();
            bundle.putString("reasonType", "1");
            bundle.putString("id", orderId);
            startActivityForResult(ReasonActivity.class, bundle, 1);
        } else if (entity.getButton_key() == 20) {
            model.acceptDispatchOrder(this, orderId, "24")
                    .observe(this, entityL -> onFinishResult(entityL));
        } else if (entity.getButton_key() == 21) {
            //Refuse order
            Bundle bundle = new Bundle();
            bundle.putString("reasonType", "1");
            bundle.putString("id", orderId);
            startActivityForResult(ReasonActivity.class, bundle, 1);
        }
        // Refresh page
        LiveEventBus.get().with("order_refresh").post(true);
    }

    /*
     **Show button popup
     **/
    private void showButtonPopup(View view, List<HandleButtonEntity.DataEntity> buttonList, String type) {
        // Inflated with a null parent, so the root layout params come from the PopupWindow size
        // set below.
        final View contentView = LayoutInflater.from(this).inflate(R.layout.repair_pop_list, null);

        RecyclerView mRefreshView = contentView.findViewById(R.id.recycleview);

        mRefreshView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshView.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));


        List<ItemFilter> items = new ArrayList<>();
        // Each button becomes an ItemFilter whose id is the button key as a string; the item click
        // parses it back into an int.
        for (HandleButtonEntity.DataEntity bt : buttonList) {
            ItemFilter itemItem = new ItemFilter(bt.getButton_name(), String.valueOf(bt.getButton_key()));
            items.add(itemItem);
        }

        BaseQuickAdapter<ItemFilter, BaseViewHolder> mAdapter;
        mAdapter = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(R.layout.repair_item_bottom_button, items) {
            @Override
            protected void convert(BaseViewHolder helper, ItemFilter item) {
                TextView tv_name = helper.getView(R.id.tv_name);
                ViewGroup.LayoutParams param = tv_name.getLayoutParams();
                // Rows are forced to 48 dp tall; the bottom popup offset below uses the same 48
                // dp.
                param.height = SizeUtils.dp2px(48);
                tv_name.setLayoutParams(param);

                tv_name.setText(item.getName());
                tv_name.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tab_color_blue));
            }
        };
        mRefreshView.setAdapter(mAdapter);

        int width = ScreenUtils.getScreenWidth();
        // The popup is 4/9 of the screen width, for example 480 px on a 1080 px screen. It is
        // focusable, so it takes touches while shown.
        popupWindow = new PopupWindow(contentView, width * 4 / 9, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A fully transparent background drawable is set so that outside touches can dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x000000));

        popupWindow.setOnDismissListener(() -> {
        });
        LinearLayout ll_pop = contentView.findViewById(R.id.ll_pop);
        ShadowProperty shadowProperty;
        // Top and bottom popups differ only in shadow side and padding. The bottom one adds 8 dp
        // of left and top padding.
        if (type.equals("1")) {
            shadowProperty = new ShadowProperty().setShadowColor(ContextCompat.getColor(this, R.color.shadow)).setShadowDy(SizeUtils.dp2px(0.5f)).setShadowRadius(SizeUtils.dp2px(3f)).setShadowSide(4113);
        } else {
            ll_pop.setPadding(SizeUtils.dp2px(8f), SizeUtils.dp2px(8f), 0, 0);
            shadowProperty = new ShadowProperty().setShadowColor(ContextCompat.getColor(this, R.color.shadow)).setShadowDy(SizeUtils.dp2px(0.5f)).setShadowRadius(SizeUtils.dp2px(3f)).setShadowSide(17);

        }
        ViewCompat.setBackground(ll_pop, new ShadowViewDrawable(shadowProperty, 0, 0, 0));
        // Software layering is needed because the shadow drawable relies on drawing that hardware
        // layers may not render.
        ll_pop.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The rebuilt entity carries only the key and name. That is enough because
                // handleButtonAction reads only the key, and keys 7 and 8 read primaryButtons
                // instead.
                HandleButtonEntity.DataEntity button = new HandleButtonEntity.DataEntity();
                button.setButton_key(Integer.parseInt(items.get(position).getId()));
                button.setButton_name(items.get(position).getName());
                handleButtonAction(button);
                popupWindow.dismiss();
            }
        });

        //Calculate the popup position
        int[] location = PopWindowPositioner.calculatePopWindowPos(view, contentView);
        // yOff is subtracted from the y position. For the top popup at density 3 with a 120 px
        // anchor, (-(90 - 120)) / 2 = 15, which moves it up 15 px.
        int yOff = 0;
        if (type.equals("1")) {
            //On the top, shift up by half
            yOff = (-(SizeUtils.dp2px(30) - view.getHeight())) / 2;
        } else {
            // For the bottom popup at density 3 with a 90 px anchor, (144 - 90) / 2 + 33 = 60,
            // which moves it up 60 px; integer division drops any half pixel.
            yOff = (SizeUtils.dp2px(48) - view.getHeight()) / 2 + SizeUtils.dp2px(11f);
        }
        location[1] -= yOff;
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, location[0], location[1]);
    }

    /**
     * Send file
     */
    private void uploadFiles(List<File> compressedList) {
        // Uploads every file in one request with an empty second argument. The result is routed to
        // onUploadResult together with the same list so that a retry can resend it.
        FileViewModel fileModel = getViewModel(FileViewModel.class);
        fileModel.getUploadData(compressedList, "")
                .observe(this, entity -> this.onUploadResult(compressedList, entity));
    }

    @Override
    public void initData() {
        // Every call adds a new observer to a fresh LiveData; each reply goes to
        // handleDetailResult, which rebuilds the tabs and pager.
        OrderDetailViewModel orderDetailViewModel = getViewModel(OrderDetailViewModel.class);
        orderDetailViewModel.getData(this, orderId, 1)
                .observe(this, entity -> this.handleDetailResult(entity));
    }

    @Override
    public void initListener() {
        // Both buttons dispatch through their tags, so a tag must be set on each before it is
        // clicked.
        mBinding.btnLeft.setOnClickListener(this::onLeftButtonClick);
        mBinding.btnRight.setOnClickListener(this::onRightButtonClick);
        mBinding.ivMore.setOnClickListener(this::onMoreClick);
        mBinding.ivTopMore.setOnClickListener(this::onTopMoreClick);


        mBinding.tvOvalEvent.setOnClickListener(this::onPartsClick);
        mBinding.rlBack.setOnClickListener(this::onBackClick);

        //Choose your role
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class)
                .observe(this, this::onRepairerChosen);
        //refresh
        LiveEventBus.get().with("orderdetail_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if (b) {
                    initData();
                }
            }
        });
        // "showOvalBall" with true also reloads the order, which recomputes the parts badge.
        LiveEventBus.get().with("showOvalBall", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                initData();
            }
        });
        //Get sign information
        LiveEventBus.get().with("sign_path", EventBusEntity.class)
                .observe(this, entity -> onSignPathReceived(entity));

    }

    @Override
    public void initView() {
        // The id must be set here, before initData runs, since every request is keyed by it.
        orderId = getIntent().getStringExtra("id");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Child screens started with request code 1 signal a change by returning result code 1;
        // any other result leaves the page unchanged.
        if (requestCode == 1 && resultCode == 1) {
            initData();
        }
    }

    @Override
    public void onBackPressed() {
        // A fragment tagged "close" is removed first, and only when none is present does back
        // finish the activity.
        Fragment aFragment = getSupportFragmentManager().findFragmentByTag("close");
        if (aFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(aFragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public ActOrderDetail2Binding getViewBinding() {
        return ActOrderDetail2Binding.inflate(getLayoutInflater());
    }

    /**
     * Pages come from fragments and titles from tabTitles, which handleDetailResult always fills
     * to the same length.
     */
    private class OrderPagerAdapter extends FragmentStatePagerAdapter {
        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows tabTitles, so a longer fragments list would still show only
            // as many pages as there are titles.
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
