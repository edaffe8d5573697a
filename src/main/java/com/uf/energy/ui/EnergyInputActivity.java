/*
 * Lets the user enter one meter reading for a list item passed in the Intent, checks it, and sends
 * it back over LiveEventBus. initView reads the meter settings and the item, picks the turn mode
 * from the item's is_turn flag and shows the allowed range. The two mode buttons flip is_turn and
 * redraw that range. On save, the reading is checked against 0..maxValue and turned into a usage
 * from lastDisplayValue, based on direction and turn mode, then multiplied by rate. If that usage
 * is above 1.5 times the last usage it must first be confirmed in EnergyAmountDialog; otherwise it
 * is posted at once on "workbook_input_result" with the item position.
 */
package com.uf.energy.ui;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.energy.R;
import com.uf.energy.entity.AddEnergyEntity;

import java.util.regex.Pattern;

import app.energy.binding.EnergyInputBinding;
import app.util.DrawableUtils;
import app.util.StringUtils2;

public class EnergyInputActivity extends BaseActivity<EnergyInputBinding> {
    private String unit;//单位
    /**
     * Maximum digits after the decimal point, read from the "count" extra; it stays 3 when the
     * Intent has no extras.
     */
    private int decimalPlaces = 3;//小数位数
    private AddEnergyEntity.DataEntity entity;
    /**
     * 1 means the reading rises with use; any other value is handled as a falling reading, both in
     * the usage arithmetic and in the range shown.
     */
    private int direction;
    /**
     * Also the upper bound checked on save; it is 0 when the "maxValue" extra is absent, so then
     * only 0 passes.
     */
    private double maxValue;//最大示数
    /**
     * Multiplier from reading difference to usage; it defaults to 1.
     */
    private double rate;
    private double lastDisplayValue;//上一表读数
    private double lastAmount;//上一表用量
    /**
     * Kept in a field so that onDialogResult posts the same text the save click validated.
     */
    private String inputValue;
    /**
     * Index of the item in the caller's list, echoed back in the posted EventBusEntity.
     */
    private int position;
    private String rangeMin, rangeMax;

    @Override
    public EnergyInputBinding getViewBinding() {
        return EnergyInputBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Without extras every field keeps its default and entity stays null.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            unit = getIntent().getExtras().getString("unit");
            decimalPlaces = getIntent().getExtras().getInt("count", 3);
            direction = getIntent().getExtras().getInt("direction", 1);
            rate = getIntent().getExtras().getDouble("rate", 1);
            maxValue = getIntent().getExtras().getDouble("maxValue");
            entity = (AddEnergyEntity.DataEntity) getIntent().getExtras().getSerializable("entity");
            if (ObjectUtils.isNotEmpty(entity)) {
                mBinding.titleBar.tvTitle.setText(entity.getCurrent_display_name());
                if (ObjectUtils.isNotEmpty(entity.getCurrent_display_value())) {
                    mBinding.etInput.setText(StringUtils2.subZeroAndDot(entity.getCurrent_display_value()));
                }
                position = getIntent().getExtras().getInt("position", 0);
                // Both last values arrive as strings and must parse as doubles; Double.parseDouble
                // throws on null or non-numeric text.
                lastDisplayValue = Double.parseDouble(entity.getLast_display_value());
                lastAmount = Double.parseDouble(entity.getLast_amount());
                // An is_turn of 1 starts in turn mode and anything else starts in no-turn mode;
                // both modes also fill in the range text.
                if (entity.getIs_turn() == 1) {
                    selectHasTurnMode();
                } else {
                    selectNoTurnMode();
                }
            }
        }
        mBinding.etInput.requestFocus();
        mBinding.titleBar.tvRightText.setText(R.string.save);
        // Save starts disabled unless a current value was prefilled; afterTextChanged keeps this
        // state in step with later edits.
        if (TextUtils.isEmpty(mBinding.etInput.getText().toString())) {
            mBinding.titleBar.tvRightText.setTextColor(ContextCompat.getColor(this, R.color.gray));
            mBinding.titleBar.tvRightText.setEnabled(false);
        } else {
            mBinding.titleBar.tvRightText.setTextColor(ContextCompat.getColor(this, R.color.tab_color_blue));
            mBinding.titleBar.tvRightText.setEnabled(true);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        bindClickListeners();
        mBinding.etInput.setOnFocusChangeListener((view, b) -> {
            handleFocusChange(view, b);
        });
        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, handing the new text and decimalPlaces to
                // StringUtils2.getDecimal.
                StringUtils2.getDecimal(mBinding.etInput, s, decimalPlaces);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same enabled state and colour rule as at the end of initView.
                if (!ObjectUtils.isEmpty(s.toString())) {
                    mBinding.titleBar.tvRightText.setTextColor(ContextCompat.getColor(EnergyInputActivity.this, R.color.tab_color_blue));
                    mBinding.titleBar.tvRightText.setEnabled(true);
                } else {
                    mBinding.titleBar.tvRightText.setTextColor(ContextCompat.getColor(EnergyInputActivity.this, R.color.gray));
                    mBinding.titleBar.tvRightText.setEnabled(false);
                }

            }
        });
    }

    private void bindClickListeners() {
        mBinding.tvHasTurn.setOnClickListener(this::onHasTurnClicked);
        mBinding.tvNoTurn.setOnClickListener(this::onNoTurnClicked);
        mBinding.titleBar.tvRightText.setOnClickListener(this::onSaveClicked);
    }

    private void handleFocusChange(View view, boolean b) {
        mBinding.etInput.onFocusChange(view, b);
        if (b) {
            mBinding.viewInput.setBackgroundColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        } else {
            mBinding.viewInput.setBackgroundColor(ContextCompat.getColor(this, R.color.line_gray));
        }
    }

    private void onHasTurnClicked(View view) {
        // Acts only on a real change, so repeated taps do not redraw or rewrite the range.
        if (entity.getIs_turn() != 1) {
            entity.setIs_turn(1);
            selectHasTurnMode();
        }
    }

    private void onNoTurnClicked(View view) {
        if (entity.getIs_turn() == 1) {
            entity.setIs_turn(0);
            selectNoTurnMode();
        }
    }

    private void onSaveClicked(View view) {
        // Accepts an optional sign, digits, and an optional fraction with digits on both sides of
        // the dot, such as "12" or "-3.5"; a leading minus passes here and is refused by the range
        // check below.
        String regex = "^[-+]?[0-9]+(\\.[0-9]+)?$";
        inputValue = mBinding.etInput.getText().toString().trim();
        double num = 0.0;
        if (Pattern.matches(regex, inputValue)) {
            if (inputValue.startsWith(".")) {
                inputValue = "0" + inputValue;
            }
            double value = Double.parseDouble(inputValue);
            // Readings outside 0..maxValue are refused before any usage is computed.
            if (value < 0 || value > maxValue) {
                ToastUtils2.show(this, getString(R.string.please_input_correct_number));
            } else {
                // Example for direction 1 in turn mode: maxValue 9999, lastDisplayValue 9990 and
                // value 5 give 5 - 9990 + 9999 + 1 = 15, counting up past maxValue through 0.
                // Without turn mode the same input gives -9985 and is refused below.
                if (direction == 1) {
                    if (entity.getIs_turn() == 1) {
                        num = value - lastDisplayValue + maxValue + 1;
                    } else {
                        num = value - lastDisplayValue;
                    }
                } else if (lastDisplayValue == 0) {
                    num = 0;
                } else if (entity.getIs_turn() == 1) {
                    // Falling meter in turn mode: lastDisplayValue 3, value 9998 and maxValue 9999
                    // give 3 - 9998 + 9999 + 1 = 5.
                    num = (lastDisplayValue - value + maxValue + 1);
                } else {
                    num = ((lastDisplayValue - value));
                }
                // A negative usage means the reading is on the wrong side of lastDisplayValue for
                // the chosen mode; this is what enforces the no-turn range shown by
                // selectNoTurnMode.
                if (num < 0) {
                    ToastUtils2.show(this, getString(R.string.please_input_correct_number));
                } else {
                    // Example for the check below: lastAmount 100 and amount 160 is above 150, so
                    // the user must confirm. With lastAmount 0 any positive amount asks. The check
                    // is skipped when lastDisplayValue is 0.
                    double amount = num * rate;
                    //超过上一次的1.5倍
                    if (lastDisplayValue != 0 && amount > lastAmount * 1.5) {
                        // The dialog shows both amounts formatted, with unit; its answer arrives
                        // in onDialogResult.
                        new EnergyAmountDialog(EnergyInputActivity.this, unit, (dialog, isAgree) -> onDialogResult(dialog, isAgree))
                                .setCurrent(StringUtils2.subZeroAndDot(StringUtils2.formatNumber(Double.valueOf(amount))))
                                .setLast(StringUtils2.subZeroAndDot(StringUtils2.formatNumber(Double.valueOf(lastAmount)))).show();
                    } else {
                        // Only position, the typed text and is_turn are posted; the range values
                        // written into entity are not part of the event.
                        LiveEventBus.get().with("workbook_input_result").post(new EventBusEntity(position, inputValue, entity.getIs_turn()));
                        finish();
                    }
                }
            }
        } else {
            ToastUtils2.show(this, getString(R.string.please_input_correct_number));
        }
    }

    private void onDialogResult(Dialog dialog, boolean isAgree) {
        // Declining only dismisses the dialog, leaving this screen open for another reading.
        if (isAgree) {
            LiveEventBus.get().with("workbook_input_result").post(new EventBusEntity(position, inputValue, entity.getIs_turn()));
            finish();
        }
        dialog.dismiss();
    }

    private void selectHasTurnMode() {
        mBinding.tvHasTurn.setTextColor(ContextCompat.getColor(this, R.color.white));
        mBinding.tvHasTurn.setBackground(DrawableUtils.getDrawableRightRadius(this, R.color.tab_color_blue, 2));
        mBinding.tvNoTurn.setTextColor(ContextCompat.getColor(this, R.color.order_gray));
        mBinding.tvNoTurn.setBackground(DrawableUtils.getLeftRoundStrokeDrawable(this, R.color.white, R.color.line_gray, 2, 0.5f));
        // Turn mode allows the full 0..maxValue range, written into entity and shown in tvRange.
        entity.setMax_display(String.valueOf(maxValue));
        entity.setMin_display("0");
        rangeMax = StringUtils2.subZeroAndDot(entity.getMax_display());
        rangeMin = StringUtils2.subZeroAndDot(entity.getMin_display());
        mBinding.tvRange.setText(getString(R.string.energy_input_range, rangeMin, rangeMax));
        mBinding.tvRange.setVisibility(View.VISIBLE);
    }

    private void selectNoTurnMode() {
        mBinding.tvHasTurn.setTextColor(ContextCompat.getColor(this, R.color.order_gray));
        mBinding.tvHasTurn.setBackground(DrawableUtils.getRightRoundStrokeDrawable(this, R.color.white, R.color.line_gray, 2, 0.5f));
        mBinding.tvNoTurn.setTextColor(ContextCompat.getColor(this, R.color.white));
        mBinding.tvNoTurn.setBackground(DrawableUtils.getDrawableLeftRadius(this, R.color.tab_color_blue, 2));
        // No-turn range: a rising meter allows lastDisplayValue..maxValue and a falling one
        // 0..lastDisplayValue, e.g. last 120 and max 9999 show 120..9999 for direction 1.
        if (direction == 1) {
            entity.setMax_display(String.valueOf(maxValue));
            entity.setMin_display(String.valueOf(lastDisplayValue));
        } else {
            entity.setMax_display(String.valueOf(lastDisplayValue));
            entity.setMin_display("0");
        }
        rangeMax = StringUtils2.subZeroAndDot(entity.getMax_display());
        rangeMin = StringUtils2.subZeroAndDot(entity.getMin_display());
        mBinding.tvRange.setText(getString(R.string.energy_input_range, rangeMin, rangeMax));
        mBinding.tvRange.setVisibility(View.VISIBLE);
    }

}
