/*
 * Fills EventModelActivity's fields from its launch intent when ARouter.getInstance().inject is
 * called on it. Each String field is read from the intent extras under the same key, and the field
 * keeps its current value when there are no extras or the key is absent. attribute is read with
 * getIntExtra under the same default rule, so it stays 0 unless it is passed. The activity reads
 * these fields to build its request and the bundle it forwards.
 */
package com.uf.event.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class EventModelActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EventModelActivity substitute = (EventModelActivity) target;
        substitute.tendTaskId = substitute.getIntent().getExtras() == null ? substitute.tendTaskId : substitute.getIntent().getExtras().getString("tendTaskId", substitute.tendTaskId);
        substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
        substitute.patrolTaskId = substitute.getIntent().getExtras() == null ? substitute.patrolTaskId : substitute.getIntent().getExtras().getString("patrolTaskId", substitute.patrolTaskId);
        substitute.pointId = substitute.getIntent().getExtras() == null ? substitute.pointId : substitute.getIntent().getExtras().getString("pointId", substitute.pointId);
        substitute.eventId = substitute.getIntent().getExtras() == null ? substitute.eventId : substitute.getIntent().getExtras().getString("eventId", substitute.eventId);
        substitute.eventCode = substitute.getIntent().getExtras() == null ? substitute.eventCode : substitute.getIntent().getExtras().getString("eventCode", substitute.eventCode);
        substitute.attribute = substitute.getIntent().getIntExtra("attribute", substitute.attribute);
    }
}
