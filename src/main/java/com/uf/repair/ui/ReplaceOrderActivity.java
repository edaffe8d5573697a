/*
 * Collects contact details and stores them as a list of single-entry maps, keyed 1 to 7 by field,
 * serialized to JSON with Gson. initView restores the fields from JSON passed under "replace", or
 * starts with an empty list. On submit, the contact name and contact number must both be
 * non-blank. The list is then rebuilt, the name and JSON are posted on the "replace" event, and
 * the screen closes. Text watchers clear warnings as the user types and keep the remark counter
 * current.
 */
package com.uf.repair.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import repair.binding.ReplaceBinding;

/**
 * Function: 联系人信息填写界面
 */
public class ReplaceOrderActivity extends BaseActivity<ReplaceBinding> {
    /**
     * Used as the denominator of the remark counter, e.g. "12/100".
     */
    private int maxBackupLength = 100;
    /**
     * JSON received under "replace"; when it is empty or missing, a new empty list is used
     * instead.
     */
    private String replaceJson;
    /*联系人信息*/
    private List contactInfoList;
    /*联系人item信息*/
    private Map currentEntry;

    /**
     * Skips fields that are blank after trimming. Every non-blank field gets its own new map, so a
     * contact of " abc " becomes the entry {1: "abc"} and earlier entries are untouched.
     */
    private void addContactField(int type, EditText editText) {
        if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
            currentEntry = new HashMap<Integer, String>();
            currentEntry.put(type, editText.getText().toString().trim());
            contactInfoList.add(currentEntry);
        }
    }

    private void initSubmitListener() {
        /*提交监听*/
        mBinding.tvSubmit.setOnClickListener(v -> {
            /*验证联系人和联系电话*/
            int i = 0;
            // A blank required field swaps its "required" marker for a warning marker; the text
            // watchers below swap them back.
            if (TextUtils.isEmpty(mBinding.etContact.getText().toString().trim())) {
                mBinding.requiredContact.setVisibility(View.GONE);
                mBinding.warningContact.setVisibility(View.VISIBLE);
                i = 0;
            } else {
                i++;
            }

            if (TextUtils.isEmpty(mBinding.etContactNumber.getText().toString().trim())) {
                mBinding.requiredNumber.setVisibility(View.GONE);
                mBinding.warningNumber.setVisibility(View.VISIBLE);
            } else {
                i++;
            }


            // The list is cleared first so that entries restored in initView are replaced, not
            // duplicated.
            if (i == 2) {/*添加到List<Map>里去*/
                contactInfoList.clear();
                addContactField(1, mBinding.etContact);
                addContactField(2, mBinding.etContactNumber);
                addContactField(3, mBinding.etCompanyName);
                addContactField(4, mBinding.etStoreName);
                addContactField(5, mBinding.etOtherContact);
                addContactField(6, mBinding.etOtherContactNumber);
                addContactField(7, mBinding.etBackup);
                // Posts the trimmed contact name plus the JSON of the list. Gson writes the
                // integer keys as strings, and initView's TypeToken reads them back as Integer.
                LiveEventBus.get().with("replace").post(new EventBusEntity(
                        mBinding.etContact.getText().toString().trim(), GsonUtils.toJson(contactInfoList)));
                finish();
            } else {
                // Warning markers were already set above; the toast only adds a general prompt.
                ToastUtils2.show(this, getString(R.string.repair_please_input_correct_info));
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        initSubmitListener();
        mBinding.etContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入文字后隐藏警告提示
                if (!ObjectUtils.isEmpty(s.toString())) {
                    mBinding.requiredContact.setVisibility(View.VISIBLE);
                    mBinding.warningContact.setVisibility(View.GONE);

                }
            }
        });

        mBinding.etContactNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入文字后隐藏警告提示
                if (!ObjectUtils.isEmpty(s.toString())) {
                    mBinding.requiredNumber.setVisibility(View.VISIBLE);
                    mBinding.warningNumber.setVisibility(View.GONE);

                }
            }
        });

        mBinding.etBackup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every change from the current length; for example, 12 characters
                // show "12/100".
                mBinding.tvBackupCount.setText(s.length() + "/" + maxBackupLength);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(this.getString(R.string.repair_worker_info));
        // Starts at zero; restoring a remark in initView later triggers the watcher and updates
        // it.
        mBinding.tvBackupCount.setText("0/" + maxBackupLength);
        replaceJson =getIntent().getExtras().getString( "replace");
        // Each map entry's key selects the field to fill, and unknown keys are ignored. For
        // example, [{"1":"abc"},{"2":"123"}] fills only the contact name and number.
        if (!TextUtils.isEmpty(replaceJson)) {
            /*转回List<Map>*/
            contactInfoList = GsonUtils.fromJson(replaceJson, new TypeToken<List<Map<Integer, String>>>() {
            }.getType());
            for (int i = 0; i < contactInfoList.size(); i++) {
                for (int type : (Set<Integer>) ((Map) contactInfoList.get(i)).keySet()) {
                    String value = (String) ((Map) contactInfoList.get(i)).get(type);
                    switch (type) {
                        case 1:
                            mBinding.etContact.setText(value);
                            break;
                        case 2:
                            mBinding.etContactNumber.setText(value);
                            break;
                        case 3:
                            mBinding.etCompanyName.setText(value);
                            break;
                        case 4:
                            mBinding.etStoreName.setText(value);
                            break;
                        case 5:
                            mBinding.etOtherContact.setText(value);
                            break;
                        case 6:
                            mBinding.etOtherContactNumber.setText(value);
                            break;
                        case 7:
                            mBinding.etBackup.setText(value);
                            break;
                        default:
                            break;
                    }
                }
            }
        } else {
            // A new empty list, so addContactField can append to it on submit.
            contactInfoList = new ArrayList();
        }
    }

    @Override
    public ReplaceBinding getViewBinding() {
        // Inflates the activity's layout binding.
        return ReplaceBinding.inflate(getLayoutInflater());
    }

}
