/*
 * Waits for an NFC tag while the screen is in front and checks the scanned tag against patrol
 * point data passed in. initView checks the adapter, builds the PendingIntent and intent filters,
 * and starts the pulse animation. onResume and onPause turn foreground dispatch on and off, so a
 * tag read while the screen is showing arrives in onNewIntent. There the tag ID is turned into
 * lowercase hex and, depending on from and type, is posted as is, compared with encode, or looked
 * up in pointList, with the result posted on "scan_point". A bottom popup lets the user report a
 * fault instead, which is posted on "point_trouble".
 */
package com.uf.commonlibrary.ui;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Parcelable;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PartrolDetailEntity;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.NfcBinding;
import ui.dialog.DetailDialog;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.List;

public class NfcActivity extends BaseActivity<NfcBinding> {

    /**
     * Selects the branch in onNewIntent: 0 posts any tag ID, 2 and 4 compare with encode and post
     * only true, and other values compare with encode or search pointList. Defaults to 3 when the
     * extra is missing.
     */
    private int from;
    /**
     * 1 together with a non-empty pointList makes onNewIntent search the list; 1 also hides the
     * bottom bar.
     */
    private int type;
    /**
     * Reopens this activity with FLAG_ACTIVITY_SINGLE_TOP, so a tag found while it is on top is
     * delivered to onNewIntent of the same instance.
     */
    public PendingIntent mPendingIntent;
    private NfcAdapter nfcAdapter = null;
    private IntentFilter[] ndefFilters;
    private String lastTagId = "";
    /**
     * Expected tag code for the single point; both sides are lowercased before comparison, so the
     * match ignores case.
     */
    private String encode;
    private PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity pointEntity;
    /**
     * Untyped list whose elements are cast to PointListsEntity when searched in onNewIntent.
     */
    private List pointList;
    private SlideFromBottomPopup troublePopup;

    /**
     * 检测NFC的权限
     */
    public static boolean checkNfc(Context context) {
        // Calls AppOpsManager.checkOpNoThrow by reflection with a fixed op code, this app's uid
        // and its package name. The result is true only for MODE_ALLOWED; any reflection failure
        // is logged and treated as not allowed.
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class<?> appOpsClass = appOpsManager.getClass();
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow",
                    int.class, int.class, String.class);
            int mode = ((Integer) checkOpNoThrowMethod.invoke(appOpsManager, 10016,
                    android.os.Process.myUid(), context.getPackageName()));
            if (mode == AppOpsManager.MODE_ALLOWED) {
                return true;
            }
        } catch (Exception e) {
            Log.e("NfcActivity", "not support", e);
        }
        return false;
    }

    /**
     * 检查NFC是否可用
     */
    private void checkNfcState() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // No adapter means the device has no NFC; the screen shows a toast and closes.
        if (nfcAdapter == null) {
            ToastUtils2.show(this, getString(R.string.mobile_not_support_nfc));
            finish();
        } else {
            // 创建PendingIntent对象，当检测到一个Tag标签则执行这个PendingIntent
            setupPendingIntent();
            // When NFC is off, the dialog can open the NFC settings with request 1001;
            // onActivityResult then starts the animation if NFC is now on.
            if (!nfcAdapter.isEnabled()) {
                new DetailDialog(NfcActivity.this, getString(R.string.need_open_nfc), (dialog, positive) -> {
                    if (positive) {
                        Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                        startActivityForResult(intent, 1001);
                    }
                    dialog.dismiss();
                }).setNegativeButton(getString(R.string.cancel)).show();

            } else { /* 有NFC功能并且打开 */
                startWave1Animation();
                startWave2Animation();
            }
        }
    }

    private void setupPendingIntent() {
        // From Android 12 a PendingIntent needs an explicit mutability flag; FLAG_MUTABLE lets the
        // system add the tag extras to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mPendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE
            );
        } else {
            mPendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        }
        // 声明NFC设备要使用的过滤器
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        // The second filter matches tags delivered as TAG_DISCOVERED, so tags without NDEF data
        // are caught as well.
        IntentFilter ndef2 = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        try {
            ndef.addDataType("*/*");    /* 支持所有类型 ,符合条件则调用处理程序 */
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
        ndefFilters = new IntentFilter[]{
                ndef, ndef2,
        };

    }

    /**
     * Sends trouble code "2" for the first popup choice. Flows 2 and 4 send an empty string
     * instead of the point, since they carry no pointEntity. A cancel only closes the dialog and
     * keeps the screen open.
     */
    private void reportTroubleType2(Dialog dialog, boolean positive) {
        if (positive) {
            //上报故障
            EventBusEntity param;
            if (from == 4 || from == 2) {
                param = new EventBusEntity("2", "");
            } else {
                param = new EventBusEntity("2", pointEntity);
            }
            LiveEventBus.get().with("point_trouble").post(param);
            finish();
        }
        dialog.dismiss();
    }

    /**
     * Same as reportTroubleType2, but with trouble code "4" for the second popup choice.
     */
    private void reportTroubleType4(Dialog dialog, boolean positive) {
        if (positive) {
            //上报故障
            EventBusEntity param;
            if (from == 4 || from == 2) {
                param = new EventBusEntity("4", "");
            } else {
                param = new EventBusEntity("4", pointEntity);
            }
            LiveEventBus.get().with("point_trouble").post(param);
            finish();
        }
        dialog.dismiss();
    }


    /**
     * scanResult true leads to code 2 and false to code 4. The popup is dismissed at once either
     * way, leaving the choice to the dialog.
     */
    private void showRepairDialog(Boolean scanResult) {
        if (scanResult) {
            new DetailDialog(this, getString(R.string.click_notice_repair), (dialog, positive) -> {
                reportTroubleType2(dialog, positive);
            }).setNegativeButton(getString(R.string.cancel)).show();
        } else {
            new DetailDialog(this, getString(R.string.click_notice_repair), (dialog, positive) -> {
                reportTroubleType4(dialog, positive);
            }).setNegativeButton(getString(R.string.cancel)).show();
        }
        troublePopup.dismiss();
    }


    /**
     * Reads only the first record of the first NDEF message and decodes its whole payload as UTF-8
     * without parsing the record type. Returns "" when the intent carries no NDEF messages.
     */
    public static String readNFCFromTag(Intent intent) throws UnsupportedEncodingException {
        Parcelable[] rawArray = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (rawArray != null) {
            NdefMessage mNdefMsg = (NdefMessage) rawArray[0];
            NdefRecord mNdefRecord = mNdefMsg.getRecords()[0];
            if (mNdefRecord != null) {
                return new String(mNdefRecord.getPayload(), "UTF-8");
            }
        }
        return "";
    }

    /**
     * 读取NFC标签的ID
     **/
    public static String readNFCId(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // ConvertUtils gives the ID bytes as hex; onNewIntent lowercases it before any comparison.
        return ConvertUtils.bytes2HexString(tag.getId());
    }

    @Override
    public NfcBinding getViewBinding() {
        return NfcBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Extras are required; without them the screen shows an error toast and closes.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            type = getIntent().getExtras().getInt("type", 0);
            encode = getIntent().getExtras().getString("encode", "");
            pointEntity = (PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity) getIntent().getExtras().getSerializable("pointEntity");
            pointList = (List) getIntent().getExtras().getSerializable("pointList");
            from = getIntent().getExtras().getInt("from", 3);
            // INVISIBLE hides the fault-report bar but keeps its layout space.
            if (from == 0 || type == 1) {
                mBinding.llBottom.setVisibility(View.INVISIBLE);
            }
        } else {
            ToastUtils2.show(this, getString(R.string.network_error_up));
            finish();
        }
    }

    @Override
    public void initListener() {
            /*故障*/
        mBinding.tvTagTrouble.setOnClickListener(v ->
                showTroublePopup(v));
    }

    @Override
    public void initView() {
        // The adapter check runs first; initTroublePopup still runs after a finish() triggered
        // inside it, because finish() does not return early.
        checkNfcState();
        initTroublePopup();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or NFC still off after returning from settings, shows the
        // failure toast.
        if (requestCode == 1001 && nfcAdapter.isEnabled()) {
            startWave1Animation();
            startWave2Animation();
        } else {
            ToastUtils2.show(this, getString(R.string.nfc_open_fail));
        }
    }

    @Override
    protected void onDestroy() {
        // The wave animations repeat forever, so they are cleared before the views go away.
        mBinding.ivWave1.clearAnimation();
        mBinding.ivWave2.clearAnimation();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A 500 ms vibration confirms that a tag was read before any matching.
        Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(500);
        lastTagId = readNFCId(intent);
        lastTagId = lastTagId.toLowerCase();
        LogUtils.d(lastTagId);
        if (from == 0) {
            // This flow does no matching: every tag ID is posted with "1".
            LiveEventBus.get().with("scan_point").post(new EventBusEntity(lastTagId, "1"));
        } else if (from == 4 || from == 2) {
            if (encode.toLowerCase().equals(lastTagId)) {
                LiveEventBus.get().with("scan_point").post(true);
            } else {
                ToastUtils2.show(NfcActivity.this, getString(R.string.point_not_correct));
            }
        } else if (type == 1 && ObjectUtils.isNotEmpty(pointList)) {
            //在点位列表中查找与标签匹配的点位
            for (int i = 0; i < pointList.size(); i++) {
                if (!TextUtils.isEmpty(((PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity) pointList.get(i)).getEncode())) {
                    if (lastTagId
                            .equals(((PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity) pointList.get(i)).getEncode().toLowerCase())) {
                        LiveEventBus.get().with("scan_point").post(pointList.get(i));
                        finish();
                        return;
                    }
                }
            }
            ToastUtils2.show(NfcActivity.this, getString(R.string.point_not_correct));
        } else {
            // Default flow: compare with the single expected code and post pointEntity on a match.
            if (encode.toLowerCase().equals(lastTagId)) {
                LiveEventBus.get().with("scan_point").post(pointEntity);
            } else {
                ToastUtils2.show(NfcActivity.this, getString(R.string.point_not_correct));
            }
        }
        // Every branch ends here, so one tag read closes the screen whether it matched or not.
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Foreground dispatch must be turned off before the activity leaves the foreground; it is
        // turned on again in onResume.
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            // 恢复默认状态
            nfcAdapter.disableForegroundDispatch(this);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, mPendingIntent, ndefFilters, null);
        }
        //如果为小米设备且没有NFC权限
        if ("Xiaomi".equals(DeviceUtils.getManufacturer())) {
            if (!checkNfc(this)) {
                new DetailDialog(this, "没有NFC权限，请打开权限！", (dialog, positive) -> {
                    finishOnDialog(dialog, positive);
                }).show();
            }
        }

    }

    /**
     * Closes the screen whichever button was pressed; positive is not read.
     */
    private void finishOnDialog(Dialog dialog, boolean positive) {
        dialog.dismiss();
        finish();
    }

    /**
     * Wave 1 grows from 1.0x to 1.8x around its center while fading from 1 to 0.5 over 800 ms.
     * Wave 2 picks up at 1.8x and 0.5 alpha, so the two look like one outward ripple repeating
     * without end.
     */
    private void startWave1Animation() {

        AnimationSet animationSet = new AnimationSet(true);

        Animation scaleAnimation = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.setDuration(800);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        mBinding.ivWave1.startAnimation(animationSet);
    }

    private void startWave2Animation() {
        AnimationSet animationSet = new AnimationSet(true);

        Animation scaleAnimation = new ScaleAnimation(1.8f, 2.6f, 1.8f, 2.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        Animation alphaAnimation = new AlphaAnimation(0.5f, 0.1f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.setDuration(800);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        mBinding.ivWave2.startAnimation(animationSet);
    }

    private void initTroublePopup() {
        // Built only once, so calling initView again reuses the same popup.
        if (troublePopup==null){
            troublePopup = new SlideFromBottomPopup(this, getString(R.string.scan_trouble), getString(R.string.tag_miss), scanResult -> {
                showRepairDialog(scanResult);
            });
        }
    }

    private void showTroublePopup(View v){
        // troublePopup is set in initView, which the click handler depends on.
        troublePopup.showPopupWindow();
    }
}
