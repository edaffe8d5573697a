/*
 * Runs a camera scan view, checks the decoded text against the point or device the caller passed
 * in, and reports the outcome on LiveEventBus before closing. initView reads the intent extras:
 * the expected hashes, the point, the point list and the caller mode. It then builds the scan view
 * and the trouble popup, and the lifecycle overrides forward to that view. A decoded result goes
 * through onResult, then playBeepAndVibrate, then resultDataSuccess, which picks a branch from the
 * text's content and the caller mode. The trouble popup opens a confirm dialog that posts to
 * "point_trouble" and finishes.
 */
package com.uf.commonlibrary.ui;

import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PartrolDetailEntity;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.ScanBinding;
import ui.dialog.DetailDialog;

import java.io.IOException;
import java.util.List;

import app.util.StringUtils2;

public class ScanActivity extends BaseActivity<ScanBinding> {

    /**
     * Created in initScanView. The lifecycle overrides call it without a null check, so
     * initScanView must have run before onStart, onResume and onDestroy.
     */
    private RemoteView remoteView;
    /**
     * Stays null when the ringer is not in normal mode or when preparing the beep fails. onDestroy
     * releases it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True only when the ringer mode is normal. It gates only the beep; playBeepAndVibrate
     * vibrates whatever its value.
     */
    private boolean vibrate;
    //view finder
    final int SCAN_FRAME_SIZE = 240;
    int mScreenWidth;
    int mScreenHeight;
    /**
     * Expected code from the "encode" extra, default empty. Compared with equals, so it must match
     * the computed string exactly, including case.
     */
    private String code;
    /**
     * Expected code from the "encode_all" extra. When non-empty it takes precedence over code and
     * is checked through StringUtils2.compareString instead of equals.
     */
    private String codeAll;
    /**
     * Caller mode from the "from" extra, default 3. 0 posts the raw text unchecked, 3 posts the
     * matched point, 5 posts index, and the other values post true on a match.
     */
    private int type;
    /**
     * Created once by initPopup and reused; showRepairDialog dismisses it.
     */
    private SlideFromBottomPopup optionPop;
    /**
     * The single point from the "pointEntity" extra. It is posted back on a match in single-point
     * mode and attached to trouble reports for modes other than 5, 4 and 2.
     */
    private PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity pointEntity;
    /**
     * Device id from the "deviceId" extra. In the qr_type branch it is compared with the decoded
     * id when qr_type is 1.
     */
    private String device;
    /**
     * From the "type" extra. A value of 1 with mode 3 matches the scan against every entry of
     * allPoints instead of one point, and it also hides the bottom bar.
     */
    private int scanType;
    /**
     * From the "position" extra, default 0. Sent as the payload for mode 5 scans and trouble
     * reports.
     */
    private int index;
    /**
     * Point list from the "pointList" extra, searched in order. The first matching entry wins.
     */
    private List<PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity> allPoints;
    //light
    private int[] mLightDrawables = new int[]{R.drawable.flashlight_on, R.drawable.flashlight_off};

    /**
     * Builds the beep player at most once and only when vibrate is true. The raw resource is
     * opened as a descriptor with an offset and length because it sits inside the package file.
     * prepare() runs synchronously so a later start() plays at once. If it throws, the player is
     * dropped to null and playBeepAndVibrate skips the sound.
     */
    private void initBeepSound() {
        if (vibrate && mediaPlayer == null) {
            // Makes the volume keys adjust the ring stream, which is the stream the beep plays on.
            setVolumeControlStream(AudioManager.STREAM_RING);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            mediaPlayer.setOnCompletionListener(completionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(1.0f, 1.0f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * Rewinds after each play so the next start() begins from the first sample again.
     */
    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Centres a square box of SCAN_FRAME_SIZE dp on the screen. For example, at density 3 the side
     * is 720 px, so on a 1080 px wide screen left is 540 - 360 = 180 and right is 900. The same is
     * done vertically with the height. The box goes to the scan view as its bounding box.
     */
    private void initScanView() {
        float density = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        Rect rect = new Rect();
        rect.left = mScreenWidth / 2 - (int) (density * SCAN_FRAME_SIZE) / 2;
        rect.right = mScreenWidth / 2 + (int) (density * SCAN_FRAME_SIZE) / 2;
        rect.top = mScreenHeight / 2 - (int) (density * SCAN_FRAME_SIZE) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (density * SCAN_FRAME_SIZE) / 2;

        // The builder ties the scan view to this activity and to the box computed above.
        remoteView = new RemoteView.Builder().
                setContext(ScanActivity.this).
                setBoundingBox(rect).
                setFormat(8191).
                build();

        // Shows the flashlight button once the view reports the light as usable. Nothing here
        // hides it again.
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                if (visible) {
                    mBinding.ivLight.setVisibility(View.VISIBLE);
                }
            }
        });


        // Silent and vibrate-only ringer modes turn the beep off.
        vibrate = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            vibrate = false;
        }
        // Must come after the ringer check, because initBeepSound reads vibrate.
        initBeepSound();

        // set results callback
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Only the first result is used, and callbacks with no entries or empty text are
                // ignored, so the scanner keeps running.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    playBeepAndVibrate();
                    if (result[0] != null) {
                        String code = result[0].originalValue;
                        resultDataSuccess(code);
                    } else {
                        ToastUtils2.show(ScanActivity.this, getString(R.string.incorrect_qrcode));
                        finish();
                    }
                }
            }
        });

        // Load the customized view to the activity.
        remoteView.onCreate(mSavedInstanceState);
        // The scan view fills the rim container. It must be added after its onCreate call above.
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBinding.rim.addView(remoteView, params);
    }

    /**
     * Opens the trouble popup built by initPopup.
     */
    private void showPopup(View view) {
        optionPop.showPopupWindow();
    }

    /**
     * Callback from the popup. flag chooses between a point trouble report and a device trouble
     * report. The popup is dismissed at once, while the confirm dialog stays up until the user
     * answers.
     */
    private void showRepairDialog(Boolean flag) {
        if (flag) {
            new DetailDialog(this, getString(R.string.click_notice_repair), (dialog1, isCommit) ->
                    reportPointTrouble(dialog1, isCommit)
            ).setNegativeButton(getString(R.string.cancel)).show();
        } else {
            new DetailDialog(this, getString(R.string.click_notice_repair), (dialog1, isCommit) ->
                    reportDeviceTrouble(dialog1, isCommit)
            ).setNegativeButton(getString(R.string.cancel)).show();
        }
        optionPop.dismiss();
    }

    /**
     * On confirm, posts to "point_trouble": mode 5 sends index, modes 4 and 2 send "2" with an
     * empty payload, and other modes send "2" with pointEntity. The activity then closes. The
     * dialog is dismissed on both confirm and cancel.
     */
    private void reportPointTrouble(Dialog dialog, boolean isCommit) {
        if (isCommit) {
            EventBusEntity busEntity;
            if (type == 5) {
                busEntity = new EventBusEntity(index, "");
            } else if (type == 4 || type == 2) {
                busEntity = new EventBusEntity("2", "");
            } else {
                busEntity = new EventBusEntity("2", pointEntity);
            }
            LiveEventBus.get().with("point_trouble").post(busEntity);
            finish();
        }
        dialog.dismiss();
    }


    /**
     * Same routing as reportPointTrouble, but it tags the report with "4" instead of "2".
     */
    private void reportDeviceTrouble(Dialog dialog, boolean isCommit) {
        if (isCommit) {
            EventBusEntity busEntity;
            if (type == 5) {
                busEntity = new EventBusEntity(index, "");
            } else if (type == 4 || type == 2) {
                busEntity = new EventBusEntity("4", "");
            } else {
                busEntity = new EventBusEntity("4", pointEntity);
            }
            LiveEventBus.get().with("point_trouble").post(busEntity);
            finish();
        }
        dialog.dismiss();
    }

    /**
     * The sound plays only when the beep is enabled and the player was prepared. The 500 ms
     * vibration always runs, which needs the vibrate permission.
     */
    private void playBeepAndVibrate() {

        if (vibrate && mediaPlayer != null) {
            mediaPlayer.start();
        }
        //设备震动
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(500);
    }

    /**
     * Reads the light state before switching it. If the light was on, it turns off and shows the
     * off icon; otherwise it turns on and shows the on icon.
     */
    private void initLightToggle() {
        mBinding.ivLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    mBinding.ivLight.setImageResource(mLightDrawables[1]);
                } else {
                    remoteView.switchLight();
                    mBinding.ivLight.setImageResource(mLightDrawables[0]);
                }
            }
        });
    }


    @Override
    public void initListener() {
        initLightToggle();

        // The trouble tag opens the bottom popup.
        mBinding.tvTagTrouble.setOnClickListener(v -> showPopup(v));
    }

    @Override
    public void initData() {

    }

    @Override
    public ScanBinding getViewBinding() {
        return ScanBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads every extra before building the scan view, because the result handling and the popup
     * depend on them. With no extras it shows an error and calls finish(), which only schedules
     * closing, so the scan view and popup are still built below.
     */
    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.common_scan));
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            scanType = getIntent().getExtras().getInt("type", 0);
            code = getIntent().getExtras().getString("encode", "");
            codeAll = getIntent().getExtras().getString("encode_all", "");
            // Both serialized extras are cast unchecked and may be absent, which leaves them null.
            pointEntity = (PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity) getIntent().getExtras().getSerializable("pointEntity");
            device = getIntent().getExtras().getString("deviceId", "");
            type = getIntent().getExtras().getInt("from", 3);
            index = getIntent().getExtras().getInt("position", 0);
            allPoints = (List<PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity>) getIntent().getExtras().getSerializable("pointList");
            // Raw-result mode (0) and list mode hide the bottom bar.
            if (type == 0 || scanType == 1) {
                mBinding.llBottom.setVisibility(View.INVISIBLE);
            }
        } else {
            ToastUtils2.show(this, getString(R.string.network_error_up));
            finish();
        }
        initScanView();
        initPopup();
    }

    /**
     * Lazy, so the popup is built at most once even if initView runs again.
     */
    private void initPopup() {
        if (optionPop == null) {

            optionPop = new SlideFromBottomPopup(this, getString(R.string.scan_trouble), getString(R.string.tag_miss),
                    this::showRepairDialog);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


    /**
     * Releases the player and clears the field, so the native resources are freed with the
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The scan view needs each lifecycle event forwarded to it, so its camera starts and stops
     * with the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    /**
     * Sorts the text by substring: the first host marker, the second host marker, "hellouf", and
     * then anything else, which counts as invalid. The checks run in this order, so text holding
     * two markers takes the first branch. The first two branches compare a lowercase MD5 of the
     * whole text; the "hellouf" branch reads query parameters. Each branch then acts on type,
     * posting to "scan_point" on a match or showing an error toast.
     */
    public void resultDataSuccess(String result) {
        if (TextUtils.isEmpty(result)) {
            ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
            finish();
        } else if (result.contains("qrcode-vendor.example")) {
            if (result.contains("https://")) {
                result = result.replaceAll("https://", "http://");
            }
            String encode = EncryptUtils.encryptMD5ToString(result);
            // Lowercased because code is compared with plain equals.
            String lowerCase = encode.toLowerCase();

            // Raw-result mode skips matching and hands the text to the caller, tagged with
            // "meetoo".
            if (type == 0) {
                EventBusEntity busEntity = new EventBusEntity(result, "meetoo");
                LiveEventBus.get().with("scan_point").post(busEntity);
                finish();
            } else if (type == 3) {
                // List mode: a point with encode_all is checked through compareString, and
                // otherwise its encode must equal the hash exactly. The first hit is posted and
                // the method returns. With no hit, the toast shows and the finish below closes the
                // activity.
                if (scanType == 1 && ObjectUtils.isNotEmpty(allPoints)) {
                    for (int i = 0; i < allPoints.size(); i++) {
                        if (!TextUtils.isEmpty(allPoints.get(i).getEncode_all())) {
                            if (StringUtils2.compareString(allPoints.get(i).getEncode_all(), lowerCase)) {
                                LiveEventBus.get().with("scan_point").post(allPoints.get(i));
                                finish();
                                return;
                            }
                        } else {
                            if (lowerCase.equals(allPoints.get(i).getEncode())) {
                                LiveEventBus.get().with("scan_point").post(allPoints.get(i));
                                finish();
                                return;
                            }
                        }
                    }
                    ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                } else {
                    // Single-point mode checks codeAll when present and code otherwise, and posts
                    // pointEntity on a match.
                    if (!TextUtils.isEmpty(codeAll)) {
                        if (StringUtils2.compareString(codeAll, lowerCase)) {
                            LiveEventBus.get().with("scan_point").post(pointEntity);
                        } else {
                            ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                        }
                    } else {
                        if (code.equals(lowerCase)) {
                            LiveEventBus.get().with("scan_point").post(pointEntity);
                        } else {
                            ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                        }
                    }
                }
                // Runs after a hit or a miss in single-point mode, and after a miss in list mode.
                finish();
            } else {
                // Any other mode posts only true on a match.
                if (!TextUtils.isEmpty(codeAll)) {
                    if (StringUtils2.compareString(codeAll, lowerCase)) {
                        LiveEventBus.get().with("scan_point").post(true);
                    } else {
                        ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                    }
                } else {
                    if (code.equals(lowerCase)) {
                        LiveEventBus.get().with("scan_point").post(true);
                    } else {
                        ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                    }
                }
                finish();
            }
        } else if (result.contains("weixin.qq.com")) {
            String encode = EncryptUtils.encryptMD5ToString(result);
            String lowerCase = encode.toLowerCase();
            if (type == 0) {
                EventBusEntity busEntity = new EventBusEntity(result, "weixin");
                LiveEventBus.get().with("scan_point").post(busEntity);
                finish();
            } else if (type == 3) {
                if (scanType == 1 && ObjectUtils.isNotEmpty(allPoints)) {
                    for (int i = 0; i < allPoints.size(); i++) {
                        if (!TextUtils.isEmpty(allPoints.get(i).getEncode_all())) {
                            if (StringUtils2.compareString(allPoints.get(i).getEncode_all(), lowerCase)) {
                                LiveEventBus.get().with("scan_point").post(allPoints.get(i));
                                finish();
                                return;
                            }
                        } else {
                            if (lowerCase.equals(allPoints.get(i).getEncode())) {
                                LiveEventBus.get().with("scan_point").post(allPoints.get(i));
                                finish();
                                return;
                            }
                        }
                    }
                    ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                } else {
                    if (!TextUtils.isEmpty(codeAll)) {
                        if (StringUtils2.compareString(codeAll, lowerCase)) {
                            LiveEventBus.get().with("scan_point").post(pointEntity);
                        } else {
                            ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                        }
                    } else {
                        if (code.equals(lowerCase)) {
                            LiveEventBus.get().with("scan_point").post(pointEntity);
                        } else {
                            ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                        }
                    }
                }
                finish();
            } else {
                if (!TextUtils.isEmpty(codeAll)) {
                    if (StringUtils2.compareString(codeAll, lowerCase)) {
                        LiveEventBus.get().with("scan_point").post(true);
                    } else {
                        ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                    }
                } else {
                    if (code.equals(lowerCase)) {
                        LiveEventBus.get().with("scan_point").post(true);
                    } else {
                        ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                    }
                }
                finish();
            }

        } else if (result.contains("hellouf")) {
            // Takes the text after "qr_content=". For example, "…?qr_type=2&qr_content=abc&x"
            // gives split[1] = "abc&x", and the split on "&" below gives "abc".
            String[] split = result.split("qr_content=");
            if (result.contains("qr_type")) {
                // A length of 1 means the marker is missing or nothing follows it, since split
                // drops trailing empty strings.
                if (split.length == 1) {
                    ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                    finish();
                    return;
                }
                String deCode = split[1];
                if (deCode != null) {
                    String[] strings = deCode.split("&");
                    // Empty when "&" comes straight after the marker.
                    if (TextUtils.isEmpty(strings[0])) {
                        ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                        finish();
                        return;
                    }
                    String decode = StringUtils2.customDecode(strings[0]);
                    // Parses qr_type the same way. In the example above, strings1[1] is
                    // "2&qr_content=abc&x", so the value is "2".
                    String[] strings1 = result.split("qr_type=");
                    if (strings1.length > 1) {
                        // This local type shadows the field, which is why the caller mode is read
                        // as this.type below.
                        String type = strings1[1].split("&")[0];
                        LogUtils.d("ScanActivity***********", type + "************" + decode + "************" + result);
                        String encode;
                        // The compared value is a plain prefix plus the decoded id, not a hash:
                        // "device_" for qr_type 1, "point_" for 2, and "tend_" for anything else.
                        if ("1".equals(type)) {
                            encode = "device_" + decode;
                        } else if ("2".equals(type)) {
                            encode = "point_" + decode;
                        } else {
                            encode = "tend_" + decode;
                        }
                        // Raw-result mode posts the whole text with an empty tag.
                        if (this.type == 0) {
                            EventBusEntity busEntity = new EventBusEntity(result, "");
                            LiveEventBus.get().with("scan_point").post(busEntity);
                            finish();
                        } else if (this.type == 3) {
                            // List mode. Each point is checked through encode_all when it has one.
                            // Otherwise qr_type 1 also accepts the point's device id and qr_type 2
                            // its point_id, besides its lowercased encode. An empty or missing
                            // list gives a separate toast.
                            if (scanType == 1) {
                                if (ObjectUtils.isNotEmpty(allPoints)) {
                                    for (int i = 0; i < allPoints.size(); i++) {
                                        if (!TextUtils.isEmpty(allPoints.get(i).getEncode_all())) {
                                            if (StringUtils2.compareString(allPoints.get(i).getEncode_all(), encode)) {
                                                LiveEventBus.get().with("scan_point").post(allPoints.get(i));
                                                finish();
                                                return;
                                            }
                                        } else {
                                            if ("1".equals(type)) {
                                                if (decode.equals(allPoints.get(i).getPoint_device_info().getId()) || encode.equals(allPoints.get(i).getEncode().toLowerCase())) {
                                                    LiveEventBus.get().with("scan_point").post(allPoints.get(i));
                                                    finish();
                                                    return;
                                                }
                                            } else if ("2".equals(type)) {
                                                if (decode.equals(allPoints.get(i).getPoint_id()) || encode.equals(allPoints.get(i).getEncode().toLowerCase())) {
                                                    LiveEventBus.get().with("scan_point").post(allPoints.get(i));
                                                    finish();
                                                    return;
                                                }
                                            } else {
                                                if (encode.equals(allPoints.get(i).getEncode().toLowerCase())) {
                                                    LiveEventBus.get().with("scan_point").post(allPoints.get(i));
                                                    finish();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                    ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                                } else {
                                    ToastUtils2.show(this, getString(R.string.point_not_correct));
                                }
                            } else {
                                // Single-point mode uses the same rules, with device,
                                // pointEntity's point_id and code as the expected values.
                                if (!TextUtils.isEmpty(codeAll)) {
                                    if (StringUtils2.compareString(codeAll, encode)) {
                                        LiveEventBus.get().with("scan_point").post(pointEntity);
                                    } else {
                                        ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                                    }
                                } else {
                                    if ("1".equals(type)) {
                                        if (decode.equals(device) || encode.equals(code.toLowerCase())) {
                                            LiveEventBus.get().with("scan_point").post(pointEntity);
                                        } else {
                                            ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                                        }
                                    } else if ("2".equals(type)) {
                                        if (decode.equals(pointEntity.getPoint_id()) || encode.equals(code.toLowerCase())) {
                                            LiveEventBus.get().with("scan_point").post(pointEntity);
                                        } else {
                                            ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                                        }
                                    } else {
                                        if (encode.equals(code.toLowerCase())) {
                                            LiveEventBus.get().with("scan_point").post(pointEntity);
                                        } else {
                                            ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                                        }
                                    }
                                }
                            }
                            // Closes after a hit or a miss in mode 3.
                            finish();
                        } else if (this.type == 4 || this.type == 2) {

                            if (!TextUtils.isEmpty(codeAll)) {
                                if (StringUtils2.compareString(codeAll, encode)) {
                                    LiveEventBus.get().with("scan_point").post(true);
                                } else {
                                    ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                                }
                            } else {
                                if (encode.equals(code.toLowerCase())) {
                                    LiveEventBus.get().with("scan_point").post(true);
                                } else {
                                    ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                                }
                            }
                            finish();
                        } else {
                            ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                            finish();
                        }
                    } else {
                        ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                        finish();
                    }

                } else {
                    ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                    finish();
                }


            } else {
                // No qr_type parameter. Here a missing id or an empty id shows the toast and
                // returns without finishing, so the scanner stays open.
                if (split.length == 1) {
                    ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                    return;
                }
                String deCode = split[1];
                if (deCode != null) {
                    String[] strings = deCode.split("&");
                    if (TextUtils.isEmpty(strings[0])) {
                        ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                        return;
                    }
                    String decode = strings[0];
                    // The id is hashed with a fixed "uf" prefix. For example, id "123" gives the
                    // lowercase MD5 of "uf123".
                    String encode = EncryptUtils.encryptMD5ToString("uf" + decode).toLowerCase();
                    if (!TextUtils.isEmpty(decode)) {
                        if (this.type == 0) {
                            EventBusEntity busEntity = new EventBusEntity(result, "");
                            LiveEventBus.get().with("scan_point").post(busEntity);
                            finish();
                        } else if (this.type == 3) {
                            // List mode, as in the earlier branches. Points without encode_all
                            // must have an encode equal to the hash.
                            if (scanType == 1 && ObjectUtils.isNotEmpty(allPoints)) {
                                for (int i = 0; i < allPoints.size(); i++) {
                                    if (!TextUtils.isEmpty(allPoints.get(i).getEncode_all())) {
                                        if (StringUtils2.compareString(allPoints.get(i).getEncode_all(), encode)) {
                                            LiveEventBus.get().with("scan_point").post(allPoints.get(i));
                                            finish();
                                            return;
                                        }
                                    } else {
                                        if (encode.equals(allPoints.get(i).getEncode())) {
                                            LiveEventBus.get().with("scan_point").post(allPoints.get(i));
                                            finish();
                                            return;
                                        }
                                    }
                                }
                                ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                            } else {
                                if (!TextUtils.isEmpty(codeAll)) {
                                    if (StringUtils2.compareString(codeAll, encode)) {
                                        LiveEventBus.get().with("scan_point").post(pointEntity);
                                    } else {
                                        ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                                    }
                                } else {
                                    if (code.equals(encode)) {
                                        LiveEventBus.get().with("scan_point").post(pointEntity);
                                    } else {
                                        ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                                    }
                                }
                            }
                            finish();
                        } else if (this.type == 5) {
                            if (code.equals(encode)) {
                                EventBusEntity busEntity = new EventBusEntity(index, "");
                                LiveEventBus.get().with("scan_point").post(busEntity);
                            } else {
                                ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                            }
                            finish();
                        } else {
                            if (!TextUtils.isEmpty(codeAll)) {
                                if (StringUtils2.compareString(codeAll, encode)) {
                                    LiveEventBus.get().with("scan_point").post(true);
                                } else {
                                    ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                                }
                            } else {
                                if (code.equals(encode)) {
                                    LiveEventBus.get().with("scan_point").post(true);
                                } else {
                                    ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                                }
                            }
                            finish();
                        }

                    } else {
                        ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                        finish();
                    }
                } else {
                    // Like the early returns above, this leaves the activity open.
                    ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
                }

            }
        } else {
            // Text with none of the three markers is rejected and the scanner closes.
            ToastUtils2.show(this, getString(R.string.incorrect_qrcode));
            finish();
        }
    }
}
