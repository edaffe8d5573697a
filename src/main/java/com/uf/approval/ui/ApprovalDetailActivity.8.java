package com.uf.approval.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalDetailEntity;
import com.uf.approval.viewmodule.ApprovalViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.popupwindow.SlideFromBottomCustomPopup;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.KeyboardVisibilityHelper;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.umeng.socialize.bean.SHARE_MEDIA;

import approval.binding.ApprovalActDetailBinding;
import app.common.CachePaths;
import compress.CompressListener;
import compress.ImageCompressor;
import ui.dialog.DetailDialog;
import ui.dialog.RadioReasonDialog;
import app.util.ShareHelper;

import java.io.File;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * @describe：审批详情
 */
@Route(path = "/approval/ApprovalDetailActivity")
public class ApprovalDetailActivity extends BaseActivity<ApprovalActDetailBinding> {


    private String approvalId;
    private String processId;

    private ApprovalDetailAdapter adapter;

    private List approvalList;
    private String cachePath;


    private SlideFromBottomCustomPopup returnNodePopup;

    List dataEntities;


    private String approvalId2;

    /**
     * Holds the opinion text entered in the last confirmed dialog.
     */
    private String approvalType = "";
    /**
     * Holds the id of the node selected for a return.
     */
    private String actionParamH = "";

    /**
     * Holds the top-level id-to-result map rebuilt by collectFormResults before validation and
     * hashing.
     */
    private Map formData = new HashMap<String, Object>();
    /**
     * Per-row map produced during the recursive pass of collectFormResults.
     */
    private Map extraMap = null;
    private boolean hasLoaded =false;

    private String[] permissions={ "STORAGE"};
    private  String detailType="";
    private String notIds="";

    /**
     * Validates a form level and marks every failing item with setEmpty(true). Returns false if
     * any item fails. Flags are only ever set here, never cleared.
     */
    private boolean checkRequiredFields(List list){
        boolean isAble =true;
        for (int i = 0; i < list.size(); i++) {

            if (("check_show".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()))) {
                continue;
            } else if (("check_pic".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()) || ("check_assign".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())))) {
                // A picture or assignee field is required only when power is 2 and is_checked is
                // 1. In that case an empty pic_arr fails it.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2 && ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked()==1 && ObjectUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPic_arr())) {
                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                    isAble=false;
                }
            } else if (("check_number".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()) || ("check_money".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())))) {
                // Number and money fields are validated only when power is 2. Any other power
                // skips both the required check and the format check.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() != 2) {
                    continue;
                }
                if(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked()==1 && TextUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())){
                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                    isAble=false;
                }else if (TextUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult()) || Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                    continue;
                }else {
                    if (!TextUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult()) && !Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                        isAble=false;
                    }
                }

            } else if (("check_file".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()))) {
                if(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2 && ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked()==1 && ObjectUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPic_arr())){
                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                    isAble=false;
                }else {
                    continue;
                }
            } else if (("check_relation".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()))) {
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2 && ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked()==1 && ObjectUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getRelation_lists())) {
                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                    isAble=false;
                } else {
                    continue;
                }
            } else if (("check_detail".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) || ("check_userinfo".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) || ("check_company".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()))) {
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() != 2) {
                    continue;
                }
                boolean isAble3 = true;
                // Each element of getLists() is itself a row list of the same entity type, checked
                // recursively.
                for (int j = 0; j < ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().size(); j++) {
                    // every row is checked so that all missing fields get marked
                    if (!checkRequiredFields((List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j))) {
                        isAble3 = false;
                    }
                }
                if (isAble3) {
                    continue;
                } else {
                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                    isAble=false;
                }

            } else if (("check_textarea".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()))) {
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2 && ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked()==1 && TextUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                    isAble=false;
                } else {
                    continue;
                }
            }else {
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2 && ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked()==1 && TextUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                    isAble=false;
                } else {
                    continue;
                }
            }
        }

        return isAble;
    }



    private void onAddSignOpinion(ApprovalDetailEntity.DataEntity.OptListsEntity opt, android.app.Dialog dialog, boolean isOk, String opinionString) {
        if (isOk) {
            // The opinion is stored in approvalType before the submit call. The dialog is
            // dismissed whether or not the user confirmed.
            approvalType = opinionString;
            submitApprovalAction(opt);
        }
        dialog.dismiss();
    }

   final void compressAndUploadImages(List fileList, EventBusEntity entity, boolean isDetail, boolean isSapFile, boolean result) {
       FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ;
       List<File>files = new ArrayList<>();
       List<String>oldPahts = new ArrayList<>();
       ArrayList oldImages = new ArrayList();
       List oldImageID = new ArrayList();
       for (int i = 0; i < fileList.size(); i++) {
           // Items without an image id are new local files to compress. Items with an id are
           // passed to uploadImages unchanged along with their ids.
           if (TextUtils.isEmpty(((LocalMedia)fileList.get(i)).getImageId())){
               oldPahts.add(((LocalMedia)fileList.get(i)).getRealPath());
           }else {
               oldImageID.add(((LocalMedia)fileList.get(i)).getImageId());
               oldImages.add((LocalMedia)fileList.get(i));
           }
       }
       if (oldPahts.size()>0){
           ImageCompressor.with(this)
                   .load(oldPahts)
                   .ignoreBy(100)
                   .setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                   .filter(path -> isNotGifPath(path)).setCompressListener(new CompressListener() {
               @Override
               public void onStart() {}

               @Override
               public void onSuccess(File file) {
                   files.add(file);
                      // An upload starts only once the number of compressed results equals the
                      // number of local paths. When every item already has an image id, oldPahts
                      // is empty and nothing is compressed or uploaded from here.
                      if(files.size()==oldPahts.size()){

                          uploadImages(files,entity,isDetail,isSapFile,oldImages,oldImageID,new ArrayList(),result);

                      }
               }

               @Override
               public void onError(Throwable e) {
                   Throwable throwable;
                   String errorMsg = null;
                   // The underlying cause is unwrapped so the toast shows its message. If the
                   // cause is null, a null message is shown.
                   if (e instanceof UndeclaredThrowableException) {
                       throwable =((UndeclaredThrowableException) e).getUndeclaredThrowable();
                       if (throwable != null) {
                           errorMsg = throwable.getMessage();
                       }
                   } else {
                       errorMsg = e.getMessage();
                   }
                   ToastUtils2.show(ApprovalDetailActivity.this, errorMsg);
               }
           }).launch();


       }

   }



    private void requestPermissionAndAuthorize(String platformName, View targetView) {
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Authorization runs only after the storage permission is granted.
                        ShareHelper.authorization(ApprovalDetailActivity.this, SHARE_MEDIA.WEIXIN,platformName,targetView);
                    }
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        if (!permissionsDeniedForever.isEmpty()) {
                            //拒绝且勾选再询问
                            new DetailDialog(ApprovalDetailActivity.this, getString(R.string.uf_permission_setting), (dialog, isOk) -> {
                                if (isOk) {
                                    // The system cannot show the prompt again, so the user is sent
                                    // to the app's settings page instead.
                                    PermissionUtils.launchAppDetailsSettings();
                                } else {
                                    dialog.dismiss();
                                }
                            }).setNegativeButton(getString(R.string.uf_exit))
                                    .setPositiveButton(getString(R.string.uf_to_open))
                                    .show();
                        } else {
                            new DetailDialog(ApprovalDetailActivity.this, getString(R.string.uf_permission_apply), (dialog, isOk) -> {
                                if (isOk){
                                    // Choosing OK re-requests the permission, so the user can loop
                                    // until it is granted or they exit.
                                    requestPermissionAndAuthorize(platformName,targetView);
                                }
                                dialog.dismiss();
                            }).setNegativeButton(getString(R.string.uf_exit))
                                    .setPositiveButton(getString(R.string.uf_to_permission))
                                    .show();
                        }
                    }
                }).request();
    }



    private void loadDetailData() {
        ApprovalViewModel viewModel = (ApprovalViewModel) getViewModel(ApprovalViewModel.class);
        // renderDetail runs on every value the LiveData emits while this activity is active.
        viewModel.getDetailData(this,approvalId,detailType).observe(this, approvalResponseEntity2 -> renderDetail(approvalResponseEntity2));
    }




    /**
     * 点击具体按钮处理
     *
     */
    private void handleOptClick(ApprovalDetailEntity.DataEntity.OptListsEntity optEntity) {

        //同意
        if (optEntity.getType() == 1) {
            String approvalId2=this.approvalId2;
             collectFormResults(0,approvalList);
             LogUtils.d(GsonUtils.toJson(formData));
             // The hash is taken from formData.toString() after collectFormResults has rebuilt
             // formData from the current inputs. Changing this order would hash stale values. The
             // hash and approvalId2 are captured now and passed to the confirm callback.
             String histor = MD5(formData.toString());
            boolean isAble=checkRequiredFields(approvalList);
            if(isAble){
                new RadioReasonDialog(this, (dialog, isOk, opinionString) -> onNextNodeConfirm(approvalId2,histor,optEntity, dialog, isOk, opinionString)).setTitle("同意申请").setNegativeButton(getString(R.string.cancel)).show();
            }else {
                // checkRequiredFields has set the empty flag on each failing item, so the list is
                // redrawn to show those marks.
                adapter.notifyDataSetChanged();
                ToastUtils2.show(this,"带*号的为必填项");
            }
       //拒绝
        } else if (optEntity.getType() == 2) {
            new RadioReasonDialog(this, (dialog, isOk, opinionString) -> onApproveConfirm(optEntity, dialog, isOk, opinionString)).setTitle("拒绝申请").setNegativeButton(getString(R.string.cancel)).show();

            //退回
        } else if (optEntity.getType() == 3) {
            List<IdNameBean> idNameBeanList = new ArrayList<>();
            // Reads the returnable nodes from the first detail entry, so dataEntities must be
            // loaded and non-empty before this runs.
            for (ApprovalDetailEntity.DataEntity.ReturnableNodeEntity node : ((ApprovalDetailEntity.DataEntity) dataEntities.get(0)).getReturnable_node()) {
                IdNameBean idNameBean = new IdNameBean();
                idNameBean.setId(node.getId());
                idNameBean.setName(node.getName());
                idNameBeanList.add(idNameBean);
            }

            returnNodePopup = new SlideFromBottomCustomPopup(this, idNameBeanList, new SlideFromBottomCustomPopup.OnItemClickListener() {
                @Override
                public void onClick(int nodePosition) {
                    new RadioReasonDialog(ApprovalDetailActivity.this, (dialog, isOk, opinionString) -> {
                        if (isOk){
                            // A return needs a reason. An empty opinion leaves both the dialog and
                            // the popup open and shows a toast.
                            if (!TextUtils.isEmpty(opinionString)){
                                // The chosen node id must be stored in actionParamH before
                                // submitApprovalAction is called.
                                actionParamH = String.valueOf(idNameBeanList.get(nodePosition).getId());
                                approvalType = opinionString;
                                submitApprovalAction(optEntity);
                                returnNodePopup.dismiss();
                                dialog.dismiss();
                            }else {
                                ToastUtils2.show(ApprovalDetailActivity.this,"必须填写退回原因");
                            }
                        }
                    }).setTitle("退回至节点  "+idNameBeanList.get(nodePosition).getName()).setNegativeButton(getString(R.string.cancel)).show();
                }
            });
            returnNodePopup.showPopupWindow();

        } else if (optEntity.getType() == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "ApprovalDetailActivity_countersign");
            // The notIds string is passed to the chooser under the key "notids".
            bundle.putString("notids",notIds);
            bundle.putSerializable("chooseType", SelectType.MULTIPLE);
            startActivity(ChooseRepairerActivity.class, bundle);
        } else if (optEntity.getType() == 5) {
            new DetailDialog(this, "确定撤回该申请？", (dialog, isOk) -> onRejectConfirm(optEntity, dialog, isOk)).setNegativeButton(getString(R.string.cancel)).show();

        } else if (optEntity.getType() == 7) {
            // Only the option whose name equals the approval_cb string submits. Any other type-7
            // option just shows a toast.
            if(optEntity.getName().equals(getString(R.string.approval_cb))){
                submitApprovalAction(optEntity);
            }else {
                ToastUtils2.show(this,"已督办，请耐心等待");
            }
        } else if (optEntity.getType() == 8) {
            requestStartData( optEntity.getType());
        } else if (optEntity.getType() == 12) {
            //加签的撤回
            new DetailDialog(this, "确定撤回加签申请？", (dialog, isOk) -> onTransferConfirm(optEntity,dialog, isOk)).setNegativeButton(getString(R.string.cancel)).show();
        }else if (optEntity.getType() == 13) {
            submitApprovalAction(optEntity);
        }else if (optEntity.getType() == 14) {
            //添加加签意见
                new RadioReasonDialog(this,(dialog, isOk, opinionString) -> setOpinionTag(dialog,isOk,opinionString),(dialog, isOk, opinionString) -> onAddSignOpinion(optEntity, dialog, isOk, opinionString)).setTitle("加签意见").setPositiveButton("提交").setNegativeButton("取消").show();
        }else if (optEntity.getType() == 21) {
            //添加抄送人员
            Bundle bundle = new Bundle();
            bundle.putString("type", "ApprovalDetailActivity_Btn_Chaosong");
            bundle.putSerializable("chooseType", SelectType.MULTIPLE);
            startActivity(ChooseRepairerActivity.class, bundle);
        } else {
            submitApprovalAction(optEntity);
        }
    }


    //type==1代表递归,生成extramap
    private void collectFormResults(int type, List list){
        Object result = "";
        if(type==0){
            // Level 0 clears formData so results from a previous click do not carry over. Deeper
            // levels build a new extraMap instead.
            formData.clear();
        }else {
            extraMap = new HashMap<String, Object>();
        }
        for (int i = 0; i < list.size(); i++) {
            if (("check_detail".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) || ("check_userinfo".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) || ("check_company".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()))) {
                List listInside = new ArrayList();
                if (type == 1) {
                    Map mapInside = new HashMap<>();
                    // At nesting depth 1, only the first row of an inner container is flattened
                    // into an id-to-result map. Deeper containers are not recursed into.
                    List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> lists =(List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity)list.get(i)).getLists().get(0);

                    for (int j = 0; j < lists.size(); j++) {
                        mapInside.put(lists.get(j).getId(), lists.get(j).getResult()==null?"":lists.get(j).getResult());
                    }
                    listInside.add(mapInside);
                } else {
                    for (int j = 0; j < ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().size(); j++) {
                        // Each recursive call replaces extraMap with a fresh map for that row. It
                        // must be added to listInside straight after the call, before the next row
                        // overwrites the field.
                        collectFormResults(1, (List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j));
                        listInside.add(extraMap);
                    }
                }
                // Container fields store a list with one map per row. For example, a text field
                // A="x" plus a detail field D with two rows gives {A:"x", D:[{…},{…}]}. Items with
                // the same id overwrite each other.
                result = listInside;
            } else {
                result = ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult();
            }
            // Null results are stored as "" so every id is present in the map.
            if (result == null) {
                result = "" ;
            }
            if (type == 0) {
                formData.put(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getId(), result);
            } else {
                extraMap.put(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getId(), result);
            }
        }

    }
    //键盘监听
    private void setKeyboardListener() {
        new KeyboardVisibilityHelper().setListener(this, new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void keyBoardShow() {

            }

            @Override
            public void keyBoardHide() {
                // Clearing focus when the keyboard hides stops a field from staying in edit state.
                mBinding.flMain.clearFocus();
            }
        });
    }



    //计算字符串的MD5值（小写十六进制）

    public  String MD5(String md5) {

        String s = "";

        try {

            java.security.MessageDigest md = java.security.MessageDigest

                    .getInstance("MD5");

            // getBytes() uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            byte[] array = md.digest(md5.getBytes());

            StringBuffer sb = new StringBuffer("");

            for (int i = 0; i < array.length; ++i) {

                // Masking with 0xff turns the signed byte into 0–255. For example, byte -1 becomes
                // 255, or "ff".
                int c = ((int) array[i]) & 0xff;

                // Values below 16 are zero-padded so each byte gives two characters. For example,
                // 10 becomes "0a", and the full result is always 32 characters.
                if (c < 16) {

                    sb.append("0");

                }

                sb.append(Integer.toHexString(c));

            }

            s = sb.toString();

        } catch (Exception e) {

            System.out.println(e);

        }

        // Returns "" if the digest cannot be computed.
        return s;

    }

}
