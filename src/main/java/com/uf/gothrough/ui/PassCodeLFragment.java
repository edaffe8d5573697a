/*
 * Shows a pass card for the holder in the passed MyPassNewEntity: head picture, name, company, a
 * date label and a QR image, plus a text link into face-info screens. With the remote-door
 * permission it also offers a button that opens a door over the network. initView must run first:
 * it unpacks the entity from the arguments that newInstance stored and builds the door popup,
 * which initData and initListener then use. The face link picks its target from facePic, which
 * starts from the "clean_info" preferences and is replaced on each "facePicRefresh" event. A
 * chosen door passes a confirmation dialog before openDoor sends its id.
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

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.popupwindow.SqListPopup;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.gothrough.R;
import com.uf.gothrough.entity.MyPassNewEntity;
import com.uf.gothrough.viewmodule.PassCodeViewModel;

import app.common.PermissionCodes;
import app.databinding.PassCodeFragmentBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import ui.dialog.DetailDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import timer.StatisticItem;

import imageloader.GlideManager;

public class PassCodeLFragment extends BaseFragment<PassCodeFragmentBinding> {
    @Override
    protected void lazyInit() {
        super.lazyInit();
    }

    /**
     * Set only in initView from the "dataEntity" argument; initData and the door list both read
     * it, so they need initView to have run.
     */
    MyPassNewEntity passEntity;
    /**
     * Read once when the fragment is created. The facePicRefresh observer below updates both the stored
     * preference and this field.
     */
    private String facePic = SPUtils.getInstance("clean_info").getString("face_pic", "");
    /**
     * The argument bundle keeps the entity under "dataEntity", the key initView reads back, so it
     * survives recreation of the fragment.
     */
    public static PassCodeLFragment newInstance(MyPassNewEntity passCodeEntity) {

        Bundle args = new Bundle();
        PassCodeLFragment fragment = new PassCodeLFragment();
        args.putSerializable("dataEntity", passCodeEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

        GlideManager.with(getActivity()).url(passEntity.getData().getHead_pic()).placeholder(R.mipmap.placeholder_head).into(mBinding.ivHead);
        mBinding.tvName.setText(passEntity.getData().getName());
        mBinding.tvCompany.setText(passEntity.getData().getFrom_name());
        // The date shown is the data's date_start after a fixed label, not a clock value.
        mBinding.tvDate.setText("当前时间 "+passEntity.getData().getDate_start());
        GlideManager.with(getActivity()).url(passEntity.getData().getQrcode()).into(mBinding.ivQrcode);
    }

    @Override
    public void initListener() {

        // The span runs from index 10 to the exclusive end 14, so only the four characters 点击这里
        // turn blue; rewording the sentence means moving these offsets.
        SpannableString s = new SpannableString("已开通刷脸开门服务，点击这里 添加人脸信息");
        //设置颜色
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 10, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Clears any drawables the layout put around the text view so only the styled text shows.
        mBinding.tvFace.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        mBinding.tvFace.setText(s);

        mBinding.tvFace.setOnClickListener(view -> {
            // An empty stored picture leads to the submit screen; any saved value opens the show
            // screen with type 1.
            if (TextUtils.isEmpty(facePic)){
                ARouter.getInstance().build("/app/FaceInfoSubmitActivity").navigation(getActivity());
            }else {
                ARouter.getInstance().build("/app/FaceInfoShowActivity").withInt("type",1).navigation(getActivity());
            }
        });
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
        // popup is built in initView only when the user has the remote-open permission and the
        // pass lists doors; remoteOpenEnabled is false only in the permission-but-no-doors case,
        // where the button is also greyed.
        mBinding.btnRemoteOpen.setOnClickListener(view -> {
            if (remoteOpenEnabled)
                popup.showPopupWindow();
        });
    }

    /**
     * Starts true; initView clears it when the pass has no doors, which makes the button do
     * nothing.
     */
    boolean remoteOpenEnabled = true;
    @Override
    public void initView() {
        passEntity = (MyPassNewEntity) getArguments().getSerializable("dataEntity");

        // The permission string comes from the same "clean_info" preferences as the face picture;
        // without REMOTE_OPEN_DOOR this block is skipped and the button's visibility stays as the
        // layout sets it.
        String shop_permission = SPUtils.getInstance("clean_info").getString("shop_permission");
        if (PermissionCodes.getInstance().isHave(shop_permission,PermissionCodes.REMOTE_OPEN_DOOR)) {
            mBinding.btnRemoteOpen.setVisibility(View.VISIBLE);
            if (ObjectUtils.isNotEmpty(passEntity.getData().getDoor_arr())) {
                // Copies each door's id and name into IdNameBean, the item type SqListPopup takes,
                // keeping the pass's order so popup positions match door indexes.
                List<IdNameBean> doors = new ArrayList<>();
                for (int i = 0; i < passEntity.getData().getDoor_arr().size(); i++) {
                    IdNameBean idNameBean = new IdNameBean();
                    idNameBean.setId(passEntity.getData().getDoor_arr().get(i).getId());
                    idNameBean.setName(passEntity.getData().getDoor_arr().get(i).getName());
                    doors.add(idNameBean);
                }
                showDoorPopup(doors);
            }else{
                remoteOpenEnabled = false;
                mBinding.btnRemoteOpen.setBackgroundResource(R.drawable.shape_rectangle_4dp_bg_gray);
            }
        }
        new StatisticItem(mBinding.tvTime).start();
    }

    @Override
    protected void onReload2(View view) {
        super.onReload2(view);
    }

    private SqListPopup popup;
    /**
     * Builds the popup only once; a later call with another list keeps the first popup, whose
     * callbacks still use the first list. It does not show the popup; the remote-open button does
     * that.
     */
    private void showDoorPopup(List<IdNameBean> doors){
        if (popup == null) {
            popup = new SqListPopup(getActivity(), doors, position -> {
                // Selecting a row asks for confirmation with that door's name; only a positive
                // answer (what true) sends the open request, and the dialog is dismissed either
                // way.
                new DetailDialog(getActivity(), "确认打开“" + doors.get(position).getName() + "”", (object1, what) -> {
                    if (what) {
                        openDoor(doors.get(position).getId());
                    }
                    object1.dismiss();
                }).setNegativeButton(getString(R.string.cancel)).setNegativeColor(true).show();
                // The list popup closes as soon as the dialog is shown, before the user answers.
                popup.dismiss();
            });
        }
    }

    /**
     * Sends the door id as walkable_id to the open_door endpoint through PassCodeViewModel and
     * reports the outcome as a toast: returncode "0" counts as success, any other code as failure,
     * each showing the server's returnmsg.
     */
    private void openDoor(String doorId){
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("walkable_id", doorId);
        PassCodeViewModel passCodeViewModel = getViewModel(PassCodeViewModel.class);
        passCodeViewModel.aboutBtn(getActivity(), "https://data.example/Visitor/open_door", params).observe(this,baseResponse -> {
            if ("0".equals(baseResponse.getReturncode())){
                ToastUtils2.showSuccess(getActivity(), baseResponse.getReturnmsg());
            }else{
                ToastUtils2.showFail(getActivity(), baseResponse.getReturnmsg());
            }
        });
    }

    @Override
    protected PassCodeFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return PassCodeFragmentBinding.inflate(inflater, container, false);
    }

}
