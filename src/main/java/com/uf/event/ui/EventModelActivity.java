/*
 * Bottom-anchored window that lists event types the user can start and opens AddEventActivity for
 * the chosen one. The ids it carries (task, order, patrol, point, event) are filled from the
 * intent by ARouter injection in initView and forwarded unchanged in the next screen's bundle.
 * Types are requested from EventViewModel.getStartData with fixed filters plus attribute. Any
 * response other than a success, including the "002" code, closes the window with a message. A
 * sub-item click from EventCategoryAdapter launches the next screen and closes this one.
 */
package com.uf.event.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.event.R;
import com.uf.event.entity.EventTypeStartEntity;
import com.uf.event.viewmodule.EventViewModel;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.event.EventCategoryAdapter;

import event.binding.EventModelBinding;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/event/EventModelActivity")
public class EventModelActivity extends BaseActivity<EventModelBinding> implements EventCategoryAdapter.OnSubItemClickListener {
    String tendTaskId;    //养护任务id
    String orderId;    //工单id
    String patrolTaskId;    //巡检任务id
    String pointId;    //巡点
    String eventId;    //事件id
    String eventCode;
    /**
     * Defaults to 0 when the caller passes no "attribute" extra; it is sent to the server as a
     * string.
     */
    int attribute;    //工单属性
    private EventCategoryAdapter adapter;

    private void loadModelTypes() {
        // Fixed query values sent on every request; only "attribute" depends on how the screen was
        // launched.
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("is_system", "2");
        map.put("state", "1");
        map.put("scene", "1");
        map.put("attribute", String.valueOf(attribute));
        getViewModel(EventViewModel.class).getStartData(this, map).observe(this, this::onModelTypesLoaded);
    }

    private void onModelTypesLoaded(EventTypeStartEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            // An empty successful list leaves the adapter with its initial empty data, and the
            // window stays open.
            if (entity.getData().size() > 0) {//展示内容
                adapter.setNewData(entity.getData());
            }
        } else if ("002".equals(entity.getReturncode())) {
            ToastUtils2.show(this, getString(R.string.event_no_use_type));
            finish();
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
            finish();
        }
    }

    private void onCancelClick(View view) {
        finish();
        // The same exit animation is used by the cancel button and the back key.
        overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
    }

    @Override
    public void initData() {
        loadModelTypes();
    }

    @Override
    public void initListener() {
        mBinding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void initView() {
        // Injection fills the fields that loadModelTypes and onClick read.
        ARouter.getInstance().inject(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window takes 90% of the app screen height at full width and sits at the bottom; for
        // example, a 2000px height gives 1800px.
        params.height = (int) (ScreenUtils.getAppScreenHeight() * 0.9);
        params.width = ScreenUtils.getAppScreenWidth();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        //导航栏半透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        adapter = new EventCategoryAdapter(R.layout.event_item_model_start, new ArrayList<>());
        // This activity is the adapter's sub-item listener, so taps on the nested list entries
        // arrive in onClick.
        adapter.addOnClickListener(this);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void onClick(EventTypeStartEntity.DataEntity.ListsEntity entity) {
        Bundle bundle = new Bundle();
        // "id" and "title" describe the chosen type; the other keys pass on the launch context to
        // AddEventActivity.
        bundle.putString("id", entity.getId());
        bundle.putString("title", entity.getName());
        bundle.putString("tendTaskId", tendTaskId);
        bundle.putString("orderId", orderId);
        bundle.putString("patrolTaskId", patrolTaskId);
        bundle.putString("pointId", pointId);
        bundle.putString("eventId", eventId);
        bundle.putString("eventCode", eventCode);
        startActivity(AddEventActivity.class, bundle);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with the popup exit animation, and super still receives the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public EventModelBinding getViewBinding() {
        return EventModelBinding.inflate(getLayoutInflater());
    }
}
