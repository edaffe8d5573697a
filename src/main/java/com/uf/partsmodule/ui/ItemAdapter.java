package com.uf.partsmodule.ui;

import android.text.TextUtils;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.CustomListEntity;

import java.util.List;

/**
 * Renders one editable row per custom field. Edits flow back into activity.lists through
 * ItemTextWatcher.
 */
class ItemAdapter  extends BaseQuickAdapter<CustomListEntity.DataEntity.ListsEntity, BaseViewHolder> {
    final IncomingOrderActivity activity;

    ItemAdapter(IncomingOrderActivity activity, int layoutResId, List<CustomListEntity.DataEntity.ListsEntity> data) {
        super(layoutResId, data);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, CustomListEntity.DataEntity.ListsEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, CustomListEntity.DataEntity.ListsEntity item) {
        helper.setText(R.id.tv_title, item.getName());
        // Empty content leaves the EditText text as it is.
        if (!TextUtils.isEmpty(item.getContent())) {
            helper.setText(R.id.et_content, item.getContent());
        }
        ((EditText) helper.getView(R.id.et_content)).addTextChangedListener(new ItemTextWatcher(this, helper));

    }
}
