/*
 * Shows a visitor's pass for one entry of the pass's visitor list, chosen by position, which
 * starts at 0 and changes when a "refresh_position" event arrives. initView unpacks the entity
 * from the arguments and reads that entry's from value. initData then fills names, car number,
 * trip time, host and place lines and the QR image, and is rerun after each position change. For
 * from equal to "1" the QR comes from a visitor-detail request, otherwise from the entry itself.
 * Time and password buttons hand the full list and current position to other screens, and the face
 * link follows the stored face picture.
 */
package com.uf.gothrough.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.gothrough.R;
import com.uf.gothrough.entity.MyPassNewEntity;
import com.uf.gothrough.entity.MyVisitorDetailEntity;
import com.uf.gothrough.viewmodule.PassCodeViewModel;

import app.databinding.PassCodeRFragmentBinding;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

import timer.StatisticItem;

import imageloader.GlideManager;

public class PassCodeRFragment extends BaseFragment<PassCodeRFragmentBinding> {
    public static PassCodeRFragment newInstance(MyPassNewEntity passCodeEntity) {
        Bundle args = new Bundle();
        PassCodeRFragment fragment = new PassCodeRFragment();
        args.putSerializable("dataEntity", passCodeEntity);
        fragment.setArguments(args);
        return fragment;
    }

    private MyPassNewEntity passEntity;
    /**
     * Index into visitor_lists for every entry read in this fragment; 0 until a "refresh_position"
     * event replaces it, and passed on to the list screens opened from tvTime and btnLookSecret.
     */
    private int position = 0;
    /**
     * Copy of the current entry's from value, refreshed whenever position changes; initData calls
     * equals on it, so initView must set it before initData runs.
     */
    private String from;
    /**
     * Last QR image URL loaded, taken from the entry, the pass or the visitor-detail response.
     */
    private String qrCodeUrl = "";

    @Override
    protected void lazyInit() {
        super.lazyInit();
    }
    /**
     * Decides which face screen tvFace opens; empty means no picture is saved.
     */
    private String facePic = SPUtils.getInstance("clean_info").getString("face_pic", "");
    @Override
    public void initData() {
        GlideManager.with(getActivity()).url(passEntity.getData().getHead_pic()).placeholder(R.mipmap.placeholder_head).into(mBinding.ivHead);
        mBinding.tvName.setText(passEntity.getData().getName());
        mBinding.tvCompany.setText(passEntity.getData().getFrom_name());
        // For from "1" the car number line is shown only when the entry has one; entries with any
        // other from value always hide it.
        if (from.equals("1")) {
            String person_date = passEntity.getData().getVisitor_lists().get(position).getPerson_date();
            if (!TextUtils.isEmpty(passEntity.getData().getVisitor_lists().get(position).getCar_number())){
                mBinding.carNum.setVisibility(View.VISIBLE);
            }else{
                mBinding.carNum.setVisibility(View.GONE);
            }
            mBinding.carNum.setText(passEntity.getData().getVisitor_lists().get(position).getCar_number());
        }else{
            mBinding.carNum.setVisibility(View.GONE);
            String dateslot = passEntity.getData().getVisitor_lists().get(position).getDateslot();
        }
        mBinding.tvDate.setText("最近行程");
        mBinding.tvTime.setText(passEntity.getData().getVisitor_lists().get(position).getPerson_time());
        // The host line is shown only when the entry names a visited user and reads as the user
        // name, " | ", then target_name.
        if (TextUtils.isEmpty(passEntity.getData().getVisitor_lists().get(position).getVisit_user_name())){
            mBinding.tvName2.setVisibility(View.GONE);
        }else{
            mBinding.tvName2.setVisibility(View.VISIBLE);
            mBinding.tvName2.setText(passEntity.getData().getVisitor_lists().get(position).getVisit_user_name() + " | " + passEntity.getData().getVisitor_lists().get(position).getTarget_name());
        }
        if (TextUtils.isEmpty(passEntity.getData().getVisitor_lists().get(position).getPlace_names())){
            mBinding.tvCompany2.setVisibility(View.GONE);
        }else{
            mBinding.tvCompany2.setVisibility(View.VISIBLE);
            mBinding.tvCompany2.setText("被访对象位置："+passEntity.getData().getVisitor_lists().get(position).getPlace_names());
        }
        // The password button appears only for entries with a non-empty door_pwd_arr.
        if (ObjectUtils.isNotEmpty(passEntity.getData().getVisitor_lists().get(position).getDoor_pwd_arr())) {
            mBinding.btnLookSecret.setVisibility(View.VISIBLE);
        }else{
            mBinding.btnLookSecret.setVisibility(View.GONE);
        }
        // Picks the QR source: with a non-empty list, from "1" fetches it through the
        // visitor-detail request and other values use the entry's own qrcode; the pass-level
        // qrcode is used in the other branch.
        if (ObjectUtils.isNotEmpty(passEntity.getData().getVisitor_lists()) && passEntity.getData().getVisitor_lists().size() > 0) {
            if (from.equals("1")) {
                loadVisitorDetail();
            }else{
                qrCodeUrl = passEntity.getData().getVisitor_lists().get(position).getQrcode();
                GlideManager.with(getActivity()).url(qrCodeUrl).into(mBinding.ivQrcode);
            }
        }else{
            qrCodeUrl = passEntity.getData().getQrcode();
            GlideManager.with(getActivity()).url(qrCodeUrl).into(mBinding.ivQrcode);
        }
    }


    /**
     * Observes the detail LiveData before starting the request, which is keyed by the current
     * entry's visitor_id and the pass's mobile number; only returncode "0" replaces the QR, so
     * other codes leave the previous image in place.
     */
    private void loadVisitorDetail() {
        PassCodeViewModel passCodeViewModel = getViewModel(PassCodeViewModel.class);
        MutableLiveData<MyVisitorDetailEntity> listLiveData = passCodeViewModel.getMyDetailData();
        listLiveData.observe(this, new Observer<MyVisitorDetailEntity>() {
            @Override
            public void onChanged(@Nullable MyVisitorDetailEntity entity) {
                if ("0".equals(entity.getReturncode())) {
                    qrCodeUrl = entity.getData().getQrcode();
                    GlideManager.with(getActivity()).url(qrCodeUrl).into(mBinding.ivQrcode);
                } else if (("002".equals(entity.getReturncode()))) {
                }
            }
        });
        passCodeViewModel.loadMyVisitorDetailData(getBaseLoadService(), passEntity.getData().getVisitor_lists().get(position).getVisitor_id(),
                passEntity.getData().getMobile());
    }

    @Override
    public void initListener() {
        LiveEventBus
                .get()
                .with("refresh_position", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer position) {
                        // The event value becomes the new position, then from is re-read for that
                        // entry before initData redraws, since initData branches on from; the
                        // field is qualified because the parameter shares its name.
                        PassCodeRFragment.this.position = position;
                        from = passEntity.getData().getVisitor_lists().get(PassCodeRFragment.this.position).getFrom();
                        initData();
                    }
                });

        // Both list screens receive the whole visitor list as a serializable extra plus the
        // current position, so they can start at the entry shown here.
        mBinding.tvTime.setOnClickListener(v -> {
            ARouter.getInstance().
                    build("/gothrough/TimeListActivity")
                    .withSerializable("visitor_lists", (Serializable) passEntity.getData().getVisitor_lists())
                    .withInt("position",position)
                    .withTransition(R.anim.popwindow_enter,0)
                    .navigation(getActivity());
        });

        mBinding.btnLookSecret.setOnClickListener(v -> {
            ARouter.getInstance().
                    build("/gothrough/SecretListActivity")
                    .withSerializable("visitor_lists", (Serializable) passEntity.getData().getVisitor_lists())
                    .withInt("position",position)
                    .withTransition(R.anim.popwindow_enter,0)
                    .navigation(getActivity());
        });
        // Characters 10 to 13 are coloured blue, since setSpan's end index 14 is exclusive.
        SpannableString s = new SpannableString("已开通刷脸开门服务，点击这里 添加人脸信息");
        //设置颜色
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 10, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.tvFace.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        mBinding.tvFace.setText(s);

        mBinding.tvFace.setOnClickListener(view -> {
            // Empty facePic leads to face submission; a saved picture opens the show screen with
            // type 1.
            if (TextUtils.isEmpty(facePic)){
                ARouter.getInstance().build("/app/FaceInfoSubmitActivity").navigation(getActivity());
            }else {
                ARouter.getInstance().build("/app/FaceInfoShowActivity").withInt("type",1).navigation(getActivity());
            }
        });
        // Stores the new picture path. facePic was read when the fragment was created and is
        // updated here as well.
        LiveEventBus
                .get()
                .with("facePicRefresh", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        SPUtils.getInstance("clean_info").put("face_pic",s);
                        facePic = s;
                    }
                });
    }

    @Override
    public void initView() {
        passEntity = (MyPassNewEntity) getArguments().getSerializable("dataEntity");
        // Reads from for entry 0, the initial position, so initData's branch on from has a value;
        // this requires visitor_lists to hold at least one entry.
        from = passEntity.getData().getVisitor_lists().get(position).getFrom();
        new StatisticItem(mBinding.tvCurrentTime).start();
    }

    @Override
    protected void onReload2(View view) {
        super.onReload2(view);
    }

    @Override
    protected PassCodeRFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return PassCodeRFragmentBinding.inflate(inflater, container, false);
    }

}
