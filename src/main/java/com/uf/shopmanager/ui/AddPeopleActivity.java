/*
 * Screen for adding a person to the current store or editing an existing one, built as a list of
 * form rows in WorkBookDetailAdapter. initView reads the edit flag and, when editing, copies the
 * passed user into the form fields; initData then builds the rows, prefilled or blank. Row
 * callbacks write typed text into those fields, open the gender popup or date range picker, or
 * pick one photo that is compressed, uploaded and shown in the ID card row. Submit sends every
 * field to the add or edit endpoint and closes the screen on a zero return code.
 */
package com.uf.shopmanager.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;
import com.uf.commonlibrary.ui.entity.ContactEntity;
import com.uf.commonlibrary.ui.entity.UploadIdEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.KeyboardVisibilityHelper;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.shopmanager.R;
import com.uf.shopmanager.viewmodule.ShopViewModule;

import app.checklist.WorkBookDetailAdapter;

import app.layout.binding.ActAddPeopleBinding;

import app.common.CachePaths;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

import httprequest.FileDownloader;

import imageloader.GlideEngine;

import ui.dialog.DetailDialog;

import java.io.File;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import datetime.util.DatePickerDialog;
import datetime.util.DateUtils;

public class AddPeopleActivity extends BaseActivity<ActAddPeopleBinding> {
    /**
     * Drives every form row; the positions used with setData below (2 for gender, 8 for the
     * validity dates) follow the row order built in initData.
     */
    private WorkBookDetailAdapter adapter;

    private String gender = "1";//1男 2女

    /**
     * Current form values: they start empty, are filled from the passed user when editing, are
     * updated by onEditTextClick, and are sent as is by submitUser, so an untouched field is
     * submitted empty.
     */
    private String name = "";
    private String mobile = "";
    private String email = "";
    private String dutyName = "";
    private String idCard = "";
    /**
     * Ids of the front and back ID card photos, taken from the user when editing or from the
     * upload response; submitUser sends them as positive and back.
     */
    private String positiveId = "";
    private String backId = "";

    /**
     * Validity range as Unix seconds in string form, set by onDateRangeSelected and reset to empty
     * when the date picker is destroyed.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Chooses the prefilled rows, the extra id parameters and the edit endpoint.
     */
    private boolean isEdit;

    /**
     * Set only when editing; initData and submitUser read it only inside isEdit branches.
     */
    private ContactEntity.DataEntity.ContactDepartment.UserListsEntity userEntity;

    @Override
    public ActAddPeopleBinding getViewBinding() {
        return ActAddPeopleBinding.inflate(getLayoutInflater());
    }

    private DatePickerDialog datePicker;
    private DetailDialog retryDialog;

    @Override
    public void initView() {

        // initData branches on this flag and reads userEntity, so both have to be set here first.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        mBinding.titleBar.tvTitle.setText("新增人员");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), true));
        adapter = new WorkBookDetailAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(adapter);

        if (isEdit) {
            // Cast without a null check, so edit mode needs a serialized userListsEntity extra in
            // the intent.
            userEntity = (ContactEntity.DataEntity.ContactDepartment.UserListsEntity) getIntent().getSerializableExtra("userListsEntity");
            name = userEntity.getName();
            gender = userEntity.getGender();
            mobile = userEntity.getMobile();
            email = userEntity.getEmail();
            dutyName = userEntity.getDuty_name();
            idCard = userEntity.getId_card();
            startTime = userEntity.getStart_time();
            endTime = userEntity.getEnd_time();


            // Keeping the stored photo ids means a submit without new photos sends the existing
            // ones back.
            positiveId = userEntity.getPositive();
            backId = userEntity.getBack();

        }

    }

    @Override
    public void initData() {
        if (isEdit) {
            // This order puts gender at index 2, the ID card view at 6 and the validity row at 8;
            // onGenderSelected and onDateRangeSelected replace rows by those indexes, so adding a
            // row here shifts them. Each row's last argument is the key the callbacks match on.
            List<ShopDetailItem> mlist = new ArrayList<>();
            mlist.add(new ShopDetailItem(ShopDetailItem.LINE, true));
            mlist.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE_EDIT, "姓名", name, true, "", "visit_user_name"));
            mlist.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE_V, "性别", userEntity.getGender_name(), false, "", "sex"));
            mlist.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE_EDIT, "手机号", mobile, true, "phone", "visit_user_mobile"));
            mlist.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE_EDIT, "邮箱", email, false, "length_50", "visit_user_email"));
            mlist.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE_EDIT, "职务", dutyName, true, "", "duty_name"));
            positivePics = new ArrayList<>();
            backPics = new ArrayList<>();
            // An existing photo becomes a LocalMedia built from its id with the stored photo_file
            // as both path values; a missing detail leaves that side's list empty.
            if (ObjectUtils.isNotEmpty(userEntity.getPositive_detail()))
                positivePics.add(new LocalMedia(userEntity.getPositive_detail().getId(), userEntity.getPositive_detail().getPhoto_file(), userEntity.getPositive_detail().getPhoto_file()));
            if (ObjectUtils.isNotEmpty(userEntity.getBack_detail()))
                backPics.add(new LocalMedia(userEntity.getBack_detail().getId(), userEntity.getBack_detail().getPhoto_file(), userEntity.getBack_detail().getPhoto_file()));
            mlist.add(new ShopDetailItem(ShopDetailItem.ID_CARD_VIEW, positivePics, backPics));
            mlist.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE_EDIT, "身份证号", idCard, false, "", "visit_user_idcard"));
            // Joins the start and end display names with "~" when a start name exists, otherwise
            // shows the placeholder text.
            String timeStr = !TextUtils.isEmpty(userEntity.getStart_time_name()) ? userEntity.getStart_time_name() + "~" + userEntity.getEnd_time_name() : "请选择";
            mlist.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE_V, "身份证有效期", timeStr, false, "", "date"));
            mlist.add(new ShopDetailItem(ShopDetailItem.LINE, true));
            adapter.setNewData(mlist);
        } else {
            // Blank form: the gender row shows the first option to match the default gender "1",
            // and the ID card row starts with two empty photo lists.
            List<ShopDetailItem> data = new ArrayList<>();
            data.add(new ShopDetailItem(ShopDetailItem.LINE, true));
            data.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE_EDIT, "姓名", "", true, "", "visit_user_name"));
            data.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE_V, "性别", "男", false, "", "sex"));
            data.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE_EDIT, "手机号", "", true, "phone", "visit_user_mobile"));
            data.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE_EDIT, "邮箱", "", false, "length_50", "visit_user_email"));
            data.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE_EDIT, "职务", "", true, "", "duty_name"));
            data.add(new ShopDetailItem(ShopDetailItem.ID_CARD_VIEW, new ArrayList<LocalMedia>(), new ArrayList<LocalMedia>()));
            data.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE_EDIT, "身份证号", "", false, "", "visit_user_idcard"));
            data.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE_V, "身份证有效期", "请选择", false, "", "date"));
            data.add(new ShopDetailItem(ShopDetailItem.LINE, true));
            adapter.setNewData(data);
        }
    }

    @Override
    public void initListener() {
        setupKeyboardListener();

        // Created before any row click, so the "sex" callback always finds a popup.
        initGenderPopup();

        adapter.setCallBack(new WorkBookDetailAdapter.Callback2() {
            @Override
            public void onEditTextClick(String viewName, String text) {
                if (viewName.equals("visit_user_name")) {
                    name = text;
                } else if (viewName.equals("visit_user_mobile")) {
                    mobile = text;
                } else if (viewName.equals("visit_user_email")) {
                    email = text;
                } else if (viewName.equals("duty_name")) {
                    dutyName = text;
                } else if (viewName.equals("visit_user_idcard")) {
                    idCard = text;
                }
            }

            @Override
            public void onClick(String viewName) {
                if (viewName.equals("sex")) {
                    genderPopup.showPopupWindow();
                }
                if (viewName.equals("date")) {
                    showDatePicker();
                }
            }

            @Override
            public void onItemClick(int currentPosition, int selectedImgCount) {
                // The gallery allows exactly one image with PictureSelector's own compression off,
                // since Luban compresses afterwards; the row position and selectedImgCount are
                // passed through to choose the card side after upload.
                PictureSelector.create(AddPeopleActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .isPageStrategy(true, true)
                        .isCompress(false)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> selectList) {
                                compressAndUpload(selectList, currentPosition, selectedImgCount);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }

            @Override
            public void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> mPicData, int position) {
            }
        });
        mBinding.tvSubmit.setOnClickListener(this::submit);
    }

    ArrayList positivePics = null;
    ArrayList backPics = null;

    private void compressAndUpload(List<LocalMedia> selectList, int currentPosition, int selectedImgCount) {
        // The target directory has to exist before Luban writes into it.
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
        List<File> files = new ArrayList<>();
        List<String> pathList = new ArrayList<>();
        // Collects each selection's real path; with maxSelectNum(1) this is normally one path.
        for (int i = 0; i < selectList.size(); i++) {
            String path = selectList.get(i).getRealPath();
            pathList.add(path);
        }

        // An empty selection does nothing and nothing is uploaded.
        if (pathList.size() > 0) {
            // Luban leaves images under its 100 KB ignoreBy size uncompressed, and the filter
            // skips GIFs and empty paths.
            Luban.with(this)
                    .load(pathList)
                    .ignoreBy(100)
                    .setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                    .filter(AddPeopleActivity::isCompressible)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Luban reports each file separately, so results are gathered until
                            // the count matches the input: with two paths the first success gives
                            // 1 of 2 and waits, the second gives 2 of 2 and starts a single
                            // upload. If any file fails, the count never matches and nothing is
                            // uploaded.
                            files.add(file);
                            if (files.size() == pathList.size()) {
                                uploadIdCard(files, currentPosition, selectedImgCount);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            String message = "";
                            // Unwraps the wrapped cause so the toast shows its message; message
                            // can end up null when there is no cause or the cause has no message.
                            if (e instanceof UndeclaredThrowableException) {
                                Throwable throwable = ((UndeclaredThrowableException) e).getUndeclaredThrowable();
                                message = throwable != null ? throwable.getMessage() : null;
                            } else {
                                message = e.getMessage();
                            }
                            ToastUtils2.show(AddPeopleActivity.this, message);
                        }
                    }).launch();
        }

    }

    private static boolean isCompressible(String srcPath) {
        // Lower-casing makes ".GIF" match too; returning false keeps such files out of
        // compression.
        return !TextUtils.isEmpty(srcPath) && !srcPath.toLowerCase().endsWith(".gif");
    }


    private void submit(View view) {
        submitUser();
    }

    private void onGenderSelected(Boolean result) {
        // true means the first popup option, giving gender "1" and the first label; false gives
        // "2". Either way row 2 is replaced and the popup closed.
        if (result) {
            gender = "1";
            ShopDetailItem item = new ShopDetailItem(ShopDetailItem.KEY_VALUE_V, "性别", "男", true, "", "sex");
            adapter.setData(2, item);
        } else {
            gender = "2";
            ShopDetailItem item = new ShopDetailItem(ShopDetailItem.KEY_VALUE_V, "性别", "女", true, "", "sex");
            adapter.setData(2, item);
        }
        genderPopup.dismiss();
    }

    private void onDateRangeSelected(String startDate, String endDate) {
        // Each date is padded to the start or end of its day, parsed by TimeUtils with its default
        // pattern, and divided by 1000 to turn milliseconds into whole seconds; for example
        // 86,399,999 ms becomes "86399".
        startTime = String.valueOf(TimeUtils.string2Millis(startDate + " 00:00:00") / 1000);
        endTime = String.valueOf(TimeUtils.string2Millis(endDate + " 23:59:59") / 1000);
        ShopDetailItem item = new ShopDetailItem(ShopDetailItem.KEY_VALUE_V, "身份证有效期", startDate + "~" + endDate, false, "", "date");
        // Index 8 is the validity row in both lists built by initData.
        adapter.setData(8, item);
    }

    private static void onDialogDismissed(DialogInterface dialogInterface) {

    }

    /**
     * Clearing datePicker makes the next showDatePicker build a new dialog.
     */
    private void onDatePickerDestroyed() {
        startTime = "";
        endTime = "";
        datePicker = null;
    }

    private void onSubmitResult(BaseResponse baseResponse) {
        // "0" is the success code; the "order_refresh" event carrying true is posted before
        // finishing so observers of that key receive it.
        if ("0".equals(baseResponse.getReturncode())) {
            LiveEventBus.get().with("order_refresh").post(true);
            ToastUtils2.show(AddPeopleActivity.this, "操作成功");
            finish();
        } else {
            ToastUtils2.showFail(AddPeopleActivity.this, baseResponse.getReturnmsg());
        }
    }

    /**
     * Focus is removed from the main layout when the keyboard hides; nothing happens when it
     * shows.
     */
    private void setupKeyboardListener() {
        KeyboardVisibilityHelper keyboardVisibilityHelper = new KeyboardVisibilityHelper();
        keyboardVisibilityHelper.setListener(this, new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void keyBoardShow() {
            }

            @Override
            public void keyBoardHide() {
                mBinding.rlMain.clearFocus();
            }
        });
    }

    private void initGenderPopup() {
        // Built once and reused; onGenderSelected receives the choice.
        if (null == genderPopup) {
            genderPopup = new SlideFromBottomPopup(this, "男", "女", this::onGenderSelected);
        }
    }

    private SlideFromBottomPopup genderPopup;

    private void showDatePicker() {
        // Built lazily, with today as both the earliest selectable and the initial date and a
        // fixed latest date; the isShowing check avoids showing it twice.
        if (null == datePicker) {
            String nowTime = DateUtils.long2Str(System.currentTimeMillis(), false);
            datePicker = new DatePickerDialog(this, true, false, nowTime, "2030-12-31", nowTime, true);
            datePicker.setOnDateSelectFinished(this::onDateRangeSelected);
            datePicker.setOnDismissListener(AddPeopleActivity::onDialogDismissed);
            datePicker.setDialogDestroy(this::onDatePickerDestroyed);
        }
        if (!datePicker.isShowing()) {
            datePicker.show();
        }
    }

    private void submitUser() {
        // role_id is always "3" and stores_id comes from the "store_id" entry of the "clean_info"
        // preferences; every field is sent even when empty.
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("name", name);
        params.put("role_id", "3");
        params.put("gender", gender);
        params.put("duty_name", dutyName);
        params.put("mobile", mobile);
        params.put("email", email);
        params.put("id_card", idCard);
        params.put("positive", positiveId);
        params.put("back", backId);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        params.put("stores_id", SPUtils.getInstance("clean_info").getString("store_id"));
        String url = "";
        ShopViewModule viewModule = getViewModel(ShopViewModule.class);
        // Editing adds the user's out_userid and id and switches to the edit endpoint; otherwise
        // the add endpoint is used.
        if (isEdit) {
            params.put("out_userid", userEntity.getOut_userid());
            params.put("id", userEntity.getId());
            url = "https://data.backend.example/User/user_edit";
        } else {
            url = "https://data.backend.example/User/user_add";
        }
        // The result is observed with this activity as lifecycle owner and handled by
        // onSubmitResult.
        viewModule.buttonData(this, url, params).observe(this, this::onSubmitResult);
    }

    private void uploadIdCard(List<File> files, int currentPosition, int selectedImgCount) {
        // Posts the compressed files to the upload endpoint, handing loadService to the callback.
        FileDownloader.upload("https://data.backend.example/Mydb/idcard_distinguish").files(files).execute(new BxtCallBack<UploadIdEntity>(loadService) {
            @Override
            public void onSuccess(UploadIdEntity uploadIdEntity) {
                // On return code "0" with data, selectedImgCount 0 means the front photo and any
                // other value the back; that side's list becomes a one-item list built from the
                // returned id and image URL, and its id is kept for submit.
                if ("0".equals(uploadIdEntity.getReturncode())) {
                    if (uploadIdEntity.getData() != null) {
                        if (selectedImgCount == 0) {
                            positivePics = new ArrayList<>();
                            positiveId = uploadIdEntity.getData().getId();
                            positivePics.add(new LocalMedia(uploadIdEntity.getData().getId(), uploadIdEntity.getData().getImg_url(), uploadIdEntity.getData().getImg_url()));
                        } else {
                            backPics = new ArrayList<>();
                            backId = uploadIdEntity.getData().getId();
                            backPics.add(new LocalMedia(uploadIdEntity.getData().getId(), uploadIdEntity.getData().getImg_url(), uploadIdEntity.getData().getImg_url()));
                        }
                        // The ID card row is rebuilt from both current lists and put back at the
                        // position the click reported.
                        ShopDetailItem item = new ShopDetailItem(ShopDetailItem.ID_CARD_VIEW, positivePics, backPics);
                        adapter.setData(currentPosition, item);
                    }
                } else {
                    // Created anew for each failure. A retry re-sends this upload's already
                    // compressed files without compressing again.
                    retryDialog = null;
                    if (null == retryDialog) {
                        retryDialog = new DetailDialog(AddPeopleActivity.this,
                                getString(R.string.retry_upload_image),
                                (dialog, b) -> {
                                    // The dialog is dismissed whichever button is chosen.
                                    if (b) {
                                        uploadIdCard(files, currentPosition, selectedImgCount);
                                    }
                                    dialog.dismiss();
                                })
                                .setNegativeButton(getString(R.string.give_up));
                    }
                    retryDialog.show();
                }
            }


        });
    }
}
