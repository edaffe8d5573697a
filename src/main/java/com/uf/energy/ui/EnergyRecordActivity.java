/*
 * Shows one saved energy record, fetched by id through EnergyViewModel, as a read-only detail
 * screen. initView stores the id, the record type and the prepayment flag from the Intent.
 * initData starts the load, and showRecord fills the header rows and builds the list of readings
 * whenever the LiveData delivers a result. Type 1 gives a single total item; any other type shows
 * the total rows plus four segment items. Tapping an item's image opens PhotoShowFragment on that
 * item's photos.
 */
package com.uf.energy.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.energy.R;
import com.uf.energy.entity.AddEnergyEntity;
import com.uf.energy.entity.EnergyRecordEntity;
import com.uf.energy.viewmodel.EnergyViewModel;

import java.util.ArrayList;
import java.util.List;

import imageloader.GlideManager;

import app.energy.binding.EnergyRecordBinding;
import app.util.StringUtils2;

public class EnergyRecordActivity extends BaseActivity<EnergyRecordBinding> implements AddEnergyDisplayAdapter.OnDisplayImageClickListener {
    private String id;
    /**
     * Only 1 gives the single-item layout; it defaults to 1 when the key is missing.
     */
    private int type;
    /**
     * Only 1 reveals the remaining energy and money rows; it defaults to 2 when the key is
     * missing.
     */
    private int prepayment;
    /**
     * Raw list handed to recordAdapter; every element added is an AddEnergyEntity.DataEntity,
     * which onImageClick relies on when casting.
     */
    private List displayItems;
    private AddEnergyDisplayAdapter recordAdapter;

    @Override
    public EnergyRecordBinding getViewBinding() {
        return EnergyRecordBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initView() {

        // Without extras, id stays null and type and prepayment stay 0, so neither of them equals
        // 1.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            id = getIntent().getExtras().getString("id");
            type = getIntent().getExtras().getInt("type", 1);
            prepayment = getIntent().getExtras().getInt("prepayment", 2);
        }
        mBinding.titleBar.tvTitle.setText(R.string.energy_record_detail);
    }

    @Override
    public void initData() {
        loadRecord();
    }

    private void loadRecord() {
        // Every value the LiveData emits goes to showRecord, which rebuilds both the list and the
        // adapter.
        getViewModel(EnergyViewModel.class).getRecord(EnergyRecordActivity.this, id).observe(this, data -> {
            showRecord(data);
        });
    }

    @Override
    public void initListener() {
    }


    private void showRecord(EnergyRecordEntity recordEntity) {
        // A returncode of "0" is handled as success; any other code only shows the returned
        // message.
        if ("0".equals(recordEntity.getReturncode())) {
            // A fresh list is made on each call, so a second emission replaces the items instead
            // of appending to them.
            displayItems = new ArrayList<>();
            mBinding.tvAddTime.setText(recordEntity.getData().getCreate_date());
            if (prepayment == 1) {
                mBinding.rlSurplusDisplay.setVisibility(View.VISIBLE);
                mBinding.rlSurplusMoney.setVisibility(View.VISIBLE);
                mBinding.tvSurplusDisplay.setText(StringUtils2.subZeroAndDot(recordEntity.getData().getRemaining_energy()));
                mBinding.tvSurplusMoney.setText(StringUtils2.subZeroAndDot(recordEntity.getData().getRemaining_money()));
            }
            // When a signature URL is present, tvSign is hidden and the image is loaded through
            // GlideManager, with placeholder_img shown meanwhile.
            if (ObjectUtils.isNotEmpty(recordEntity.getData().getUser_sign_pic_url())) {
                mBinding.tvSign.setVisibility(View.GONE);
                mBinding.rlHandleSign.setVisibility(View.VISIBLE);
                GlideManager.with(this)
                        .url(recordEntity.getData().getUser_sign_pic_url())
                        .placeholder(R.mipmap.placeholder_img)
                        .into(mBinding.ivHandleSign);
            }
            // Each item wraps exactly one photo URL in a LocalMedia list, together with the state
            // name, labels, reading, amount and the unit from meter_con.
            if (type == 1) {
                ArrayList<LocalMedia> photos = new ArrayList<>();
                photos.add(new LocalMedia(recordEntity.getData().getTotal_pic_url()));
                AddEnergyEntity.DataEntity entity = new AddEnergyEntity.DataEntity(recordEntity.getData().getTotal_around_state_name(), photos, getString(R.string.energy_add_display), recordEntity.getData().getTotal_display(), getString(R.string.energy_amount), recordEntity.getData().getTotal_amount(), recordEntity.getData().getMeter_con().getUnit());
                displayItems.add(entity);
            } else {
                // Other types show the total reading and amount in header rows, with the amount
                // formatted and followed by the unit. Four items are then built from the
                // peak_segment, peak_period, flat_section and valley_section fields.
                // Double.valueOf needs total_amount to parse as a number.
                mBinding.rlTotalDisplay.setVisibility(View.VISIBLE);
                mBinding.rlTotalAmount.setVisibility(View.VISIBLE);
                mBinding.vTotal.setVisibility(View.VISIBLE);
                mBinding.tvTotalDisplay.setText(StringUtils2.subZeroAndDot(recordEntity.getData().getTotal_display()));
                mBinding.tvTotalAmount.setText(StringUtils2.subZeroAndDot(StringUtils2.formatNumber(Double.valueOf(recordEntity.getData().getTotal_amount()))) + recordEntity.getData().getMeter_con().getUnit());
                ArrayList<LocalMedia> photos1 = new ArrayList<>();
                photos1.add(new LocalMedia(recordEntity.getData().getPeak_segment_pic_url()));
                AddEnergyEntity.DataEntity entity1 = new AddEnergyEntity.DataEntity(recordEntity.getData().getPeak_segment_around_state_name(), photos1, getString(R.string.energy_peak_display), recordEntity.getData().getPeak_segment_display(), getString(R.string.energy_peak_amount), recordEntity.getData().getPeak_segment_amount(), recordEntity.getData().getMeter_con().getUnit());

                ArrayList<LocalMedia> photos2 = new ArrayList<>();
                photos2.add(new LocalMedia(recordEntity.getData().getPeak_period_pic_url()));
                AddEnergyEntity.DataEntity entity2 = new AddEnergyEntity.DataEntity(recordEntity.getData().getPeak_period_around_state_name(), photos2, getString(R.string.energy_top_display), recordEntity.getData().getPeak_period_display(), getString(R.string.energy_top_amount), recordEntity.getData().getPeak_period_amount(), recordEntity.getData().getMeter_con().getUnit());

                ArrayList<LocalMedia> photos3 = new ArrayList<>();
                photos3.add(new LocalMedia(recordEntity.getData().getFlat_section_pic_url()));
                AddEnergyEntity.DataEntity entity3 = new AddEnergyEntity.DataEntity(recordEntity.getData().getFlat_section_around_state_name(), photos3, getString(R.string.energy_balance_display), recordEntity.getData().getFlat_section_display(), getString(R.string.energy_balance_amount), recordEntity.getData().getFlat_section_amount(), recordEntity.getData().getMeter_con().getUnit());

                ArrayList<LocalMedia> photos4 = new ArrayList<>();
                photos4.add(new LocalMedia(recordEntity.getData().getValley_section_pic_url()));
                AddEnergyEntity.DataEntity entity4 = new AddEnergyEntity.DataEntity(recordEntity.getData().getValley_section_around_state_name(), photos4, getString(R.string.energy_low_display), recordEntity.getData().getValley_section_display(), getString(R.string.energy_low_amount), recordEntity.getData().getValley_section_amount(), recordEntity.getData().getMeter_con().getUnit());
                // This order fixes the adapter positions 0 to 3 that onImageClick receives.
                displayItems.add(entity1);
                displayItems.add(entity2);
                displayItems.add(entity3);
                displayItems.add(entity4);
            }
            recordAdapter = new AddEnergyDisplayAdapter(R.layout.energy_item_record, displayItems);
            // Registers this activity, so image taps arrive in onImageClick.
            recordAdapter.addOnClickListener(this);
            mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recyclerview.setAdapter(recordAdapter);
        } else {
            ToastUtils2.show(this, recordEntity.getReturnmsg());
        }
    }

    @Override
    public void onImageClick(int position) {
        // The position indexes displayItems directly; the viewer opens at index 0 of that item's
        // one-element photo list.
        PhotoShowFragment.newInstance(0, ((AddEnergyEntity.DataEntity) displayItems.get(position)).getImageItems()).show(getSupportFragmentManager(), "");
    }
}
