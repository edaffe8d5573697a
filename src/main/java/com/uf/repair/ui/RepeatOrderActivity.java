/*
 * Shows the details of an order passed as the "detail" extra, including a reminder line, its
 * fields and a grid of fault pictures that can be previewed. initView reads the extra and initData
 * fills the views from it, so initView must run first. Confirm posts true on "select_result" and
 * closes the screen. Cancel closes without posting anything.
 */
package com.uf.repair.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.OrderDetailEntity;

import java.util.ArrayList;

import imageloader.GlideManager;

import repair.binding.RepeatOrderBinding;

/**
 * Function: 重复报单界面
 */
public class RepeatOrderActivity extends BaseActivity<RepeatOrderBinding> {

    /**
     * Stays null when the intent has no extras; initData then only shows an error toast.
     */
    private OrderDetailEntity.DataEntity orderDetail;

    /**
     * 点击返回直接finish activity
     */
    private void onCancelClick(View view) {
        // Closes without posting, so "select_result" observers get no result on cancel.
        finish();
    }

    /**
     * 重新报修
     */
    private void onConfirmClick(View view) {
        //通知选择结果
        LiveEventBus.get().with("select_result").post(true);
        // The result is posted before finishing, so observers are notified even though this screen
        // closes.
        finish();
    }

    @Override
    public void initData() {
        // Guards every view fill; when the order is null, only the error toast is shown.
        if (ObjectUtils.isNotEmpty(orderDetail)) {
            //提示信息显示
            mBinding.tvTips.setText(getString(R.string.repair_check_has_repeat, orderDetail.getRepeat_workorder_remind()));

            mBinding.tvOrderNum.setText(orderDetail.getOrderid());
            mBinding.tvOrderState.setText(orderDetail.getRepairstate_name());
            mBinding.tvFaultType.setText(orderDetail.getFaulttype_name());
            mBinding.tvOrderPlace.setText(orderDetail.getPlace_name());

            // An empty or null cause is shown as "无".
            mBinding.tvOrderContent.setText(TextUtils.isEmpty(orderDetail.getCause()) ? "无" : orderDetail.getCause());

            // With pictures, a 3-column grid is built; without them, the no-picture label is shown
            // and the grid is hidden.
            if(ObjectUtils.isNotEmpty(orderDetail.getFault_pic())){//报修图片
                mBinding.gvImage.setLayoutManager(new GridLayoutManager(this, 3));
                mBinding.gvImage.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
                mBinding.gvImage.setHasFixedSize(true);
                // The adapter is bound directly to the order's picture list, one cell per picture.
                BaseQuickAdapter mImageAdapter = new BaseQuickAdapter<OrderDetailEntity.DataEntity.PicEntity, BaseViewHolder>(R.layout.item_image, orderDetail.getFault_pic()) {
                    @Override
                    protected void convert(BaseViewHolder helper, OrderDetailEntity.DataEntity.PicEntity item) {
                        convertImage(helper, item);
                    }

                    // The grid is read-only, so the delete icon is hidden. Each cell loads its
                    // photo URL with a placeholder and opens a preview on tap.
                    protected void convertImage(BaseViewHolder helper, OrderDetailEntity.DataEntity.PicEntity item) {
                        //如果是显示图片，不需要删除按钮
                        helper.getView(R.id.iv_del).setVisibility(View.GONE);
                        //图片展示
                        OrderDetailEntity.DataEntity.PicEntity entity = item;
                        ImageView imageView = helper.getView(R.id.iv_image);
                        //加载图片
                        GlideManager.with(RepeatOrderActivity.this).url(entity.getPhoto_file()).placeholder(R.mipmap.placeholder_img).into(imageView);
                        //点击图片预览
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //初始化本地数据
                                ArrayList<LocalMedia> localPhotoList = new ArrayList<>();
                                // Builds a media list from all pictures on every tap so the
                                // preview can page through them, starting at the tapped cell's
                                // current adapter position.
                                for (OrderDetailEntity.DataEntity.PicEntity pic : orderDetail.getFault_pic()) {
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(pic.getPhoto_file());
                                    localPhotoList.add(media);
                                }
                                PhotoShowFragment.newInstance(helper.getBindingAdapterPosition(), localPhotoList)
                                        .show(getSupportFragmentManager(), "");
                            }
                        });
                    }
                };
                mBinding.gvImage.setAdapter(mImageAdapter);
            }else{//设置为照片为无
                mBinding.tvOrderPic.setVisibility(View.VISIBLE);
                mBinding.gvImage.setVisibility(View.GONE);
            }
        } else {
            // Reached when the extra was missing or could not be read.
            ToastUtils2.show(this, "数据异常");
        }
    }

    @Override
    public void initListener() {
        mBinding.btnCancel.setOnClickListener(this::onCancelClick);
        mBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initView() {
        // Sets the title before the order is read.
        mBinding.topView.tvTitle.setText("重复报单提示");
        //初始化数据
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            // Reads the order stored under "detail"; it must be serializable as
            // OrderDetailEntity.DataEntity.
            orderDetail = (OrderDetailEntity.DataEntity) getIntent().getExtras().getSerializable("detail");
        } else {
            ToastUtils2.show(this, "数据异常");
        }
    }

    @Override
    public RepeatOrderBinding getViewBinding() {
        // Inflates the activity's layout binding.
        return RepeatOrderBinding.inflate(getLayoutInflater());
    }
}
