/*
 * Edits one fire part. The part passed in the "entity" extra fills the fields and the form. The
 * place and type pickers send their choices back on the LiveEventBus channels "place" and
 * "fire_type". Confirming posts the current fields to the modify endpoint. The string fields are
 * the form state shared by initView, the two update callbacks and submit, so submit sends whatever
 * the last picker event or text edit left there. On a "0" return code it posts true on "refresh"
 * so screens showing parts reload, then closes.
 */
package com.uf.fire.ui;

import android.os.Bundle;
import android.view.View;

import app.fire.FireEditBinding;
import app.routing.ArouterNavigator;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.fire.entity.DalreNexEntity;
import com.uf.fire.viewmodule.FireViewModule;

import java.util.WeakHashMap;

/**
 * 编辑消防部件类
 */

public class FireEditActivity extends BaseActivity<FireEditBinding> {

    /**
     * Form state seeded from the part in initView. placeId and placeName are replaced by "place"
     * events, and partName and placeDesc are read again from the text boxes at submit.
     */
    private String partCode = "", partName = "", placeId = "", placeName = "", placeDesc = "",partId;

    /**
     * Type id and display name, replaced together by each "fire_type" event; parsTypeName is the
     * text shown in the type row.
     */
    private String partsTypeId = "", parsTypeName = "";

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Both pickers answer through these channels, not through activity results. Each event
        // replaces the stored id and name and refreshes the row text.
        LiveEventBus.get().with("place", EventBusEntity.class)
                .observe(this, this::updatePlace);
        LiveEventBus.get().with("fire_type", EventBusEntity.class)
                .observe(this, this::updateType);

        mBinding.tvConfirm.setOnClickListener(this::onConfirmClicked);
        mBinding.llPosition.setOnClickListener(FireEditActivity::openSelectPlace);
        mBinding.llType.setOnClickListener(this::openSelectType);
    }


    private DalreNexEntity.DataEntity.FirePartsListsEntity partEntity;
    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("编辑消防部件");
        // The caller must put a serializable FirePartsListsEntity under "entity"; every line below
        // reads from it.
        partEntity = (DalreNexEntity.DataEntity.FirePartsListsEntity) getIntent().getSerializableExtra("entity");
        mBinding.tvCode.setText("部件编码：" + partEntity.getCode());
        partId = partEntity.getId();
        partCode = partEntity.getCode();
        partName = partEntity.getName();
        placeId = partEntity.getPlace_id();
        placeName = partEntity.getTrue_place_name();
        placeDesc = partEntity.getPlace_desc();
        partsTypeId = partEntity.getParts_type_id();
        parsTypeName = partEntity.getParts_type_id_name();
        mBinding.etValue.setText(partName);
        mBinding.tvValue1.setText(placeName);
        mBinding.tvValue2.setText(parsTypeName);
        mBinding.etPlaceDesc.setText(placeDesc);
    }

    @Override
    public FireEditBinding getViewBinding() {
        return FireEditBinding.inflate(getLayoutInflater());
    }

    private void updatePlace(EventBusEntity placeEntity) {
        placeId = placeEntity.getId();
        placeName = placeEntity.getName();
        mBinding.tvValue1.setText(placeName);
    }

    private void updateType(EventBusEntity entity) {
        partsTypeId = entity.getId();
        parsTypeName = entity.getName();
        mBinding.tvValue2.setText(parsTypeName);
    }

    private void onConfirmClicked(View v) {
        submit();
    }

    /**
     * Static because it touches no activity state. The place picker is opened by route path, and
     * its choice returns on the "place" channel.
     */
    private static void openSelectPlace(View v) {
        ArouterNavigator.navigation("/repair/SelectPlaceActivity", new Bundle());
    }

    private void openSelectType(View v) {
        startActivity(FireSelectTypeActivity.class);
    }

    private void onSubmitResult(BaseResponse r) {
        if ("0".equals(r.getReturncode())) {
            ToastUtils2.showSuccess(this, "提交成功");
            LiveEventBus.get().with("refresh").post(true);
            finish();
        } else {
            ToastUtils2.show(this, r.getReturnmsg());
        }
    }

    private void submit() {
        // Name and description are read from the text boxes only here, so any edit made after
        // initView is included in the request.
        partName = mBinding.etValue.getText().toString().trim();
        placeDesc = mBinding.etPlaceDesc.getText().toString().trim();
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("id", partId);
        map.put("code", partCode);
        map.put("name", partName);
        map.put("place_id", placeId);
        map.put("parts_type_id", partsTypeId);
        map.put("place_desc", placeDesc);
        FireViewModule module = getViewModel(FireViewModule.class);
        String url = "https://data.example/Fire_control/fire_parts_modify";
        // The reply is observed with this activity as owner, and onSubmitResult either closes the
        // screen or shows the server's message.
        module.buttonData(this, url, map)
                .observe(this, this::onSubmitResult);
    }


}
