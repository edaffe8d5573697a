package com.uf.partsmodule.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.partsmodule.entity.CustomListEntity;

class ContentWatcher implements TextWatcher {
    final CustomListAdapter adapter;
    /**
     * Each watcher looks up its row through the holder's current adapter position when the text
     * changes. A recycled view therefore writes into whichever entry it shows at that moment.
     */
    final BaseViewHolder holder;

    ContentWatcher(CustomListAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Blank or whitespace-only input is stored as empty content, so clearing a field
        // clears the entry. The text is trimmed before it is stored.
        if (!TextUtils.isEmpty(s.toString().trim()))
            ((CustomListEntity.DataEntity.ListsEntity) adapter.activity.customLists.get(holder.getAdapterPosition())).setContent(s.toString().trim());
        else
            ((CustomListEntity.DataEntity.ListsEntity) adapter.activity.customLists.get(holder.getAdapterPosition())).setContent("");
    }
}
