/*
 * Binds each custom-field entry to a row, showing its name as a title and its content in an
 * editable box whose edits a ContentWatcher writes back into the activity's customLists. Recycled
 * rows keep their last watcher in a view tag, so each bind removes that watcher, sets the text and
 * then attaches a fresh one.
 */
package com.uf.partsmodule.ui;

import android.text.TextUtils;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.CustomListEntity;

import java.util.List;

class CustomListAdapter extends BaseQuickAdapter {
    final IncomingActivity activity;

    CustomListAdapter(IncomingActivity context, int itemLayoutId, List data) {
        super(itemLayoutId, data);
        this.activity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast holds because the activity fills this adapter's list only with ListsEntity
        // items from the custom-list response.
        bindEntry(helper, (CustomListEntity.DataEntity.ListsEntity) item);
    }

    /**
     * Content is filled when it is non-empty and cleared otherwise, so a reused EditText never
     * keeps the text of a previous entry.
     */
    protected void bindEntry(BaseViewHolder holder, CustomListEntity.DataEntity.ListsEntity entry) {
        holder.setText(R.id.tv_title, entry.getName());
        EditText content = holder.getView(R.id.et_content);
        // The tag keyed by R.id.et_content holds the watcher attached when this recycled view was
        // last bound, so a row never collects more than one watcher.
        Object previous = content.getTag(R.id.et_content);
        if (previous instanceof ContentWatcher) {
            content.removeTextChangedListener((ContentWatcher) previous);
        }
        if (!TextUtils.isEmpty(entry.getContent())) {
            holder.setText(R.id.et_content, entry.getContent());
        } else {
            holder.setText(R.id.et_content, "");
        }
        // The watcher is attached only after the text is set, so filling the box on bind does not
        // write back into the list.
        ContentWatcher watcher = new ContentWatcher(this, holder);
        content.addTextChangedListener(watcher);
        content.setTag(R.id.et_content, watcher);
    }
}
