/*
 * Shows one approval form in a RecyclerView, lets the user fill it in, checks it on submit and
 * returns the filled items. The items come from the "json" intent extra. Top-level rows report
 * clicks through the adapter's ClickListener callbacks. Entries nested inside a row's lists report
 * through LiveEventBus channels. Picked images are compressed and uploaded, picked files are
 * checked and uploaded, and each returned server id is written into the item's result before that
 * row is refreshed with a "payload" change. Every handler reads and changes approvalItems, the
 * list the adapter renders, so each change needs a notify call before it shows. initData depends
 * on from and adapter, which initView sets.
 */
package com.uf.approval.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.model.Progress;
import com.uf.approval.R;
import approval.binding.ApprovalLaunchBinding;
import com.uf.approval.entity.ApprovalDetailEntity;
import com.uf.approval.entity.CompanyAndPeopleEventBusEntity;
import com.uf.approval.entity.StartApprovalEntity;
import approval.form.ApprovalFormAdapter;
import com.uf.commonlibrary.BaseActivity;
import app.common.CachePaths;
import app.common.Constants2;
import app.util.DataCache;
import app.util.FileOpener;
import app.util.StringUtils2;
import datetime.util.DatePickerDialog;
import file.util.SelectedFilesHolder;
import httprequest.FileDownloader;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import imageloader.GlideEngine;
import com.uf.commonlibrary.popupwindow.ObjectBottomPopup;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.SelectActivity;
import ui.dialog.DetailDialog;
import com.uf.commonlibrary.ui.entity.AreaEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.entity.UploadIdEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;
import com.uf.commonlibrary.widget.filepicker.ui.FilePickerActivity;

import java.io.File;
import java.lang.reflect.UndeclaredThrowableException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 填写审批内容页
 */

public class ApprovalInfoActivity extends BaseActivity<ApprovalLaunchBinding> implements ApprovalFormAdapter.ClickListener {

    /**
     * Toolbar text, read from the "title" extra in initView.
     */
    private String title;
    /**
     * Read from the "type" extra. The value 2 makes initView load the three region tables, and the
     * value is sent back unchanged in CompanyAndPeopleEventBusEntity on submit.
     */
    private int type;
    /**
     * Event passed in under the "entity" extra. On submit it decides between returning a nested
     * position (position1/position2) and the plain position field. Several methods declare a local
     * or parameter with the same name that hides this field.
     */
    private EventBusEntity eventEntity;
    /**
     * Falls back to 0 when the "position" extra is missing. It is returned on submit only when
     * eventEntity is null.
     */
    private int position;
    /**
     * Starts as "" but initView replaces it with getString("from"), which can be null. Every
     * comparison calls equals on the literal, so a null value only means "not from the detail
     * screen".
     */
    private String from = "";
    /**
     * Holds the most recently shown retry dialog. Each failed upload replaces it.
     */
    private DetailDialog retryDialog;
    ObjectBottomPopup bottomPopup;
    /**
     * Created in initView around approvalItems itself. Changes to the list therefore appear only
     * after a notify call on this adapter.
     */
    ApprovalFormAdapter adapter;
    /**
     * Raw list; every element is cast to StartApprovalEntity.DataEntity.ApprovalJsonEntity
     * wherever it is read.
     */
    private ArrayList approvalItems = new ArrayList<>();
    /**
     * Replaced with a new dialog on every showDatePicker call.
     */
    private DatePickerDialog datePopup;
    private DataCache cache;
    /**
     * Top level of the region picker, filled in initView only when type is 2.
     */
    private ArrayList<AreaEntity.DataDTO> provinces = new ArrayList<>();
    /**
     * cities.get(p) holds the cities of provinces.get(p). The index alignment with provinces is
     * what lets the picker map a selected position back to an entity.
     */
    private ArrayList<ArrayList<AreaEntity.DataDTO>> cities = new ArrayList<>();
    /**
     * districts.get(p).get(c) holds the districts of cities.get(p).get(c), with the same alignment
     * as the two lists above.
     */
    private ArrayList<ArrayList<ArrayList<AreaEntity.DataDTO>>> districts = new ArrayList<>();//地区三级联动
    /**
     * Kept as a field so the buttons wired in the custom layout callback can call returnData and
     * dismiss on the built picker.
     */
    private OptionsPickerView pickerView;
    /**
     * The submit handler sets this to true first. validateItems only ever sets it to false, so one
     * failing item is enough to block submission.
     */
    private boolean inputValid;
    /**
     * Holds the first specific validation message found during a pass. If no item produced one, it
     * holds a generic string resource.
     */
    private String errorMessage;
    /**
     * Whether the ID photo item is in single-image mode. initData sets it from the check_id_photo
     * items, onPeopleOrCompanySelected updates it, and prepareApprovalItems copies it onto the
     * item after a radio titled "证件类型".
     */
    private boolean oneUploadImage = false;

    /**
     * Checks every item and writes results for composite items. Each failing item or sub-entry is
     * marked with setEmpty(true), or setIs_warning(1) for a missing action_name, and inputValid is
     * cleared. Flags are never reset here, so earlier marks stay until another handler clears
     * them. The first specific message found wins. Besides checking, it rewrites the result of
     * check_id_photo items that have both images and of every check_nvq item with power 2.
     */
    private void validateItems(List list) {
        // Cleared at the start of each pass so a message from an earlier submit cannot outlive its
        // cause.
        errorMessage = "";
        for (int i = 0; i < list.size(); i++) {
            // check_show items are skipped completely, including the result composing done for
            // other types below.
            if (!"check_show".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) {//check_show 类型不校验
                if ("check_pic".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) {
                    // Only items whose power is 2 are checked at all.
                    if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2) {
                        // With is_checked 1, an item with no images fails, but it gets no specific
                        // message, so the generic text is shown unless another item set one.
                        if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked() == 1 && ObjectUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getImageItems())) {
                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                            inputValid = false;
                        }
                    }
                } else if ("check_id_photo".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) {//上传证件组件
                    // The ID photo checks apply only to items whose power is 2. The result joining
                    // further down runs for any power.
                    if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2) {
                        // In single-image mode only the front list (imageItems) is required. The
                        // back list is ignored.
                        if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).isOneUploadImage()) {//只需一张图片
                            if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked() == 1 && ObjectUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getImageItems())) {
                                ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                inputValid = false;
                            }
                        } else {//身份证正反面
                            // With is_checked 1 in two-sided mode, both the front list and the
                            // back list must be non-empty.
                            if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked() == 1) {
                                if (ObjectUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getImageItems()) || ObjectUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getImageItems1())) {
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                    inputValid = false;
                                }
                            } else {//已上传一面时正反面需要上传完整
                                // With is_checked not 1, both sides may be empty. Exactly one side
                                // present fails, with a message naming the missing side.
                                if (ObjectUtils.isNotEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getImageItems())) {
                                    if (ObjectUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getImageItems1())) {
                                        if (TextUtils.isEmpty(errorMessage)) {
                                            errorMessage = "请上传身份证背面";
                                        }
                                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                        inputValid = false;
                                    }
                                } else {
                                    if (ObjectUtils.isNotEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getImageItems1())) {
                                        if (TextUtils.isEmpty(errorMessage)) {
                                            errorMessage = "请上传身份证正面";
                                        }
                                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                        inputValid = false;
                                    }
                                }
                            }
                        }

                    }
                    // Whenever both sides are present, whatever the power, the result becomes the
                    // first image id of each side joined by a comma. For example, front id 11 and
                    // back id 12 give "11,12". This replaces the single id that uploadIdCardImage
                    // stored.
                    if (ObjectUtils.isNotEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getImageItems()) && ObjectUtils.isNotEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getImageItems1()))//正反面都有时拼接结果
                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setResult(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getImageItems().get(0).getImageId() + ","
                                + ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getImageItems1().get(0).getImageId());

                } else if ("check_text".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) {
                    // Text items with power 2 either fail for being blank when is_checked is 1,
                    // or, when filled, are checked against the rule named by require.
                    if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2) {
                        // A blank required text fails without a specific message. A blank optional
                        // text skips the format rules entirely.
                        if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked() == 1 && TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                            inputValid = false;
                        } else if (!TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                            if ("name".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getRequire())) {//姓名校验
                                // Accepts 2 to 10 characters, each a word character (letters,
                                // digits, underscore) or a CJK ideograph in the range u4e00 to
                                // u9fa5. The negative lookbehind rejects a trailing underscore. So
                                // "张三" and "ab1" pass, while "a" and "ab_" fail.
                                if (!Pattern.matches("^[\\w\\u4e00-\\u9fa5]{2,10}(?<!_)$", ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                                    if (TextUtils.isEmpty(errorMessage)) {
                                        errorMessage = ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getTitle() + "请输入2-10个字";
                                    }
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                    inputValid = false;
                                }
                            } else if ("company_name".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getRequire())) {//企业名称
                                // Only the length is checked. A one-character name fails; any two
                                // characters pass.
                                if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult().length() < 2) {
                                    if (TextUtils.isEmpty(errorMessage)) {
                                        errorMessage = ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getTitle() + "请输入至少2个字";
                                    }
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                    inputValid = false;
                                }
                            } else if ("mobile".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getRequire())) {//手机校验
                                // Uses the utility library's exact mobile-number pattern. The
                                // message is set only if no earlier item set one.
                                if (!RegexUtils.isMobileExact(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                                    if (TextUtils.isEmpty(errorMessage)) {
                                        errorMessage = "请输入正确的手机";
                                    }
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                    inputValid = false;

                                }
                            } else if ("email".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getRequire())) {//邮箱校验
                                // Uses the utility library's email pattern, with the same
                                // first-message-wins rule.
                                if (!RegexUtils.isEmail(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                                    if (TextUtils.isEmpty(errorMessage)) {
                                        errorMessage = "请输入正确的邮箱";
                                    }
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                    inputValid = false;

                                }
                            } else if ("id_card_number".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getRequire())) {
                                // The ID number check depends on the item two places earlier in
                                // the list. Only when that item's result is exactly "1" is the
                                // value required to pass the exact 18-digit ID pattern. Any other
                                // value skips the check.
                                if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i - 2)).getResult().equals("1")) {
                                    if (!RegexUtils.isIDCard18Exact(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                                        if (TextUtils.isEmpty(errorMessage)) {
                                            errorMessage = "请输入正确的证件号";
                                        }
                                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                        inputValid = false;
                                    }
                                }
                            } else if ("credit_code".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getRequire())) {
                                // Accepts either of two forms. The first is 18 characters: two
                                // from the digits and uppercase letters without I, O, S, V and Z,
                                // then six digits, then ten more from that same set. The second is
                                // 15 digits that do not start with 0. Anything else fails.
                                if (!Pattern.matches("^[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}$", ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult()) && !Pattern.matches("^[1-9]\\d{14}$", ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                                    if (TextUtils.isEmpty(errorMessage)) {
                                        errorMessage = "请输入正确的统一社会信用代码";
                                    }
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                    inputValid = false;
                                }
                            }


                        }
                    }
                } else if ("check_nvq_file".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()) || "check_file".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) {//证件资料和文件组件
                    // File and nested-file items with power 2 and is_checked 1 fail when their
                    // files list is empty.
                    if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2) {
                        if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked() == 1 && ObjectUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getFiles())) {
                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                            inputValid = false;
                        }
                    }

                } else if ("check_nvq".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) {//NVQ证件组件
                    // Each row in getLists() is a two-entry list: entry 0 is the type select and
                    // entry 1 is the upload. This branch checks every row and then rebuilds the
                    // parent's result from the complete rows.
                    if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2) {
                        StringBuilder stringBuilder = new StringBuilder();//拼接各行证件结果

                        // Loops over all rows, so the parent item's is_checked decides the rules
                        // for every row alike.
                        for (int j = 0; j < ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().size(); j++) {
                            if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked() == 1) {
                                // A missing type marks both the sub-entry and the parent. The
                                // parent's flag is what the adapter's top-level row can show.
                                if (TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(0)).getResult())) {//未选择证件类型
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(0)).setEmpty(true);
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                    inputValid = false;
                                } else {//选择证件类型
                                    // Type "5" also needs an action_name. A missing name is marked
                                    // with setIs_warning(1) on entry 0 rather than setEmpty.
                                    if ("5".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(0)).getResult())) {
                                        if (TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(0)).getAction_name())) {
                                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(0)).setIs_warning(1);
                                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                            inputValid = false;
                                        }
                                    }
                                }
                                // In required mode the upload entry must also hold a result. This
                                // is checked even when the type check above already failed, so
                                // both entries can be marked in one pass.
                                if (TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(1)).getResult())) {//未上传文件
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(1)).setEmpty(true);
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                    inputValid = false;
                                }
                            } else {  //已填写的行需要完整
                                // In optional mode a fully blank row passes. Only partly filled
                                // rows fail: a file without a type, a type "5" without
                                // action_name, or a type without a file.
                                if (TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(0)).getResult())) {//未选择证件类型
                                    if (!TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(1)).getResult())) {//已上传文件
                                        if (TextUtils.isEmpty(errorMessage)) {
                                            errorMessage = "请选择证件类型";
                                        }

                                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                        inputValid = false;
                                    }
                                } else if ("5".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(0)).getResult())
                                        && TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(0)).getAction_name())) {
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(0)).setIs_warning(1);
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                    inputValid = false;
                                } else if (TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(1)).getResult())) {//未上传文件
                                    if (TextUtils.isEmpty(errorMessage)) {
                                        errorMessage = "请上传证件";
                                    }
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                    inputValid = false;
                                }
                            }

                            // Only rows that have both a type and an upload result add to the
                            // parent's result. Incomplete or blank rows contribute nothing, even
                            // when they passed.
                            if (!TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(0)).getResult()) &&
                                    !TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(1)).getResult())) {
                                // Each complete row becomes the type result and the file result
                                // joined by a comma. Type "5" also appends the action_name. For
                                // example, type "3" with file result "31" gives "3,31", and type
                                // "5" with file "40" and name "x" gives "5,40,x". The two rows
                                // together give "3,31;5,40,x".
                                String s;
                                if ("5".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(0)).getResult())) {
                                    s = (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(0)).getResult() + "," +
                                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(1)).getResult()) + ","
                                            + ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(0)).getAction_name();//拼接名称
                                } else
                                    s = (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(0)).getResult() + "," +
                                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)).get(1)).getResult());
                                // Complete rows are separated by ";", with none before the first
                                // complete row.
                                if (stringBuilder.length() == 0) {
                                    stringBuilder.append(s);
                                } else
                                    stringBuilder.append(";" + s);
                            }
                        }
                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setResult(stringBuilder.toString());

                    }
                } else if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2 && ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked() == 1
                        && TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())
                        && !(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType().equals("check_radio") && ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getTitle().equals("证件类型")))
                //证件类型单选不校验
                {
                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                    // Covers every other type: with power 2 and is_checked 1, a blank result
                    // fails. A check_radio titled "证件类型" is exempt, so that selector can stay
                    // blank.
                    inputValid = false;
                }
            }
        }
        // The generic resource text is used only when no item produced a specific message. It is
        // also set on a passing run, but it is shown only on failure.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = getString(R.string.repair_please_input_correct_info);
        }
    }
    /**
     * Compresses the picked ID image and then uploads it with uploadIdCardImage. side 0 is the
     * front and 1 is the back, and both are passed through to the upload. Callers allow picking
     * one image only.
     */
    private void compressIdCardImages(List<LocalMedia> selectList, int position,int side) {
        //压缩逻辑
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
        List<File> uploadFileList = new ArrayList<>();
        List<String> compressList = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            // Compression works from the real file path of each picked item.
            compressList.add(selectList.get(i).getRealPath());
        }
        // An empty selection does nothing: no compression, no upload and no message.
        if(compressList.size()>0) {

            // ignoreBy(100) lets Luban skip compressing files up to about 100 KB. The filter
            // limits compression to non-GIF paths.
            Luban.with(this)
                    .load(compressList)
                    .ignoreBy(100)
                    .setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                    .filter(path -> isNotGifFile(path))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Luban reports one file per callback. Collecting them and comparing
                            // against compressList makes the upload start once, after the last
                            // file arrives.
                            uploadFileList.add(file);
                            if (uploadFileList.size() == compressList.size()) {
                                uploadIdCardImage(uploadFileList, position,side);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error only shows a toast. The collected count then stays short of
                            // the total and no upload starts for this selection.
                            String msg;
                            // Errors wrapped in UndeclaredThrowableException are unwrapped so the
                            // toast shows the underlying cause's message, or null when the wrapper
                            // has no cause.
                            if (e instanceof UndeclaredThrowableException) {
                                Throwable cause = ((UndeclaredThrowableException) e).getUndeclaredThrowable();
                                msg = cause != null ? cause.getMessage() : null;
                            } else {
                                msg = e.getMessage();
                            }

                            ToastUtils2.show(ApprovalInfoActivity.this, msg);
                        }
                    })
                    .launch();
        }
    }
    /**
     * 压缩图片
     */
    private void compressPictures(List<LocalMedia> selectList, EventBusEntity eventEntity, boolean isDetail, boolean isFile) {
        //压缩逻辑
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
        // Receives compressed files in callback order. It is passed to uploadAttachments as the
        // upload batch.
        List<File> uploadFileList = new ArrayList<>();
        List<String> compressList = new ArrayList<>();
        // Ids of images that already have a server id. uploadAttachments appends the new ids after
        // these, so kept images always come first. For example, kept "7" plus a new upload
        // returning "9" gives ["7","9"].
        List<String> uploadedImageIds = new ArrayList<>();
        ArrayList<LocalMedia> uploadedImages = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            // A missing image id marks a newly picked local file that still needs compressing and
            // uploading. Items with an id were uploaded earlier and come back because the picker
            // was pre-selected with the current images.
            if (TextUtils.isEmpty(selectList.get(i).getImageId()))
                compressList.add(selectList.get(i).getRealPath());
            else {
                uploadedImages.add(selectList.get(i));
                uploadedImageIds.add(selectList.get(i).getImageId());
            }
        }
        // Only new files trigger compression and an upload. When every selected image is already
        // uploaded, the else branch writes the kept set straight into the item.
        if (compressList.size() > 0) {

            Luban.with(this)
                    .load(compressList)
                    .ignoreBy(100)
                    .setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                    .filter(path -> isNotGifPath(path))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            uploadFileList.add(file);
                            // As in compressIdCardImages, the upload starts only when every new
                            // file has come back from Luban. Any error leaves the count short.
                            if (uploadFileList.size() == compressList.size()) {
                                // isFile is passed through unchanged and a fresh empty file list
                                // is supplied, so this path only ever appends images.
                                uploadAttachments(uploadFileList, eventEntity, isDetail, isFile, uploadedImages, uploadedImageIds, new ArrayList<FileEntity>());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            String msg;
                            // Unwraps UndeclaredThrowableException so the toast shows the real
                            // cause's message.
                            if (e instanceof UndeclaredThrowableException) {
                                Throwable cause = ((UndeclaredThrowableException) e).getUndeclaredThrowable();
                                msg = cause != null ? cause.getMessage() : null;
                            } else {
                                msg = e.getMessage();
                            }

                            ToastUtils2.show(ApprovalInfoActivity.this, msg);
                        }
                    })
                    .launch();
        } else {
            // isDetail picks the nested entry addressed by position, position1 and position2.
            // Otherwise it picks the top-level item at position. This is the same addressing that
            // uploadAttachments uses.
            StartApprovalEntity.DataEntity.ApprovalJsonEntity entity = isDetail
                    ? (StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition())).getLists().get(eventEntity.getPosition1())).get(eventEntity.getPosition2())
                    : (StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition());
            // Replaces the item's images with the kept set only, so images the user deselected in
            // the picker are dropped here.
            entity.setImageItems(uploadedImages);
            entity.setResult(StringUtils2.listToString(uploadedImageIds));
            // Only the top-level row is refreshed, with the "payload" argument, even when a nested
            // entry changed.
            adapter.notifyItemChanged(eventEntity.getPosition(), "payload");
        }
    }

    /**
     * 地区选择
     */
    private void showRegionPicker(int position) {
        // Builds a three-level picker over the province, city and district lists. The selection is
        // written into the item at position as a display string and a ppath value.
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String region =
                        (provinces.size() > 0 ? provinces.get(options1).getPickerViewText() : "") + " " +
                                (cities.size() > 0 && cities.get(options1).size() > 0 ? cities.get(options1).get(option2).getPickerViewText() : "") + " " +
                                (cities.size() > 0 &&
                                        districts.get(options1).size() > 0
                                        && districts.get(options1).get(option2).size() > 0 ?
                                        districts.get(options1).get(option2).get(options3).getPickerViewText() : "");


                // ppath comes from the deepest level that exists for the chosen indices: the
                // district if present, otherwise the city. It stays empty if neither exists.
                String ppath = "";
                if (districts.size() > options1 && districts.get(options1).size() > option2 && districts.get(options1).get(option2).size() > options3) {
                    ppath = districts.get(options1).get(option2).get(options3).getPpath();
                } else if (cities.size() > options1 && cities.get(options1).size() > option2) {
                    ppath = cities.get(options1).get(option2).getPpath();
                }
                ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).setResult(ppath);
                ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).setRegion(region);
                ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).setEmpty(false);
                // The result, the region text and the cleared empty flag show only after this
                // refresh.
                adapter.notifyItemChanged(position, "payload");

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // When the navigation bar is visible, the picker's main layout gets a
                        // bottom margin equal to the bar's height.
                        LinearLayout main_layout = v.findViewById(R.id.llMain);
                        if (BarUtils.isNavBarVisible(ApprovalInfoActivity.this)) {//底部导航栏
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 0, BarUtils.getNavBarHeight());
                            main_layout.setLayoutParams(params);
                        }
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvReset = v.findViewById(R.id.tv_reset);
                        final TextView ivCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // returnData is what fires onOptionsSelect with the current wheel
                                // positions. Dismissing without it, as the other two buttons do,
                                // leaves the item unchanged.
                                pickerView.returnData();
                                pickerView.dismiss();

                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pickerView.dismiss();
                            }
                        });
                        tvReset.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The reset button only closes the picker, like cancel, so no
                                // selection is applied.
                                pickerView.dismiss();
                            }
                        });
                    }
                }).build();
        // The three lists must stay index-aligned, as built in initView, for the wheels to link
        // and for onOptionsSelect to resolve positions.
        pickerView.setPicker(provinces, cities, districts);//三级选择器
        pickerView.show();
    }

    /**
     * Returns true for a non-empty path whose lowercase form does not end in ".gif". So "a.GIF"
     * gives false and "" gives false. It serves as Luban's filter in compressPictures.
     */
    private static boolean isNotGifPath(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
    /**
     * Same test as isNotGifPath, used as Luban's filter in compressIdCardImages.
     */
    private static boolean isNotGifFile(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
    /**
     * 点击item数据回调监听事件
     */
    private void onApprovalClick(EventBusEntity eventEntity) {
        // Moving focus to the root layout and hiding the keyboard makes any edit field in the list
        // lose focus before a picker or popup opens.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        KeyboardUtils.hideSoftInput(mBinding.llMain);
        if ("ApprovalInfoActivity".equals(eventEntity.getMore())) {
            Bundle bundle = new Bundle();
            StartApprovalEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity = ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition())).getLists().get(eventEntity.getPosition1())).get(eventEntity.getPosition2()));
            bundle.putString("title", approvalJsonEntity.getTitle());
            switch (approvalJsonEntity.getType()) {
                case "check_nvq_file":
                    // A num_max of 0 falls back to 3 files. The shared holder is then cleared so
                    // the picker starts with no files carried over from an earlier pick.
                    SelectedFilesHolder.getInstance().setMaxCount(approvalJsonEntity.getNum_max() == 0 ? 3 : approvalJsonEntity.getNum_max());
                    SelectedFilesHolder.getInstance().files.clear();
                    // The whole event is passed under "entity". The 103 branch of onActivityResult
                    // reads an EventBusEntity back from the "eventBusEntity" extra to find the
                    // entry to update.
                    bundle.putSerializable("entity", eventEntity);
                    bundle.putStringArray("fileTypes", new String[]{"pdf", "png", "jpg"});
                    // Request code 103 marks a nested file pick. onActivityResult uploads it with
                    // isDetail true.
                    startActivityForResult(FilePickerActivity.class, bundle, 103);
                    break;
                case "check_select":
                    // The entry's files list is the popup's option source. The choice is handled
                    // by BottomPopupListener, which is given the entry and the event.
                    bottomPopup = new ObjectBottomPopup(ApprovalInfoActivity.this, approvalJsonEntity.getFiles(), new BottomPopupListener(ApprovalInfoActivity.this, approvalJsonEntity, eventEntity));
                    bottomPopup.showPopupWindow();
                    break;
            }
        }
    }

    /**
     * 点击item数据回调监听事件
     */
    private void onApprovalItemClick(EventBusEntity eventEntity) {
        if ("ApprovalInfoActivity".equals(eventEntity.getMore())) {
            mBinding.llMain.setFocusable(true);
            mBinding.llMain.setFocusableInTouchMode(true);
            mBinding.llMain.requestFocus();
            KeyboardUtils.hideSoftInput(mBinding.llMain);
            StartApprovalEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity = ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition())).getLists().get(eventEntity.getPosition1())).get(eventEntity.getPosition2()));
            switch (approvalJsonEntity.getType()) {
                case "check_nvq_file":
                    FileEntity entity = approvalJsonEntity.getFiles().get(eventEntity.getPosition3());
                    // A local path means the file was just picked on this device and can be opened
                    // directly, with no download.
                    if (!TextUtils.isEmpty(entity.getPath())) {
                        FileOpener.getInstance().openFile(this, entity.getPath());
                    } else {

                        // The cache file name is the last URL segment, so "/a/b/report.pdf" gives
                        // "report.pdf". Two different URLs ending in the same name share one
                        // cached file.
                        String[] urlImgArr = entity.getUrlPath().split("/");
                        String fileName = urlImgArr[urlImgArr.length - 1];
                        FileUtils.createOrExistsDir(CachePaths.get().getBXT_DOWNLOAD_APPROVAL());
                        // A cached copy is opened directly. Otherwise the file is downloaded into
                        // the approval download directory and InfoFileCallback handles the result.
                        if (FileUtils.isFileExists(CachePaths.get().getBXT_DOWNLOAD_APPROVAL() + fileName)) {
                            FileOpener.getInstance().openFile(this, CachePaths.get().getBXT_DOWNLOAD_APPROVAL() + fileName);
                        } else {
                            FileDownloader
                                    .download(entity.getUrlPath())
                                    .execute(CachePaths.get().getBXT_DOWNLOAD_APPROVAL(), fileName, new InfoFileCallback(this));
                        }
                    }

                    break;
            }
        }
    }

    /**
     * 子项输入结果回调
     */
    private void onApprovalNumClick(EventBusEntity eventEntity) {
        if ("ApprovalInfoActivity".equals(eventEntity.getMore())) {
            StartApprovalEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity = ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition())).getLists().get(eventEntity.getPosition1())).get(eventEntity.getPosition2()));
            approvalJsonEntity.setResult(eventEntity.getName());
            approvalJsonEntity.setEmpty(false);
        }
    }

    /**
     * Applies an option selection. A code of -1 targets the nested entry at position, position1
     * and position2; any other code targets the top-level item at position. The result is the keys
     * of the clicked options in list order, passed through StringUtils2.listToString.
     */
    private void onPeopleOrCompanySelected(EventBusEntity eventEntity) {
        List<String> resultList = new ArrayList<>();
        // The nested branch only updates the entry. Only the top-level branch below can switch the
        // following ID photo item's mode.
        if (eventEntity.getCode() == -1) {
            StartApprovalEntity.DataEntity.ApprovalJsonEntity entity = ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition())).getLists().get(eventEntity.getPosition1())).get(eventEntity.getPosition2()));
            entity.setOption(eventEntity.getOption());
            for (int i = 0; i < entity.getOption().size(); i++) {
                // Only options whose click flag is set count. If none is set, the result is built
                // from an empty list.
                if (entity.getOption().get(i).isClick()) {
                    resultList.add(entity.getOption().get(i).getKey());
                }
            }
            entity.setOption(eventEntity.getOption());
            entity.setResult(StringUtils2.listToString(resultList));
            entity.setEmpty(false);

        } else {
            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition())).setOption(eventEntity.getOption());
            for (int i = 0; i < ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition())).getOption().size(); i++) {
                if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition())).getOption().get(i).isClick()) {
                    resultList.add(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition())).getOption().get(i).getKey());
                }
            }
            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition())).setResult(StringUtils2.listToString(resultList));
            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition())).setEmpty(false);
            // A top-level selection of exactly "2" switches the next item, when it is an ID photo,
            // to single-image mode. That item's back image is cleared and its result is
            // reset to the front image's id.
            boolean nextIsIdPhoto = eventEntity.getPosition() + 1 < approvalItems.size() && "check_id_photo".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition() + 1)).getType());
            // The test compares the whole joined result, so it matches only when the selection is
            // exactly the single key "2".
            if (nextIsIdPhoto && StringUtils2.listToString(resultList).equals("2")) {
                ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition() + 1)).setOneUploadImage(true);
                // The back image is dropped in single-image mode, so a leftover back side cannot
                // later be joined into the result by validateItems.
                if (ObjectUtils.isNotEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition() + 1)).getImageItems1()))
                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition() + 1)).getImageItems1().clear();
                // The result is reset only when the front image is present.
                if (!TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition() + 1)).getResult())
                        && ObjectUtils.isNotEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition() + 1)).getImageItems())) {
                    String imgArr = ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition() + 1)).getImageItems().get(0).getImageId();
                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition() + 1)).setResult(imgArr);
                }
                // The field is kept in step with the item's mode, because prepareApprovalItems
                // copies it onto items that follow a "证件类型" radio.
                oneUploadImage = true;
            } else if (nextIsIdPhoto) {
                ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition() + 1)).setOneUploadImage(false);
                oneUploadImage = false;
            }
            // Refreshes the ID photo row only when it exists, so its switch between one and two
            // image slots becomes visible.
            if (nextIsIdPhoto)
                adapter.notifyItemChanged(eventEntity.getPosition() + 1, "payload");
        }
        // The top-level row at the event's position is refreshed in both branches, including after
        // a nested change.
        adapter.notifyItemChanged(eventEntity.getPosition(), "payload");

    }

    /**
     * 应用选中的日期
     */
    private void applyDateSelection(boolean isDateSlot,
                                    StartApprovalEntity.DataEntity.ApprovalJsonEntity entity,
                                    int position,
                                    String startTime,
                                    String endTime) {
        // A date-slot item stores "start - end", with spaces around the dash. A single date item
        // stores the start value only.
        if (isDateSlot) {
            entity.setResult(startTime + " - " + endTime);
        } else {
            entity.setResult(startTime);
        }
        entity.setEmpty(false);
        adapter.notifyItemChanged(position, "payload");
    }

    /**
     * 日期对话框关闭时的处理
     */
    private static void onDateDismiss(DialogInterface dialogInterface) {
    }

    /**
     * 日期对话框销毁时的处理
     */
    private static void onDateDialogDestroy() {
    }
    /**
     * 按类型填充审批项数据
     */
    private void prepareApprovalItems() {
        // Turns server-side arrays into the models the adapter shows, chosen by each item's type.
        // Each iteration starts with fresh lists, so items never share a list. It does nothing for
        // an empty list; otherwise it refreshes everything and shows the bottom bar.
        if (ObjectUtils.isNotEmpty(approvalItems)) {
            for (int i = 0; i < approvalItems.size(); i++) {
                ArrayList<LocalMedia> infoList = new ArrayList<>();
                ArrayList<FileEntity> fileList = new ArrayList<>();
                switch (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getType()) {
    
                    // Each pic_arr entry becomes a LocalMedia whose id is the photo id and whose
                    // path and real path are both the photo URL. Existing imageItems are replaced
                    // only when pic_arr is non-empty.
                    case "check_pic":
                        // 处理照片类型
                        if (!ObjectUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr())) {
                            for (int j = 0; j < ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr().size(); j++) {
                                infoList.add(new LocalMedia(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr().get(j).getId(),
                                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr().get(j).getPhoto_file(),
                                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr().get(j).getPhoto_file()));
                            }
                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).setImageItems(infoList);
                        }
                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).setRequire("person_photo");
                        break;
                    // A non-empty pic_arr must hold at least two entries: entry 0 becomes the
                    // front list and entry 1 the back list.
                    case "check_id_photo":
                        // 处理证件照片（身份证正反面）
                        if (!ObjectUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr())) {
                            ArrayList<LocalMedia> infoList1 = new ArrayList<>();
                            infoList.add(new LocalMedia(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr().get(0).getId(),
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr().get(0).getPhoto_file(),
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr().get(0).getPhoto_file()));
                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).setImageItems(infoList);
                            infoList1.add(new LocalMedia(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr().get(1).getId(),
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr().get(1).getPhoto_file(),
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr().get(1).getPhoto_file()));
                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).setImageItems1(infoList1);
                        }
                        break;
    
                    // Both file types map each pic_arr entry to a FileEntity built from its id,
                    // file name, size, URL and type. require is then set to "certificate_photo".
                    case "check_file":
                    case "check_nvq_file":
                        // 处理证件资料和文件组件
                        if (!ObjectUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr())) {
                            for (int j = 0; j < ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr().size(); j++) {
                                fileList.add(new FileEntity(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr().get(j).getId(), ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr().get(j).getFile_name(),
                                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr().get(j).getFile_size(),
                                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr().get(j).getPhoto_file(),
                                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPic_arr().get(j).getPhoto_type()));
                            }
                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).setFiles(fileList);
                        }
                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).setRequire("certificate_photo");
                        break;
    
                    // Rows are built only when the item has no lists yet. Lists copied in
                    // initData, or built on an earlier call, are kept as they are.
                    case "check_nvq":
                        // 处理NVQ证件组件
                        if (ObjectUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getLists())) {
                            ArrayList<ArrayList<StartApprovalEntity.DataEntity.ApprovalJsonEntity>> lists = new ArrayList<>();
                            if (ObjectUtils.isNotEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getNvq_arr())) {
                                for (int k = 0; k < ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getNvq_arr().size(); k++) {
                                    ArrayList<StartApprovalEntity.DataEntity.ApprovalJsonEntity> list = new ArrayList<>();
                                    // The first entry of each row is a check_select titled "证件类型".
                                    // It is built from the parent's is_checked and power, the
                                    // entry's key and file_name, and the parent's nvq_lists as its
                                    // choices.
                                    StartApprovalEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity1 = new StartApprovalEntity.DataEntity.ApprovalJsonEntity("证件类型", "check_select",
                                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getIs_checked(), 0, ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getNvq_arr().get(k).getKey(), ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getNvq_arr().get(k).getFile_name(), ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPower(), ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getNvq_lists());
                                    ArrayList<FileEntity> fileList1 = new ArrayList<>();
                                    FileEntity entity = new FileEntity(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getNvq_arr().get(k).getId(), ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getNvq_arr().get(k).getFile_name(),
                                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getNvq_arr().get(k).getFile_size(),
                                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getNvq_arr().get(k).getPhoto_file(),
                                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getNvq_arr().get(k).getPhoto_type());
                                    fileList1.add(entity);
                                    // The second entry is a check_nvq_file titled "上传证件", holding
                                    // the one FileEntity made from the same nvq_arr entry.
                                    StartApprovalEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity2 = new StartApprovalEntity.DataEntity.ApprovalJsonEntity("上传证件", "check_nvq_file",
                                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getIs_checked(), 1, "", "", ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPower(), fileList1);
                                    approvalJsonEntity2.setRequire("certificate_photo");
                                    list.add(approvalJsonEntity1);
                                    list.add(approvalJsonEntity2);
                                    lists.add(list);
                                }

                            } else {//无 nvq_arr 时生成一组空项
                                ArrayList<StartApprovalEntity.DataEntity.ApprovalJsonEntity> list = new ArrayList<>();
                                StartApprovalEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity1 = new StartApprovalEntity.DataEntity.ApprovalJsonEntity("证件类型", "check_select",
                                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getIs_checked(), 0, "", "", ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPower(), ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getNvq_lists());
                                StartApprovalEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity2 = new StartApprovalEntity.DataEntity.ApprovalJsonEntity("上传证件", "check_nvq_file",
                                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getIs_checked(), 1, "", "", ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getPower(), new ArrayList<FileEntity>());
                                approvalJsonEntity2.setRequire("certificate_photo");
                                list.add(approvalJsonEntity1);
                                list.add(approvalJsonEntity2);
                                lists.add(list);
                            }
                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).setAction_name("新增");
                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).setLists(lists);


                        }
                        break;
    
                    // For a radio titled "证件类型", the current single-image flag is copied onto the
                    // next item. This expects such a radio never to be the last item.
                    case "check_radio":
                        // 处理单选组件（证件类型特殊处理）
                        if ("证件类型".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getTitle())) {
                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i + 1)).setOneUploadImage(oneUploadImage);
                        }
                        break;
    
                }
            }
            adapter.notifyDataSetChanged();
            mBinding.llBottom.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Opens a date picker for the item at position and writes the choice back through
     * applyDateSelection. A date_type of 1 uses the minute-precision format and turns on time
     * picking; any other value uses the day format.
     */
    private void showDatePicker(int position, StartApprovalEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity, boolean isDateSlot) {
        DateFormat dateFormat;
        if(approvalJsonEntity.getDate_type()==1){
            dateFormat=Constants2.DATE_FORMAT_YMD_HM;
        }else {
            dateFormat=Constants2.DATE_FORMAT_YMD;
        }

        String currentDate;
        // An existing result is passed as the starting value, otherwise the current time in the
        // chosen format. A date-slot result in "start - end" form is passed whole.
        if (!TextUtils.isEmpty(approvalJsonEntity.getResult())){
            currentDate =approvalJsonEntity.getResult();
        }else {
            currentDate = TimeUtils.getNowString(dateFormat);
        }
        // The float-date flag is set only when require is "business_date". The selectable range is
        // fixed in the arguments below.
        boolean isFloatDate = "business_date".equals(approvalJsonEntity.getRequire());
        datePopup = new DatePickerDialog(this,
                isDateSlot,
                approvalJsonEntity.getDate_type()==1,
                "1970-01-01", "2070-12-31", currentDate, isFloatDate, false, true);

        // The selected start and end values go straight to applyDateSelection, which fills the
        // item and refreshes its row.
        datePopup.setOnDateSelectFinished((startTime, endTime) -> {
            applyDateSelection(isDateSlot, approvalJsonEntity, position, startTime, endTime);
        });

        datePopup.setOnDismissListener(dialog -> onDateDismiss(dialog));

        datePopup.setDialogDestroy(() -> onDateDialogDestroy());

        if (!datePopup.isShowing()) {
            datePopup.show();
        }
    }

    /**
     * Uploads the compressed image and, on a "0" return code with data, stores the returned id as
     * the result and one LocalMedia built from it on the chosen side. Blank fields elsewhere in
     * the form are then filled from the response. Any other code opens a retry dialog that
     * re-uploads the same files.
     */
    private void uploadIdCardImage(List<File> uploadFileList, int position, int side) {
        FileDownloader.upload("https://api.example/Mydb/idcard_distinguish")
                .files(uploadFileList)
                .execute(new BxtCallBack<UploadIdEntity>(loadService) {
                    @Override
                    public void onSuccess(UploadIdEntity uploadEntity) {
                        if ("0".equals(uploadEntity.getReturncode())) {
                            ArrayList<LocalMedia> infoList = new ArrayList<>();
                            if (uploadEntity.getData() != null) {
                                ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).setResult(uploadEntity.getData().getId());
                                infoList.add(new LocalMedia(uploadEntity.getData().getId(), uploadEntity.getData().getImg_url(), uploadEntity.getData().getImg_url()));

                                if (side==0) {
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).setImageItems(infoList);
                                }else {
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).setImageItems1(infoList);
                                }
                                // The empty flag is cleared only when both sides hold an image,
                                // whatever mode the item is in.
                                if (ObjectUtils.isNotEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getImageItems())&&
                                ObjectUtils.isNotEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getImageItems1())){
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).setEmpty(false);
                                }
                                // Every item is scanned, so a form may have several name or ID
                                // fields and each blank one is filled.
                                for (int i = 0; i < approvalItems.size(); i++) {
                                    if ("check_text".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getType())) {
                                        switch (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getRequire()) {
                                            case "id_card_number":
                                                // Recognised values are written only into blank
                                                // fields, so values the user already typed are never
                                                // overwritten.
                                                if (!TextUtils.isEmpty(uploadEntity.getData().getIdcard()) && TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getResult()))
                                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).setResult(uploadEntity.getData().getIdcard());
                                                break;
                                            case "name":
                                                if (!TextUtils.isEmpty(uploadEntity.getData().getName()) && TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getResult()))
                                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).setResult(uploadEntity.getData().getName());
                                                break;
                                        }
                                    } else if ("check_dateslot".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getType())) {
                                        // A blank date-slot item receives the recognised start and
                                        // end joined by "~", but only when the start value is
                                        // present.
                                        if (TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getResult()) && !TextUtils.isEmpty(uploadEntity.getData().getStart_time()))//身份证识别
                                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).setResult(uploadEntity.getData().getStart_time() + "~" + uploadEntity.getData().getEnd_time());
                                    }
                                }
                                // The whole list is refreshed because any row may have been filled
                                // by the scan above.
                                adapter.notifyDataSetChanged();
                            }

                        } else {
                            retryDialog = new DetailDialog(ApprovalInfoActivity.this, getString(R.string.retry_upload_image), (dialog, isPositive) -> {
                                if (isPositive) {
                                    // Retrying sends the same compressed files with the same
                                    // position and side. Choosing the negative button only closes
                                    // the dialog.
                                    uploadIdCardImage(uploadFileList, position, side);
                                }
                                dialog.dismiss();
                            })
                                    .setNegativeButton(getString(R.string.give_up));
                            retryDialog.show();
                        }
                    }
                });
    }

    /**
     * Uploads new files with the is_file parameter set to "1" or "0", then writes every id and
     * model into the target item. The uploadedInfoList, uploadedImageIds and uploadedFileList
     * arguments arrive holding the already-uploaded items and are appended to in place. The final
     * lists are therefore the kept items followed by the new ones.
     */
    private void uploadAttachments(List<File> uploadFileList, EventBusEntity eventEntity, boolean isDetail, boolean isFile, ArrayList<LocalMedia> uploadedInfoList, List<String> uploadedImageIds, ArrayList<FileEntity> uploadedFileList) {

        FileDownloader.upload("https://api.example/Mydb/save_img")
                .files(uploadFileList)
                .parama("is_file", isFile ? "1" : "0")
                .execute(new BxtCallBack<UploadEntity>(loadService) {
                    @Override
                    public void onSuccess(UploadEntity uploadEntity) {
                        if ("0".equals(uploadEntity.getReturncode())) {
                            // A success whose data is null or empty changes nothing, not even the
                            // kept items, and no refresh happens.
                            if (uploadEntity.getData() != null && uploadEntity.getData().size() > 0) {
                                for (int i = 0; i < uploadEntity.getData().size(); i++) {
                                    // New ids are appended after the kept ones. For example, kept
                                    // ["7"] plus returned 9 and 10 gives ["7","9","10"], which
                                    // listToString then turns into the result.
                                    uploadedImageIds.add(uploadEntity.getData().get(i).getId());
                                    // isFile decides which model each returned record becomes: a
                                    // FileEntity with name, size, URL and type, or a LocalMedia
                                    // whose id is the record id and whose two paths are the image
                                    // URL.
                                    if (isFile) {
                                        uploadedFileList.add(new FileEntity(uploadEntity.getData().get(i).getId(), uploadEntity.getData().get(i).getFile_name(),
                                                uploadEntity.getData().get(i).getFile_size(), uploadEntity.getData().get(i).getImg_url(),
                                                uploadEntity.getData().get(i).getFile_type()));
                                    } else {
                                        uploadedInfoList.add(new LocalMedia(uploadEntity.getData().get(i).getId()
                                                , uploadEntity.getData().get(i).getImg_url(), uploadEntity.getData().get(i).getImg_url()));
                                    }
                                }
                                // isDetail targets the entry nested at position1 and position2
                                // inside the item at position. Otherwise it targets the item at
                                // position itself.
                                if (isDetail) {//子项
                                    StartApprovalEntity.DataEntity.ApprovalJsonEntity entity = (StartApprovalEntity.DataEntity.ApprovalJsonEntity) ((ArrayList) ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition())).getLists().get(eventEntity.getPosition1())).get(eventEntity.getPosition2());
                                    if (isFile) {
                                        entity.setFiles(uploadedFileList);
                                    } else {
                                        entity.setImageItems(uploadedInfoList);
                                    }
                                    entity.setResult(StringUtils2.listToString(uploadedImageIds));
                                    entity.setEmpty(false);
                                } else {
                                    if (isFile) {
                                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition())).setFiles(uploadedFileList);
                                    } else {
                                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition())).setImageItems(uploadedInfoList);
                                    }
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition())).setResult(StringUtils2.listToString(uploadedImageIds));
                                    ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(eventEntity.getPosition())).setEmpty(false);
                                }

                                // Only the top-level row is refreshed, even when a nested entry
                                // changed.
                                adapter.notifyItemChanged(eventEntity.getPosition(), "payload");
                            }


                        } else {
                            // The retry text depends on isFile. The lists are untouched on a
                            // failed response, so retrying with them cannot duplicate kept items.
                            String message = getString(R.string.retry_upload_image);
                            if (isFile) {
                                message = getString(R.string.retry_upload_file);
                            }
                            retryDialog = new DetailDialog(ApprovalInfoActivity.this, message, (dialog, isPositive) -> {
                                if (isPositive) {
                                    uploadAttachments(uploadFileList, eventEntity, isDetail, isFile, uploadedInfoList, uploadedImageIds, uploadedFileList);
                                }
                                dialog.dismiss();
                            })
                                    .setNegativeButton(getString(R.string.give_up));
                            retryDialog.show();
                        }
                    }
                });
    }


    @Override
    public void initData() {
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            List<StartApprovalEntity.DataEntity.ApprovalJsonEntity> jsonList;
            if ("ApprovalDetailActivity".equals(from)) {//从审批详情进入，转换为 StartApprovalEntity
                List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> list = (List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity>) getIntent().getExtras().getSerializable("json");
                jsonList = new ArrayList();
                // Each detail entity is copied into a new start entity.
                for (int i = 0; i < list.size(); i++) {//复制数据

                    StartApprovalEntity.DataEntity.ApprovalJsonEntity entity = new StartApprovalEntity.DataEntity.ApprovalJsonEntity();
                    entity.setId(list.get(i).getId());
                    entity.setTitle(list.get(i).getTitle());
                    entity.setType(list.get(i).getType());
                    if (ObjectUtils.isNotEmpty(list.get(i).getOption()))
                        entity.setOption(list.get(i).getOption());//radio 控件选项
                    entity.setIs_checked(list.get(i).getIs_checked());
                    entity.setResult(list.get(i).getResult());
                    entity.setPower(list.get(i).getPower());
                    entity.setRequire(list.get(i).getRequire());
                    entity.setRegion(list.get(i).getRegion());
                    entity.setUser_names(list.get(i).getUser_names());
                    // num_max arrives as a string. A blank one leaves the new entity's num_max at
                    // its default.
                    if (!TextUtils.isEmpty(list.get(i).getNum_max()))
                        entity.setNum_max(Integer.parseInt(list.get(i).getNum_max()));//最大上传数量
                    // Existing image lists are kept. Otherwise the first pic_arr entry becomes a
                    // single front image with the same id and URL as both paths.
                    if (ObjectUtils.isNotEmpty(list.get(i).getImageItems())) {
                        entity.setImageItems(list.get(i).getImageItems());
                    } else if (ObjectUtils.isNotEmpty(list.get(i).getPic_arr())) {
                        ArrayList<LocalMedia> infoList = new ArrayList<>();
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setImageId(list.get(i).getPic_arr().get(0).getId());
                        localMedia.setPath(list.get(i).getPic_arr().get(0).getPhoto_file());
                        localMedia.setRealPath(list.get(i).getPic_arr().get(0).getPhoto_file());
                        infoList.add(localMedia);
                        entity.setImageItems(infoList);
                    }
                    if (ObjectUtils.isNotEmpty(list.get(i).getImageItems1())) {
                        entity.setImageItems1(list.get(i).getImageItems1());
                    } else if (ObjectUtils.isNotEmpty(list.get(i).getPic_arr()) && list.get(i).getPic_arr().size() > 1) {
                        ArrayList<LocalMedia> infoList = new ArrayList<>();
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setImageId(list.get(i).getPic_arr().get(1).getId());
                        localMedia.setPath(list.get(i).getPic_arr().get(1).getPhoto_file());
                        localMedia.setRealPath(list.get(i).getPic_arr().get(1).getPhoto_file());
                        infoList.add(localMedia);
                        entity.setImageItems1(infoList);
                    }
                    // The same pic_arr fallback fills files with one FileEntity. An item with
                    // pic_arr but no lists therefore gets images and files from the same first
                    // entry.
                    if (ObjectUtils.isNotEmpty(list.get(i).getFiles())) {
                        entity.setFiles(list.get(i).getFiles());
                    } else if (ObjectUtils.isNotEmpty(list.get(i).getPic_arr())) {
                        ArrayList<FileEntity> filesList = new ArrayList<>();
                        FileEntity entity1 = new FileEntity();
                        entity1.setId(list.get(i).getPic_arr().get(0).getId());
                        entity1.setName(list.get(i).getPic_arr().get(0).getFile_name());
                        entity1.setSize(list.get(i).getPic_arr().get(0).getFile_size());
                        entity1.setUrlPath(list.get(i).getPic_arr().get(0).getPhoto_file());
                        entity1.setType(list.get(i).getPic_arr().get(0).getPhoto_type());
                        filesList.add(entity1);
                        entity.setFiles(filesList);
                    }
                    // Nested rows are copied with only the listed fields and files. Options and
                    // image lists are not copied for nested entries.
                    if (ObjectUtils.isNotEmpty(list.get(i).getLists())) {
                        ArrayList<ArrayList<StartApprovalEntity.DataEntity.ApprovalJsonEntity>> listsList = new ArrayList<>();
                        for (List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> detailList : list.get(i).getLists()) {
                            ArrayList<StartApprovalEntity.DataEntity.ApprovalJsonEntity> entityList = new ArrayList<>();
                            for (ApprovalDetailEntity.DataEntity.ApprovalJsonEntity detailEntity : detailList) {
                                StartApprovalEntity.DataEntity.ApprovalJsonEntity entity2 = new StartApprovalEntity.DataEntity.ApprovalJsonEntity();
                                entity2.setId(detailEntity.getId());
                                entity2.setTitle(detailEntity.getTitle());
                                entity2.setType(detailEntity.getType());
                                entity2.setIs_checked(detailEntity.getIs_checked());
                                entity2.setResult(detailEntity.getResult());
                                entity2.setPower(detailEntity.getPower());
                                entity2.setRequire(detailEntity.getRequire());
                                entity2.setRegion(detailEntity.getRegion());
                                entity2.setUser_names(detailEntity.getUser_names());
                                if (!TextUtils.isEmpty(detailEntity.getNum_max()))
                                    entity2.setNum_max(Integer.parseInt(detailEntity.getNum_max()));//最大上传数量
                                if (ObjectUtils.isNotEmpty(detailEntity.getFiles()))
                                    entity2.setFiles(detailEntity.getFiles());
                                entityList.add(entity2);
                            }
                            listsList.add(entityList);
                        }
                        entity.setLists(listsList);
                    }
                    // nvq_arr entries are converted to PicArrEntity with their key kept, so
                    // prepareApprovalItems can read getKey when it builds rows.
                    if (ObjectUtils.isNotEmpty(list.get(i).getNvq_arr())) {
                        ArrayList<StartApprovalEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> picArrEntities = new ArrayList<>();
                        for (ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.NvqArrEntity nvqArrEntity : list.get(i).getNvq_arr()) {
                            StartApprovalEntity.DataEntity.ApprovalJsonEntity.PicArrEntity nvqArrEntity1 = new StartApprovalEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                            nvqArrEntity1.setId(nvqArrEntity.getId());
                            nvqArrEntity1.setUser_id(nvqArrEntity.getUser_id());
                            nvqArrEntity1.setPhoto_type(nvqArrEntity.getPhoto_type());
                            nvqArrEntity1.setUpload_time(nvqArrEntity.getUpload_time());
                            nvqArrEntity1.setFile_name(nvqArrEntity.getFile_name());
                            nvqArrEntity1.setFile_size(nvqArrEntity.getFile_size());
                            nvqArrEntity1.setPhoto_file(nvqArrEntity.getPhoto_file());
                            nvqArrEntity1.setPhoto_thumb_file(nvqArrEntity.getPhoto_thumb_file());
                            nvqArrEntity1.setKey(nvqArrEntity.getKey());
                            picArrEntities.add(nvqArrEntity1);

                        }
                        entity.setNvq_arr(picArrEntities);
                    }
                    if (ObjectUtils.isNotEmpty(list.get(i).getNvq_lists()))
                        entity.setNvq_lists(list.get(i).getNvq_lists());
                    jsonList.add(entity);
                }

                //证件类型结果为 2 时，下一项只需上传一张图片
                for (int i = 0; i < jsonList.size(); i++) {
                    // An item matches if it is a check_radio or is titled "证件类型", has options, and
                    // has the result "2". The following item is then set to single-image mode and
                    // its back images are cleared. A match must not be the last item, since i + 1
                    // is read.
                    if ((jsonList.get(i).getType().equals("check_radio") || jsonList.get(i).getTitle().equals("证件类型")) && ObjectUtils.isNotEmpty(jsonList.get(i).getOption()) && jsonList.get(i).getResult().equals("2")) {
                        jsonList.get(i + 1).setOneUploadImage(true);
                        if (ObjectUtils.isNotEmpty(jsonList.get(i + 1).getImageItems1()))
                            jsonList.get(i + 1).getImageItems1().clear();//清除背面图片
                    }
                }
            } else {
                jsonList = (List<StartApprovalEntity.DataEntity.ApprovalJsonEntity>) getIntent().getExtras().getSerializable("json");
            }
            if (ObjectUtils.isNotEmpty(jsonList)) {
                approvalItems.addAll(jsonList);
                // The loop overwrites on every match, so the last check_id_photo item's mode
                // decides oneUploadImage.
                for (int i = 0; i < approvalItems.size(); i++) {
                    if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).getType().equals("check_id_photo")) {
                        oneUploadImage = ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(i)).isOneUploadImage();
                    }
                }
                // This must run after addAll, because it reads and rewrites the items now in
                // approvalItems.
                prepareApprovalItems();

                adapter.notifyDataSetChanged();
                mBinding.llBottom.setVisibility(View.VISIBLE);
                // The submit button reads "confirm" only when items were loaded.
                mBinding.btSubmit.setText(R.string.confirm);
            } else {
                // A null or empty list shows a toast and leaves the form blank, with the bottom
                // bar hidden.
                ToastUtils2.show(this, "数据异常");
            }


        }
    }

    @Override
    public void initListener() {
        // Each bus channel is observed with this activity as lifecycle owner and passed to its
        // handler. Each handler then checks the event fields it needs.
        LiveEventBus.get().with("approval_click", EventBusEntity.class).observe(this, entity -> {
            onApprovalClick(entity);
        });
        LiveEventBus.get().with("approval_item_click", EventBusEntity.class).observe(this, entity -> {
            onApprovalItemClick(entity);
        });
        LiveEventBus.get().with("approval_num_click", EventBusEntity.class).observe(this, entity -> {
            onApprovalNumClick(entity);
        });
        LiveEventBus.get().with("select_result_people_or_com", EventBusEntity.class).observe(this, entity -> {
            onPeopleOrCompanySelected(entity);
        });
        mBinding.btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // inputValid must be set to true before validation, because validateItems can only
                // clear it.
                inputValid = true;
                validateItems(approvalItems);
                if (inputValid)
                {
                    // Coming from the detail screen, the result goes back over the
                    // "companyAndPeople" channel instead of setResult. The second constructor
                    // argument is true only when an event entity was passed in.
                    if ("ApprovalDetailActivity".equals(from)) {//从审批详情进入时通过事件总线返回结果
                        if (eventEntity != null) {
                            LiveEventBus.get().with("companyAndPeople").post(new CompanyAndPeopleEventBusEntity(type,true, approvalItems, position, eventEntity.getPosition1(), eventEntity.getPosition2()));

                        } else {
                            // Without an event, position1 and position2 are sent as 0.
                            LiveEventBus.get().with("companyAndPeople").post(new CompanyAndPeopleEventBusEntity(type,false, approvalItems, position, 0, 0));

                        }
                    } else {
                        // Otherwise the whole item list goes back under "json" with RESULT_OK. The
                        // event's three positions are included when it exists, or just the
                        // position field otherwise.
                        Intent intent = new Intent();
                        intent.putExtra("json", approvalItems);
                        if (eventEntity != null) {
                            intent.putExtra("position", eventEntity.getPosition());
                            intent.putExtra("position1", eventEntity.getPosition1());
                            intent.putExtra("position2", eventEntity.getPosition2());
                        } else {
                            intent.putExtra("position", position);
                        }
                        setResult(RESULT_OK, intent);
                    }

                    finish();
                } else {
                    // On failure the whole list is refreshed so every item flagged by
                    // validateItems shows its mark. The toast shows the first specific message or
                    // the generic text.
                    adapter.notifyDataSetChanged();
                    ToastUtils2.show(ApprovalInfoActivity.this,errorMessage);
                }
            }
        });
    }

    @Override
    public void initView() {
        // The save button is always hidden on this screen; only submit is shown.
        mBinding.btSave.setVisibility(View.GONE);
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            title = getIntent().getExtras().getString("title");
            type = getIntent().getExtras().getInt("type");
            // position defaults to 0 when the extra is missing, and from can end up null, which
            // every comparison tolerates.
            position = getIntent().getExtras().getInt("position", 0);
            eventEntity = (EventBusEntity) getIntent().getExtras().getSerializable("entity");
            from = getIntent().getExtras().getString("from");
        }
        // Only type 2 loads the region tables from the cache's "province" entry. Other types leave
        // the three lists empty.
        if (type == 2) {
            cache = DataCache.get(FileUtils.getFileByPath(CachePaths.get().getBXT_HOME_NUM()));
            String areaJson = cache.getAsString("province");
            AreaEntity area = GsonUtils.fromJson(areaJson, AreaEntity.class);
            // Each province adds one city list and one district list. For example, a province with
            // two cities holding three and zero districts gives a two-item city list and district
            // lists of sizes 3 and 0. That keeps the three lists aligned for the picker.
            if (!TextUtils.isEmpty(areaJson)) {
                for (int x = 0; x < area.getData().size(); x++) {
                    provinces.add(area.getData().get(x));
                    ArrayList<AreaEntity.DataDTO> cityList = new ArrayList<>();
                    ArrayList<ArrayList<AreaEntity.DataDTO>> districtList = new ArrayList<>();
                    for (int y = 0; y < area.getData().get(x).getList().size(); y++) {
                        cityList.add(area.getData().get(x).getList().get(y));
                        ArrayList<AreaEntity.DataDTO> list = new ArrayList<>();
                        list.addAll(area.getData().get(x).getList().get(y).getList());
                        districtList.add(list);
                    }
                    cities.add(cityList);
                    districts.add(districtList);
                }
            }
        }
        mBinding.titleBar.tvTitle.setText(title);
        // The adapter is given the same approvalItems instance and the tag "ApprovalInfoActivity",
        // which the bus handlers compare against each event's more field.
        adapter = new ApprovalFormAdapter(ApprovalInfoActivity.this, approvalItems, "ApprovalInfoActivity");
        adapter.addOnClickListener(this);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a divider 10dp high, drawn from the background-colour line
        // drawable.
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(ApprovalInfoActivity.this, getResources().getDimensionPixelSize(R.dimen.dp_10), ContextCompat.getDrawable(this, R.drawable.line_divider_bgcolor), false, false));
        mBinding.recyclerview.setAdapter(adapter);
    }



    /**
     * Request 102 is a top-level file pick from onClick and 103 a nested one from onApprovalClick.
     * Both read the picks from the shared SelectedFilesHolder, check each file and upload the new
     * ones. The first file that fails a check shows a toast and returns, so nothing from that
     * batch is uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 102:
                if (data!=null&&resultCode== Activity.RESULT_OK) {
                    // The picker's choices are read from the shared holder, not from the returned
                    // intent. The holder was cleared before the picker was opened.
                    ArrayList<FileEntity> fileArrayList = SelectedFilesHolder.getInstance().files;
                    EventBusEntity eventEntity = (EventBusEntity) data.getSerializableExtra("eventBusEntity");
                    List<File> uploadFileList = new ArrayList<>();
                    ArrayList<FileEntity> uploadedFileList = new ArrayList<>();
                    List<String> uploadedImageIds = new ArrayList<>();
                    for (FileEntity fileEntity : fileArrayList) {
                        // The extension is the text after the last dot. "a.pdf" gives "pdf". A
                        // path with no dot gives the whole path, and a trailing dot leaves only
                        // the part before it; both then fail the type check.
                        String[] typeArr = fileEntity.getPath().split("\\.");
                        // An empty path gives an empty last part and ends in the "file error"
                        // toast.
                        if (!TextUtils.isEmpty(typeArr[typeArr.length - 1])) {
                            // The comparison is case-sensitive, so only lowercase "png", "jpg" and
                            // "pdf" pass.
                            if (!"png".equals(typeArr[typeArr.length - 1]) && !"jpg".equals(typeArr[typeArr.length - 1]) && !"pdf".equals(typeArr[typeArr.length - 1])) {
                                ToastUtils2.show(ApprovalInfoActivity.this, "请上传扩展名为.png .jpg .pdf的文件");
                                return;
                            }
                            long fileSize = 0L;
                            // A blank size counts as 0 and passes.
                            if (!TextUtils.isEmpty(fileEntity.getSize())) {
                                fileSize = Long.parseLong(fileEntity.getSize());
                            }
                            // 10485760 bytes is 10 × 1024 × 1024. A file exactly that size passes;
                            // one byte more is rejected.
                            if (fileSize > 10485760) {
                                ToastUtils2.show(ApprovalInfoActivity.this, "文件大小不超过10M");
                                return;
                            }
                            // A file without an id is new and is uploaded. One with an id was
                            // uploaded before and is kept along with its id.
                            if (TextUtils.isEmpty(fileEntity.getId())) {
                                uploadFileList.add(FileUtils.getFileByPath(fileEntity.getPath()));
                            } else {
                                uploadedFileList.add(fileEntity);
                                uploadedImageIds.add(fileEntity.getId());
                            }

                        } else {
                            ToastUtils2.show(ApprovalInfoActivity.this, "文件错误，请重试");
                            return;
                        }

                    }
                    // Top-level target with files. uploadAttachments is called even when every
                    // file was already uploaded and the new list is empty.
                    uploadAttachments(uploadFileList, eventEntity, false, true, new ArrayList<LocalMedia>(), uploadedImageIds, uploadedFileList);
                }
                break;
            case 103:
                if (data!=null&&resultCode== Activity.RESULT_OK) {
                    ArrayList<FileEntity> fileArrayList = SelectedFilesHolder.getInstance().files;
                    EventBusEntity eventEntity = (EventBusEntity) data.getSerializableExtra("eventBusEntity");
                    List<File> uploadFileList = new ArrayList<>();
                    ArrayList<FileEntity> uploadedFileList = new ArrayList<>();
                    List<String> uploadedImageIds = new ArrayList<>();
                    for (FileEntity fileEntity : fileArrayList) {
                        String[] typeArr = fileEntity.getPath().split("\\.");
                        // This branch also checks that the split produced parts before reading the
                        // last one. Otherwise it applies the same extension, size and id rules as
                        // request 102.
                        if (ObjectUtils.isNotEmpty(typeArr) && !TextUtils.isEmpty(typeArr[typeArr.length - 1])) {
                            if (!"png".equals(typeArr[typeArr.length - 1]) && !"jpg".equals(typeArr[typeArr.length - 1]) && !"pdf".equals(typeArr[typeArr.length - 1])) {
                                ToastUtils2.show(ApprovalInfoActivity.this, "请上传扩展名为.png .jpg .pdf的文件");
                                return;
                            }
                            long fileSize = 0L;
                            if (!TextUtils.isEmpty(fileEntity.getSize())) {
                                fileSize = Long.parseLong(fileEntity.getSize());
                            }
                            if (fileSize > 10485760) {
                                ToastUtils2.show(ApprovalInfoActivity.this, "文件大小不超过10M");
                                return;
                            }
                            if (TextUtils.isEmpty(fileEntity.getId())) {
                                uploadFileList.add(FileUtils.getFileByPath(fileEntity.getPath()));
                            } else {
                                uploadedFileList.add(fileEntity);
                                uploadedImageIds.add(fileEntity.getId());
                            }

                        } else {
                            ToastUtils2.show(ApprovalInfoActivity.this, "文件错误，请重试");
                            return;
                        }

                    }
                    // Nested target, so the event's position1 and position2 decide which entry
                    // receives the files.
                    uploadAttachments(uploadFileList, eventEntity, true, true, new ArrayList<LocalMedia>(), uploadedImageIds, uploadedFileList);
                }
                break;

        }
    }

    /**
     * Adapter callback for a tap on a top-level row. The row's type picks the action: file picker,
     * region picker, date picker or option screen. Focus is first taken off any edit field.
     */
    @Override
    public void onClick(int position) {
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        KeyboardUtils.hideSoftInput(mBinding.llMain);
        Bundle bundle = new Bundle();

        switch (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getType()) {
            case "check_file":
                // A top-level file item allows one file. The holder is cleared so earlier picks
                // are not carried over.
                SelectedFilesHolder.getInstance().setMaxCount(1);//初始化文件最大数量
                SelectedFilesHolder.getInstance().files.clear();
                bundle.putInt("position", position);
                bundle.putStringArray("fileTypes", new String[]{"pdf", "png", "jpg"});
                // The result comes back to onActivityResult as request 102 and is uploaded into
                // the top-level item.
                startActivityForResult(FilePickerActivity.class, bundle, 102);
                break;
            case "check_region":
                showRegionPicker(position);
                break;
            case "check_dateslot":
                showDatePicker(position, (StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position), true);
                break;
            case "check_date":
                showDatePicker(position, (StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position), false);
                break;
            case "check_radio":
                bundle.putString("title", ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getTitle());
                // SelectActivity is started without a result callback. onPeopleOrCompanySelected
                // later applies the selection using the position and options carried by the event
                // it receives.
                bundle.putBoolean("isPeopleOrCompany", true);
                bundle.putInt("type", 1);
                bundle.putInt("position", position);
                bundle.putSerializable("optionList", ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getOption());
                startActivity(SelectActivity.class, bundle);
                break;

        }
    }


    /**
     * Adapter callback for a tap on a sub-position of a top-level row: a file, an image tile or an
     * ID side. File items open or download the file. Picture items either add images or preview
     * them. ID photo items use subPosition 0 for the front and any other value for the back.
     */
    @Override
    public void onItemClick(int position, int subPosition) {
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        KeyboardUtils.hideSoftInput(mBinding.llMain);
        switch (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getType()) {
            case "check_file":
                FileEntity entity = ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getFiles().get(subPosition);
                // A local path is opened directly. A file that exists only remotely is looked up
                // by its last URL segment in the download directory, and fetched there if missing.
                if (!TextUtils.isEmpty(entity.getPath()))//本地path
                {
                    FileOpener.getInstance().openFile(this, entity.getPath());
                } else {
                    String[] urlImgArr = entity.getUrlPath().split("/");
                    String fileName = urlImgArr[urlImgArr.length - 1];
                    FileUtils.createOrExistsDir(CachePaths.get().getBXT_DOWNLOAD_APPROVAL());
                    if (FileUtils.isFileExists(CachePaths.get().getBXT_DOWNLOAD_APPROVAL() + fileName)) {
                        FileOpener.getInstance().openFile(this, CachePaths.get().getBXT_DOWNLOAD_APPROVAL() + fileName);
                    } else {
                        FileDownloader
                                .download(entity.getUrlPath())
                                .execute(CachePaths.get().getBXT_DOWNLOAD_APPROVAL(), fileName, new BxtCallBack<File>() {

                                    @Override
                                    public void downloadProgress(Progress progress) {
                                        super.downloadProgress(progress);
                                    }

                                    @Override
                                    public void onFinish() {
                                        super.onFinish();

                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // Once downloaded, the file is opened from its saved
                                        // location. A later tap on the same file then finds the
                                        // cached copy.
                                        FileOpener.getInstance().openFile(ApprovalInfoActivity.this, file.toString());
                                    }

                                    @Override
                                    public void onStart() {
                                    }
                                });
                    }
                }

                break;
            case "check_pic":
                // A subPosition equal to the image count is the add tile placed after the last
                // image. Any smaller index previews that image.
                if (subPosition == ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getImageItems().size())//点击添加
                {
                    // Cropping is on only for "person_photo" items. prepareApprovalItems sets that
                    // require on every picture item it processes.
                    boolean isEnableCrop = "person_photo".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getRequire());//是否裁剪
                    // pic_type 1 opens the camera; any other value opens the gallery. Both use
                    // num_max as the limit and pre-select the current images.
                    if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getPic_type() == 1) {//拍照
                        PictureSelector.create(this)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isWeChatStyle(true)
                                .isMaxSelectEnabledMask(true)
                                .maxSelectNum(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getNum_max())
                                .minSelectNum(1)
                                .selectionData(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getImageItems())
                                .isPageStrategy(true, true)
                                .isCompress(false)
                                .isEnableCrop(isEnableCrop)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {

                                        // For cropped photos only the first result's path and real
                                        // path are replaced with the crop output, which is what
                                        // compressPictures reads.
                                        if ("person_photo".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getRequire())) {//人员照使用裁剪后的图片
                                            result.get(0).setRealPath(result.get(0).getCutPath());
                                            result.get(0).setPath(result.get(0).getCutPath());
                                        }
                                        // The new event holds only the top-level position, and
                                        // isDetail is false, so the result lands on this row.
                                        compressPictures(result, new EventBusEntity(position, ""), false, false);


                                    }
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    } else {//相册
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isWeChatStyle(true)
                                .isMaxSelectEnabledMask(true)
                                .maxSelectNum(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getNum_max())
                                .minSelectNum(1)
                                .selectionData(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getImageItems())
                                .isPageStrategy(true, true)
                                .isCompress(false)
                                .isEnableCrop(isEnableCrop)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {

                                        if ("person_photo".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getRequire())) {//人员照使用裁剪后的图片
                                            result.get(0).setRealPath(result.get(0).getCutPath());
                                            result.get(0).setPath(result.get(0).getCutPath());

                                        }
                                        compressPictures(result, new EventBusEntity(position, ""), false, false);

                                    }
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                } else {
                    // An existing image is previewed in a dialog fragment opened at the tapped
                    // index.
                    PhotoShowFragment.newInstance(subPosition, ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getImageItems()).show(getSupportFragmentManager(), "");
                }
                break;
            case "check_id_photo":
                // Each ID side opens a preview when it already has an image. Otherwise it opens
                // the gallery limited to one image, then compresses and uploads it with side 0.
                if (subPosition == 0) {
                    if (ObjectUtils.isNotEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getImageItems())) {//点击展示图片
                        PhotoShowFragment.newInstance(0, ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getImageItems()).show(getSupportFragmentManager(), "");
                    } else {
                        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isWeChatStyle(true)
                                .isMaxSelectEnabledMask(true)
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .isPageStrategy(true, true)
                                .isCompress(false)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        compressIdCardImages(result, position,0);
                                    }
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                } else {
                    // Same flow for the back side: preview if present, otherwise pick one image
                    // and upload it with side 1.
                    if (ObjectUtils.isNotEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getImageItems1())) {//点击展示图片
                        PhotoShowFragment.newInstance(0, ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).getImageItems1()).show(getSupportFragmentManager(), "");
                    } else {
                        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isWeChatStyle(true)
                                .isMaxSelectEnabledMask(true)
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .isPageStrategy(true, true)
                                .isCompress(false)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        compressIdCardImages(result, position,1);
                                    }
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                }
                break;
        }
    }

    /**
     * Stores text typed into a top-level row and clears its empty flag. No notify call follows, so
     * the row keeps its typed text.
     */
    @Override
    public void onNumClick(int position, String text) {
        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).setResult(text);
        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) approvalItems.get(position)).setEmpty(false);

    }


    /**
     * Inflates the layout binding that the base class exposes as mBinding.
     */
    @Override
    public ApprovalLaunchBinding getViewBinding() {
        return ApprovalLaunchBinding.inflate(getLayoutInflater());
    }
}
