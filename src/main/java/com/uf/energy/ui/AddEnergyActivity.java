/*
 * Records one new meter reading for the meter passed in as the serialized "detail" extra. initView
 * builds one input row for a single-dial meter or four rows for a segmented meter, each seeded
 * with the previous reading and given a min/max range based on the meter direction. Row edits,
 * remaining-balance entries and signature paths come back as LiveEventBus events that update
 * dataList and the fields. On submit the rows are checked, each pending image is compressed and
 * uploaded, and when uploadedCount reaches uploadTotal the reading is posted through
 * EnergyViewModel; on success the activity broadcasts "refresh" and finishes.
 */
package com.uf.energy.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.InputActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.StringEventBusEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.energy.R;
import com.uf.energy.entity.AddEnergyEntity;
import com.uf.energy.entity.EnergyDetailEntity;
import com.uf.energy.viewmodel.EnergyViewModel;

import app.common.CachePaths;
import app.energy.binding.EnergyAddBinding;
import app.util.ClickUtils;
import app.util.DataCache;
import app.util.StringUtils2;
import ui.dialog.DetailDialog;
import imageloader.GlideEngine;
import imageloader.GlideManager;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;
import httprequest.FileDownloader;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class AddEnergyActivity extends BaseActivity<EnergyAddBinding> implements AddEnergyInputAdapter.OnInputClickListener {

    /**
     * meterType 1 selects the single-row layout and any other value the four-row layout;
     * prepayment 1 shows the remaining-energy and remaining-money rows, and submitEnergy only
     * sends those values in that case.
     */
    private int meterType, prepayment;
    /**
     * Both are set in initView from whether meter_condition contains "3" or "4". hasImageCondition
     * makes a photo required on every row in validateAndSubmit; needSign makes a signature
     * required there and adds user_sign_pic to the request.
     */
    private boolean hasImageCondition, needSign;
    private String meterId, unit;
    /**
     * -1 marks "not entered": handleInputResult resets a value to -1 when the input comes back
     * empty, and submitEnergy leaves out any value that is still -1.
     */
    private Double remainingMoney = -1D, remainingEnergy = -1D;
    private EnergyDetailEntity.DataEntity detail;
    /**
     * Row order is fixed. Index 0 is the total (single dial) or peak segment, 1 peak period, 2
     * flat section and 3 valley section; submitEnergy reads the rows by these indices.
     */
    private List<AddEnergyEntity.DataEntity> dataList;
    /**
     * uploadTotal is the number of images that one submit must handle; uploadedCount rises as each
     * one finishes, and submitEnergy runs at the moment the two become equal.
     */
    private int uploadTotal, uploadedCount;
    private DataCache energyCache;
    /**
     * Null until the first "sign_path" event arrives. It then holds one entry when a signature
     * path exists and is empty otherwise.
     */
    private ArrayList<LocalMedia> signItems;
    /**
     * Set by the upload callback for position 4 and sent as user_sign_pic.
     */
    private String signImageId = "";
    private AddEnergyInputAdapter adapter;
    /**
     * A new dialog is built and stored here each time an upload returns a code other than "0".
     */
    private DetailDialog retryDialog;

    /**
     * Clears the row's image, its uploaded id and its list, and flags the image as empty. Because
     * the row then has an empty list, the next onImageClick opens the gallery instead of the
     * preview.
     */
    @Override
    public void onDeleteClick(int position) {
        dataList.get(position).setImage_id("");
        dataList.get(position).setIs_image_empty(true);
        dataList.get(position).setImageItems(new ArrayList());
        adapter.notifyItemChanged(position);
    }

    /**
     * Opens EnergyInputActivity for one row, passing the rate, direction, upper bound, the row
     * itself, the unit and the decimal places. The edited value comes back on
     * "workbook_input_result", which updateDisplayValue handles. rate and meter_direction must
     * parse as numbers or this method throws.
     */
    @Override
    public void onDisplayClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putDouble("rate", Double.parseDouble(detail.getRate()));
        bundle.putInt("direction", Integer.parseInt(detail.getMeter_direction()));
        if (ObjectUtils.isNotEmpty(detail.getMeter_max_value())) {
            bundle.putDouble("maxValue", Double.valueOf(detail.getMeter_max_value()));
        } else {
            // With no meter max value, 99999999 is passed as the upper bound.
            bundle.putDouble("maxValue", 99999999D);
        }
        bundle.putSerializable("entity", (Serializable) dataList.get(position));
        bundle.putString("unit", unit);
        bundle.putInt("count", detail.getDecimal_places());
        startActivity(EnergyInputActivity.class, bundle);
    }

    /**
     * When the row has no image, this opens the gallery limited to exactly one picture. When an
     * image is already chosen, it shows that image in PhotoShowFragment instead, so replacing a
     * photo means deleting it first.
     */
    @Override
    public void onImageClick(int position) {
        if (ObjectUtils.isEmpty(dataList.get(position).getImageItems())) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .selectionData(dataList.get(position).getImageItems())
                    .isPageStrategy(true, true)
                    .isCompress(false)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {

                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The list is cleared and refilled in place, so the row keeps the same
                            // list instance it was given in initView.
                            dataList.get(position).getImageItems().clear();
                            dataList.get(position).getImageItems().addAll(result);
                            adapter.notifyItemChanged(position);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            PhotoShowFragment.newInstance(0, dataList.get(position).getImageItems()).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public EnergyAddBinding getViewBinding() {
        return EnergyAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        bindClickListeners();
        // Each observer is bound to this activity as lifecycle owner. The three keys carry row
        // edits, remaining-balance input and the signature path respectively.
        LiveEventBus.get()
                .with("workbook_input_result", EventBusEntity.class)
                .observe(this, this::updateDisplayValue);
        LiveEventBus.get()
                .with("input_result", StringEventBusEntity.class)
                .observe(this, this::handleInputResult);
        LiveEventBus.get()
                .with("sign_path", EventBusEntity.class)
                .observe(this, this::handleSignResult);
    }

    @Override
    public void initView() {
        // The cache directory is created before DataCache is opened on it. The cache is only used
        // later, in submitEnergy, to remove this meter's entry after a successful save.
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_ENERGY_CACHE());
        energyCache = DataCache.get(FileUtils.getFileByPath(CachePaths.get().getBXT_ENERGY_CACHE()));
        mBinding.titleBar.tvTitle.setText(R.string.energy_add);

        // detail is assigned inside the condition. If there are no extras or no detail, none of
        // the row setup below runs, so dataList and adapter stay null.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras()) && ObjectUtils.isNotEmpty(detail = (EnergyDetailEntity.DataEntity) getIntent().getExtras().getSerializable("detail"))) {
            meterId = detail.getId();
            unit = detail.getUnit();
            if (ObjectUtils.isNotEmpty(detail.getMeter_max_value())) {
                double d = Double.valueOf(detail.getMeter_max_value());
                mBinding.tvMaxDisplay.setText(StringUtils2.subZeroAndDot(StringUtils2.formatNumber(d)));
            }

            mBinding.tvTurn.setText(detail.getMeter_direction_name());

            // meter_prepayment arrives as a string and is parsed here; a non-numeric value throws.
            prepayment = Integer.parseInt(detail.getPrepayment());
            if (prepayment == 1) {
                mBinding.rlSurplusDisplay.setVisibility(View.VISIBLE);
                mBinding.rlSurplusMoney.setVisibility(View.VISIBLE);
            }
            // These are plain substring checks on the condition string; for example "3,4" sets
            // both flags and "" sets neither.
            hasImageCondition = detail.getMeter_condition().contains("3");
            needSign = detail.getMeter_condition().contains("4");
            if (needSign) {
                //签字是必填
                mBinding.vSign.setVisibility(View.VISIBLE);
                mBinding.rlSign.setVisibility(View.VISIBLE);
                mBinding.rlHandleSign.setVisibility(View.VISIBLE);
            }

            meterType = Integer.parseInt(detail.getMeter_type());
            dataList = new ArrayList<>();
            AddEnergyEntity.DataEntity itemData1, itemData2, itemData3, itemData4;
            // Only the four-row branch adds to totalDisplay.
            Double totalDisplay = 0D;
            if (meterType == 1) {
                //单个表盘的情况

                itemData1 = new AddEnergyEntity.DataEntity(getString(R.string.energy_last_display, StringUtils2.subZeroAndDot(detail.getLast().getTotal_display())),
                        detail.getLast().getTotal_display(), detail.getLast().getTotal_amount(), 0, getString(R.string.energy_current_display), detail.getLast().getTotal_display(), hasImageCondition);
                // The current value starts out as the last reading, so a row the user never edits
                // submits the previous reading unchanged.
                itemData1.setCurrent_display_value(detail.getLast().getTotal_display());
                itemData1.setImageItems(new ArrayList<>());
                // Direction "1" allows values from the last reading up to the meter max; for
                // example, last 120 and max 9999 give 120..9999. Any other direction allows 0 up
                // to the last reading, so last 120 gives 0..120.
                if (detail.getMeter_direction().equals("1")) {
                    //正转，初始值是最后一次抄表值
                    itemData1.setMax_display(detail.getMeter_max_value());//最大值
                    itemData1.setMin_display(detail.getLast().getTotal_display());//最小值
                } else {
                    //反转，最小值是0
                    //判断上次抄表示值是否为0，如果为0，则录入最大值等于最大量程。
                    if (Double.valueOf(detail.getLast().getTotal_display()) != 0) {
                        itemData1.setMax_display(detail.getLast().getTotal_display());//最大值
                    } else {
                        itemData1.setMax_display(detail.getMeter_max_value());//最大值
                    }

                    itemData1.setMin_display("0");//最小值
                }

                dataList.add(itemData1);
            } else {
                //非单个表盘的情况
                mBinding.rlTotalDisplay.setVisibility(View.VISIBLE);
                if (prepayment == 1) {
                    mBinding.vTotalDisplay.setVisibility(View.VISIBLE);
                }

                // Each segment row is built the same way as the single-dial row, from that
                // segment's last display value and amount.
                itemData1 = new AddEnergyEntity.DataEntity(getString(R.string.energy_last_peak_display, StringUtils2.subZeroAndDot(detail.getLast().getPeak_segment_display())),
                        detail.getLast().getPeak_segment_display(), detail.getLast().getPeak_segment_amount(), 0, getString(R.string.energy_current_peak_display), detail.getLast().getPeak_segment_display(), hasImageCondition);
                itemData2 = new AddEnergyEntity.DataEntity(getString(R.string.energy_last_top_display, StringUtils2.subZeroAndDot(detail.getLast().getPeak_period_display())),
                        detail.getLast().getPeak_period_display(), detail.getLast().getPeak_period_amount(), 0, getString(R.string.energy_current_top_display), detail.getLast().getPeak_period_display(), hasImageCondition);
                itemData3 = new AddEnergyEntity.DataEntity(getString(R.string.energy_last_balance_display, StringUtils2.subZeroAndDot(detail.getLast().getFlat_section_display())),
                        detail.getLast().getFlat_section_display(), detail.getLast().getFlat_section_amount(), 0, getString(R.string.energy_current_balance_display), detail.getLast().getFlat_section_display(), hasImageCondition);
                itemData4 = new AddEnergyEntity.DataEntity(getString(R.string.energy_last_low_display, StringUtils2.subZeroAndDot(detail.getLast().getValley_section_display())),
                        detail.getLast().getValley_section_display(), detail.getLast().getValley_section_amount(), 0, getString(R.string.energy_current_low_display), detail.getLast().getValley_section_display(), hasImageCondition);

                //初始值是最后一次抄表值
                itemData1.setCurrent_display_value(detail.getLast().getPeak_segment_display());
                itemData1.setImageItems(new ArrayList<>());
                itemData2.setCurrent_display_value(detail.getLast().getPeak_period_display());
                itemData2.setImageItems(new ArrayList<>());
                itemData3.setCurrent_display_value(detail.getLast().getFlat_section_display());
                itemData3.setImageItems(new ArrayList<>());
                itemData4.setCurrent_display_value(detail.getLast().getValley_section_display());
                itemData4.setImageItems(new ArrayList<>());
                // The same direction rule as for the single dial is applied to each segment, using
                // that segment's own last reading.
                if (detail.getMeter_direction().equals("1")) {
                    //正转，初始值是最后一次抄表值
                    itemData1.setMax_display(detail.getMeter_max_value());//最大值
                    itemData1.setMin_display(detail.getLast().getPeak_segment_display());//最小值
                    itemData2.setMax_display(detail.getMeter_max_value());
                    itemData2.setMin_display(detail.getLast().getPeak_period_display());
                    itemData3.setMax_display(detail.getMeter_max_value());
                    itemData3.setMin_display(detail.getLast().getFlat_section_display());
                    itemData4.setMax_display(detail.getMeter_max_value());
                    itemData4.setMin_display(detail.getLast().getValley_section_display());
                } else {
                    //反转，最小值是0
                    //判断上次抄表示值是否为0，如果为0，则录入最大值等于最大量程。
                    if (Double.valueOf(detail.getLast().getPeak_segment_display()) != 0) {
                        itemData1.setMax_display(detail.getLast().getPeak_segment_display());//最大值
                    } else {
                        itemData1.setMax_display(detail.getMeter_max_value());//最大值
                    }
                    itemData1.setMin_display("0");//最小值

                    if (Double.valueOf(detail.getLast().getPeak_period_display()) != 0) {
                        itemData2.setMax_display(detail.getLast().getPeak_period_display());
                    } else {
                        itemData2.setMax_display(detail.getMeter_max_value());
                    }
                    itemData2.setMin_display("0");

                    if (Double.valueOf(detail.getLast().getFlat_section_display()) != 0) {
                        itemData3.setMax_display(detail.getLast().getFlat_section_display());
                    } else {
                        itemData3.setMax_display(detail.getMeter_max_value());
                    }
                    itemData3.setMin_display("0");

                    if (Double.valueOf(detail.getLast().getValley_section_display()) != 0) {
                        itemData4.setMax_display(detail.getLast().getValley_section_display());
                    } else {
                        itemData4.setMax_display(detail.getMeter_max_value());
                    }
                    itemData4.setMin_display("0");
                }

                dataList.add(itemData1);
                dataList.add(itemData2);
                dataList.add(itemData3);
                dataList.add(itemData4);
                // The total is the sum of the four current values; for example 10.5 + 20 + 30 + 5
                // gives 65.5. parseDouble throws if any value is empty or non-numeric.
                for (int i = 0; i < dataList.size(); i++) {
                    totalDisplay += Double.parseDouble(dataList.get(i).getCurrent_display_value());
                }
                mBinding.tvTotalDisplay.setText(StringUtils2.subZeroAndDot(String.valueOf(totalDisplay)));
            }

            // The adapter shares dataList with this activity, so every handler that changes a row
            // must call a notify method to redraw it.
            adapter = new AddEnergyInputAdapter(R.layout.energy_item_add_energy, dataList);
            adapter.addOnClickListener(this);
            mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recyclerview.setAdapter(adapter);
        }

        // This is called once setup finishes; validateAndSubmit later returns early whenever
        // ClickUtils.isDoubleClick reports true.
        ClickUtils.initLastClickTime();
    }

    private void bindClickListeners() {
        mBinding.rlSurplusDisplay.setOnClickListener(this::openDisplayInput);
        mBinding.rlSurplusMoney.setOnClickListener(this::openMoneyInput);
        mBinding.rlHandleSign.setOnClickListener(this::openSignPage);
        mBinding.tvSubmit.setOnClickListener(this::validateAndSubmit);
    }

    /**
     * The event's position indexes dataList, its name is the new reading and its code is the turn
     * flag. The total is recomputed only for four-row meters, from all rows, so that it matches
     * the edited row.
     */
    private void updateDisplayValue(EventBusEntity bean) {
        dataList.get(bean.getPosition()).setCurrent_display_value(bean.getName());
        dataList.get(bean.getPosition()).setIs_turn(bean.getCode());
        if (meterType != 1) {
            Double totalDisplay = 0D;
            for (int i = 0; i < dataList.size(); i++) {
                totalDisplay += Double.parseDouble(dataList.get(i).getCurrent_display_value());
            }
            mBinding.tvTotalDisplay.setText(StringUtils2.subZeroAndDot(String.valueOf(totalDisplay)));

        }
        adapter.notifyItemChanged(bean.getPosition());
    }

    /**
     * Both input launches answer on "input_result"; the type string set in openDisplayInput or
     * openMoneyInput tells which field the result is for. An empty result resets that field to -1
     * and to the "please input" text.
     */
    private void handleInputResult(StringEventBusEntity bean) {
        if ("AddEnergyActivity_display".equals(bean.getType())) {
            if (TextUtils.isEmpty(bean.getResult())) {
                remainingEnergy = -1D;
                mBinding.tvSurplusDisplay.setText(R.string.please_input);
            } else {
                remainingEnergy = Double.parseDouble(bean.getResult());
                mBinding.tvSurplusDisplay.setText(StringUtils2.subZeroAndDot(String.valueOf(remainingEnergy)));
            }
        } else if ("AddEnergyActivity_money".equals(bean.getType())) {
            if (TextUtils.isEmpty(bean.getResult())) {
                remainingMoney = -1D;
                mBinding.tvSurplusMoney.setText(R.string.please_input);
            } else {
                remainingMoney = Double.parseDouble(bean.getResult());
                mBinding.tvSurplusMoney.setText(StringUtils2.subZeroAndDot(String.valueOf(remainingMoney)));
            }
        }
    }

    /**
     * A new list is made for every event. A non-empty path becomes one LocalMedia whose third
     * argument is the path, is shown as a preview, and swaps the warning back to the required
     * marker. An empty path clears the preview and the stored signImageId, leaving signItems
     * empty.
     */
    private void handleSignResult(EventBusEntity bean) {
        signItems = new ArrayList<>();

        if (!TextUtils.isEmpty(bean.getName())) {
            signItems.add(new LocalMedia("", "", bean.getName()));
            GlideManager.with(this).url(bean.getName()).placeholder(R.mipmap.placeholder_banner).into(mBinding.ivHandleSign);
            mBinding.llHandleSign.setVisibility(View.GONE);
            if (needSign) {
                mBinding.requiredSign.setVisibility(View.VISIBLE);
                mBinding.warningSign.setVisibility(View.GONE);
            }
        } else {
            signImageId = "";
            mBinding.ivHandleSign.setImageResource(0);
            mBinding.llHandleSign.setVisibility(View.VISIBLE);
        }

    }

    private void openDisplayInput(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.energy_surplus_display));
        // Number input that allows decimals and a sign, with regexType 3. count is 3 here, while
        // openMoneyInput passes 2.
        bundle.putInt("inputType", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        bundle.putInt("regexType", 3);
        bundle.putInt("count", 3);
        bundle.putString("type", "AddEnergyActivity_display");
        startActivity(InputActivity.class, bundle);
    }

    private void openMoneyInput(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.energy_surplus_money));
        bundle.putInt("inputType", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        bundle.putInt("regexType", 3);
        bundle.putInt("count", 2);
        bundle.putString("type", "AddEnergyActivity_money");
        startActivity(InputActivity.class, bundle);
    }

    private void openSignPage(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("needSign", needSign);
        startActivity(SignActivity.class, bundle);
    }

    /**
     * Every row is checked, not just the first failing one, so all missing values and photos are
     * flagged together before the list is redrawn.
     */
    private void validateAndSubmit(View view) {
        boolean canSubmit = true;
        //判断是否有空值
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.isEmpty(dataList.get(i).getCurrent_display_value())) {
                dataList.get(i).setIs_current_display_empty(true);
                canSubmit = false;
            }
            if (hasImageCondition && ObjectUtils.isEmpty(dataList.get(i).getImageItems())) {
                dataList.get(i).setIs_image_empty(true);
                canSubmit = false;
            }
        }

        adapter.notifyDataSetChanged();
        // A missing required signature swaps the required marker for the warning and blocks the
        // submit.
        if (needSign && ObjectUtils.isEmpty(signItems)) {
            mBinding.requiredSign.setVisibility(View.GONE);
            mBinding.warningSign.setVisibility(View.VISIBLE);
            canSubmit = false;
        }
        if (canSubmit) {
            // The double-click guard runs only after validation passes, so repeated taps on an
            // invalid form still show the flags and the toast.
            if (ClickUtils.isDoubleClick()) {
                return;
            }
            //首先判断是否有图片
            uploadTotal = 0;
            uploadedCount = 0;
            for (int i = 0; i < dataList.size(); i++) {
                if (!ObjectUtils.isEmpty(dataList.get(i).getImageItems())) {
                    uploadTotal++;
                }
            }

            //有签字时也需上传签字图片
            if (ObjectUtils.isNotEmpty(signItems)) {
                uploadTotal++;
            }

            for (int i = 0; i < dataList.size(); i++) {
                if (!ObjectUtils.isEmpty(dataList.get(i).getImageItems())) {
                    // The row index is passed along so the upload result is written back to the
                    // matching row.
                    compressImages(dataList.get(i).getImageItems(), i);
                }
            }

            if (ObjectUtils.isNotEmpty(signItems)) {
                // The signature uses position 4, one past the last row index 3, so that
                // uploadImage stores its id in signImageId instead of in a row.
                compressImages(signItems, 4);
            }

            //item中和签字中都没有图片
            if (uploadTotal == 0) {
                submitEnergy();
            }

        } else {
            adapter.notifyDataSetChanged();
            ToastUtils2.show(this, getString(R.string.repair_please_input_correct_info));
        }
    }

    /**
     * Only the first media item is used. If it already carries an image id from an earlier
     * successful upload, it is counted as done without compressing or uploading again. For
     * example, after the server rejects a reading and the user taps submit again, already uploaded
     * photos are reused.
     */
    private void compressImages(ArrayList<LocalMedia> originPaths, int position) {
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());

        List files = new ArrayList();
        String realPath = TextUtils.isEmpty(originPaths.get(0).getImageId()) ? originPaths.get(0).getRealPath() : "";
        if (ObjectUtils.isNotEmpty(realPath)) {
            // Luban does not compress files under 100 KB, and isCompressible keeps GIFs out of
            // compression; the resulting file is written to the compress cache directory.
            Luban.with(this)
                    .load(realPath)
                    .ignoreBy(100)
                    .setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                    .filter(this::isCompressible)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // files is local to this call and carries the single compressed file
                            // to the upload; uploadImage reuses the same list on retry.
                            files.add(file);
                            uploadImage(files, position);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils2.showFail(AddEnergyActivity.this, getString(R.string.retry_upload_image));
                        }
                    }).launch();
        } else {
            uploadedCount++;
            if (uploadTotal == uploadedCount) {
                submitEnergy();
            }
        }
    }

    private void uploadImage(List files, int position) {
        FileDownloader.upload("https://data.example/Mydb/save_img")
                .files(files)
                .execute(new BxtCallBack<UploadEntity>() {
                    @Override
                    public void onSuccess(UploadEntity response) {
                        // Only a "0" return code with at least one data entry counts as success;
                        // the first entry's id is used.
                        if ("0".equals(response.getReturncode())) {
                            if(response.getData()!=null && response.getData().size()>0) {
                                ArrayList<LocalMedia> imageList = new ArrayList<>();

                                if (position == 4) {
                                    signImageId = response.getData().get(0).getId();
                                } else {

                                    // The row's image list is replaced by one LocalMedia built
                                    // from the returned id and URL. This gives the row a non-empty
                                    // image id, which compressImages uses to skip the upload on a
                                    // later submit.
                                    imageList.add(new LocalMedia(response.getData().get(0).getId(),
                                            response.getData().get(0).getImg_url()));

                                    dataList.get(position).setImageItems(imageList);
                                    dataList.get(position).setImage_id(response.getData().get(0).getId());
                                }
                                // The counter advances only after a successful upload; the call
                                // that makes it equal to uploadTotal triggers the single submit.
                                uploadedCount++;
                                if (uploadTotal == uploadedCount) {
                                    submitEnergy();
                                }
                            }
                        } else {
                            // A dialog is built for each failure. The positive button retries the
                            // same upload; either button dismisses it.
                            retryDialog = new DetailDialog(AddEnergyActivity.this, getString(R.string.retry_upload_image), (Dialog dialog, boolean positive) -> {
                                if (positive) {
                                    uploadImage(files, position);
                                }
                                dialog.dismiss();
                            }).setNegativeButton(getString(R.string.give_up));
                            retryDialog.show();
                        }
                    }
                });
    }

    private void submitEnergy() {

        // Keys are the server's field names. The values are the current readings, the turn flags
        // and the uploaded image ids of the rows.
        WeakHashMap<String, String> params = new WeakHashMap();
        if (meterType == 1) {
            //单个表盘
            params.put("total_display", dataList.get(0).getCurrent_display_value());
            params.put("total_around_state", String.valueOf(dataList.get(0).getIs_turn()));
            params.put("total_pic", dataList.get(0).getImage_id());
        } else {
            // The segment fields are read from fixed indices: 0 peak segment, 1 peak period, 2
            // flat section and 3 valley section.
            params.put("peak_period_display", dataList.get(1).getCurrent_display_value());
            params.put("peak_period_around_state", String.valueOf(dataList.get(1).getIs_turn()));
            params.put("peak_period_pic", dataList.get(1).getImage_id());
            params.put("valley_section_display", dataList.get(3).getCurrent_display_value());
            params.put("valley_section_around_state", String.valueOf(dataList.get(3).getIs_turn()));
            params.put("valley_section_pic", dataList.get(3).getImage_id());
            params.put("flat_section_display", dataList.get(2).getCurrent_display_value());
            params.put("flat_section_around_state", String.valueOf(dataList.get(2).getIs_turn()));
            params.put("flat_section_pic", dataList.get(2).getImage_id());
            params.put("peak_segment_display", dataList.get(0).getCurrent_display_value());
            params.put("peak_segment_around_state", String.valueOf(dataList.get(0).getIs_turn()));
            params.put("peak_segment_pic", dataList.get(0).getImage_id());
        }

        // The remaining values are sent only for prepayment meters, and each one only when it was
        // entered.
        if (prepayment == 1) {
            if (remainingEnergy != -1D) {
                params.put("remaining_energy", String.valueOf(remainingEnergy));
            }

            if (remainingMoney != -1D) {
                params.put("remaining_money", String.valueOf(remainingMoney));
            }

        }

        // user_sign_pic is included only when a signature is required. It holds the id set by the
        // signature upload.
        if (needSign) {
            params.put("user_sign_pic", signImageId);
        }

        // getData posts the reading for meterId and reports the server reply to this observer.
        getViewModel(EnergyViewModel.class).getData(this, meterId, params).observe(this, it -> {
            if ("0".equals(it.getReturncode())) {
                ToastUtils2.showSuccess(AddEnergyActivity.this, it.getReturnmsg());
                // On success the compressed images are deleted, this meter's cached entry is
                // removed, true is posted on "refresh" for listeners, and the activity closes. On
                // failure only a toast is shown, so the user can submit again with uploaded images
                // reused.
                CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
                //清理录入记录表
                energyCache.remove(meterId);
                LiveEventBus
                        .get()
                        .with("refresh")
                        .post(true);
                finish();
            } else {
                ToastUtils2.showFail(AddEnergyActivity.this, it.getReturnmsg());
            }
        });
    }

    /**
     * Rejects empty paths and, ignoring case, paths ending in ".gif"; for example "IMG.GIF"
     * returns false, so Luban leaves that file uncompressed.
     */
    private boolean isCompressible(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
}
