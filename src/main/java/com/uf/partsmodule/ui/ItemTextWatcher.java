/*
 * Writes the trimmed text of a row's EditText into the activity's custom field entry after every
 * change; the two other callbacks do nothing. The position is read from the holder on each change,
 * not captured at construction, so a recycled holder writes to whichever item it is bound to at
 * that moment.
 */
package com.uf.partsmodule.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;

  class ItemTextWatcher implements TextWatcher {
        final ItemAdapter adapter;
        final BaseViewHolder holder;

        ItemTextWatcher(ItemAdapter adapter, BaseViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Whitespace-only or empty text is stored as empty content, so clearing a field
            // clears the entry.
            if (!TextUtils.isEmpty(s.toString().trim()))
                adapter.activity.lists.get(holder.getAdapterPosition()).setContent(s.toString().trim());
            else
                adapter.activity.lists.get(holder.getAdapterPosition()).setContent("");
        }
    }
