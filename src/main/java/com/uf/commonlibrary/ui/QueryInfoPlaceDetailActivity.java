/*
 * Shows one place, chosen by the "id" extra, with its tag buttons and two tabs (related records
 * and linked devices), and lets the user bind or unbind a QR code or NFC tag. initView assigns a
 * per-instance tag and permission flags, and initData loads the place. showPlaceInfo stores
 * qrcodeUrl and rfid, which decide what each tag button does. An empty tag starts a scanner
 * carrying this instance's tag as "from". The result returns on the "select_result" bus, is
 * matched by that tag, is confirmed in a dialog and goes through bindTag. A set tag opens a popup
 * whose unbind choice leads through a confirm dialog to unbindTag. After a successful bind or
 * unbind, the place is reloaded.
 */
package com.uf.commonlibrary.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.popupwindow.UnbindTagPopup;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.QueryInfoPlaceEntity;
import com.uf.commonlibrary.ui.entity.QueryInfoPointEntity;
import com.uf.commonlibrary.ui.viewmodel.ScanViewModel;
import com.uf.commonlibrary.widget.MipcaActivityCapture;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.common.PermissionCodes;
import app.routing.ArouterNavigator;
import app.ui.binding.QueryInfoPlaceDetailBinding;
import app.util.DrawableUtils;
import ui.dialog.DetailDialog;

import java.util.ArrayList;
import java.util.List;

public class QueryInfoPlaceDetailActivity extends BaseActivity<QueryInfoPlaceDetailBinding> {

    /**
     * Place id from the launching intent. It is used for loading, binding and unbinding, for both
     * tab fragments and for both order screens.
     */
    private String placeId;
    /**
     * Tag values from the last successful place load. An empty value makes the matching button
     * start a scan, and a non-empty one makes it open the unbind popup.
     */
    private String qrcodeUrl;
    private String rfid;

    private List tabTitles;
    private List tabFragments;
    private PlaceTabPagerAdapter pagerAdapter;

    /**
     * Kept as fields so handleUnbindResult can dismiss the popup that started the unbind.
     */
    private UnbindTagPopup qrcodeUnbindPopup;
    private UnbindTagPopup nfcUnbindPopup;

    /**
     * Stays null until the place info loads with return code "0", and is sent as-is to the order
     * screens.
     */
    private String placeName;

    /**
     * Tag of this instance; scan results carrying it are handled here.
     */
    private String activityTag;
    /**
     * It only grows, so each instance gets a distinct tag within the process. The first instance
     * opened gets suffix 1, and a second opened on top (for example from the view choice after a
     * "006" reply) gets 2.
     */
    public static int sOpenCount = 0;
    /**
     * Number of instances open now: incremented in initView and decremented in onDestroy.
     */
    private static int sLiveCount = 0;

    private boolean hasQrcodePermission;
    private boolean hasNfcPermission;

    @Override
    public void initView() {
        sOpenCount++;
        sLiveCount++;
        // The tag goes to scanners as "from". A select_result event must carry it as its id before
        // this instance reacts.
        activityTag = "QueryInfoPlaceDetailActivity" + sOpenCount;
        mBinding.titleBar.tvTitle.setText("位置详情");
        // Both flags are checked against the permission string stored under "shop_permission" in
        // the "clean_info" preferences.
        hasQrcodePermission = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.BIND_TAG);
        hasNfcPermission = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.UNBIND_TAG);
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            placeId = getIntent().getExtras().getString("id");
        }
        // The left button is shown only when either of these two permission codes is held.
        if (PermissionCodes.hasPermission("540210") || PermissionCodes.hasPermission("540211")) {
            mBinding.btnLeft.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnLeft.setVisibility(View.GONE);
        }
        // setupViewPager must run after placeId is read, because it copies placeId into the tab
        // fragments' bundle.
        setupViewPager();
        setupTabLayout();
    }

    @Override
    public void initData() {
        loadPlaceInfo();
    }

    @Override
    public void initListener() {
        // Every open instance observes this bus, and onSelectResult ignores events whose id is
        // another instance's tag.
        LiveEventBus.get().with("select_result", EventBusEntity.class).observe(this, eventBusEntity
                -> onSelectResult(eventBusEntity));
        mBinding.btnQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // qrcodeUrl is null until the place info has loaded, so a tap before then also
                // starts a scan.
                if (TextUtils.isEmpty(qrcodeUrl)) {
                    Bundle bundle = new Bundle();
                    // onSelectResult handles a returned scan only if its id equals the tag sent
                    // here as "from".
                    bundle.putInt("type", 2);
                    bundle.putString("from", activityTag);
                    startActivity(MipcaActivityCapture.class, bundle);
                } else {
                    qrcodeUnbindPopup = new UnbindTagPopup(QueryInfoPlaceDetailActivity.this, true, hasNfcPermission, qrcodeUrl,
                            () -> showUnbindConfirm());
                    qrcodeUnbindPopup.showPopupWindow();
                }
            }

            private void showUnbindConfirm() {
                new DetailDialog(QueryInfoPlaceDetailActivity.this, getString(R.string.unbind_place_code_tips), (dialog, confirm) -> {
                    onUnbindConfirm(dialog, confirm);
                }).setTitle(getString(R.string.remind))
                        .setNegativeButton(getString(R.string.cancel))
                        .setPositiveButton(getString(R.string.unbind)).show();
            }

            private void onUnbindConfirm(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // Only the QR code value is sent. The non-empty qrcode later tells
                    // handleUnbindResult to dismiss qrcodeUnbindPopup.
                    unbindTag(qrcodeUrl, "");
                }
                // The dialog is dismissed whether the user confirms or cancels.
                dialog.dismiss();
            }
        });
        mBinding.btnNfc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(rfid)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("from", activityTag);
                    startActivity(IndexNfcActivity.class, bundle);
                } else {
                    nfcUnbindPopup = new UnbindTagPopup(QueryInfoPlaceDetailActivity.this, false, hasNfcPermission, "",
                            () -> showUnbindConfirm());
                    nfcUnbindPopup.showPopupWindow();
                }
            }

            private void showUnbindConfirm() {
                new DetailDialog(QueryInfoPlaceDetailActivity.this, getString(R.string.unbind_place_nfc_tips), (dialog, confirm) -> {
                    onUnbindConfirm(dialog, confirm);
                }).setTitle(getString(R.string.remind))
                        .setNegativeButton(getString(R.string.cancel))
                        .setPositiveButton(getString(R.string.unbind)).show();
            }

            private void onUnbindConfirm(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // With an empty qrcode argument, handleUnbindResult picks nfcUnbindPopup to
                    // dismiss.
                    unbindTag("", rfid);
                }
                dialog.dismiss();
            }
        });
        mBinding.btnLeft.setOnClickListener(view -> onAdditionalOrderClick(view));
        mBinding.btnRight.setOnClickListener(view -> onAddOrderClick(view));
    }

    @Override
    public QueryInfoPlaceDetailBinding getViewBinding() {
        return QueryInfoPlaceDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        // Keeps sLiveCount equal to instances started minus instances destroyed. handleBindResult
        // and handleUnbindResult read this count.
        sLiveCount--;
        super.onDestroy();
    }

    private void loadPlaceInfo() {
        // Re-requests the place and routes the reply to showPlaceInfo. It runs at start and after
        // each successful bind or unbind.
        getViewModel(ScanViewModel.class).getPlaceInfo(this, placeId).observe(this, entity -> showPlaceInfo(entity));
    }

    private void setupViewPager() {
        tabTitles = new ArrayList();
        tabTitles.add(getString(R.string.relevant_record));
        tabTitles.add("关联设备");
        tabFragments = new ArrayList();
        Bundle bundle = new Bundle();
        bundle.putString("id", placeId);
        tabFragments.add(QueryInfoPlaceFragment.newInstance(bundle));
        tabFragments.add(QueryInfoDeviceFragment.newInstance(bundle));
        // A limit of 2 with two pages keeps both pages alive.
        mBinding.viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new PlaceTabPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);
    }

    private void setupTabLayout() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.home_item_text1),
                ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    private void onSelectResult(EventBusEntity eventBusEntity) {
        if (activityTag.equals(eventBusEntity.getId())) {
            // Code 0 is handled as a QR code scan, and any other code as an NFC read.
            if (eventBusEntity.getCode() == 0) {
                new DetailDialog(this, "是否要绑定该二维码标签", (dialog, confirm) -> {
                    onBindQrcodeConfirm(eventBusEntity, dialog, confirm);
                }).setNegativeButton(getString(R.string.cancel))
                        .setPositiveButton("绑定").show();
            } else {
                new DetailDialog(this, "是否要绑定该NFC标签", (dialog, confirm) -> {
                    onBindNfcConfirm(eventBusEntity, dialog, confirm);
                }).setNegativeButton(getString(R.string.cancel))
                        .setPositiveButton("绑定").show();
            }
        }
    }

    private void onBindQrcodeConfirm(EventBusEntity eventBusEntity, Dialog dialog, boolean confirm) {
        if (confirm) {
            // The scanned value arrives in the event's name and is sent as the qrcode, with an
            // empty nfc.
            bindTag(eventBusEntity.getName(), "");
        }
        dialog.dismiss();
    }

    private void onBindNfcConfirm(EventBusEntity eventBusEntity, Dialog dialog, boolean confirm) {
        if (confirm) {
            bindTag("", eventBusEntity.getName());
        }
        dialog.dismiss();
    }

    private void bindTag(String qrcode, String nfc) {
        // Sends the literal "place" with placeId. The QR code confirm handler passes the scanned
        // value as qrcode and the NFC handler passes it as nfc, leaving the other empty.
        getViewModel(ScanViewModel.class).getBind(this, "place", placeId, qrcode, nfc)
                .observe(this, queryInfoPointEntity -> handleBindResult(qrcode, queryInfoPointEntity));
    }

    private void handleBindResult(String qrcode, QueryInfoPointEntity queryInfoPointEntity) {
        if ("0".equals(queryInfoPointEntity.getReturncode())) {
            // "update_data" is posted only while this is the only open instance.
            if (sLiveCount == 1) {
                LiveEventBus.get().with("update_data").post(true);
            }
            ToastUtils2.showSuccess(this, getString(R.string.bind_success));
            // Reloading refreshes qrcodeUrl and rfid, so the bound button now opens the unbind
            // popup instead of a scanner.
            loadPlaceInfo();
        } else if ("006".equals(queryInfoPointEntity.getReturncode())) {
            // A "006" reply offers a rescan or a jump to another place. The qrcode argument,
            // filled only on the QR code path, picks which dialog text appears.
            if (!TextUtils.isEmpty(qrcode)) {
                new DetailDialog(this, "该二维码已绑定其他点位", (dialog, confirm) -> {
                    onQrcodeBindChoice(queryInfoPointEntity, dialog, confirm);
                }).setNegativeButton("去查看")
                        .setPositiveButton("重新扫描").show();
            } else {
                new DetailDialog(this, "该NFC已绑定其他点位", (dialog, confirm) -> {
                    onNfcBindChoice(queryInfoPointEntity, dialog, confirm);
                }).setNegativeButton("去查看")
                        .setPositiveButton("重新扫描").show();
            }
        } else {
            ToastUtils2.show(this, queryInfoPointEntity.getReturnmsg());
        }
    }

    private void onQrcodeBindChoice(QueryInfoPointEntity queryInfoPointEntity, Dialog dialog, boolean confirm) {
        Bundle bundle = new Bundle();
        // Confirm (the positive button) rescans with this instance's tag. Cancel (the negative
        // button) opens another detail screen for the id in the reply's data.
        if (confirm) {
            bundle.putInt("type", 2);
            bundle.putString("from", activityTag);
            startActivity(MipcaActivityCapture.class, bundle);
        } else {
            bundle.putString("id", queryInfoPointEntity.getData().getId());
            // The new instance raises sLiveCount to at least 2, so neither instance posts
            // update_data while both are open.
            startActivity(QueryInfoPlaceDetailActivity.class, bundle);
        }
        dialog.dismiss();
    }

    private void onNfcBindChoice(QueryInfoPointEntity queryInfoPointEntity, Dialog dialog, boolean confirm) {
        Bundle bundle = new Bundle();
        if (confirm) {
            bundle.putInt("type", 2);
            bundle.putString("from", activityTag);
            startActivity(IndexNfcActivity.class, bundle);
        } else {
            bundle.putString("id", queryInfoPointEntity.getData().getId());
            startActivity(QueryInfoPlaceDetailActivity.class, bundle);
        }
        dialog.dismiss();
    }

    private void showPlaceInfo(QueryInfoPlaceEntity queryInfoPlaceEntity) {
        // On any other code, only the reply's message is shown, and the stored tags and placeName
        // keep their previous values.
        if ("0".equals(queryInfoPlaceEntity.getReturncode())) {
            mBinding.tvName.setText(queryInfoPlaceEntity.getData().getPlace());
            mBinding.tvPlaceName.setText(queryInfoPlaceEntity.getData().getTrue_place());
            placeName = queryInfoPlaceEntity.getData().getTrue_place();
            qrcodeUrl = queryInfoPlaceEntity.getData().getQrcode_url();
            rfid = queryInfoPlaceEntity.getData().getRfid();
            // With a bound code, the button shows the tag icon with no text and stays enabled so a
            // tap reaches the unbind path.
            if (!TextUtils.isEmpty(queryInfoPlaceEntity.getData().getQrcode())) {
                mBinding.btnQrcode.setEnabled(true);
                mBinding.btnQrcode.setBackground(ContextCompat.getDrawable(this, R.mipmap.icon_tag_qrcode));
                mBinding.btnQrcode.setText("");
            } else {
                // Without a code, the button becomes a gray rounded button, and it is disabled
                // when the permission flag is false.
                mBinding.btnQrcode.setBackground(DrawableUtils.getRoundDrawable(this, R.color.button_bg_gray, 2));
                if (hasQrcodePermission) {
                    mBinding.btnQrcode.setText(R.string.bind_qrcode);
                    mBinding.btnQrcode.setEnabled(true);
                } else {
                    mBinding.btnQrcode.setText(R.string.not_bind_qrcode);
                    mBinding.btnQrcode.setEnabled(false);
                }
            }
            if (!TextUtils.isEmpty(queryInfoPlaceEntity.getData().getRfid())) {
                mBinding.btnNfc.setEnabled(true);
                mBinding.btnNfc.setBackground(ContextCompat.getDrawable(this, R.mipmap.icon_tag_nfc));
                mBinding.btnNfc.setText("");
            } else {
                mBinding.btnNfc.setBackground(DrawableUtils.getRoundDrawable(this, R.color.button_bg_gray, 2));
                if (hasQrcodePermission) {
                    mBinding.btnNfc.setText(R.string.bind_nfc);
                    mBinding.btnNfc.setEnabled(true);
                } else {
                    mBinding.btnNfc.setText(R.string.not_bind_nfc);
                    mBinding.btnNfc.setEnabled(false);
                }
            }
        } else {
            ToastUtils2.show(this, queryInfoPlaceEntity.getReturnmsg());
        }
    }

    private void unbindTag(String qrcode, String rfid) {
        // qrcode and rfid carry the value being removed, and the other is empty.
        getViewModel(ScanViewModel.class).getUnbind(this, "place", placeId, qrcode, rfid)
                .observe(this, response -> handleUnbindResult(qrcode, response));
    }

    private void handleUnbindResult(String qrcode, BaseResponse response) {
        if ("0".equals(response.getReturncode())) {
            // As after a bind, update_data is posted only while this is the only open instance.
            if (sLiveCount == 1) {
                LiveEventBus.get().with("update_data").post(true);
            }
            ToastUtils2.showSuccess(this, getString(R.string.unbind_success));
            // The choice depends on the QR code path passing the non-empty qrcodeUrl and the NFC
            // path passing an empty qrcode. Each popup field is set before its unbind can start.
            if (!TextUtils.isEmpty(qrcode)) {
                qrcodeUnbindPopup.dismiss();
            } else {
                nfcUnbindPopup.dismiss();
            }
            // Reloading clears the removed tag from qrcodeUrl or rfid, so the button goes back to
            // starting a scan.
            loadPlaceInfo();
        } else {
            ToastUtils2.show(this, response.getReturnmsg());
        }
    }

    private void onAdditionalOrderClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("placeId", placeId);
        // placeName is null until the place has loaded successfully.
        bundle.putString("placeName", placeName);
        ArouterNavigator.navigation("/repair/AdditionalOrderActivity",bundle);
    }

    private void onAddOrderClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("placeId", placeId);
        bundle.putString("placeName", placeName);
        ArouterNavigator.navigation("/repair/AddNewOrderActivity",bundle);
    }

    class PlaceTabPagerAdapter extends FragmentStatePagerAdapter {

        public PlaceTabPagerAdapter(FragmentManager fm) {
            // Flag 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible tab is resumed.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            // The page count comes from tabTitles, so tabTitles and tabFragments must keep the
            // same length and order.
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) tabFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }
}
