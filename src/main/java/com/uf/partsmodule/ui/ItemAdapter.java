/*
 * Binds each custom field definition to a row that shows its name and an EditText prefilled from
 * the entity's content, and attaches an ItemTextWatcher that writes edits back into the activity's
 * field list. Because rows are recycled, the watcher from the previous binding is kept in the
 * EditText's tag and removed before the new text is set. That way each EditText carries one
 * watcher, and setting the text for the new item triggers no stale watcher.
 */
package com.uf.partsmodule.ui;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.CustomListEntity;

import java.util.List;

class ItemAdapter  extends BaseQuickAdapter<CustomListEntity.DataEntity.ListsEntity, BaseViewHolder> {
    /**
     * Kept so watchers can reach the activity's lists field, where edited content is stored.
     */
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
        EditText etContent = helper.getView(R.id.et_content);
        // The tag key is the view's own id, used as a slot for the currently attached watcher.
        Object oldWatcher = etContent.getTag(R.id.et_content);
        if (oldWatcher instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Empty content clears the EditText text.
        if (!TextUtils.isEmpty(item.getContent())) {
            helper.setText(R.id.et_content, item.getContent());
        } else {
            helper.setText(R.id.et_content, "");
        }
        ItemTextWatcher watcher = new ItemTextWatcher(this, helper);
        etContent.addTextChangedListener(watcher);
        // Storing the watcher in the tag lets the next binding of this recycled row find and
        // remove it.
        etContent.setTag(R.id.et_content, watcher);

    }
}
