/*
 * Closes an event. The user picks a close reason from a list loaded from the server, may link a
 * repeat event, enters reason and remark text, and may attach up to three images. On submit, the
 * chosen reason's required input is checked first. If images are present they are uploaded, and
 * the returned ids are joined and passed on. The close request is then sent. Success posts
 * "order_refresh", clears the image compression cache and finishes the screen. The shared fields
 * closeReasonId, reasonEventId, images and uploadedIds carry state between the click handlers,
 * LiveEventBus observers and network callbacks.
 */
package com.uf.event.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.event.R;
import com.uf.event.entity.DefaultEntity;
import com.uf.event.entity.EventList;
import com.uf.event.ui.list.ApplyEventListActivity;
import com.uf.event.viewmodule.EventViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import event.binding.EventActCloseBinding;
import app.common.CachePaths;
import ui.dialog.DetailDialog;
import imageloader.GlideEngine;
import app.util.StringUtils2;

public class HandleEventActivity extends BaseActivity<EventActCloseBinding>  implements ImageGridAdapter.OnDeleteListener{

    /**
     * Caps the picker selection and is the denominator of the "n/3" image counter.
     */
    int maxImageCount = 3;
    ImageGridAdapter imageAdapter;
    private BaseQuickAdapter<DefaultEntity.DataEntity.CloseReasonsEntity, BaseViewHolder> reasonAdapter;
    private List<DefaultEntity.DataEntity.CloseReasonsEntity> closeReasons = new ArrayList<>();
    /**
     * Holds the id of the chosen close reason. "3" is used until a reason is tapped or a selected
     * event sets "1". Reason "1" requires a linked repeat event, and reason "2" requires typed
     * reason text.
     */
    private String closeReasonId = "3";
    /**
     * Shared with the image grid adapter and ImageResultListener, so it must be changed in place
     * and followed by notifyDataSetChanged.
     */
    ArrayList<LocalMedia> images = new ArrayList<>();
    private String eventId,selectedId;
    /**
     * Rebuilt at the start of each upload, so ids from a failed attempt are not carried into a
     * retry.
     */
    private List<String> uploadedIds;
    /**
     * Id of the linked repeat event, filled by showRepeatEvent; for reason "1" it is sent as
     * reason_desc.
     */
    private String reasonEventId;

    private void onSubmitClick(View v) {
        hideKeyboard();
        boolean isCheckValid = true;
        // Both failure cases show the warning marker instead of the required marker. Example: with
        // reason "1" and no repeat event linked, the warning appears, a toast asks for correct
        // input, and no request is made.
        if (TextUtils.isEmpty(closeReasonId)) {
            mBinding.requiredResult.setVisibility(View.GONE);
            mBinding.warningResult.setVisibility(View.VISIBLE);
            isCheckValid = false;
        }  else if (("2".equals(closeReasonId) && TextUtils.isEmpty(mBinding.etReason.getText().toString().trim()))
                || ("1".equals(closeReasonId) && TextUtils.isEmpty(reasonEventId))) {
            mBinding.requiredResult.setVisibility(View.GONE);
            mBinding.warningResult.setVisibility(View.VISIBLE);
            isCheckValid = false;
        }

        if (!isCheckValid) {
            ToastUtils2.show(this, getString(R.string.repair_please_input_correct_info));
            return;
        }

        // With images, submission continues in onUploadResult once the upload returns; without
        // images, the close is sent at once with empty picture ids.
        if (images.size() > 0) {
            //上传图片
            uploadImages();
        } else {
            //关闭事件
            submitClose("");
        }


    }

    private void onReasonSelected(BaseQuickAdapter adapter, View view, int position) {

        // Keeps exactly one reason selected: the tapped one is marked and its id stored, and all
        // others are cleared.
        for (int i = 0; i < closeReasons.size(); i++) {
            if (i == position) {
                closeReasons.get(i).setSelected(true);
                closeReasonId = closeReasons.get(i).getId();
            } else {
                closeReasons.get(i).setSelected(false);
            }
        }


        // Reason "1" swaps the text box for the repeat-event picker and leaves any shown repeat
        // content untouched. Reason "2" shows the text box. Reason "4" relabels the remark field.
        // Every other reason hides both inputs.
        if (closeReasonId.equals("1")){
            mBinding.tvBackupName.setText("备注");
            mBinding.etReason.setVisibility(View.GONE);
            mBinding.rlRepeat.setVisibility(View.VISIBLE);
        }else if (closeReasonId.equals("2")) {
            mBinding.tvBackupName.setText("备注");
            mBinding.etReason.setVisibility(View.VISIBLE);
            mBinding.rlRepeat.setVisibility(View.GONE);
            mBinding.rlRepeatContent.setVisibility(View.GONE);
        }  else  if (closeReasonId.equals("4")) {
            mBinding.tvBackupName.setText("未解决原因");
            mBinding.etReason.setVisibility(View.GONE);
            mBinding.rlRepeat.setVisibility(View.GONE);
            mBinding.rlRepeatContent.setVisibility(View.GONE);
        }else {
            mBinding.tvBackupName.setText("备注");
            mBinding.etReason.setVisibility(View.GONE);
            mBinding.rlRepeat.setVisibility(View.GONE);
            mBinding.rlRepeatContent.setVisibility(View.GONE);
        }


        // Redraws the grid so the highlight follows the new selection.
        adapter.notifyDataSetChanged();
    }

    private void openRepeatList(View view) {
        // Passes from=1 and this event's id to the list screen. A chosen repeat event comes back
        // through the "repeatEvent" bus channel that initListener observes.
        Bundle bundle = new Bundle();
        bundle.putInt("from",1);
        bundle.putString("id",eventId);
        startActivity(ApplyEventListActivity.class,bundle);
    }

    /**
     * 点击添加项时打开选择图片，否则预览图片
     */
    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        hideKeyboard();
        // The tile one past the last image opens the picker, and any other index opens a preview
        // starting at that image.
        if (position == images.size()) {
            // Preselects the current images, so the returned list is the full new selection.
            // Compressed copies go to the cache folder if it can be created, otherwise to an empty
            // path. uploadImages later reads those compressed paths.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(maxImageCount)
                    .minSelectNum(1)
                    .selectionData(images)
                    .isPageStrategy(true, true)
                    .isCompress(true)
                    .compressQuality(60)
                    .minimumCompressSize(100)
                    .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ?
                            CachePaths.get().getBXT_IMAGE_COMPRESS(): "")
                    .forResult(new ImageResultListener(this));
        } else {
            PhotoShowFragment.newInstance(position, images).show(getSupportFragmentManager(), "");
        }
    }



    private void onCloseResult(BaseResponse response) {
        // A return code of "0" means success; any other code shows the server's message and keeps
        // the screen open.
        if ("0".equals(response.getReturncode())) {

            ToastUtils2.showSuccess(this, getString(R.string.event_already_close));
            // 通知工单列表更新数据
            LiveEventBus.get().with("order_refresh").post(true);
            // Deletes the compressed copies made for this submission, since they are no longer
            // needed once the close succeeds.
            CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            finish();
            

        } else {
            ToastUtils2.show(this, response.getReturnmsg());
        }

    }

    @Override
    public void delete(int position) {
        // Removes by object, then refreshes the counter. Example: deleting one of three images
        // shows "2/3".
        images.remove(images.get(position));
        mBinding.tvImageCount.setText(images.size() + "/" + maxImageCount);
        imageAdapter.notifyDataSetChanged();
    }

    private void onRetryChoice(Dialog dialog, boolean isSuccess) {
        // Only a confirming choice re-runs the whole upload; the dialog is dismissed in both
        // cases.
        if (isSuccess) {
            //重新上传
            uploadImages();
        }
        dialog.dismiss();
    }

    private void onUploadResult(UploadEntity t) {
        if ("0".equals(t.getReturncode())) {
            // Collects every returned id, joins them with listToString and passes the result to
            // submitClose as pic_ids.
            if (t.getData() != null && t.getData().size() > 0) {
                for (int index = 0; index < t.getData().size(); index++) {
                    uploadedIds.add(t.getData().get(index).getId());
                }
                submitClose(StringUtils2.listToString( uploadedIds));
            }
        } else {
            // On failure, the user may retry the upload or give up; giving up sends nothing.
            DetailDialog retryDialog = new DetailDialog(this, getString(R.string.retry_upload_image), this::onRetryChoice);
            retryDialog.setNegativeButton(getString(R.string.give_up)).show();
        }
    }

    private void submitClose(String picIds){
        WeakHashMap<String, String> map = new WeakHashMap<>();
        // ids is this event's id from the intent; close_reason is the code chosen above.
        map.put("ids", eventId);
        map.put("close_reason", closeReasonId);
        // For reason "1", the description is the linked event's id; for every other reason, it is
        // the trimmed text box content, which may be empty.
        if ("1".equals(closeReasonId)){
            map.put("reason_desc", reasonEventId);
        }else {
            map.put("reason_desc", mBinding.etReason.getText().toString().trim());
        }

        map.put("pic_ids", picIds);
        map.put("opt_content", mBinding.etBackup.getText().toString().trim());

        EventViewModel viewModel = getViewModel(EventViewModel.class);
        // The response arrives in onCloseResult, observed for this activity's lifecycle.
        viewModel.submitCloseEvent(this, map).observe(this, this::onCloseResult);
    }

    private void uploadImages() {
        uploadedIds = new ArrayList<>();
        List<File> files = new ArrayList<>();
        for (LocalMedia localMedia : images) {
            files.add(new File(localMedia.getCompressPath()));
        }
        FileViewModel viewModel = getViewModel(FileViewModel.class);
        viewModel.getUploadData(files, "").observe(this, this::onUploadResult);
    }

    @Override
    public void initListener() {
        // Both bus observers are bound to this activity's lifecycle. The first fills in the linked
        // repeat event; the second marks reason "1" as chosen.
        LiveEventBus.get().with("repeatEvent", EventList.DataEntity.class).observe(this, this::showRepeatEvent);
        LiveEventBus.get().with("select_result", EventBusEntity.class).observe(this, this::onEventSelected);

        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
        mBinding.etBackup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live remark length against 200. Example: after typing 12 characters it
                // reads "12/200".
                mBinding.tvBackupCount.setText(s.length() + "/" + 200);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // reasonAdapter must already exist, because it is created in initView; otherwise this call
        // hits a null reference.
        reasonAdapter.setOnItemClickListener(this::onReasonSelected);
        mBinding.rlRepeat.setOnClickListener(this::openRepeatList);
    }

    private void hideKeyboard() {
        // The layout takes focus from any text field before the soft keyboard is hidden, so no
        // edit box reopens it.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        KeyboardUtils.hideSoftInput(mBinding.llMain);
    }

    public void initPhotoView(){

        // A three-column grid with 10dp gaps, showing the shared images list.
        mBinding.gvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.gvImage.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        mBinding.gvImage.setHasFixedSize(true);


        imageAdapter = new ImageGridAdapter(R.layout.item_image, images);
        // Delete taps come back to delete() on this activity.
        imageAdapter.setOnDeleteListener(this);
        mBinding.gvImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::onImageItemClick);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.event_handle);
        mBinding.etBackup.setHint(R.string.please_input);
        mBinding.tvBackupCount.setText("0/200");
        mBinding.tvImageCount.setText("0/" + maxImageCount);

        // The selected reason is drawn in blue with a blue border, and all others in gray; the
        // flag is set by onReasonSelected and onDefaultLoaded.
        reasonAdapter = new BaseQuickAdapter<DefaultEntity.DataEntity.CloseReasonsEntity, BaseViewHolder>(R.layout.item_fault_type, closeReasons) {
            @Override
            protected void convert(BaseViewHolder helper, DefaultEntity.DataEntity.CloseReasonsEntity item) {
                int tvName = R.id.tv_name;
                helper.setText(tvName, item.getName());
                if (item.isSelected()) {
                    helper.setTextColor(tvName, ContextCompat.getColor(HandleEventActivity.this, R.color.tab_color_blue));
                    helper.setBackgroundRes(tvName, R.drawable.border_blue_blue_bg);
                } else {
                    helper.setTextColor(tvName, ContextCompat.getColor(HandleEventActivity.this, R.color.order_gray));
                    helper.setBackgroundRes(tvName, R.drawable.border_gray_bg);
                }
            }
        };
        mBinding.rvOrderType.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvOrderType.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        mBinding.rvOrderType.setHasFixedSize(true);
        mBinding.rvOrderType.setAdapter(reasonAdapter);

        initPhotoView();
    }

    @Override
    public EventActCloseBinding getViewBinding() {
        return EventActCloseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The event id is read only when extras exist; without them eventId stays null and is sent
        // as such.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            eventId = getIntent().getExtras().getString("id");
        }

        EventViewModel viewModel = getViewModel(EventViewModel.class);
        viewModel.getDefaultData(this).observe(this, this::onDefaultLoaded);
    }

    private void onDefaultLoaded(DefaultEntity de) {
        if ("0".equals(de.getReturncode())) {
            // Appends the server's reasons and highlights the first one; closeReasonId itself is
            // changed only by a tap or a selected event.
            closeReasons.addAll(de.getData().getClose_reasons());
            closeReasons.get(0).setSelected(true);
            reasonAdapter.notifyDataSetChanged();
        } else {
            ToastUtils2.show(this, de.getReturnmsg());
        }
    }

    private void showRepeatEvent(EventList.DataEntity bean){
        // Shows the linked event's type, code and a submitter line made from the first user entry,
        // as "department-name 提交于 time".
        mBinding.rlRepeatContent.setVisibility(View.VISIBLE);
        reasonEventId = bean.getId();
        mBinding.tvName.setText(bean.getEvent_type_name());
        mBinding.tvCode.setText(bean.getEvent_code());
        mBinding.tvControlPerson.setText(bean.getUser_id_detail().get(0).getDepartment_name() + "-"
                + bean.getUser_id_detail().get(0).getName()  +  " 提交于 " + bean.getCreate_time_name());

    }

    private void onEventSelected(EventBusEntity entity) {
        // A selection from "select_result" switches the reason code to "1", shows the required
        // marker instead of the warning, stores the id and shows the event number field.
        closeReasonId = "1";
        mBinding.requiredResult.setVisibility(View.VISIBLE);
        mBinding.warningResult.setVisibility(View.GONE);
        selectedId = entity.getId();
        mBinding.tvEventNumber.setVisibility(View.VISIBLE);
    }

}
