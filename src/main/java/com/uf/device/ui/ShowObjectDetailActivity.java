/*
 * A screen fetches an object's detail by the "id" extra and turns each object_json entry into
 * DeviceDetailItem rows according to its check_type. fetchData observes the view model's LiveData,
 * and bindData rebuilds the whole list on each "0" response. Of the adapter callbacks, only
 * onItemClick does anything: it opens a photo viewer on the tapped row's pictures.
 */
package com.uf.device.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.device.databinding.ActShowObjDetailBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.entity.AboutRecordBean;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.device.R;
import com.uf.device.entity.DeviceDetailItem;
import com.uf.device.entity.ShowObjectDetailEntity;
import com.uf.device.viewmodel.DeviceViewModel;

import java.util.ArrayList;
import java.util.List;

public class ShowObjectDetailActivity extends BaseActivity<ActShowObjDetailBinding> {

    private String objectId;
    private DeviceDetailAdapter adapter;
    /**
     * Holds ObjectJsonEntity elements from the latest successful response and is cast at each use.
     */
    private List objectJson;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        fetchData();
    }

    @Override
    public void initView() {

        mBinding.titleBar.tvTitle.setText("对象详情");

        objectId=getIntent().getStringExtra("id");

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ArrayList items=new ArrayList();
        adapter= new DeviceDetailAdapter(items);
        // Every callback except onItemClick is left empty, so those adapter events have no effect
        // here.
        adapter.setCallBack(new DeviceDetailAdapter.ItemEventListener() {

            @Override
            public void upAttachmentType() {

            }

            @Override
            public void seletTime(int p) {

            }

            @Override
            public void upLoadAttachment() {

            }

            @Override
            public void onAttachmentItemClick(int position, int attachmentPosition) {

            }

            // position is the adapter row and picPosition is the tapped picture within it. Every
            // picture in that row goes into the list, and picPosition is passed along with it.
            @Override
            public void onItemClick(int position, int picPosition) {
                ArrayList<LocalMedia> images = new ArrayList<>();
                // This assumes the row at position is one that carries pictures.
                for (WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity img : adapter.getData().get(position)
                        .getPics()) {
                    LocalMedia image = new LocalMedia();
                    // Each viewer item is built from the photo file path only.
                    image.setPath(img.getPhoto_file());
                    images.add(image);
                }

                PhotoShowFragment.newInstance(picPosition, images).show(getSupportFragmentManager(), "");
            }

            @Override
            public void onItemPicClick(ArrayList<LocalMedia> pics, int position) {

            }

            @Override
            public void onEditTextClick(String value, String hint) {

            }

            @Override
            public void onNfcClick() {

            }

            @Override
            public void onQrcodeClick() {

            }

            @Override
            public void toAboutPage(List<AboutRecordBean> aboutOrders, int position) {

            }

        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public ActShowObjDetailBinding getViewBinding() {
        return ActShowObjDetailBinding.inflate(getLayoutInflater());
    }

    private void fetchData(){
        DeviceViewModel viewModel = getViewModel(DeviceViewModel.class);
        // bindData runs on every emission for as long as this activity's lifecycle is active.
        viewModel.getObjDetailData(this,objectId).observe(this,this::bindData);
    }

    private void bindData(ShowObjectDetailEntity entity){

        // Any code other than "0" leaves the current rows unchanged.
        if("0".equals(entity.getReturncode())){
            objectJson =entity.getData().getObject_json();
            List result=new ArrayList();
            // Each entry adds rows only when its check_type matches one of the four strings below;
            // any other type adds nothing. A null check_type would throw.
            for (int i=0;i< objectJson.size();i++){
                if(((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getCheck_type().equals("check_title")){
                    // An align of "1" gives a bold title; any other value gives a bold, centred
                    // title. Either way the result text follows as a plain title row.
                    if(((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getAlign().equals("1")){
                        result.add(new DeviceDetailItem(DeviceDetailItem.TITLE_BOLD, ((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getTitle(),"", R.color.white));
                    }else{
                        result.add(new DeviceDetailItem(DeviceDetailItem.TITLE_BOLD_CENTER, ((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getTitle(),"", R.color.white));
                    }
                    result.add(new DeviceDetailItem(DeviceDetailItem.TITLE, ((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getResult(),"", R.color.white));
                }

                if(((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getCheck_type().equals("check_desc")){
                    // A description entry always becomes two rows: a bold title and then its
                    // result.
                    result.add(new DeviceDetailItem(DeviceDetailItem.TITLE_BOLD, ((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getTitle(),"", R.color.white));
                    result.add(new DeviceDetailItem(DeviceDetailItem.TITLE, ((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getResult(),"", R.color.white));
                }

                if(((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getCheck_type().equals("check_photo")){
                    // Photo rows need a non-empty photo_arr. photo_type "1", "2" and "3" each
                    // choose a different picture row type, and any other photo_type adds no row.
                    if (ObjectUtils.isNotEmpty(((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getPhoto_arr())) {
                        if(((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getPhoto_arr().size()>0){

                            if(((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getPhoto_type().equals("1")){
                                result.add(new DeviceDetailItem(DeviceDetailItem.SHOW_OBJ_DETAIL_PIC_SINGLE, ((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getTitle(),((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getPhoto_arr()));
                            }else if(((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getPhoto_type().equals("2")){
                                result.add(new DeviceDetailItem(DeviceDetailItem.SHOW_OBJ_DETAIL_PIC_MORE_SLIDE, ((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getTitle(),((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getPhoto_arr()));
                            }else if(((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getPhoto_type().equals("3")) {
                                result.add(new DeviceDetailItem(DeviceDetailItem.SHOW_OBJ_DETAIL_PIC, ((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getTitle(), ((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getPhoto_arr()));
                            }
                        }
                    }
                }

                if(((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i)).getCheck_type().equals("check_arguments")){
                    // The whole entry is passed to a single table row instead of being split into
                    // fields.
                    result.add(new DeviceDetailItem(DeviceDetailItem.TITLE_TABLE_VIEW_BASE_OBJ_DETAIL, ((ShowObjectDetailEntity.DataEntity.ObjectJsonEntity) objectJson.get(i))));
                }
            }


            // Replaces the adapter data, so a repeated response rebuilds the list rather than
            // appending to it.
            adapter.setNewData(result);
        }
    }
}
