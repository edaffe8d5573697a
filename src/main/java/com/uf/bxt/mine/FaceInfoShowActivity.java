/*
 * Shows the signed-in user's related face records as a non-looping picture banner and lets the
 * user modify, add or delete them. loadFaceList asks PersonalInfoViewModel for the list, and
 * renderFaceList builds the banner and paints the name label and state badge. renderFaceList and
 * the page-change listener keep position, currentEntity, faceId and facePic pointed at the visible
 * entry, and the button handlers read those fields. Modify and add both open
 * FaceInfoSubmitActivity with name, type and position extras; only modify sends the face id.
 * Delete posts the selected id and reloads the list on success, and a true "order_refresh" event
 * also reloads it.
 */
package com.uf.bxt.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belletor.pttlib.R;
import com.uf.bxt.mine.entity.RelatedFaceListEntity;
import com.uf.bxt.mine.viewmodel.PersonalInfoViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.parking.ui.banner.BannerEntity;
import com.zhpan.bannerview.BannerViewPager;

import app.ui.binding2.BannerBinding;
import app.util.DrawableUtils;
import banner.BannerHolder;
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener;
import ui.dialog.ApprovalDialog;
import ui.dialog.DetailDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

@Route(path = "/app/FaceInfoShowActivity")
public class FaceInfoShowActivity extends BaseActivity<BannerBinding> {
    /**
     * Filled by the instance initializer from the "clean_info" preferences with a default of "",
     * so the equals call in initListener has a non-null value.
     */
    private String userType;
    private String faceId;
    private String facePic = "";
    private int position = 0;
    /**
     * The entry behind the visible banner page. It is reset to index 0 on each successful
     * non-empty load and replaced on every page change; onModifyClick reads the name from it.
     */
    private RelatedFaceListEntity.DataEntity currentEntity;
    /**
     * Sends the selected entry's name, its id under "mFaceId", type "modify" and the page index;
     * FaceInfoSubmitActivity reads these same keys in initView.
     */
    private void onModifyClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("name", currentEntity.getName());
        bundle.putString("mFaceId", faceId);
        bundle.putString("type", "modify");
        bundle.putInt("position", position);
        startActivity(FaceInfoSubmitActivity.class, bundle);
    }

    /**
     * The dialog callback receives the typed name, and onNameEntered decides what to do with it.
     */
    private void onAddClick(View view) {
        new ApprovalDialog(this,
                (dialog, isConfirmed, data) -> onNameEntered(dialog, isConfirmed, data))
                .setTitle("录入人脸信息的人员姓名")
                .setNegativeButton(getString(R.string.cancel)).show();
    }

    /**
     * The dialog is dismissed whether or not it was confirmed. Only a confirmed name opens the
     * submit screen with type "add", and no "mFaceId" is put, so that screen's faceId stays null.
     */
    private void onNameEntered(Dialog dialog, boolean isConfirmed, String name) {
        if (isConfirmed) {
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putString("type", "add");
            bundle.putInt("position", position);
            startActivity(FaceInfoSubmitActivity.class, bundle);
        }
        dialog.dismiss();
    }

    private void onDeleteClick(View view) {
        new DetailDialog(this, "确认删除当前人脸信息吗？",
                (dialog, isConfirmed) -> onDeleteConfirmed(dialog, isConfirmed))
                .setNegativeButton(getString(R.string.cancel)).show();
    }

    /**
     * Only a confirmed dialog triggers the request, and the dialog is dismissed in both cases.
     */
    private void onDeleteConfirmed(Dialog dialog, boolean isConfirmed) {
        if (isConfirmed) {
            deleteFace();
        }
        dialog.dismiss();
    }

    /**
     * Posts the selected faceId as "id" through controlFace. The result is observed with this
     * activity as lifecycle owner, so onDeleteResult is not delivered after the activity is
     * destroyed.
     */
    private void deleteFace() {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("id", faceId);
        PersonalInfoViewModel personalInfoViewModel = getViewModel(PersonalInfoViewModel.class);
        personalInfoViewModel.controlFace(this, "https://data.backend.example/Visitor/related_face_del", params).observe(this, baseResponse -> onDeleteResult(baseResponse));
    }

    /**
     * Returncode "0" means success. The server message is toasted either way, but only success
     * reloads, which re-fetches the list and returns the banner to its first entry.
     */
    private void onDeleteResult(BaseResponse baseResponse) {
        if ("0".equals(baseResponse.getReturncode())) {
            ToastUtils2.show(this, baseResponse.getReturnmsg());
            initData();//刷新页面、
        } else {
            ToastUtils2.show(this, baseResponse.getReturnmsg());
        }
    }

    private String myName;

    {
        userType = SPUtils.getInstance("clean_info").getString("user_type", "");
        myName = SPUtils.getInstance("clean_info").getString("my_name");
    }

    @Override
    public void initListener() {
        // The add button is shown only when the stored user_type is exactly "8"; modify and delete
        // are always wired.
        if (userType.equals("8")) {
            mBinding.tvBtn2.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvBtn2.setVisibility(View.GONE);
        }
        mBinding.tvBtn1.setOnClickListener(this::onModifyClick);
        mBinding.tvBtn2.setOnClickListener(this::onAddClick);
        mBinding.tvBtn3.setOnClickListener(this::onDeleteClick);
        // Bound to this activity's lifecycle; a true value reloads the list and false is ignored.
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean o) {
                if (o) {
                    initData();
                }
            }
        });
    }

    @Override
    public void initData() {
        loadFaceList();
    }

    @Override
    public void initView() {

        mBinding.titleBar.tvTitle.setText("人脸信息");
        // This label uses the name from preferences until a successful load; after that the
        // page-change listener rewrites it per entry.
        mBinding.tvCurrentName.setText("当前人员：" + myName);
    }

    @Override
    public BannerBinding getViewBinding() {
        return BannerBinding.inflate(getLayoutInflater());
    }

    private void loadFaceList() {
        BannerViewPager bannerViewPager = mBinding.banner;
        PersonalInfoViewModel personalInfoViewModel = getViewModel(PersonalInfoViewModel.class);
        // renderFaceList receives the banner view along with each result the LiveData delivers.
        personalInfoViewModel.getFaceList(this).observe(this, entity -> renderFaceList(bannerViewPager, entity));
    }

    /**
     * On an empty list it returns early, leaving the previous selection and banner as they were.
     * On a non-zero returncode it only toasts the message.
     */
    private void renderFaceList(BannerViewPager bannerViewPager, RelatedFaceListEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            //先取返回第一张额的name 和id
            if (entity.getData().isEmpty()) {
                return;
            }
            // Resets the selection to the first entry so an index from an earlier load cannot
            // point past a shorter new list.
            position = 0;
            currentEntity = entity.getData().get(0);
            faceId = entity.getData().get(0).getId();
            facePic = entity.getData().get(0).getFace_pic();
            mBinding.tvCurrentName.setText("当前人员：" + myName);
            // Each banner item carries only the face picture; names and states are read back from
            // entity by index.
            List<BannerEntity> mListBanner = new ArrayList<BannerEntity>();
            for (int i = 0; i < entity.getData().size(); i++) {
                BannerEntity bannerEntity = new BannerEntity();
                bannerEntity.setPhoto_file(entity.getData().get(i).getFace_pic());
                mListBanner.add(bannerEntity);
            }
            BannerViewPager banner = bannerViewPager.findViewById(R.id.banner);
            // Looping and autoplay are off, so the page index equals the list index. For example,
            // with three entries a swipe to the second page gives position 1 and selects
            // entity.getData().get(1).
            banner.setIndicatorSlideMode(0)
                    .setIndicatorStyle(4)//设置指示器样式
                    .setIndicatorGravity(0)//设置指示器位置
                    .setIndicatorHeight(SizeUtils.dp2px(6))//指示器Height的大小
                    .setIndicatorSliderWidth(SizeUtils.dp2px(6), SizeUtils.dp2px(17))
                    .setCanLoop(false)
                    .setAutoPlay(false)
                    .setOnPageChangeListener(new SimpleOnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                            // The qualified this is needed because the parameter shadows the field
                            // of the same name.
                            FaceInfoShowActivity.this.position = position;
                            currentEntity = entity.getData().get(position);
                            faceId = entity.getData().get(position).getId();
                            facePic = entity.getData().get(position).getFace_pic();
                            String currentTittle;
                            // Index 0 gets the "current person" prefix and every later index gets
                            // the co-resident prefix, followed by that entry's name.
                            if (position == 0) {
                                currentTittle = "当前人员：";
                            } else {
                                currentTittle = "同住人人脸信息：";
                            }
                            mBinding.tvCurrentName.setText(currentTittle + entity.getData().get(position).getName());
                            // State "1" shows a yellow pending badge and "2" a green confirmed
                            // badge; any other value falls through to the red rejected badge.
                            if (entity.getData().get(position).getState().equals("1")) {
                                mBinding.tvState.setBackground(DrawableUtils.getDrawableBottom(FaceInfoShowActivity.this, R.color.color_FFBB36, R.color.background, 4.0f));
                                mBinding.tvState.setText("人脸信息待确认");
                            } else if (entity.getData().get(position).getState().equals("2")) {
                                mBinding.tvState.setBackground(DrawableUtils.getDrawableBottom(FaceInfoShowActivity.this, R.color.color_12CA22, R.color.color_12CA22, 4.0f));
                                mBinding.tvState.setText("人脸信息已确认");
                            } else {
                                mBinding.tvState.setBackground(DrawableUtils.getDrawableBottom(FaceInfoShowActivity.this, R.color.color_F45050, R.color.color_F45B5B, 4.0f));
                                mBinding.tvState.setText("人脸信息已驳回");
                            }

                        }
                    })
                    .setIndicatorSliderColor(ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.white))
                    .setScrollDuration(1000)
                    .setHolderCreator(() -> new BannerHolder(R.layout.item_banner)).setOnPageClickListener(position -> onBannerClick(banner, position))
                    .create(mListBanner);

            // The badge for entry 0 is painted here, using the same three-way state mapping as the
            // listener; a change to that mapping must be made in both places.
            if (entity.getData().get(0).getState().equals("1")) {
                mBinding.tvState.setBackground(DrawableUtils.getDrawableBottom(FaceInfoShowActivity.this, R.color.color_FFBB36, R.color.background, 4.0f));
                mBinding.tvState.setText("人脸信息待确认");
            } else if (entity.getData().get(0).getState().equals("2")) {
                mBinding.tvState.setBackground(DrawableUtils.getDrawableBottom(FaceInfoShowActivity.this, R.color.color_12CA22, R.color.color_12CA22, 4.0f));
                mBinding.tvState.setText("人脸信息已确认");
            } else {
                mBinding.tvState.setBackground(DrawableUtils.getDrawableBottom(FaceInfoShowActivity.this, R.color.color_F45050, R.color.color_F45B5B, 4.0f));
                mBinding.tvState.setText("人脸信息已驳回");
            }
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Looks up the clicked item in the banner's own list by index and reads its picture address.
     */
    private static void onBannerClick(BannerViewPager banner, int position) {
        BannerEntity bannerEntity = (BannerEntity) banner.getList().get(position);
        String url = bannerEntity.getPhoto_file();
    }
}
