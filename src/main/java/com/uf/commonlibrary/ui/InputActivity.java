/*
 * Edits a single value on its own screen and returns it through LiveEventBus rather than as an
 * activity result. initView reads the launch extras into fields. initListener wires the focus
 * underline, per-keystroke decimal limiting and the enabling of the save button, and tapping save
 * runs submitInput. submitInput validates the trimmed text, posts it and finishes. In workbook
 * mode a list with one DataEntity carrying a range flag goes to "workbook_input_result"; otherwise
 * the text is checked by the pattern regexType picks and posted with entityType on "input_result".
 * A failed check shows a toast and keeps the screen open.
 */
package com.uf.commonlibrary.ui;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.StringEventBusEntity;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.ActInputBinding;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class InputActivity extends BaseActivity<ActInputBinding> {

    /**
     * Read from the "position" extra (default 0) and sent back unchanged in the workbook result,
     * together with childPosition (default -1).
     */
    private int position;
    private int childPosition;
    //数字范围
    private String maxValue,minValue;
    private String entityType;
    private boolean isRequired =false;//是否是必填字段
    /**
     * 1 checks email, 2 checks a signed integer or decimal, 3 limits decimal places while typing,
     * and 4 allows only Latin or CJK letters. 0 or any other value accepts the text unchecked.
     */
    private int regexType=0;//输入框正则类型
    /**
     * Read from the "count" extra. It has effect only while regexType is 3, when each text change
     * passes it to StringUtils2.getDecimal.
     */
    private int decimalCount=2;//数字字段小数点后位数
    /**
     * Switches submitInput to the numeric range path and the "workbook_input_result" channel;
     * regexType is then ignored.
     */
    private boolean isWorkBook=false;

    /**
     * Passes the focus event on to the edit text's own handler first, then colors the underline
     * view blue while focused and gray otherwise.
     */
    private void updateFocusLine(View v,boolean hasFocus){
        this.mBinding.etInput.onFocusChange(v,hasFocus);
        if (hasFocus){
            this.mBinding.viewInput.setBackgroundColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        }else {
            this.mBinding.viewInput.setBackgroundColor(ContextCompat.getColor(this, R.color.line_gray));
        }
    }


    private void submitInput(View v){
        // Trimmed, so text of only spaces counts as empty in every branch below.
        String result=this.mBinding.etInput.getText().toString().trim();
        /**作业本数字字段输入特殊处理*/
        if (this.isWorkBook){
            List<EventBusEntity.DataEntity> dataList=new ArrayList<>();
            String regex="^[-+]?[0-9]+(\\.[0-9]+)?$";
            // Empty input is not an error here: a DataEntity built with no arguments is posted, so
            // the receiver gets an entry with no value.
            if (TextUtils.isEmpty(result)){
                dataList.add(new EventBusEntity.DataEntity());
            }else if (Pattern.matches(regex,result)){
                if (result.startsWith(".")){
                    result = "0" + result;
                }
                Double result_double=Double.valueOf(result);
                // A bound counts only when it is non-empty and matches the same numeric pattern;
                // an invalid bound is ignored as if it were absent.
                boolean isMaxValid=!TextUtils.isEmpty(maxValue)&&Pattern.matches(regex,maxValue);
                boolean isMinValid=!TextUtils.isEmpty(minValue)&&Pattern.matches(regex,minValue);
                // Comparisons are strict, so a value equal to a bound is in range. With max "10"
                // and min "2", "12.5" gives isOutOf true (flag 1) and "10" gives flag 0. With only
                // min "2" valid, "1" is flagged.
                boolean isOutOf=false;
                if (isMaxValid){
                    if (isMinValid){
                        //都不为空且数字合法
                        isOutOf=(result_double>Double.valueOf(maxValue)||result_double<Double.valueOf(minValue));
                    }else {
                        //最小值为空或不合法，最大值数字合法
                        isOutOf=result_double>Double.valueOf(maxValue);
                    }
                }else if (isMinValid){
                    //最大值为空或不合法，最小值合法
                    isOutOf=result_double<Double.valueOf(minValue);
                }
                //0 表示在范围内，1 表示超出范围
                dataList.add(new EventBusEntity.DataEntity(result,isOutOf?1:0));
            }else {
                // Non-numeric text posts nothing and does not finish; the user stays on the screen
                // to correct it.
                ToastUtils2.show(this,getString(R.string.please_input_correct_number));
                return;
            }
            LiveEventBus.get().with("workbook_input_result").post(new EventBusEntity(this.position,childPosition,dataList));
        }else {
            /**常规输入框正则表达式处理*/
            String regex=null;
            // Every failing case returns before the post and finish(), so only text that passed
            // its check leaves the screen.
            switch (this.regexType){
                case 1:
                    //邮箱
                    if (!RegexUtils.isEmail(result)){
                        ToastUtils2.show(this,getString(R.string.please_input_correct_email));
                        return;
                    }
                    break;
                case 2:
                    //数字（整数和小数）
                    regex="^[-+]?[0-9]+(\\.[0-9]+)?$";
                    // Empty text skips the number check, so an optional number field can be saved
                    // blank.
                    if (!TextUtils.isEmpty(result)){
                        if (!Pattern.matches(regex,result)){
                            ToastUtils2.show(this,getString(R.string.please_input_correct_number));
                            return;
                        }else {
                            if (result.startsWith(".")){
                                result = "0" + result;     //为结果补上小数点前的0
                            }
                        }
                    }
                    break;
                // No check runs at submit; decimal places are limited while typing, in
                // onTextChanged.
                case 3:
                    //小数
                    break;
                case 4:
                    //姓名(不支持数字和下划线)
                    regex="^[A-Za-z\\u4e00-\\u9fa5]+$";
                    // The pattern needs one or more letters over the whole string, so empty text
                    // fails too, as do digits, spaces or underscores, e.g. "Li_1".
                    if (!Pattern.matches(regex,result)){
                        ToastUtils2.show(this,getString(R.string.please_input_correct_name));
                        return;
                    }
                    break;
                 default:break;
            }
            // entityType comes from the "type" extra (default "") and is posted with the text so
            // receivers can tell which field it belongs to.
            LiveEventBus.get().with("input_result").post(new StringEventBusEntity(this.entityType,result));
        }
        finish();
    }

    @Override
    public ActInputBinding getViewBinding() {
        return ActInputBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        this.mBinding.etInput.setOnFocusChangeListener((v,hasFocus) ->
                updateFocusLine(v,hasFocus)
        );
        this.mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // For decimal fields each change is handed, with the edit text itself and
                // decimalCount, to StringUtils2.getDecimal.
                if (regexType==3){
                    StringUtils2.getDecimal(mBinding.etInput,charSequence,decimalCount);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Save is toggled only for required fields; optional fields keep it enabled even
                // when empty.
                if (isRequired){
                    if (ObjectUtils.isEmpty(editable.toString())){
                        mBinding.titleBar.tvRightText.setTextColor(ContextCompat.getColor(InputActivity.this,R.color.gray));
                        mBinding.titleBar.tvRightText.setEnabled(false);
                    }else {
                        mBinding.titleBar.tvRightText.setTextColor(ContextCompat.getColor(InputActivity.this,R.color.tab_color_blue));
                        mBinding.titleBar.tvRightText.setEnabled(true);
                    }
                }
            }
        });
        this.mBinding.titleBar.tvRightText.setOnClickListener(v->
            submitInput(v)
        );
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Without extras every field keeps its default: plain text input, no pattern, not
        // required, regular mode.
        if (!ObjectUtils.isEmpty(getIntent().getExtras())){
            this.mBinding.titleBar.tvTitle.setText(getIntent().getExtras().getString("title"));
            this.entityType =getIntent().getExtras().getString("type","");
            this.isRequired=getIntent().getExtras().getBoolean("isRequire",false);
            int inputType=getIntent().getExtras().getInt("inputType", InputType.TYPE_CLASS_TEXT);
            this.regexType=getIntent().getExtras().getInt("regexType",0);
            this.mBinding.etInput.setInputType(inputType);
            this.decimalCount=getIntent().getExtras().getInt("count",2);
            this.mBinding.etInput.setHint(getString(R.string.please_input));
            // Only non-empty values are prefilled, so the hint shows otherwise.
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("value",""))){
                this.mBinding.etInput.setText(getIntent().getExtras().getString("value",""));
            }
            this.isWorkBook=getIntent().getExtras().getBoolean("isWorkBook",false);
            this.position=getIntent().getExtras().getInt("position",0);
            this.childPosition=getIntent().getExtras().getInt("childPosition",-1);
            this.maxValue=getIntent().getExtras().getString("max","");
            this.minValue=getIntent().getExtras().getString("min","");
        }
        this.mBinding.etInput.requestFocus();
        this.mBinding.titleBar.tvRightText.setText(R.string.save);
        // A required field with no prefilled text starts with save disabled until the text watcher sees input.
        if (this.isRequired&&TextUtils.isEmpty(this.mBinding.etInput.getText())){
            this.mBinding.titleBar.tvRightText.setTextColor(ContextCompat.getColor(this,R.color.gray));
            this.mBinding.titleBar.tvRightText.setEnabled(false);
        }
    }
}
