/*
 * Drives the screen for creating a repair order: the user picks a fault type, a place, store or
 * custom text location, an optional customer, device, space, appointment time and order to
 * replace, writes a description by typing or by push-to-talk speech, and attaches images and up to
 * one compressed video. Selections from other screens arrive as LiveEventBus events, and each
 * handler updates both the form fields and the visible rows. Submitting first validates the
 * fields, then uploads any media through FileViewModel and sends the collected ids with the form
 * to AddNewOrderViewModel. Speech recognition runs NativeNui on a HandlerThread, set up in onStart
 * and released in onStop, and the engine pulls audio from an AudioRecord through the callback
 * methods. Video compression runs on a plain Thread and hands its output path back to the main
 * thread through uiHandler.
 */
package com.uf.repair.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.CustomerEntity;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.FaultListEntity;
import com.uf.commonlibrary.ui.entity.PlaceListEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.OrderDetailEntity;
import com.uf.repair.entity.StoresEntity;
import com.uf.repair.viewmodel.AddNewOrderViewModel;
import com.uf.repair.viewmodel.SelectFaultViewModel;

import asr.ApiUtils;
import asr.TicketApi;
import repair.binding.AddOrderBinding;
import app.common.CachePaths;
import app.common.Constants2;
import app.common.PermissionCodes;
import datetime.util.DatePickerDialog;
import ui.dialog.DetailDialog;
import ui.dialog.SpeakingDialog;
import imageloader.GlideEngine;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.google.gson.reflect.TypeToken;
import app.util.ClickUtils;
import app.util.StringUtils2;
import com.hw.videoprocessor.VideoProcessor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registered with ARouter under the path shown. The image grid adapter calls delete when an
 * image's remove icon is tapped, and the NativeNui engine calls the INativeNuiCallback methods for
 * audio state, audio data and recognition events.
 */
@Route(path = "/repair/AddNewOrderActivity")
public class AddNewOrderActivity extends BaseActivity<AddOrderBinding> implements ImageGridAdapter.OnDeleteListener, INativeNuiCallback {

    private static final String TAG = "AddNewOrderActivity";

    /**
     * True when the space row holds a space; submitOrder sends space_id only when this is set.
     */
    private boolean spaceSelected;
    /**
     * JSON text for the order being replaced, taken from the replace event's name. checkAndSubmit
     * clears it unless replaceFlagSet is true.
     */
    private String replaceJson = "";
    /**
     * Set in initView from the shop_permission preference. When true, the store fields
     * storesIdOrder and storesJson are sent as stores_id and stores_json, and the customer row is
     * hidden; otherwise storesId is sent.
     */
    private boolean isStoresOrderSet;
    /**
     * Appointment time as a string of epoch seconds, or empty when no time is chosen.
     * checkAndSubmit and submitOrder both read it.
     */
    private String appointmentTime = "";
    private DatePickerDialog dateDialog;
    private String pointId;
    private String taskPoolId;
    private String taskId;
    /**
     * Ids returned by the media upload. uploadImagesThenSubmit replaces it with a fresh list on
     * each attempt, so ids from an earlier failed attempt are not reused.
     */
    private ArrayList uploadedImageIds;
    /**
     * Backs faultTypeAdapter, so after each change to an item's selected flag the adapter must be
     * notified for the grid to redraw.
     */
    private List faultList = new ArrayList<>();
    private ArrayList urgentFaultList = new ArrayList<>();
    private BaseQuickAdapter faultTypeAdapter;
    /**
     * Holds LocalMedia items. The same list object is passed to ImageGridAdapter and to the picker
     * as its preselection, so it is cleared and refilled in place rather than replaced.
     */
    ArrayList selectedImages = new ArrayList<>();
    /**
     * Holds at most one LocalMedia. The picker allows one video, and an item is added only after
     * compression finishes.
     */
    ArrayList selectedVideos = new ArrayList<>();
    ImageGridAdapter imageAdapter;
    private String faultTypeId;
    /**
     * Fault type from the most recent fault event. Tapping a grid item overwrites faultTypeId but
     * not this value, and tapping the extra name chip restores faultTypeId from here.
     */
    private String faultTypeIdTemp;
    private String deviceId = "";
    /**
     * Customer id sent as stores_id when isStoresOrderSet is false. storesIdOrder below is the
     * store chosen as the location, sent instead when isStoresOrderSet is true.
     */
    private String storesId;
    private String storesJson = "";
    /**
     * Sent as is_wjy_relation. It is 1 while a customer is linked (a chosen customer, or the role
     * 3 default in initView) and 2 after the customer is removed or when none was set.
     */
    private int relationType = 2;
    private String storesIdOrder = "";
    private String placeId;
    private String placeText;
    /**
     * Places of the linked customer. The first entry becomes the default place, and the whole list
     * is handed to the place picker as customerPlace.
     */
    private ArrayList placeList = new ArrayList<>();
    private String eventId = "";
    private String eventCode = "";
    private String fireId = "";
    private String fireCode = "";
    private String alarmId = "";
    private String alarmCode = "";
    /**
     * Loaded in initView from the repair_need_img preference. A value of 1 makes at least one
     * attachment required in checkAndSubmit.
     */
    int imgRequired;
    /**
     * Image limit for the grid and the picker. initPhotoView lowers it by one when the video slot
     * is shown, so images plus the video stay within the same total.
     */
    private int maxImageCount = Constants2.MAX_IMAGE_SIZE;
    private String spaceId;
    private String spaceName;
    // 空间选择弹窗
    private SlideFromBottomPopup spacePopup;
    private boolean replaceFlagSet = false;

    // 音频采集
    private AudioRecord audioRecord;

    // 语音识别的工作线程
    private HandlerThread processThread;
    /**
     * Runs NativeNui start and stop calls on processThread, so they are kept off the main thread
     * and run in the order they were posted.
     */
    private Handler processHandler;

    // 显示麦克风录音的对话框
    SpeakingDialog voiceDialog;

    // 语音识别的对象
    NativeNui nativeNui = new NativeNui();
    private boolean nuiInitialized = false;

    /**
     * Chooses the dialog mode in startSpeechDialog. It is never set to true in this class, so the
     * dialog always starts in push-to-talk mode (TYPE_P2T).
     */
    private AtomicBoolean vadEnabled = new AtomicBoolean(false);

    private String[] recordPermissions = {Manifest.permission.RECORD_AUDIO};

    // 录音采样率
    public static final int SAMPLE_RATE = 16000;

    /**
     * Read once when the activity is constructed. A value of 1, which is also the default, shows
     * the customer row in initView; any other value hides it.
     */
    private int relatedStoresSwitch = SPUtils.getInstance("clean_info").getInt("related_stores",1);


    /**
     * Built with no Looper on the main thread during field setup, so it delivers messages on the
     * main looper. compressVideo uses it to return its result to the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (loadService != null) {
                        loadService.showSuccess();
                    }
                    // A null path means compression failed. The video slot goes back to the add
                    // icon, and nothing is added to selectedVideos.
                    String path = (String) msg.obj;
                    if (path == null) {
                        mBinding.ivVideo.setImageResource(R.mipmap.add_image);
                        mBinding.ivDelVideo.setVisibility(View.GONE);
                        break;
                    }
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(path);
                    selectedVideos.add(localMedia);
                    // The counter always shows videos plus images over a fixed 9. For example, 1
                    // video and 3 images show 4/9.
                    mBinding.tvImageCount.setText(selectedVideos.size() + selectedImages.size() + "/9");
                    break;

                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Checks each required field and turns every failing one orange at once, so the user sees all
     * problems together. Only when everything passes does it submit, once per double-click window,
     * either through the upload path or directly.
     */
    private void checkAndSubmit(View v){
        hideKeyboard();

        boolean canSubmit = true;
        // 故障类型不能为空
        if (TextUtils.isEmpty(faultTypeId)){
            mBinding.requiredFault.setVisibility(View.GONE);
            mBinding.warningFault.setVisibility(View.VISIBLE);
            canSubmit = false;
        }
        // 站点或仓库不能为空,若站点没有设备，站点可以为他填写的自定义地点
        if (TextUtils.isEmpty(storesIdOrder) && TextUtils.isEmpty(placeId) && TextUtils.isEmpty(placeText)){
            // The location passes if any one of the store, the place id or the custom text is set.
            // The three selection handlers keep only one of them filled at a time.
            mBinding.requiredPlace.setVisibility(View.GONE);
            mBinding.warningPlace.setVisibility(View.VISIBLE);
            mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            canSubmit = false;
        }
        // 故障描述不能为空
        if (TextUtils.isEmpty(mBinding.etOrderDescription.getText().toString().trim())){
            mBinding.requiredDescription.setVisibility(View.GONE);
            mBinding.warningDescription.setVisibility(View.VISIBLE);
            mBinding.tvDescriptionCount.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            canSubmit = false;
        }
        // 报修图片
        if (PermissionCodes.hasPermission("151")){
            // When the code 151 permission that also shows the video slot is held, a video alone
            // satisfies the attachment requirement. Without it, only images count.
            if (imgRequired == 1 && selectedImages.size() == 0 && selectedVideos.size() == 0){
                mBinding.requiredImg.setVisibility(View.GONE);
                mBinding.warningImg.setVisibility(View.VISIBLE);
                mBinding.tvImageCount.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
                canSubmit = false;
            }
        }else {
            if (imgRequired == 1 && selectedImages.size() == 0){
                mBinding.requiredImg.setVisibility(View.GONE);
                mBinding.warningImg.setVisibility(View.VISIBLE);
                mBinding.tvImageCount.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
                canSubmit = false;
            }
        }

        // 检查预约时间
        if (!TextUtils.isEmpty(appointmentTime) && Long.parseLong(appointmentTime) < TimeUtils.getMillisByNow(4, TimeConstants.MIN) / 1000){
            // appointmentTime is in seconds, and the limit is now plus 4 minutes converted to
            // seconds. The picker starts at now plus 5 minutes, so a time that was valid when
            // picked fails here once more than about a minute has passed, for example after the
            // form is left open.
            mBinding.requiredTime.setVisibility(View.VISIBLE);
            mBinding.tvAppointmentTime.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            canSubmit = false;
        }

        // ClickUtils.isDoubleClick drops a second tap within its window, so a quick double tap
        // does not start two uploads or two submissions.
        if (canSubmit){
            if (!ClickUtils.isDoubleClick()){
                // 如果此保修单是替换工单，但是并没有被选择过，置为空
                if (!replaceFlagSet){
                    // A replace order that was removed through onDeleteReplaceClick is not sent.
                    replaceJson = "";
                }
                // 若带图提交，先将图片上传服务器，成功后再提交整个故障单
                if (selectedImages.size() > 0 || selectedVideos.size() > 0) {
                    // Media must be uploaded first because the order carries the returned ids.
                    // onUploadResult then calls submitOrder(false).
                    uploadImagesThenSubmit();
                    // 不带图提交直接提交整个故障单
                } else {
                    submitOrder(false);
                }
            }
        }else {
            ToastUtils2.show(this, getString(R.string.repair_please_input_correct_info));
        }
    }

    /**
     * Press and hold to talk. Pressing shows the listening dialog and starts a dialog on the
     * process thread. Lifting the finger, or the system cancelling the gesture, dismisses the
     * dialog and stops recognition, which lets the final result arrive through onNuiEventCallback.
     */
    private boolean onSpeakTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mBinding.ibSpeak.setBackgroundResource(R.mipmap.dj_unpress_icon);
            showVoiceDialog();
            startSpeechDialog();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            //鬆手
            mBinding.ibSpeak.setBackgroundResource(R.mipmap.dj_press_icon);
            voiceDialog.dismiss();
            // stopDialog is posted to the same handler as startDialog, so a quick press and
            // release still run start before stop.
            processHandler.post(new Runnable() {
                @Override
                public void run() {
                    long ret = nativeNui.stopDialog();
                    LogUtils.i(TAG, "cancel dialog " + ret + " end");
                }
            });

        }else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            mBinding.ibSpeak.setBackgroundResource(R.mipmap.dj_press_icon);
            voiceDialog.dismiss();
            processHandler.post(new Runnable() {
                @Override
                public void run() {
                    long ret = nativeNui.stopDialog();
                    LogUtils.i(TAG, "cancel dialog " + ret + " end");
                }
            });
        }
        // Returning false leaves the event unconsumed, so the button's normal touch handling still
        // runs.
        return false;
    }

    /**
     * Handles a fault type chosen in another screen. Any grid item with the same id is marked
     * selected. If the id is not in the grid, a separate blue chip shows the name. Both
     * faultTypeId and faultTypeIdTemp are set so that the chip can restore the choice later.
     */
    private void onFaultSelected(EventBusEntity event){
        faultTypeId = event.getId();
        faultTypeIdTemp = event.getId();
        mBinding.requiredFault.setVisibility(View.VISIBLE);
        mBinding.warningFault.setVisibility(View.GONE);
        boolean find = false;
        for (int i = 0;i < faultList.size();i++){
            if (faultTypeId.equals(((FaultListEntity.DataEntity)faultList.get(i)).getId())){
                ((FaultListEntity.DataEntity)faultList.get(i)).setSelected(true);
                find = true;
            }else {
                ((FaultListEntity.DataEntity)faultList.get(i)).setSelected(false);
            }
        }
        faultTypeAdapter.notifyDataSetChanged();

        // The chip is needed only when the chosen type has no grid cell. When it does, the
        // highlighted grid cell is enough and the chip is hidden.
        if (!find){
            mBinding.tvOrderTypeName.setText(event.getName());
            mBinding.tvOrderTypeName.setTextColor(ContextCompat.getColor(this,R.color.tab_color_blue));
            mBinding.tvOrderTypeName.setBackgroundResource(R.drawable.border_blue_blue_bg);
            mBinding.tvOrderTypeName.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
            mBinding.tvOrderTypeName.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvOrderTypeName.setVisibility(View.GONE);
        }
    }

    /**
     * Links a customer. When the customer has places, the first one becomes the location and the
     * device is reset; the device row is shown only if that place has devices. relationType is set
     * to 1 in either case.
     */
    private void onCustomerSelected(CustomerEntity.DataEntity event){
        storesId = event.getId();
        mBinding.tvRelationCustomer.setText("");
        mBinding.tvRelationCustomerName.setText(event.getStores_name());
        mBinding.rlCustomer.setVisibility(View.VISIBLE);
        placeList.clear();
        if (!ObjectUtils.isEmpty(event.getPlace_lists())) {
            placeList =
                event.getPlace_lists();
            // Index 0 is safe here because the isEmpty check above rules out an empty list.
            placeId = ((PlaceListEntity.DataEntity) placeList.get(0)).getId();
            placeText = "";
            mBinding.tvOrderPlace.setText(R.string.repair_public_location);
            mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
            mBinding.tvOrderPlaceName.setText(
                ((PlaceListEntity.DataEntity) placeList.get(0)).getTrue_place_name());
            mBinding.tvOrderPlaceName.setVisibility(View.VISIBLE);
            mBinding.requiredPlace.setVisibility(View.VISIBLE);
            mBinding.warningPlace.setVisibility(View.GONE);
            deviceId = "";
            mBinding.tvOrderDevice.setText(getString(R.string.please_select));
            mBinding.tvOrderDeviceName.setText("");
            mBinding.rlDevice.setVisibility(View.GONE);
            if (((PlaceListEntity.DataEntity) placeList.get(0)).getHas_device() == 1){
                mBinding.llOrderDevice.setVisibility(View.VISIBLE);
            }else {
                mBinding.llOrderDevice.setVisibility(View.GONE);
            }
        }
        // Runs even when the customer has no places, so the order is still marked as linked.
        relationType = 1;

    }

    /**
     * Chooses a store as the location. This clears placeId and placeText, so only the store counts
     * as the location in checkAndSubmit. It hides the device row because the device list is keyed
     * by placeId.
     */
    private void onStoresSelected(StoresEntity.DataEntity event){
        placeText = "";
        placeId = "";
        storesIdOrder = event.getStores_id();
        // The full store entity is kept as JSON and sent as stores_json when isStoresOrderSet is
        // true.
        storesJson = GsonUtils.toJson(event);
        mBinding.tvOrderPlace.setText(R.string.repair_store_location);
        mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.tvOrderPlaceName.setText(event.getStores_name() + "\n" + event.getRoom_name());
        mBinding.tvOrderPlaceName.setVisibility(View.VISIBLE);
        mBinding.requiredPlace.setVisibility(View.VISIBLE);
        mBinding.warningPlace.setVisibility(View.GONE);
        mBinding.tvOrderDevice.setText(getString(R.string.please_select));
        mBinding.tvOrderDeviceName.setText("");
        mBinding.rlDevice.setVisibility(View.GONE);
        deviceId = "";
        mBinding.llOrderDevice.setVisibility(View.GONE);
    }

    /**
     * Chooses a public place. The event's code acts as a has-devices flag: 1 shows the device row.
     * Any earlier device is cleared because it may belong to another place.
     */
    private void onPlaceSelected(EventBusEntity event){
        placeId = event.getId();
        placeText = "";
        mBinding.tvOrderPlace.setText(R.string.repair_public_location);
        mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.tvOrderPlaceName.setText(event.getName());
        mBinding.tvOrderPlaceName.setVisibility(View.VISIBLE);
        mBinding.requiredPlace.setVisibility(View.VISIBLE);
        mBinding.warningPlace.setVisibility(View.GONE);
        deviceId = "";
        mBinding.tvOrderDevice.setText(getString(R.string.please_select));
        mBinding.tvOrderDeviceName.setText("");
        mBinding.rlDevice.setVisibility(View.GONE);
        // 如果站点有设备，那么设备可选，否则设备不可选
        if (event.getCode() == 1){
            mBinding.llOrderDevice.setVisibility(View.VISIBLE);
        }else {
            mBinding.llOrderDevice.setVisibility(View.GONE);
            deviceId = "";
        }
        // Clears the store so that the place is the only location sent.
        storesIdOrder = "";
        storesJson = "";
    }

    /**
     * Chooses free-text as the location. The device row is hidden because no placeId exists to
     * list devices for, and the place id and store are both cleared.
     */
    private void onPlaceTextSelected(String event){
        placeText = event;
        placeId = "";
        mBinding.tvOrderPlace.setText(R.string.custom);
        mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.tvOrderPlaceName.setText(placeText);
        mBinding.tvOrderPlaceName.setVisibility(View.VISIBLE);
        mBinding.requiredPlace.setVisibility(View.VISIBLE);
        mBinding.warningPlace.setVisibility(View.GONE);
        mBinding.tvOrderDevice.setText(getString(R.string.please_select));
        mBinding.tvOrderDeviceName.setText("");
        mBinding.rlDevice.setVisibility(View.GONE);
        mBinding.llOrderDevice.setVisibility(View.GONE);
        deviceId = "";
        storesIdOrder = "";
        storesJson = "";
    }

    /**
     * Stores the chosen device id and shows its name with its code number. The hint text is
     * blanked so it does not overlap the chip.
     */
    private void onDeviceSelected(EventBusEntity event){
        deviceId = event.getDevice().getId();
        mBinding.tvOrderDevice.setText("");
        mBinding.tvOrderDeviceName.setText(event.getDevice().getName()
                            + " " + event.getDevice().getCode_number());
        mBinding.rlDevice.setVisibility(View.VISIBLE);
    }

    /**
     * The event's name carries the JSON sent as replace_json, and its id is what the row displays.
     * replaceFlagSet keeps this value from being discarded in checkAndSubmit.
     */
    private void onReplaceSelected(EventBusEntity event){
        replaceJson = event.getName();
        replaceFlagSet = true;
        mBinding.tvReplaceOrder.setText("");
        mBinding.tvOrderReplaceName.setText(event.getId());
        mBinding.rlReplace.setVisibility(View.VISIBLE);
    }

    /**
     * A true value on select_result submits again with check set to true, which leaves out
     * check_repeat. The repeat-order screen opened from onSubmitResult is the one that posts on
     * this channel.
     */
    private void onSelectResult(Boolean event){
        if (event) {
            submitOrder(true);
        }
    }

    /**
     * Marks only the tapped cell as selected and copies its id into faultTypeId. The extra chip is
     * greyed out but keeps its stored id in faultTypeIdTemp, so tapping it can switch back.
     */
    private void onFaultItemClick(BaseQuickAdapter adapter, View view, int position){
        mBinding.tvOrderTypeName.setTextColor(ContextCompat.getColor(this,R.color.order_gray));
        mBinding.tvOrderTypeName.setBackgroundResource(R.drawable.border_gray_bg);
        mBinding.tvOrderTypeName.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
        for (int i = 0;i < faultList.size();i++){
            if (i == position){
                ((FaultListEntity.DataEntity)faultList.get(i)).setSelected(true);
                faultTypeId = ((FaultListEntity.DataEntity)faultList.get(i)).getId();
            }else {
                ((FaultListEntity.DataEntity)faultList.get(i)).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Removing the video only resets the slot and the counter. The compressed file stays in the
     * video cache directory.
     */
    private void clearVideo(View v){
        selectedVideos.clear();
        mBinding.tvImageCount.setText(selectedImages.size() + selectedVideos.size() + "/9");
        mBinding.ivVideo.setImageResource(R.mipmap.add_image);
        mBinding.ivDelVideo.setVisibility(View.GONE);
    }

    /**
     * With a video present, tapping plays it. Otherwise a single-video picker opens, with
     * recording capped at 15 seconds and selection at 16 seconds. The result is compressed before
     * it is added.
     */
    private void onVideoClick(View v){
        if (selectedVideos.size() > 0) {
            PictureSelector.create(this)
                    .externalPictureVideo(((LocalMedia) selectedVideos.get(0)).getPath());
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .recordVideoSecond(15)
                    .isCompress(true)
                    .videoMaxSecond(16)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The old entry is dropped first, and the new one is added only when
                            // compression succeeds, in uiHandler. A failed compression therefore
                            // leaves the list empty.
                            selectedVideos.clear();

                            mBinding.ivDelVideo.setVisibility(View.VISIBLE);
                            mBinding.ivVideo.setImageResource(R.mipmap.video_default);
                            compressVideo(result.get(0).getRealPath());
                            if (imgRequired == 1){
                                mBinding.requiredImg.setVisibility(View.VISIBLE);
                                mBinding.warningImg.setVisibility(View.GONE);
                                mBinding.tvImageCount.setTextColor(ContextCompat.getColor(AddNewOrderActivity.this, R.color.home_item_text4));
                            }
                        }

                        @Override
                        public void onCancel() {
                            mBinding.ivDelVideo.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * Moving focus to llMain takes it away from the description field before the picker or viewer
     * opens.
     */
    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position){
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        //当前的选择的是加号
        boolean isAddImage = (position == selectedImages.size());
        // The cell right after the last selected image is the add cell. For example, with 2
        // images, position 2 opens the picker and positions 0 and 1 open the viewer.
        if (isAddImage) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(maxImageCount)
                    .minSelectNum(1)
                    .selectionData(selectedImages)
                    .isPageStrategy(true, true)
                    .isCompress(true)
                    .compressQuality(60)
                    .minimumCompressSize(100)
                    .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "")
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The picker returns the full selection, including items passed in
                            // through selectionData, so the list is rebuilt rather than appended
                            // to. Each path is switched to its compressed copy, which is also what
                            // gets uploaded.
                            selectedImages.clear();
                            for (LocalMedia media : result) {
                                media.setPath(media.getCompressPath());
                                selectedImages.add(media);
                            }
                            mBinding.tvImageCount.setText(selectedImages.size() + selectedVideos.size() + "/9");
                            if (imgRequired == 1){
                                mBinding.requiredImg.setVisibility(View.VISIBLE);
                                mBinding.warningImg.setVisibility(View.GONE);
                                mBinding.tvImageCount.setTextColor(ContextCompat.getColor(AddNewOrderActivity.this, R.color.home_item_text4));
                            }
                            imageAdapter.notifyDataSetChanged();
                        }
                    });
        } else {
            // Opens a viewer for the tapped image, starting at that position within
            // selectedImages.
            PhotoShowFragment.newInstance(position, selectedImages)
                    .show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Callback from the space popup. True keeps the space from initData and shows its name. False
     * marks it unselected, so submitOrder leaves out space_id. The popup closes in both cases.
     */
    private void onSpaceSelected(Boolean event){
        if (event) {
            spaceSelected = true;
            mBinding.tvOrderSpace.setText(spaceName);
        } else {
            spaceSelected = false;
            mBinding.tvOrderSpace.setText(R.string.please_select);
        }
        spacePopup.dismiss();
    }

    private void onTimeSelected(String year,String time){
        // The first argument is the full picked text. It is parsed with DATE_FORMAT_YMD_HM into
        // milliseconds and divided by 1000, so appointmentTime is in seconds, the same unit
        // checkAndSubmit compares against.
        appointmentTime = String.valueOf(TimeUtils.string2Millis(year, Constants2.DATE_FORMAT_YMD_HM) / 1000);
        mBinding.tvAppointmentTime.setText(year);
        mBinding.tvAppointmentTime.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.requiredTime.setVisibility(View.GONE);
    }

    /**
     * Dismissing the picker keeps both the chosen time and the dialog instance. Only the destroy
     * callback resets them.
     */
    private static void onTimeDialogDismiss(DialogInterface d){

    }

    /**
     * Clearing the time and dropping dateDialog makes the next showTimePicker build a new dialog,
     * with its window recomputed from the current time.
     */
    private void onTimeDialogDestroy(){
        appointmentTime = "";
        mBinding.tvAppointmentTime.setText(getString(R.string.nothing));
        mBinding.tvAppointmentTime.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.requiredTime.setVisibility(View.GONE);

        dateDialog = null;
    }

    /**
     * Confirming starts the whole upload again, with a new id list. Declining only closes the
     * dialog and leaves the form as it is.
     */
    private void onUploadRetryChoice(Dialog dialog,boolean confirm){
        if (confirm){
            uploadImagesThenSubmit();
        }
        dialog.dismiss();
    }

    /**
     * On success it collects every returned id and submits without the repeat check. On failure it
     * asks whether to retry the upload. The loading dialog opened by uploadImagesThenSubmit is
     * closed in onSubmitResult on success.
     */
    private void onUploadResult(UploadEntity entity){
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            // When the call succeeds but returns no ids, this branch is skipped, so no order is
            // submitted and no retry prompt is shown.
            if (entity.getData() != null && entity.getData().size() > 0) {
                for (int i = 0;i < entity.getData().size();i++) {
                    uploadedImageIds.add(entity.getData().get(i).getId());
                }
                submitOrder(false);
            }
        }else {
            new DetailDialog(this, getString(R.string.retry_upload_image), this::onUploadRetryChoice)
                    .setNegativeButton(getString(R.string.give_up))
                    .setNegativeColor(true)
                    .show();
        }
    }

    /**
     * The dialog is created on first use and reused afterwards. onSpeakTouch dismisses it on
     * release, so it relies on this method having run on the press.
     */
    private void showVoiceDialog(){
        if (voiceDialog == null){
            voiceDialog = new SpeakingDialog(this);
        }
        voiceDialog.show();
    }

    /**
     * Built once with the space name from initData and the no-space label as its two choices.
     * onSpaceSelected receives the answer.
     */
    private void initSpacePopup(){
        if (spacePopup == null){
            spacePopup = new SlideFromBottomPopup(this, spaceName, getString(R.string.repair_order_space_no), this::onSpaceSelected);
        }
    }

    @Override
    public AddOrderBinding getViewBinding() {
        return AddOrderBinding.inflate(getLayoutInflater());
    }

    /**
     * Recognition callbacks arrive off the UI thread, so the text is set through runOnUiThread.
     * Empty text is only logged, which leaves the current description unchanged. Each call
     * replaces the whole field rather than appending to it.
     */
    private void showRecognizedText(EditText editText,String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.i(TAG, "showText text=" + text);
                if (TextUtils.isEmpty(text)) {
                    LogUtils.w(TAG, "asr text is empty");
                } else {
                    editText.setText(text);

                }
            }
        });

    }

    /**
     * The dialog is built once, with a window that runs from now plus 5 minutes to 30 days ahead.
     * It is reused until its destroy callback clears dateDialog.
     */
    private void showTimePicker() {
        if (dateDialog == null) {

            // The start time is 5 minutes ahead, while checkAndSubmit requires only 4. The
            // one-minute gap allows the earliest pickable time to pass validation.
            String startDate = TimeUtils.getStringByNow(5, Constants2.DATE_FORMAT_YMD, TimeConstants.MIN);
            String startTime = TimeUtils.getStringByNow(5, Constants2.DATE_FORMAT_YMD_HM, TimeConstants.MIN);
            String endDate = TimeUtils.getStringByNow(30, Constants2.DATE_FORMAT_YMD, TimeConstants.DAY);
            LogUtils.d(startDate+"-------"+endDate);
            dateDialog = new DatePickerDialog(this, false, true, startDate, endDate, startTime,true);
            dateDialog.setOnDateSelectFinished((year, month) -> {
                onTimeSelected(year,month);
            });
            dateDialog.setOnDismissListener(d -> {
                onTimeDialogDismiss(d);
            });
            dateDialog.setDialogDestroy(() -> onTimeDialogDestroy());
        }
        // The isShowing check keeps a repeated tap from calling show on a dialog that is already
        // open.
        if (!dateDialog.isShowing()) {
            dateDialog.show();
        }
    }

    /**
     * Starts a recognition dialog on the process thread. The engine then opens audio through
     * onNuiAudioStateChanged and pulls samples through onNuiNeedAudioData.
     */
    private void startSpeechDialog() {
        // 启动对话
        processHandler.post(new Runnable() {
            @Override
            public void run() {
                // TYPE_VAD would let the engine detect the end of speech on its own. TYPE_P2T ends
                // only when stopDialog is called, which the release in onSpeakTouch does.
                Constants.VadMode vadMode = vadEnabled.get() ? Constants.VadMode.TYPE_VAD : Constants.VadMode.TYPE_P2T;
                long ret = nativeNui.startDialog(vadMode, buildDialogParams());
                LogUtils.i(TAG, "start done with " + ret);

            }
        });
    }

    /**
     * Shows a loading dialog, gathers the video file first and then every image's compressed file
     * into one list, and uploads them together. onUploadResult receives the returned ids.
     */
    private void uploadImagesThenSubmit() {
        createLoadingDialog(this, "提交中...");
        uploadedImageIds = new ArrayList<>();
        List<File> images = new ArrayList<>();
        if (selectedVideos.size() > 0) {
            // The video's path already points at the compressed output set in uiHandler, so the
            // compressed file is what gets uploaded.
            for (LocalMedia media : (ArrayList<LocalMedia>) selectedVideos) {
                images.add(new File(media.getPath()));
            }
        }
        // Images are read from getCompressPath, which onImageItemClick also copied into path.
        for (LocalMedia media : (ArrayList<LocalMedia>) selectedImages) {
            images.add(new File(media.getCompressPath()));
        }

        FileViewModel model = getViewModel(FileViewModel.class);
        model.getUploadData(images, "").observe(this, this::onUploadResult);
    }

    /**
     * Builds the request map from the form state and sends it. check is false on the first
     * submission, which adds check_repeat=1. A true check resubmits after the repeat screen and
     * leaves that flag out.
     */
    private void submitOrder(boolean check) {
        WeakHashMap<String, String> p = new WeakHashMap<>();
        p.put("faulttype_id", faultTypeId);
        p.put("place_id", placeId);
        p.put("ads_txt", placeText);
        p.put("cause", mBinding.etOrderDescription.getText().toString().trim());
        p.put("device_ids", deviceId);
        p.put("fault_appointment_time", appointmentTime);
        p.put("replace_json", replaceJson);
        p.put("is_wjy_relation", String.valueOf(relationType));
        // With check_repeat present, the server can reply with the REPEAT code handled in
        // onSubmitResult instead of creating the order.
        if (!check) {
            p.put("check_repeat", "1");
        }

        // fault_pic is added only when the upload returned ids. For a submission without media,
        // uploadedImageIds is null or empty, so the key is left out.
        if (!ObjectUtils.isEmpty(uploadedImageIds)) {
            p.put("fault_pic", StringUtils2.listToString(uploadedImageIds));
        }

        // Exactly one stores_id value is sent. Users with the store permission send the chosen
        // store and its JSON, and others send the linked customer id.
        if (isStoresOrderSet) {
            p.put("stores_id", storesIdOrder);
            p.put("stores_json", storesJson);
        } else {
            p.put("stores_id", storesId);
        }

        // The pool and task ids are sent only together with a point id, since initData reads all
        // three from the same extras.
        if (!TextUtils.isEmpty(pointId)) {
            p.put("point_id", pointId);
            p.put("pool_id", taskPoolId);
            p.put("taskId", taskId);
        }
        // The space is sent only while spaceSelected is true, so choosing no space in the popup
        // leaves it out even though spaceId remains set.
        if (spaceSelected) {
            p.put("space_id", spaceId);
        }

        // 事务
        if (!TextUtils.isEmpty(eventId)) {
            // Orders linked to a source record carry its id, and onSubmitResult posts a refresh
            // for them.
            p.put("event_id", eventId);
        }

        // 火警
        if (!TextUtils.isEmpty(fireId)) {
            p.put("fire_control_id",fireId);
        }

        // 报警
        if (!TextUtils.isEmpty(alarmId)) {
            p.put("alarm_control_id",alarmId);
        }

        // The result is delivered to onSubmitResult.
        AddNewOrderViewModel model = getViewModel(AddNewOrderViewModel.class);
        model.addRepair(this, p).observe(this, this::onSubmitResult);
    }

    /**
     * Gives focus to llMain before hiding the soft keyboard, so the description field does not
     * take the keyboard back.
     */
    private void hideKeyboard() {
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        KeyboardUtils.hideSoftInput(mBinding.llMain);
    }

    /**
     * Shows a loading state, then transcodes the picked video on a new thread into a single file
     * named video.mp4 in the video cache directory. Each call overwrites that file. The output
     * path, or null on any failure, goes back through uiHandler as message 1.
     */
    final void compressVideo(final String videoPath) {
        loadService.showCallback(LoadingCallback.class);

        String saveDir = CachePaths.get().getBXT_VIDEO_COMPRESS();
        // The file is created up front so that getFileByPath resolves to an existing path for the
        // processor to write to.
        FileUtils.createOrExistsFile(saveDir + "video.mp4");
        String outPutFile = FileUtils.getFileByPath(saveDir + "video.mp4").getAbsolutePath();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String resultPath = outPutFile;
                try {
                    // Releasing in finally frees the retriever even when a metadata value is
                    // missing, in which case parseInt throws and the outer catch reports failure.
                    MediaMetadataRetriever mt = new MediaMetadataRetriever();
                    int originalWidth;
                    int originalHeight;
                    int originalBitrate;
                    try {
                        mt.setDataSource(videoPath);
                        originalWidth = Integer.parseInt(mt.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        originalHeight = Integer.parseInt(mt.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        originalBitrate = Integer.parseInt(mt.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    } finally {
                        mt.release();
                    }

                    // Divides the width and height by 4 and the bitrate by 40. For example, a
                    // 1920x1080 video at 8,000,000 bps becomes 480x270 at 200,000 bps.
                    VideoProcessor.processor(AddNewOrderActivity.this)
                            .input(videoPath)
                            .bitrate(originalBitrate / 40)
                            .outWidth(originalWidth / 4)
                            .outHeight(originalHeight / 4)
                            .output(outPutFile)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float v) {

                                }
                            }).process();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A null result tells uiHandler to reset the video slot instead of adding the
                    // file.
                    resultPath = null;
                }

                // The message is sent whether compression succeeded or failed, so uiHandler always
                // clears the loading state.
                Message msg = uiHandler.obtainMessage();
                msg.what = 1;
                msg.obj = resultPath;
                uiHandler.sendMessage(msg);
            }
        }).start();
    }

    // 对话(ASR常驻)参数按照如下方式设置
    private String buildDialogParams() {
        // Sends an empty JSON object as the dialog parameters. The recognition options are set
        // separately through setParams in initSpeechEngine.
        String params;
        try {
            params = new JSONObject().toString();
        } catch (JSONException e) {
            e.printStackTrace();
            params = "";
        }
        LogUtils.i(TAG, "dialog params: " + params);

        return params;
    }

    // 获取阿里云ticket
    private String buildInsideUserContext(String mode_path, String debug_path) {
        // Builds the engine's init context from the model and debug paths through TicketApi. On a
        // JSON error it returns an empty string, and the engine's initialize result then reports
        // the problem.
        String str = "";
        try {
            str = TicketApi.getAliYunTicket(mode_path, debug_path).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.i(TAG, "InsideUserContext built, empty=" + TextUtils.isEmpty(str));

        return str;
    }

    // 识别参数
    private String buildAsrParams() {
        // enable_intermediate_result makes the engine send EVENT_ASR_PARTIAL_RESULT while the user
        // speaks, so the description fills in live. The final result then overwrites it.
        String params = "";
        try {
            JSONObject nls_config = new JSONObject();
            nls_config.put("enable_intermediate_result", true);
            JSONObject object = new JSONObject();
            object.put("nls_config", nls_config);
            object.put("service_type", 0);
            params = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    private void initSpeechEngine() {
        // Called from onStart. It prepares a timestamped debug directory, the audio recorder and
        // the engine's asset data, then initializes NativeNui with this activity as its callback
        // and applies the recognition parameters.
        String ALIYUN_ASR_MODEL_PATH = CommonUtils.getModelPath(this);
        String ALIYUN_ASR_DEBUG_PATH = CachePaths.get().getALIYUN_DEBUG_PATH() + "debug_" + System.currentTimeMillis();

        // The AudioRecord below records 16 kHz mono 16-bit PCM with a 2560-byte buffer. That is
        // 1280 samples, about 80 ms of audio.
        ApiUtils.createDir(ALIYUN_ASR_DEBUG_PATH);

        // 1.a：创建音频录制对象
        audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.DEFAULT,
                SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                2560);

        //拷贝assets中的资源文件到指定的目录
        final boolean isCopyAssetsSuccess = CommonUtils.copyAssetsData(this);
        if (isCopyAssetsSuccess) {
            LogUtils.i(TAG,"copy assets data done");
        } else {
            LogUtils.i(TAG,"copy assets failed");
            // When the asset copy fails, initialize and setParams are skipped, so speech input
            // stays unavailable until the next onStart.
            return;
        }

        // 1.b：调用初始化
        int ret = nativeNui.initialize(this, buildInsideUserContext(ALIYUN_ASR_MODEL_PATH, ALIYUN_ASR_DEBUG_PATH),
                Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        LogUtils.i(TAG,"result = " + ret);
        // A return value of 0 means success. Any other code is turned into a readable message and
        // shown as a long toast on the UI thread.
        if (ret == 0) {
            nuiInitialized = true;
        } else {
            String errorMessage = ApiUtils.getMsgWithErrorCode(ret, "init");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AddNewOrderActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                }
            });
        }
        // Runs even after a failed initialize, since only a failed asset copy returns early.
        nativeNui.setParams(buildAsrParams());
    }

    /**
     * Fetches the fault types shown in the grid. onFaultDataLoaded then requests the urgent list,
     * so the two loads run one after the other.
     */
    private void loadFaultData(){
        SelectFaultViewModel model = getViewModel(SelectFaultViewModel.class);
        model.getFaultData(this).observe(this, this::onFaultDataLoaded);
    }

    /**
     * urgent_state=2 filters the request. Any non-empty answer reveals the urgent-type button in
     * onFaultTypeDataLoaded.
     */
    private void loadFaultTypeData(){
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("urgent_state", "2");
        SelectFaultViewModel model = getViewModel(SelectFaultViewModel.class);
        model.getFaultTypeData(this, "", "", params).observe(this, this::onFaultTypeDataLoaded);
    }

    /**
     * Wires every view tap to its handler. Most handlers hide the keyboard first, then open a
     * picker screen, or clear a field whose chip has been removed.
     */
    private void bindClickListeners() {
        mBinding.ibSpeak.setOnTouchListener(this::onSpeakTouch);
        mBinding.tvOrderTypeUrgent.setOnClickListener(this::onUrgentTypeClick);
        mBinding.tvOrderTypeMore.setOnClickListener(this::onMoreTypeClick);
        mBinding.tvOrderTypeName.setOnClickListener(this::onTypeNameClick);
        mBinding.llRelationCustomer.setOnClickListener(this::onRelationCustomerClick);
        mBinding.llOrderPlace.setOnClickListener(this::onOrderPlaceClick);
        mBinding.llOrderDevice.setOnClickListener(this::onOrderDeviceClick);
        mBinding.rlOrderSpace.setOnClickListener(this::onOrderSpaceClick);
        mBinding.rlAppointmentTime.setOnClickListener(this::onAppointmentTimeClick);
        mBinding.llReplaceOrder.setOnClickListener(this::onReplaceOrderClick);
        mBinding.ivDeleteCustomer.setOnClickListener(this::onDeleteCustomerClick);
        mBinding.ivDeleteDevice.setOnClickListener(this::onDeleteDeviceClick);
        mBinding.ivDeleteReplace.setOnClickListener(this::onDeleteReplaceClick);
        mBinding.tvSubmit.setOnClickListener(this::checkAndSubmit);
    }

    /**
     * On success it closes the loading dialog, clears the image compression cache and finishes the
     * screen. A REPEAT code opens the repeat-order screen with the returned detail, and any other
     * code shows the server message.
     */
    private void onSubmitResult(OrderDetailEntity entity){
        // 提交成功
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            finishDialog();
            ToastUtils2.showSuccess(AddNewOrderActivity.this, entity.getReturnmsg());
            // Only the image cache is cleaned here. The video file stays at its fixed path and is
            // overwritten by the next compression.
            CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            // A refresh is posted only when the order came from an event, fire or alarm record, so
            // the screen that opened this one can reload.
            if (!TextUtils.isEmpty(eventId) || !TextUtils.isEmpty(fireId) || !TextUtils.isEmpty(alarmId)){
                LiveEventBus.get().with("refresh").post(true);
            }
            finish();
            // 替换工单返回了替换信息,进入重复工单界面，显示替换信息
        } else if (Constants2.REPEAT.equals(entity.getReturncode())) {

            Bundle bundle = new Bundle();
            bundle.putSerializable("detail", entity.getData());
            startActivity(RepeatOrderActivity.class, bundle);
            // 提交失败
        } else {
            ToastUtils2.showFail(AddNewOrderActivity.this, entity.getReturnmsg());
        }
    }

    /**
     * New entries are appended to the list the adapter already holds, so one notify is enough to
     * show them.
     */
    private void onFaultDataLoaded(FaultListEntity entity){
        if (Constants2.SUCCESS.equals(entity.getReturncode())){
            faultList.addAll(entity.getData());
            faultTypeAdapter.notifyDataSetChanged();
            loadFaultTypeData();
        }else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * A failed response leaves urgentFaultList empty and the urgent button hidden, without showing
     * a message.
     */
    private void onFaultTypeDataLoaded(FaultListEntity entity){
        if (Constants2.SUCCESS.equals(entity.getReturncode())){
            if (ObjectUtils.isNotEmpty(entity.getData())){
                urgentFaultList.addAll(entity.getData());
                mBinding.tvOrderTypeUrgent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Passes the urgent list loaded earlier. The chosen type comes back through the fault event.
     */
    private void onUrgentTypeClick(View v){
        hideKeyboard();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", urgentFaultList);
        startActivity(SelectUrgentTypeActivity.class, bundle);
    }

    private void onMoreTypeClick(View v){
        hideKeyboard();
        startActivity(SelectFaultTypeActivity.class);
    }

    /**
     * Restores the type chosen through the fault event and clears every grid highlight. This
     * reverses onFaultItemClick.
     */
    private void onTypeNameClick(View v){
        hideKeyboard();
        faultTypeId = faultTypeIdTemp;
        mBinding.tvOrderTypeName.setTextColor(ContextCompat.getColor(this,R.color.tab_color_blue));
        mBinding.tvOrderTypeName.setBackgroundResource(R.drawable.border_blue_blue_bg);
        mBinding.tvOrderTypeName.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
        for (int i = 0;i < faultList.size();i++){
            ((FaultListEntity.DataEntity)faultList.get(i)).setSelected(false);
        }
        faultTypeAdapter.notifyDataSetChanged();
    }

    private void onRelationCustomerClick(View v){
        hideKeyboard();
        startActivity(SelectCustomerActivity.class);
    }

    /**
     * Passes the current place, the store mode and the customer's places, so the picker can
     * preselect them and show the customer's places.
     */
    private void onOrderPlaceClick(View v){
        hideKeyboard();
        Bundle bundle = new Bundle();
        bundle.putString("placeText", placeText);
        bundle.putString("placeId", placeId);
        bundle.putBoolean("isRepair", true);
        bundle.putBoolean("isStores", isStoresOrderSet);
        bundle.putSerializable("customerPlace", placeList);
        startActivity(SelectPlaceActivity.class, bundle);
    }

    /**
     * Devices are listed for the current placeId. That is why store and custom-text locations hide
     * this row.
     */
    private void onOrderDeviceClick(View v){
        hideKeyboard();
        Bundle bundle = new Bundle();
        bundle.putString("placeId", placeId);
        startActivity(SelectDeviceActivity.class, bundle);
    }

    /**
     * spacePopup is built by initSpacePopup, which initData calls in the same branch that makes
     * this row visible.
     */
    private void onOrderSpaceClick(View v){
        hideKeyboard();
        spacePopup.showPopupWindow();
    }

    private void onAppointmentTimeClick(View v){
        hideKeyboard();
        showTimePicker();
    }

    /**
     * Passes the current replace JSON so the picker can show the existing choice.
     */
    private void onReplaceOrderClick(View v){
        hideKeyboard();
        Bundle bundle = new Bundle();
        bundle.putString("replace", replaceJson);
        startActivity(ReplaceOrderActivity.class, bundle);
    }

    /**
     * Removing the customer also resets relationType to 2. The places already taken from that
     * customer stay as they are.
     */
    private void onDeleteCustomerClick(View v){
        hideKeyboard();
        storesId = "";
        mBinding.tvRelationCustomer.setText(R.string.nothing);
        mBinding.rlCustomer.setVisibility(View.GONE);

        relationType = 2;
    }

    private void onDeleteDeviceClick(View v){
        hideKeyboard();
        deviceId = "";
        mBinding.tvOrderDevice.setText(R.string.nothing);
        mBinding.rlDevice.setVisibility(View.GONE);
    }

    /**
     * Clearing replaceFlagSet as well as the JSON makes sure checkAndSubmit does not send a stale
     * value.
     */
    private void onDeleteReplaceClick(View v){
        hideKeyboard();
        replaceFlagSet = false;
        replaceJson = "";
        mBinding.tvReplaceOrder.setText(getString(R.string.nothing));
        mBinding.rlReplace.setVisibility(View.GONE);
    }

    @Override
    public void delete(int position) {
        // Removes the item found at the tapped position from the shared list, then refreshes the
        // counter and the grid.
        selectedImages.remove(selectedImages.get(position));
        mBinding.tvImageCount.setText(selectedImages.size() + selectedVideos.size() + "/9");
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Starts the fault type loads. For roles other than 3 it fills the form from the launching
     * intent's extras, such as device, place, space, customer and a linked event, fire or alarm
     * record. Role 3 skips the extras because initView has already set its store and place.
     */
    @Override
    public void initData() {
        //加载故障类型弹窗列表
        loadFaultData();

        // 需要根据去工作台再来的数据初始化的控件列表
        if (!"3".equals(SPUtils.getInstance("clean_info").getString("role_id"))) {
            // Each field is shown only when its id is non-empty, so callers can pass any subset of
            // extras.
            if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
                // 空间
                spaceId = getIntent().getExtras().getString("spaceId");
                spaceName = getIntent().getExtras().getString("spaceName");

                // 点位
                pointId = getIntent().getExtras().getString("pointId");
                taskPoolId = getIntent().getExtras().getString("taskPoolId");
                taskId = getIntent().getExtras().getString("taskId");

                // 设备
                deviceId = getIntent().getExtras().getString("deviceId");
                String deviceName = getIntent().getExtras().getString("deviceName");
                String deviceCode = getIntent().getExtras().getString("deviceCode");

                // 地点
                placeId = getIntent().getExtras().getString("placeId");
                String placeName = getIntent().getExtras().getString("placeName");

                // 站点
                storesId = getIntent().getExtras().getString("storesId");
                String storesName = getIntent().getExtras().getString("storesName");

                // 事件来源
                eventId = getIntent().getStringExtra("eventId");
                eventCode = getIntent().getStringExtra("eventCode");

                fireId = getIntent().getStringExtra("fireId");
                fireCode = getIntent().getStringExtra("fireCode");

                alarmId = getIntent().getStringExtra("alarmId");
                alarmCode = getIntent().getStringExtra("alarmCode");

                // 设备有数据
                if (!TextUtils.isEmpty(deviceId)) {
                    mBinding.tvOrderDevice.setText("");
                    mBinding.tvOrderDeviceName.setText(deviceName + " " + deviceCode);
                    mBinding.rlDevice.setVisibility(View.VISIBLE);
                    mBinding.llOrderDevice.setVisibility(View.VISIBLE);
                }

                // 点位地址可非空
                if (!TextUtils.isEmpty(placeId)) {
                    mBinding.tvOrderPlace.setText(R.string.repair_public_location);
                    mBinding.tvOrderPlaceName.setText(placeName);
                    mBinding.tvOrderPlaceName.setVisibility(View.VISIBLE);
                }

                // 空间有数据
                if (!TextUtils.isEmpty(spaceId)) {
                    spaceSelected = true;
                    mBinding.rlOrderSpace.setVisibility(View.VISIBLE);
                    mBinding.tvOrderSpace.setText(spaceName);
                    initSpacePopup();
                }

                // 站点
                if (!TextUtils.isEmpty(storesId)) {
                    mBinding.tvRelationCustomer.setText("");
                    mBinding.rlCustomer.setVisibility(View.VISIBLE);
                    mBinding.tvRelationCustomerName.setText(storesName);
                }

                if (!TextUtils.isEmpty(eventId)) {
                    mBinding.llEvent.setVisibility(View.VISIBLE);
                    mBinding.tvEventCode.setText("关联事务：" + eventCode);
                }

                if (!TextUtils.isEmpty(fireId)) {
                    mBinding.llEvent.setVisibility(View.VISIBLE);
                    mBinding.tvEventCode.setText("关联报警：" + fireCode);
                }

                // Event, fire and alarm write to the same label. When several are passed, the last
                // non-empty one checked, alarm, is the one shown, while submitOrder still sends
                // every id.
                if (!TextUtils.isEmpty(alarmId)) {
                    mBinding.llEvent.setVisibility(View.VISIBLE);
                    mBinding.tvEventCode.setText("关联报警：" + alarmCode);
                }
            }
        }
    }

    /**
     * Binds the click handlers and subscribes to the selection channels the picker screens post
     * to, each tied to this activity's lifecycle. It also links the grid taps and the description
     * counter. It must run after initView, because it uses faultTypeAdapter.
     */
    @Override
    public void initListener() {
        bindClickListeners();

        // Each LiveEventBus channel name must match the one its picker posts to. A mismatched name
        // fails silently, and the form never updates.
        LiveEventBus.get().with("fault", EventBusEntity.class).observe(this,this::onFaultSelected);

        LiveEventBus.get().with("account", CustomerEntity.DataEntity.class).observe(this,this::onCustomerSelected);

        LiveEventBus.get().with("stores", StoresEntity.DataEntity.class).observe(this,this::onStoresSelected);

        LiveEventBus.get().with("place", EventBusEntity.class).observe(this,this::onPlaceSelected);

        LiveEventBus.get().with("place_text", String.class).observe(this, this::onPlaceTextSelected);

        LiveEventBus.get().with("device", EventBusEntity.class).observe(this, this::onDeviceSelected);

        LiveEventBus.get().with("replace", EventBusEntity.class).observe(this, this::onReplaceSelected);

        // A true value here means the user confirmed on the repeat screen, and onSelectResult
        // submits again.
        LiveEventBus.get().with("select_result", Boolean.class).observe(this, this::onSelectResult);

        // 故障类型点击
        faultTypeAdapter.setOnItemClickListener(this::onFaultItemClick);

        // 描述输入框
        mBinding.etOrderDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 200, for example 37/200. The limit itself comes
                // from the layout, not from this counter.
                mBinding.tvDescriptionCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only clears the warning. Emptying the field does not bring it back until
                // the next submit.
                if (!ObjectUtils.isEmpty(s.toString())) {
                    mBinding.requiredDescription.setVisibility(View.VISIBLE);
                    mBinding.warningDescription.setVisibility(View.GONE);
                    mBinding.tvDescriptionCount.setTextColor(ContextCompat.getColor(AddNewOrderActivity.this, R.color.home_item_text4));
                }
            }
        });
    }

    /**
     * 设置相册的选择方式
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initPhotoView() {
        //图片有视频读写权限才能访问视频选择
        if (PermissionCodes.hasPermission("151")) {
            // Showing the video slot takes one image place, so images plus the video stay within
            // the same total.
            mBinding.flVideo.setVisibility(View.VISIBLE);
            //动态设置图片最大数量
            maxImageCount--;
        }
        mBinding.gvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.gvImage.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        mBinding.gvImage.setHasFixedSize(true);
        // The adapter receives the live selectedImages list and the limit after the video
        // adjustment, so initPhotoView must run after maxImageCount is settled.
        imageAdapter = new ImageGridAdapter(R.layout.item_image, selectedImages, maxImageCount);
        imageAdapter.setOnDeleteListener(this);

        mBinding.gvImage.setAdapter(imageAdapter);

        mBinding.ivDelVideo.setOnClickListener(this::clearVideo);

        mBinding.ivVideo.setOnClickListener(this::onVideoClick);

        imageAdapter.setOnItemClickListener(this::onImageItemClick);
    }

    @Override
    public void initView() {
        // Requests microphone access up front. The speech button is shown whether or not the
        // request is granted, because its visibility depends on code 134.
        if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)) {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 4);
        }
        if (PermissionCodes.hasPermission("134")){
            mBinding.ibSpeak.setVisibility(View.VISIBLE);
        }

        if (relatedStoresSwitch == 1){
            mBinding.llRelationCustomer.setVisibility(View.VISIBLE);
        }else {
            mBinding.llRelationCustomer.setVisibility(View.GONE);
        }

        // 语音识别的线程
        processThread = new HandlerThread("process_thread");
        // The thread must be started before getLooper is called, otherwise the Handler would have
        // no looper to attach to.
        processThread.start();
        processHandler = new Handler(processThread.getLooper());
        PermissionCodes permissionCodes = PermissionCodes.getInstance();
        // The shop_permission preference decides store mode. Store mode hides the customer row,
        // and role 3 defaults are applied only outside it.
        isStoresOrderSet = permissionCodes.isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.REPAIR_CHARGE);
        if (isStoresOrderSet) {
            mBinding.llRelationCustomer.setVisibility(View.GONE);
        } else {
            // 角色是仓库/站点的情况下，关联仓库不可操作，默认选中自己的仓库/站点,以及第一个地点ID
            if ("3".equals(SPUtils.getInstance("clean_info").getString("role_id"))) {
                // For role 3, the user's own store is fixed as the customer and cannot be removed,
                // and relationType becomes 1.
                storesId = SPUtils.getInstance("clean_info").getString("store_id");
                mBinding.tvRelationCustomer.setText("");
                mBinding.tvRelationCustomerName.setText(SPUtils.getInstance("clean_info").getString("store_name"));
                mBinding.rlCustomer.setVisibility(View.VISIBLE);
                relationType = 1;
                mBinding.ivDeleteCustomer.setVisibility(View.GONE);
                mBinding.llRelationCustomer.setEnabled(false);
                // 获取信息，用于保修单提交的第一个地点选择
                String storePlaceList = SPUtils.getInstance("clean_info").getString("store_place_list");
                if (ObjectUtils.isNotEmpty(storePlaceList)) {
                    // The first stored place becomes the default location, the same way
                    // onCustomerSelected picks index 0 from a customer's places.
                    placeList =  GsonUtils.fromJson(storePlaceList, new TypeToken<List<PlaceListEntity.DataEntity>>() {
                    }.getType());
                    placeId = ((PlaceListEntity.DataEntity) placeList.get(0)).getId();
                    placeText = "";
                    mBinding.tvOrderPlace.setText(R.string.repair_public_location);
                    mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
                    mBinding.tvOrderPlaceName.setText(
                        ((PlaceListEntity.DataEntity) placeList.get(0)).getTrue_place_name());
                    mBinding.tvOrderPlaceName.setVisibility(View.VISIBLE);
                    mBinding.requiredPlace.setVisibility(View.VISIBLE);
                    mBinding.warningPlace.setVisibility(View.GONE);
                    deviceId = "";
                    mBinding.tvOrderDevice.setText(getString(R.string.please_select));
                    mBinding.tvOrderDeviceName.setText("");
                    mBinding.rlDevice.setVisibility(View.GONE);
                    // 如果站点有设备，那么设备可选，否则设备不可选
                    if (((PlaceListEntity.DataEntity) placeList.get(0)).getHas_device() == 1){
                        mBinding.llOrderDevice.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.llOrderDevice.setVisibility(View.GONE);
                    }

                }
            }
        }
        // 工单替换权限
        if (permissionCodes.isHave(SPUtils.getInstance("clean_info").getString("shop_permission"),PermissionCodes.DAI_ORDER)) {
            mBinding.llReplaceOrder.setVisibility(View.VISIBLE);
        }

        // 若需要上传至少一张图
        if ((imgRequired = SPUtils.getInstance("clean_info").getInt("repair_need_img",0)) == 1){
            // The assignment sets imgRequired for checkAndSubmit and, in the same expression,
            // shows the required marker when its value is 1.
            mBinding.requiredImg.setVisibility(View.VISIBLE);
        }

        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_add_order));
        mBinding.tvDescriptionCount.setText("0/200");
        mBinding.tvImageCount.setText("0/9");

        initPhotoView();

        // Binds each fault type to a cell that is blue when selected and grey otherwise. The
        // selected flag is stored on the items themselves and toggled by the click and event
        // handlers.
        faultTypeAdapter = new BaseQuickAdapter<FaultListEntity.DataEntity, BaseViewHolder>(R.layout.item_fault_type,faultList) {
            @Override
            protected void convert(BaseViewHolder helper, FaultListEntity.DataEntity item) {
                helper.setText(R.id.tv_name,item.getFaulttype());
                if (item.isSelected()) {
                    helper.setTextColor(R.id.tv_name,ContextCompat.getColor(AddNewOrderActivity.this,R.color.tab_color_blue));
                    helper.setBackgroundRes(R.id.tv_name,R.drawable.border_blue_blue_bg);
                }else {
                    helper.setTextColor(R.id.tv_name,ContextCompat.getColor(AddNewOrderActivity.this,R.color.order_gray));
                    helper.setBackgroundRes(R.id.tv_name,R.drawable.border_gray_bg);
                }
            }
        };
        mBinding.rvOrderType.setLayoutManager(new GridLayoutManager(this,3));
        mBinding.rvOrderType.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        mBinding.rvOrderType.setHasFixedSize(true);
        mBinding.rvOrderType.setAdapter(faultTypeAdapter);

        // Resets the double-click timer, so the first submit tap is not mistaken for a repeat.
        ClickUtils.initLastClickTime();
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        LogUtils.i(TAG, "onNuiAudioStateChanged");
        // The engine drives the recorder: open starts capture, pause stops it, and close releases
        // it. After a release, onStart must build a new AudioRecord before speech works again.
        if (state == Constants.AudioState.STATE_OPEN) {
            LogUtils.i(TAG, "audio recorder start");
            audioRecord.startRecording();
            LogUtils.i(TAG, "audio recorder start done");
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            LogUtils.i(TAG, "audio recorder close");
            audioRecord.release();
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            LogUtils.i(TAG, "audio recorder pause");
            audioRecord.stop();
        }
    }

    @Override
    public void onNuiAudioRMSChanged(float val) {

    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {

    }

    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
        LogUtils.i(TAG, "event=" + event);
        if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
            // Both final and partial results arrive as JSON with a payload string that holds
            // result. The text is read in two parsing steps and replaces the description.
            JSONObject object = JSON.parseObject(asrResult.asrResult);
            String payload = object.getString("payload");
            JSONObject payloadObject = JSON.parseObject(payload);
            String result = payloadObject.getString("result");
            showRecognizedText(mBinding.etOrderDescription,result);
        } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
            // 根据回调，获取识别结果，并使用showText在UI中展示
            JSONObject object = JSON.parseObject(asrResult.asrResult);
            String payload = object.getString("payload");
            JSONObject payloadObject = JSON.parseObject(payload);
            String result = payloadObject.getString("result");
            showRecognizedText(mBinding.etOrderDescription,result);
        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AddNewOrderActivity.this, "ERROR with " + resultCode, Toast.LENGTH_LONG).show();
                }
            });
            // An empty string only logs a warning in showRecognizedText, so after an error the
            // partial text already shown stays in the field.
            showRecognizedText(mBinding.etOrderDescription,"");
        }
    }

    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        // Returning -1 tells the engine that no audio is available. Otherwise it reads up to len
        // bytes of PCM into the engine's buffer and returns the count read.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            LogUtils.e(TAG, "audio recorder not init");
            return -1;
        }
        return audioRecord.read(buffer, 0, len);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Initializing here, and releasing in onStop, means each return to the screen creates a
        // new recorder and engine setup.
        initSpeechEngine();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the engine each time the screen stops. onStart initializes it again.
        nativeNui.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (processThread != null) {
            // quitSafely lets start and stop tasks already posted finish before the thread ends.
            processThread.quitSafely();
        }
    }
}
