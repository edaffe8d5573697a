/*
 * Waits for an NFC tag while two rings pulse, then reads the tag id as a hex string and hands it
 * on. initView reads "type" (default 1) and "from", then setupNfc checks that the adapter exists
 * and is enabled. Foreground dispatch is turned on in onResume and off in onPause, so tags found
 * while the screen is in front come back as onNewIntent on this same instance. For type 1,
 * onNewIntent opens "/device/QrCodeObjActivity" with the lowercased id; for any other type it
 * posts the id on "select_result". The activity finishes after every tag.
 */
package com.uf.commonlibrary.ui;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.Toast;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.routing.ArouterNavigator;

import app.ui.binding.NfcBinding;

import ui.dialog.DetailDialog;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

/**
 * @Desc : nfc识别主页界面
 */
public class IndexNfcActivity extends BaseActivity<NfcBinding> {
    /**
     * Stays null on devices without NFC; onResume and onPause check for that.
     */
    private NfcAdapter nfcAdapter = null;
    /**
     * Reopens this activity with SINGLE_TOP, so the tag intent is delivered to the running
     * instance through onNewIntent.
     */
    public PendingIntent mPendingIntent;
    private IntentFilter[] intentFilters;
    private String nfcId = "";
    private String fromPage = "";
    /**
     * 1 opens the object screen; any other value posts the id on the event bus instead.
     */
    private int type = 1;

    /**
     * Calls the int-code checkOpNoThrow overload by reflection for op 10016 with this uid and
     * package. It returns true only for MODE_ALLOWED, and any reflection failure is logged and
     * returns false.
     */
    public static boolean checkNfc(Context context) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class appOpsManagerClass = appOpsManager.getClass();
            Method checkOpMethod = appOpsManagerClass.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int mode = (Integer) checkOpMethod.invoke(appOpsManager, 10016, android.os.Process.myUid(), context.getPackageName());
            return (mode == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            Log.e("NfcActivity", "not support", e);
        }
        return false;
    }

    private void setupNfc() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        // getDefaultAdapter returns null when the device has no NFC, so the screen closes.
        if (nfcAdapter == null) {
            ToastUtils2.show((this), getString(R.string.mobile_not_support_nfc));
            finish();
        } else {
            // Prepared even while NFC is off, so onResume can enable dispatch once the user turns
            // it on.
            initForegroundDispatch();
            if (!nfcAdapter.isEnabled()) {
                // OK opens the NFC settings with request 1001, which onActivityResult checks;
                // cancel closes the screen.
                final DetailDialog detailDialog = new DetailDialog(this, getString(R.string.need_open_nfc), (dialog, ok) -> {
                    if (ok) {
                        Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                        startActivityForResult(intent, 1001);
                    } else {
                        finish();
                    }
                    dialog.dismiss();
                });
                detailDialog.setNegativeButton(getString(R.string.cancel)).show();
            } else {
                startWave1Animation();
                startWave2Animation();
            }
        }
    }

    private void initForegroundDispatch() {
        // From Android S a mutability flag is required, and the intent must be mutable so the
        // system can add the tag extras to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        } else {
            mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        }
        IntentFilter action_ndef_discovered = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter action_tag_discovered = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        // 设置intent过滤器
        try {
            action_ndef_discovered.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
        intentFilters = new IntentFilter[]{action_ndef_discovered, action_tag_discovered};
    }

    /**
     * Used for the app-op dialog; either button dismisses it and closes the activity.
     */
    private void onDialogCancel(Dialog dialog, boolean ok) {
        dialog.dismiss();

        finish();
    }

    @Override
    public void initData() {
        // DO NOTHING
    }

    @Override
    public void initListener() {
        // DO NOTHING
    }

    @Override
    public void initView() {
        // Without extras the defaults stay: type 1 and an empty source page.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            type = getIntent().getExtras().getInt("type", 1);
            fromPage = getIntent().getExtras().getString("from", "");
        }
        // INVISIBLE hides the bottom bar but keeps its space in the layout.
        mBinding.llBottom.setVisibility(View.INVISIBLE);
        setupNfc();
    }

    @Override
    public NfcBinding getViewBinding() {
        return NfcBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the user returns from NFC settings with NFC enabled, the waves start; any other
        // outcome, including another request code, shows the failure toast.
        if (requestCode == 1001 && nfcAdapter.isEnabled()) {
            startWave1Animation();
            startWave2Animation();
        } else {
            ToastUtils2.show(IndexNfcActivity.this, getString(R.string.nfc_open_fail));
        }
    }

    @Override
    protected void onDestroy() {
        // Both animations repeat forever, so they are cleared before the views go away.
        mBinding.ivWave1.clearAnimation();
        mBinding.ivWave2.clearAnimation();
        super.onDestroy();
    }

    private void startWave1Animation() {
        // Wave 1 grows from 1.0 to 1.8 and fades from 1 to 0.5, and wave 2 continues from 1.8 to
        // 2.6 and from 0.5 to 0.1. Both last 800 ms, so the two rings appear as one expanding
        // pulse.
        AnimationSet animationSet = new AnimationSet(true);

        // 中间向四周放大，宽的比率由1.0变到1.8，并且中心点是控件的中心
        Animation scaleAnimation = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);

        // Alpha ( 从不透明 -> 半透明 )
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);

        // 设置动画时长
        scaleAnimation.setDuration(800);
        // Repeat is set on each child; the set's 800 ms duration is applied to both, so the alpha
        // animation also runs for 800 ms.
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);

        // 设置动画总时长和播放样式
        animationSet.setDuration(800);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        mBinding.ivWave1.startAnimation(animationSet);
    }

    private void startWave2Animation() {
        AnimationSet animationSet = new AnimationSet(true);

        // 中间向四周放大，宽的比率由1.8变到2.6，并且中心点是控件的中心
        Animation scaleAnimation = new ScaleAnimation(1.8f, 2.6f, 1.8f, 2.6f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);

        // Alpha ( 从半透明 -> 几乎完全透明 )
        Animation alphaAnimation = new AlphaAnimation(0.5f, 0.1f);

        // 设置动画时长
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);

        // 设置动画总时长和播放样式
        animationSet.setDuration(800);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        mBinding.ivWave2.startAnimation(animationSet);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Vibrates for 500 ms on every tag, even when the id cannot be read.
        Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);        //震动500
        vib.vibrate(500);

        // 检测到nfc标签时，读取其id
        nfcId = readNFCId(intent);
        // An empty id shows the tag-trouble toast and nothing is sent.
        if (!TextUtils.isEmpty(nfcId)) {
            if (type == 1) {

                Bundle bundle = new Bundle();
                // The id is lowercased only on this path; for example, "04A1" is passed as "04a1".
                bundle.putString("result", nfcId.toLowerCase());
                bundle.putInt("type", 2);
                ArouterNavigator.navigation("/device/QrCodeObjActivity", bundle);
            } else {
                // This path posts the id unchanged, together with fromPage, so the listener can
                // tell which screen asked for it.
                LiveEventBus.get().with("select_result").post(new EventBusEntity(fromPage, nfcId, 1));
            }

        } else {
            ToastUtils2.show(this, getString(R.string.tag_trouble));
        }

        // Finishing here makes each launch handle exactly one tag.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Dispatch is disabled only when an adapter exists and is enabled.
        if (nfcAdapter != null) {
            if (nfcAdapter.isEnabled()) {
                nfcAdapter.disableForegroundDispatch(this);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 reruns setupNfc when permission is granted and otherwise shows a toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupNfc();
            } else {
                Toast.makeText(this, "权限未授予", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 开启前台调度系统(nfc resume)
        if (nfcAdapter != null) {
            // Null tech lists let any tag that matches the filters through.
            nfcAdapter.enableForegroundDispatch(this, mPendingIntent, intentFilters, null);
        }

        // On the single manufacturer named here, the app-op check runs on every resume, and a
        // failure shows a dialog whose callback closes the screen.
        if ("Xiaomi".equals(DeviceUtils.getManufacturer())) {
            if (!checkNfc(this)) {
                new DetailDialog(this, "没有NFC权限", this::onDialogCancel).show();
            }
        }
    }

    /**
     * Decodes the payload of the first record of the first NDEF message as UTF-8, so any
     * type-specific header bytes in the payload end up in the string. It returns "" when the
     * intent has no NDEF messages.
     */
    public static String readNFCFromTag(Intent intent) throws UnsupportedEncodingException {
        String result = "";
        Parcelable[] rawArray = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (rawArray != null) {
            NdefMessage mNdefMsg = (NdefMessage) rawArray[0];
            NdefRecord mNdefRecord = mNdefMsg.getRecords()[0];
            if (mNdefRecord != null) {
                return new String(mNdefRecord.getPayload(), "UTF-8");
            }
        }

        return result;
    }

    public static String readNFCId(Intent intent) {
        // The tag id bytes are converted to hex digits; for example, bytes 0x04 and 0xA1 give
        // "04A1".
        byte[] byteId = ((Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)).getId();
        return ConvertUtils.bytes2HexString(byteId);
    }
}
