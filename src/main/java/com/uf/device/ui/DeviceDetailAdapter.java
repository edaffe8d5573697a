/*
 * Renders a detail screen for devices, meters, facilities, places, spaces and stores as one
 * RecyclerView list of DeviceDetailItem rows. The constructor maps each item type to a layout, and
 * convert routes each row to a bind method chosen by its view type. Rows report user actions in
 * three ways: through the single ItemEventListener set with setCallBack, through string-keyed
 * LiveEventBus channels, or by starting activities and routes directly. Several bind methods build
 * a nested RecyclerView with a fresh inner adapter on every bind. Editable rows push their text
 * outward only while focused, using a TextWatcher kept in the EditText's tag so that a recycled
 * view can drop the watcher of its previous row.
 */
package com.uf.device.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Progress;
import com.rmondjone.locktableview.LockTableView;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.IndexNfcActivity;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.ui.entity.AboutRecordBean;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.DeviceManager;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.QueryInfoEntity;
import com.uf.commonlibrary.ui.entity.RelevantVountEntity;
import com.uf.commonlibrary.ui.entity.StoresDetailEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.ChartView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.LineChartType;
import com.uf.commonlibrary.widget.MipcaActivityCapture;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.TableView;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.device.R;
import com.uf.device.entity.DeviceDetailEntity;
import com.uf.device.entity.DeviceDetailItem;
import com.uf.device.entity.DeviceParamsEntity;
import com.uf.device.entity.EnclosureEntity;
import com.uf.device.entity.ShowObjectDetailEntity;
import com.zhpan.bannerview.BannerViewPager;

import app.device.adapter.BannerBinder;
import app.common.PermissionCodes;
import httprequest.FileDownloader;
import imageloader.GlideManager;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.android.arouter.launcher.ARouter;
import app.routing.ArouterNavigator;
import app.util.DrawableUtils;
import app.util.FileOpener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Multi-type adapter whose row layout and binding depend on each item's type; mContext is the
 * context field supplied by the base adapter and is used for views, colors, image loading and
 * starting activities.
 */
public class DeviceDetailAdapter extends BaseMultiItemQuickAdapter<DeviceDetailItem, BaseViewHolder> {

    /**
     * The only listener for row events. The image-grid handlers and callItemClick check it for
     * null, but the time tabs, attachments, record counts, thumbnails, QR/NFC icons and edit
     * watchers call it directly, so setCallBack must run before the user can touch those rows.
     */
    private ItemEventListener callback;

    /**
     * Registers one layout per item type. Several types share a layout, for example KEY_VALUE,
     * KEY_VALUE_AROUTER and KEY_VALUE_ATTACHMENT all use device_item_detail_key_value, so each
     * bind method may only look up view ids that its layout really contains.
     */
    public DeviceDetailAdapter(List<DeviceDetailItem> data) {
        super(data);
        addItemType(DeviceDetailItem.TITLE_DEVICE_TOP, R.layout.devicel_detail_top_content);
        addItemType(DeviceDetailItem.KEY_VALUE, R.layout.device_item_detail_key_value);
        addItemType(DeviceDetailItem.KEY_VALUE_V, R.layout.device_item_detail_key_value_v);
        addItemType(DeviceDetailItem.KEY_VALUE_HORIZONTAL, R.layout.device_item_detail_key_value_h);
        addItemType(DeviceDetailItem.KEY_VALUE_AROUTER, R.layout.device_item_detail_key_value);
        addItemType(DeviceDetailItem.KEY_VALUE_ATTACHMENT, R.layout.device_item_detail_key_value);
        addItemType(DeviceDetailItem.KEY_VALUE_ATTACHMENT_PHOTO, R.layout.device_item_detail_key_value_photo);
        addItemType(DeviceDetailItem.TITLE_CONTENT, R.layout.device_item_detail_title_content);
        addItemType(DeviceDetailItem.TITLE_PIC, R.layout.device_item_detail_title_pic);
        addItemType(DeviceDetailItem.SHOW_OBJ_DETAIL_PIC, R.layout.device_item_show_obj_pic);
        addItemType(DeviceDetailItem.SHOW_OBJ_DETAIL_PIC_SINGLE, R.layout.device_item_show_obj_pic_single);
        addItemType(DeviceDetailItem.SHOW_OBJ_DETAIL_PIC_MORE_SLIDE, R.layout.device_item_show_obj_pic_slide);

        addItemType(DeviceDetailItem.TITLE_DEVICE, R.layout.device_item_detail_title_device);
        addItemType(DeviceDetailItem.TITLE_OBJECT, R.layout.device_item_detail_obj);
        addItemType(DeviceDetailItem.TITLE_STORES_PEOPLE, R.layout.device_item_detail_stores_people);

        addItemType(DeviceDetailItem.TITLE, R.layout.device_item_detail_title);
        addItemType(DeviceDetailItem.TITLE_BOLD, R.layout.device_item_detail_title);
        addItemType(DeviceDetailItem.TITLE_BOLD_CENTER, R.layout.device_item_detail_title_center);
        addItemType(DeviceDetailItem.TITLE_GRAY_GB, R.layout.device_item_detail_title_gray_bg);
        addItemType(DeviceDetailItem.LINE, R.layout.device_item_line);
        addItemType(DeviceDetailItem.TITLE_STATE_VIEW, R.layout.device_item_detail_state_view);
        addItemType(DeviceDetailItem.TITLE_WORK_VIEW, R.layout.device_item_detail_work_view);
        addItemType(DeviceDetailItem.TITLE_TABLE_VIEW, R.layout.device_item_table_view);
        addItemType(DeviceDetailItem.TITLE_TABLE_VIEW_BASE, R.layout.device_item_tableview_base);
        addItemType(DeviceDetailItem.TITLE_TABLE_VIEW_BASE_STORES, R.layout.device_item_tableview_base);
        addItemType(DeviceDetailItem.TITLE_TABLE_VIEW_PARAMS_BASE, R.layout.device_item_tableview_base);
        addItemType(DeviceDetailItem.TITLE_TABLE_VIEW_BASE_OBJ_DETAIL, R.layout.device_item_tableview_base);
        addItemType(DeviceDetailItem.TITLE_PARAMS_TABLE_VIEW, R.layout.device_item_params_table_view);
        addItemType(DeviceDetailItem.ATTACHMENT, R.layout.device_item_detail_title_attachment);
        addItemType(DeviceDetailItem.TITLE_LICENSE, R.layout.device_item_detail_license);//机构附件
        addItemType(DeviceDetailItem.RECORD_PART, R.layout.device_item_record_data2);
        addItemType(DeviceDetailItem.KEY_VALUE_EDIT, R.layout.device_item_detail_key_value_edit);
        addItemType(DeviceDetailItem.TITLE_EDIT_ARE, R.layout.device_item_detail_edit_area);
        addItemType(DeviceDetailItem.KEY_VALUE_POP, R.layout.device_item_detail_key_value_h_pop);
        addItemType(DeviceDetailItem.KEY_VALUE_INTENT, R.layout.device_item_detail_key_value_h_pop);
        addItemType(DeviceDetailItem.KEY_VALUE_UNIT, R.layout.device_item_detail_unit);
        addItemType(DeviceDetailItem.ADD_PIC, R.layout.device_item_detail_add_pic);
        addItemType(DeviceDetailItem.ADD_CUSTOM, R.layout.device_item_add_custom);
        addItemType(DeviceDetailItem.CUSTOM_ITEM, R.layout.device_item_add_custom_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceDetailItem item) {
        // Dispatches on the holder's view type. Every type registered in the constructor has a
        // branch here; a type added to the constructor without a branch would inflate its layout
        // and then show it unbound.
        int viewType = helper.getItemViewType();
        if (viewType == DeviceDetailItem.TITLE_BOLD_CENTER) {
            bindBoldTitleBar(helper, item);
        } else if (viewType == DeviceDetailItem.TITLE) {
            bindColoredKeyValue(helper, item);
        } else if (viewType == DeviceDetailItem.TITLE_BOLD) {
            bindBoldTitleBarSized(helper, item);
        } else if (viewType == DeviceDetailItem.TITLE_GRAY_GB) {
            bindColoredKeyValue(helper, item);
        } else if (viewType == DeviceDetailItem.TITLE_TABLE_VIEW_BASE) {
            bindDeviceInfo(helper, item);
        } else if (viewType == DeviceDetailItem.TITLE_TABLE_VIEW) {
            bindLockTable(helper, item);
        } else if (viewType == DeviceDetailItem.TITLE_WORK_VIEW) {
            bindWorkChart(helper, item);
        } else if (viewType == DeviceDetailItem.TITLE_STATE_VIEW) {
            bindStateChart(helper, item);
        } else if (viewType == DeviceDetailItem.LINE) {
            bindBoldLine(helper, item);
        } else if (viewType == DeviceDetailItem.TITLE_DEVICE_TOP) {
            bindDeviceTop(helper, item);
        } else if (viewType == DeviceDetailItem.KEY_VALUE || viewType == DeviceDetailItem.TITLE_CONTENT) {
            bindClickableValue(helper, item);
        } else if (viewType == DeviceDetailItem.KEY_VALUE_V) {
            bindWarningValue(helper, item);
        } else if (viewType == DeviceDetailItem.KEY_VALUE_HORIZONTAL) {
            bindClickableValue(helper, item);
        } else if (viewType == DeviceDetailItem.TITLE_TABLE_VIEW_PARAMS_BASE) {
            bindDeviceParams(helper, item);
        } else if (viewType == DeviceDetailItem.TITLE_PARAMS_TABLE_VIEW) {
            bindTableView(helper, item);
        } else if (viewType == DeviceDetailItem.KEY_VALUE_ATTACHMENT) {
            bindFileDownload(helper, item);
        } else if (viewType == DeviceDetailItem.KEY_VALUE_ATTACHMENT_PHOTO) {
            bindFileThumb(helper, item);
        } else if (viewType == DeviceDetailItem.KEY_VALUE_AROUTER) {
            bindKeyValueWithArrow(helper, item);
        }//附件
        else if (viewType == DeviceDetailItem.ATTACHMENT) {
            bindAttachments(helper, item);
        }//机构附件
        else if (viewType == DeviceDetailItem.TITLE_LICENSE) {
            bindLicense(helper, item);
        }//相关记录
        else if (viewType == DeviceDetailItem.RECORD_PART) {
            bindRecordCounts(helper, item);
        }//图片列表
        else if (viewType == DeviceDetailItem.TITLE_PIC) {
            bindPicGrid(helper, item);
        }//多图片
        else if (viewType == DeviceDetailItem.SHOW_OBJ_DETAIL_PIC) {
            bindTitlePics(helper, item);
        }//单个大图
        else if (viewType == DeviceDetailItem.SHOW_OBJ_DETAIL_PIC_SINGLE) {
            bindSinglePic(helper, item);
        }//多个图片
        else if (viewType == DeviceDetailItem.SHOW_OBJ_DETAIL_PIC_MORE_SLIDE) {
            bindPicBanner(helper, item);
        }//显示界面实例
        else if (viewType == DeviceDetailItem.TITLE_TABLE_VIEW_BASE_OBJ_DETAIL) {
            bindObjectInfo(helper, item);
        } else if (viewType == DeviceDetailItem.TITLE_TABLE_VIEW_BASE_STORES) {
            bindStoresInfo(helper, item);
        } else if (viewType == DeviceDetailItem.TITLE_STORES_PEOPLE) {
            bindRepairers(helper, item);
        } else if (viewType == DeviceDetailItem.TITLE_DEVICE) {
            bindDeviceList(helper, item);
        } else if (viewType == DeviceDetailItem.TITLE_OBJECT) {
            bindObjectItem(helper, item);
        }//可编辑
        else if (viewType == DeviceDetailItem.KEY_VALUE_EDIT) {
            bindEditableValue(helper, item);
        } else if (viewType == DeviceDetailItem.TITLE_EDIT_ARE) {
            bindEditableValue(helper, item);
        }//带pop弹框
        else if (viewType == DeviceDetailItem.KEY_VALUE_POP) {
            bindPopValue(helper, item);
        } else if (viewType == DeviceDetailItem.KEY_VALUE_INTENT) {//带跳转
            bindJumpValue(helper, item);
        }//带单位
        else if (viewType == DeviceDetailItem.KEY_VALUE_UNIT) {
            bindUnitEditValue(helper, item);
        }//添加图片
        else if (viewType == DeviceDetailItem.ADD_PIC) {
            bindAddPics(helper, item);
        }//添加自定义项
        else if (viewType == DeviceDetailItem.ADD_CUSTOM) {
            bindAddCustom(helper, item);
        }//自定义项
        else if (viewType == DeviceDetailItem.CUSTOM_ITEM) {
            bindCustomItem(helper, item);
        }
    }

    /**
     * 绑定综合信息
     */
    private void bindLockTable(BaseViewHolder helper, DeviceDetailItem item) {
        // Builds a LockTableView grid whose first row is the column headers from
        // item.getColumns(), followed by one row per entry in item.getListData().
        TextView tv_title = helper.getView(R.id.tv_title);
        TableView tableView= helper.getView(R.id.table_view);

        LinearLayout contentView = helper.getView(R.id.contentView);

        tv_title.setText(item.getTitle());
        // The table data is a list of rows, and row 0 is treated as the header, which is styled
        // with the table_head background and beijin text color.
        ArrayList<ArrayList<String>> tableDatas = new ArrayList<>();
        ArrayList<String> rowFrist = new ArrayList<>();
        for (int i=0;i<item.getColumns().size();i++){
            rowFrist.add(item.getColumns().get(i));
        }
        tableDatas.add(rowFrist);
        // Each element of getListData() is cast to List<String>, so an element of any other kind
        // fails at this cast; rows may have different lengths, and gaps are filled with "N/A" by
        // setNullableString.
        for (int k = 0; k <item.getListData().size() ; k++) {
            List<String> list = (List<String>) item.getListData().get(k);
            ArrayList<String> rowData = new ArrayList<>();
            for (int i=0;i<list.size();i++){
                rowData.add(list.get(i));
            }
            tableDatas.add(rowData);
        }
        // A new LockTableView is created on every bind and draws into contentView, so the table is
        // rebuilt from the item's data each time the row is rebound.
        LockTableView lockTableView = new LockTableView(mContext, contentView, tableDatas);
        lockTableView .setLockFristColumn(false)
                .setLockFristRow(false) //是否锁定第一行
                .setMaxColumnWidth(50) //列最大宽度,dp为单位
                .setMinColumnWidth(50) //列最小宽度,dp为单位
                .setColumnWidth(1, 50)//设置指定列的宽度
                .setMinRowHeight(30) //行最小高度 ,dp为单位
                .setMaxRowHeight(100)//行最大高度,dp为单位
                .setTextViewSize(12)//单元格字体大小
                .setCellPadding(5) //内边距 ,dp为单位
                .setFristRowBackGroudColor(R.color.table_head)//首行背景色
                .setTableHeadTextColor(R.color.beijin)//表头字体颜色
                .setTableContentTextColor(R.color.home_item_text1)//内容字体颜色
                .setNullableString("N/A")//空值替换值
                .setTableViewListener(new LockTableView.OnTableViewListener() {
                    @Override
                    public void onTableViewScrollChange(int x, int y) {
                    }
                })
                .show(); //显示表格
        // Turns off pull-to-refresh and load-more on the table's internal scroll view, so dragging
        // inside the table does not start either action.
        lockTableView.getTableScrollView().setPullRefreshEnabled(false);//是否开启下拉刷新
        lockTableView.getTableScrollView().setLoadingMoreEnabled(false);//是否开启上拉加载
        lockTableView.getTableScrollView().setRefreshProgressStyle(4);

    }
    /**
     * 绑定设备基本信息
     */
    private void bindDeviceInfo(BaseViewHolder helper, DeviceDetailItem item) {
        // Fills two side-by-side lists, labels in rvLeft and values in rvRight, with the fields of
        // a device, meter or facility record; only fields that are not empty get a row.
        DeviceDetailEntity.DataEntity dataEntity = item.getDataEntity();
        RecyclerView rvLeft = helper.getView(R.id.rvLeft);
        RecyclerView rvRight = helper.getView(R.id.rvRight);

        // list holds labels and list2 holds values, and every add to one is paired with an add to
        // the other, so row i of the left column lines up with row i of the right column.
        List<String> list=new ArrayList<>();
        List<String> list2=new ArrayList<>();

        // Attribute "1" is a device, "2" a meter and "3" a facility; any other value leaves both
        // lists empty, and a null attribute throws here because equals is called on it.
        if (dataEntity.getAttribute().equals("1")){//设备
            if (!TextUtils.isEmpty(dataEntity.getBrand())){
                list.add("品牌");
                list2.add(dataEntity.getBrand());
            }
            if (!TextUtils.isEmpty(dataEntity.getModel_number())){
                list.add("型号");
                list2.add(dataEntity.getModel_number());
            }
            if (!TextUtils.isEmpty(dataEntity.getUnit_name())){
                list.add("规格单位");
                list2.add(TextUtils.isEmpty(dataEntity.getUnit_name())?"-":dataEntity.getUnit_name());
            }
            if (!TextUtils.isEmpty(dataEntity.getDevice_level_name())){
                list.add("设备等级");
                list2.add(dataEntity.getDevice_level_name());
            }
            if (!TextUtils.isEmpty(dataEntity.getDevice_system_name())){
                list.add("所属系统");
                list2.add(dataEntity.getDevice_system_name());
            }
            // For parent and child devices only the name of the first entry is shown, even when
            // the list holds several.
            if (ObjectUtils.isNotEmpty(dataEntity.getPid_ids())){
                list.add("上级设备");
                list2.add(dataEntity.getPid_ids().get(0).getName());
            }
            if (ObjectUtils.isNotEmpty(dataEntity.getChild_ids())){
                list.add("下级设备");
                list2.add(dataEntity.getChild_ids().get(0).getName());
            }
            if (!TextUtils.isEmpty(dataEntity.getType_name())){
                list.add("设备类型");
                list2.add(dataEntity.getType_name());
            }
            if (!TextUtils.isEmpty(dataEntity.getIot_name())){
                list.add("IoT属性");
                list2.add(dataEntity.getIot_name());//IoT属性
            }
            if (!TextUtils.isEmpty(dataEntity.getServer_area())){
                list.add("服务区域");
                list2.add(dataEntity.getServer_area());
            }
            // The person-in-charge row shows how many users are listed, not their names; for
            // example three entries give "3".
            if (ObjectUtils.isNotEmpty(dataEntity.getControl_users_arr())){
                list.add("负责人");
                list2.add(dataEntity.getControl_users_arr().size()+"");//负责人
            }
            if (!TextUtils.isEmpty(dataEntity.getControl_department_name())){
                list.add("所属部门");
                list2.add(TextUtils.isEmpty(dataEntity.getControl_department_name())?"-":dataEntity.getControl_department_name());//部门
            }
            // getFactory_info() is dereferenced without a check, so the entity must carry a
            // factory object even when it has no provider name.
            if (!TextUtils.isEmpty(dataEntity.getFactory_info().getFactory_name())){
                list.add("服务提供商");
                list2.add(TextUtils.isEmpty(dataEntity.getFactory_info().getFactory_name())?"-":dataEntity.getFactory_info().getFactory_name());//服务提供商
            }
            if (!TextUtils.isEmpty(dataEntity.getFactory_date())){
                list.add("出厂日期");
                list2.add(TextUtils.isEmpty(dataEntity.getFactory_date())?"-":dataEntity.getFactory_date());//出厂日期
            }
            if (!TextUtils.isEmpty(dataEntity.getFactory_code())){
                list.add("出厂编号");
                list2.add(TextUtils.isEmpty(dataEntity.getFactory_code())?"-":dataEntity.getFactory_code());//出厂编号
            }
            // Maps each dimension's unit code to a suffix: "1" metres, "2" centimetres, "3"
            // millimetres; any other code adds no suffix. The unit getters are called with equals,
            // so they must not be null.
            String longstr="";
            String widestr="";
            String highstr="";
            if (dataEntity.getLong_unit().equals("1")){
                longstr="米";
            }else if (dataEntity.getLong_unit().equals("2")){
                longstr="厘米";
            }else if (dataEntity.getLong_unit().equals("3")){
                longstr="毫米";
            }
            if (dataEntity.getWide_unit().equals("1")){
                widestr="米";
            }else if (dataEntity.getWide_unit().equals("2")){
                widestr="厘米";
            }else if (dataEntity.getWide_unit().equals("3")){
                widestr="毫米";
            }
            if (dataEntity.getHigh_unit().equals("1")){
                highstr="米";
            }else if (dataEntity.getHigh_unit().equals("2")){
                highstr="厘米";
            }else if (dataEntity.getHigh_unit().equals("3")){
                highstr="毫米";
            }


            // One row is added if any of the three dimensions is present, and it joins all three
            // as length*width*height; for example long "2" unit "1", wide "50" unit "2", high "30"
            // unit "2" gives "2米*50厘米*30厘米".
            if (!TextUtils.isEmpty(dataEntity.getLongX())||!TextUtils.isEmpty(dataEntity.getWide())||!TextUtils.isEmpty(dataEntity.getHigh())){
                list.add("长*宽*高");
                list2.add(dataEntity.getLongX()+longstr+"*"+dataEntity.getWide()+widestr+"*"+dataEntity.getHigh()+highstr);//长宽高
            }

            if (!TextUtils.isEmpty(dataEntity.getIn_date())){
                list.add("项目进场时间");
                list2.add(TextUtils.isEmpty(dataEntity.getIn_date())?"-":dataEntity.getIn_date());//项目进场时间
            }
            if (!TextUtils.isEmpty(dataEntity.getInstall_date())){
                list.add("安装时间");
                list2.add(TextUtils.isEmpty(dataEntity.getInstall_date())?"-":dataEntity.getInstall_date());//安装时间
            }
            if (!TextUtils.isEmpty(dataEntity.getStart_time_name())){
                list.add("启用时间");
                list2.add(TextUtils.isEmpty(dataEntity.getStart_time_name())?"-":dataEntity.getStart_time_name());//启用时间
            }
            if (!TextUtils.isEmpty(dataEntity.getExpire_time_name())){
                list.add("质保到期时间");
                list2.add(TextUtils.isEmpty(dataEntity.getExpire_time_name())?"-":dataEntity.getExpire_time_name());//质保到期时间
            }

            if (!TextUtils.isEmpty(dataEntity.getProcurement_price())){
                list.add("购买价格");
                list2.add(TextUtils.isEmpty(dataEntity.getProcurement_price())?"-":dataEntity.getProcurement_price());//购买价格
            }
            if (!TextUtils.isEmpty(dataEntity.getPeriod_of_depreciation())){
                list.add("折旧年限");
                list2.add(TextUtils.isEmpty(dataEntity.getPeriod_of_depreciation())?"-":dataEntity.getPeriod_of_depreciation());//折旧年限
            }
            if (!TextUtils.isEmpty(dataEntity.getResidual_rate())){
                list.add("残值率");
                list2.add(TextUtils.isEmpty(dataEntity.getResidual_rate())?"-":dataEntity.getResidual_rate());//残值率
            }
            if (!TextUtils.isEmpty(dataEntity.getYearly_depreciation_rate())){
                list.add("年折旧率");
                list2.add(TextUtils.isEmpty(dataEntity.getYearly_depreciation_rate())?"-":dataEntity.getYearly_depreciation_rate());//年折旧率
            }
            if (!TextUtils.isEmpty(dataEntity.getTech_info())){
                list.add("技术信息");
                list2.add(TextUtils.isEmpty(dataEntity.getTech_info())?"-":dataEntity.getTech_info());//技术信息
            }

        }else if (dataEntity.getAttribute().equals("2")){//仪表
            // Direction "1" is shown as forward rotation; any other non-empty value is shown as
            // reverse.
            if (!TextUtils.isEmpty(dataEntity.getMeter_direction())){
                list.add("转向");
                list2.add(dataEntity.getMeter_direction().equals("1")?"正转":"倒转");
            }
            if (!TextUtils.isEmpty(dataEntity.getMeter_max_value())){
                list.add("最大示数");
                list2.add(dataEntity.getMeter_max_value());
            }
            if (!TextUtils.isEmpty(dataEntity.getRate())){
                list.add("倍率");
                list2.add(dataEntity.getRate());
            }
            if (!TextUtils.isEmpty(dataEntity.getBrand())){
                list.add("品牌");
                list2.add(dataEntity.getBrand());
            }
            if (!TextUtils.isEmpty(dataEntity.getModel_number())){
                list.add("型号");
                list2.add(dataEntity.getModel_number());
            }
            if (!TextUtils.isEmpty(dataEntity.getUnit_name())){
                list.add("规格单位");
                list2.add(TextUtils.isEmpty(dataEntity.getUnit_name())?"-":dataEntity.getUnit_name());
            }
            if (!TextUtils.isEmpty(dataEntity.getDevice_level_name())){
                list.add("设备等级");
                list2.add(TextUtils.isEmpty(dataEntity.getDevice_level_name())?"-":dataEntity.getDevice_level_name());
            }
            if (!TextUtils.isEmpty(dataEntity.getDevice_system_name())){
                list.add("所属系统");
                list2.add(TextUtils.isEmpty(dataEntity.getDevice_system_name())?"-":dataEntity.getDevice_system_name());
            }
            if (ObjectUtils.isNotEmpty(dataEntity.getPid_ids())){
                list.add("上级设备");
                list2.add(dataEntity.getPid_ids().get(0).getName());
            }
            if (!TextUtils.isEmpty(dataEntity.getType_name())){
                list.add("设备类型");
                list2.add(TextUtils.isEmpty(dataEntity.getType_name())?"-":dataEntity.getType_name());
            }
            if (!TextUtils.isEmpty(dataEntity.getServer_area())){
                list.add("服务区域");
                list2.add(TextUtils.isEmpty(dataEntity.getServer_area())?"-":dataEntity.getServer_area());
            }
            if (ObjectUtils.isNotEmpty(dataEntity.getControl_users_arr())){
                list.add("负责人");
                list2.add(dataEntity.getControl_users_arr().size()+"");//负责人
            }
            if (!TextUtils.isEmpty(dataEntity.getControl_department_name())){
                list.add("所属部门");
                list2.add(TextUtils.isEmpty(dataEntity.getControl_department_name())?"-":dataEntity.getControl_department_name());//部门
            }
            if (!TextUtils.isEmpty(dataEntity.getFactory_info().getFactory_name())){
                list.add("服务提供商");
                list2.add(TextUtils.isEmpty(dataEntity.getFactory_info().getFactory_name())?"-":dataEntity.getFactory_info().getFactory_name());//服务提供商
            }
            if (!TextUtils.isEmpty(dataEntity.getFactory_date())){
                list.add("出厂日期");
                list2.add(TextUtils.isEmpty(dataEntity.getFactory_date())?"-":dataEntity.getFactory_date());//出厂日期
            }
            if (!TextUtils.isEmpty(dataEntity.getIn_date())){
                list.add("项目进场时间");
                list2.add(TextUtils.isEmpty(dataEntity.getIn_date())?"-":dataEntity.getIn_date());//项目进场时间
            }
            if (!TextUtils.isEmpty(dataEntity.getInstall_date())){
                list.add("安装时间");
                list2.add(TextUtils.isEmpty(dataEntity.getInstall_date())?"-":dataEntity.getInstall_date());//安装时间
            }
            if (!TextUtils.isEmpty(dataEntity.getStart_time_name())){
                list.add("启用时间");
                list2.add(TextUtils.isEmpty(dataEntity.getStart_time_name())?"-":dataEntity.getStart_time_name());//启用时间
            }
            if (!TextUtils.isEmpty(dataEntity.getExpire_time_name())){
                list.add("质保到期时间");
                list2.add(TextUtils.isEmpty(dataEntity.getExpire_time_name())?"-":dataEntity.getExpire_time_name());//质保到期时间
            }

            if (!TextUtils.isEmpty(dataEntity.getProcurement_price())){
                list.add("购买价格");
                list2.add(TextUtils.isEmpty(dataEntity.getProcurement_price())?"-":dataEntity.getProcurement_price());//购买价格
            }
            if (!TextUtils.isEmpty(dataEntity.getPeriod_of_depreciation())){
                list.add("折旧年限");
                list2.add(TextUtils.isEmpty(dataEntity.getPeriod_of_depreciation())?"-":dataEntity.getPeriod_of_depreciation());//折旧年限
            }
            if (!TextUtils.isEmpty(dataEntity.getResidual_rate())){
                list.add("残值率");
                list2.add(TextUtils.isEmpty(dataEntity.getResidual_rate())?"-":dataEntity.getResidual_rate());//残值率
            }
            if (!TextUtils.isEmpty(dataEntity.getYearly_depreciation_rate())){
                list.add("年折旧率");
                list2.add(TextUtils.isEmpty(dataEntity.getYearly_depreciation_rate())?"-":dataEntity.getYearly_depreciation_rate());//年折旧率
            }
            if (!TextUtils.isEmpty(dataEntity.getTech_info())){
                list.add("技术信息");
                list2.add(TextUtils.isEmpty(dataEntity.getTech_info())?"-":dataEntity.getTech_info());//技术信息
            }
        }else if (dataEntity.getAttribute().equals("3")){//设施
            if (!TextUtils.isEmpty(dataEntity.getBrand())){
                list.add("品牌");
                list2.add(dataEntity.getBrand());
            }
            if (!TextUtils.isEmpty(dataEntity.getModel_number())){
                list.add("型号");
                list2.add(dataEntity.getModel_number());
            }
            if (!TextUtils.isEmpty(dataEntity.getUnit_name())){
                list.add("规格单位");
                list2.add(TextUtils.isEmpty(dataEntity.getUnit_name())?"-":dataEntity.getUnit_name());
            }
            if (!TextUtils.isEmpty(dataEntity.getDevice_level_name())){
                list.add("设施等级");
                list2.add(TextUtils.isEmpty(dataEntity.getDevice_level_name())?"-":dataEntity.getDevice_level_name());
            }
            if (!TextUtils.isEmpty(dataEntity.getDevice_system_name())){
                list.add("所属系统");
                list2.add(TextUtils.isEmpty(dataEntity.getDevice_system_name())?"-":dataEntity.getDevice_system_name());
            }
            if (!TextUtils.isEmpty(dataEntity.getType_name())){
                list.add("设施类型");
                list2.add(dataEntity.getType_name());
            }
            if (!TextUtils.isEmpty(dataEntity.getServer_area())){
                list.add("服务区域");
                list2.add(TextUtils.isEmpty(dataEntity.getServer_area())?"-":dataEntity.getServer_area());
            }
            if (ObjectUtils.isNotEmpty(dataEntity.getControl_users_arr())){
                list.add("负责人");
                list2.add(dataEntity.getControl_users_arr().size()+"");//负责人
            }
            if (!TextUtils.isEmpty(dataEntity.getFactory_info().getFactory_name())){
                list.add("服务提供商");
                list2.add(TextUtils.isEmpty(dataEntity.getFactory_info().getFactory_name())?"-":dataEntity.getFactory_info().getFactory_name());//服务提供商
            }
            if (!TextUtils.isEmpty(dataEntity.getStart_time_name())){
                list.add("启用时间");
                list2.add(TextUtils.isEmpty(dataEntity.getStart_time_name())?"-":dataEntity.getStart_time_name());//启用时间
            }
            if (!TextUtils.isEmpty(dataEntity.getExpire_time_name())){
                list.add("质保到期时间");
                list2.add(TextUtils.isEmpty(dataEntity.getExpire_time_name())?"-":dataEntity.getExpire_time_name());//质保到期时间
            }

            if (!TextUtils.isEmpty(dataEntity.getProcurement_price())){
                list.add("购买价格");
                list2.add(TextUtils.isEmpty(dataEntity.getProcurement_price())?"-":dataEntity.getProcurement_price());//购买价格
            }
            if (!TextUtils.isEmpty(dataEntity.getPeriod_of_depreciation())){
                list.add("折旧年限");
                list2.add(TextUtils.isEmpty(dataEntity.getPeriod_of_depreciation())?"-":dataEntity.getPeriod_of_depreciation());//折旧年限
            }
            if (!TextUtils.isEmpty(dataEntity.getResidual_rate())){
                list.add("残值率");
                list2.add(TextUtils.isEmpty(dataEntity.getResidual_rate())?"-":dataEntity.getResidual_rate());//残值率
            }
            if (!TextUtils.isEmpty(dataEntity.getYearly_depreciation_rate())){
                list.add("年折旧率");
                list2.add(TextUtils.isEmpty(dataEntity.getYearly_depreciation_rate())?"-":dataEntity.getYearly_depreciation_rate());//年折旧率
            }
        }

        // The label column uses the device_one_text layout and the value column uses
        // device_one_text2; both inner adapters only set tv_name from the string.
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.device_one_text, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.tv_name,s);
            }
        };
        rvLeft.setLayoutManager(new LinearLayoutManager(mContext));
        rvLeft.setAdapter(adapter);
        // A separate adapter over list2 feeds the right column; because the two RecyclerViews
        // scroll independently, the alignment depends on equal row heights in the two layouts.
        BaseQuickAdapter adapter2 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.device_one_text2, list2) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.tv_name,s);
            }
        };
        rvRight.setLayoutManager(new LinearLayoutManager(mContext));
        rvRight.setAdapter(adapter2);
    }
    /**
     * 绑定设备参数
     */
    private void bindDeviceParams(BaseViewHolder holder, DeviceDetailItem item) {
        // Shows all parameters of a device in the same two-column layout, in the order base,
        // working and state parameters, and adds an edit action.
        DeviceDetailEntity.DataEntity dataEntity = item.getDataEntity();
        DeviceParamsEntity.DataEntity dataParamsEntity = item.getmDataParamsEntity();
        TextView tv_title=holder.getView(R.id.tv_title);
        TextView tv_edit = holder.getView(R.id.tv_edit);
        RecyclerView rvLeft = holder.getView(R.id.rvLeft);
        RecyclerView rvRight = holder.getView(R.id.rvRight);

        tv_title.setText("设备参数");
        tv_edit.setVisibility(View.VISIBLE);
        tv_edit.setText("编辑");
        // The edit action opens AddParameterActivity with the device id and the whole device
        // entity as extras.
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//参数编辑
                Intent intent=new Intent(mContext,AddParameterActivity.class);
                intent.putExtra("id",dataEntity.getId());
                intent.putExtra("entity",dataEntity);
                mContext.startActivity(intent);
            }
        });

        List<String> list=new ArrayList<>();
        List<String> list2=new ArrayList<>();
        // The three parameter lists are iterated with for-each, so each must be non-null; an empty
        // list simply adds no rows.
        List<DeviceParamsEntity.DataEntity.BaseParamsEntity> base_params=dataParamsEntity.getBase_params();
        List<DeviceParamsEntity.DataEntity.WorkingParamsEntity> working_params=dataParamsEntity.getWorking_params();
        List<DeviceParamsEntity.DataEntity.StateParamsEntity> state_params=dataParamsEntity.getState_params();
        for (DeviceParamsEntity.DataEntity.BaseParamsEntity baseParamsEntity:base_params){
            list.add(baseParamsEntity.getTitle());
            // Base parameters show content followed directly by the unit, for example "220" and
            // "V" give "220V"; working parameters use the last value instead of the content.
            list2.add(baseParamsEntity.getContent()+baseParamsEntity.getUnit());
        }
        for (DeviceParamsEntity.DataEntity.WorkingParamsEntity baseParamsEntity:working_params){
            list.add(baseParamsEntity.getTitle());
            list2.add(baseParamsEntity.getLast_value()+baseParamsEntity.getUnit());
        }
        // State parameters show only the last value, with no unit appended.
        for (DeviceParamsEntity.DataEntity.StateParamsEntity baseParamsEntity:state_params){
            list.add(baseParamsEntity.getTitle());
            list2.add(baseParamsEntity.getLast_value());
        }
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.device_one_text, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.tv_name,s);
            }
        };
        rvLeft.setLayoutManager(new LinearLayoutManager(mContext));
        rvLeft.setAdapter(adapter);
        BaseQuickAdapter adapter2 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.device_one_text2, list2) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.tv_name,s);
            }
        };
        rvRight.setLayoutManager(new LinearLayoutManager(mContext));
        rvRight.setAdapter(adapter2);
    }

    /**
     * 机构信息
     */
    private void bindStoresInfo(BaseViewHolder holder, DeviceDetailItem item) {
        // Shows a store's basic information in the two-column layout, adding a row only for each
        // field that has a value, then appending the custom fields.
        StoresDetailEntity.DataEntity detailEntity = item.getmStoresDetailEntity();
        TextView tv_title=holder.getView(R.id.tv_title);
        RecyclerView rvLeft = holder.getView(R.id.rvLeft);
        RecyclerView rvRight = holder.getView(R.id.rvRight);

        List<String> list=new ArrayList<>();
        List<String> list2=new ArrayList<>();

        tv_title.setText("基本信息");

        if (!TextUtils.isEmpty(detailEntity.getAttribute_name())){
            list.add("机构类型");
            list2.add(detailEntity.getAttribute_name());
        }

        if (!TextUtils.isEmpty(detailEntity.getShop_number())){
            list.add("店铺号");
            list2.add(detailEntity.getShop_number());
        }
        if (!TextUtils.isEmpty(detailEntity.getStores_sub_name())){
            list.add("属性");
            list2.add(TextUtils.isEmpty(detailEntity.getStores_sub_name())?"-":detailEntity.getStores_sub_name());
        }

        if (!TextUtils.isEmpty(detailEntity.getContract_number())){
            list.add("合同号");
            list2.add(detailEntity.getContract_number());
        }
        if (!TextUtils.isEmpty(detailEntity.getArea())){
            list.add("区域");
            list2.add(detailEntity.getArea());
        }
        if (ObjectUtils.isNotEmpty(detailEntity.getDepartment_name())){
            list.add("负责部门");
            list2.add(detailEntity.getDepartment_name());
        }
        if (ObjectUtils.isNotEmpty(detailEntity.getIn_date())){
            list.add("入场日期");
            list2.add(detailEntity.getIn_date());
        }
        if (!TextUtils.isEmpty(detailEntity.getOut_date())){
            list.add("撤场日期");
            list2.add(detailEntity.getOut_date());
        }
        if (!TextUtils.isEmpty(detailEntity.getSocial_credit())){
            list.add("统一社会信用代码");
            list2.add(detailEntity.getSocial_credit());
        }
        // The business-term row is added when the start name is present and joins start and end
        // with "~", for example "2020-01-01~2025-01-01"; the end is not checked.
        if (!TextUtils.isEmpty(detailEntity.getStart_time_name())){
            list.add("营业期限");
            list2.add(detailEntity.getStart_time_name()+"~"+detailEntity.getEnd_time_name());
        }
        if (ObjectUtils.isNotEmpty(detailEntity.getOwner_name())){
            list.add("法人/业主");
            list2.add(detailEntity.getOwner_name());
        }
        if (!TextUtils.isEmpty(detailEntity.getOwner_tel())){
            list.add("联系电话");
            list2.add(TextUtils.isEmpty(detailEntity.getOwner_tel())?"-":detailEntity.getOwner_tel());
        }
        if (!TextUtils.isEmpty(detailEntity.getOwner_address())){
            list.add("联系地址");
            list2.add(TextUtils.isEmpty(detailEntity.getOwner_address())?"-":detailEntity.getOwner_address());
        }

        if (!TextUtils.isEmpty(detailEntity.getInfo())){
            list.add("备注");
            list2.add(TextUtils.isEmpty(detailEntity.getInfo())?"-":detailEntity.getInfo());
        }

        // Custom fields from getDiy_json() are appended after the fixed fields in their list
        // order, each title and content forming one left/right pair.
        if (ObjectUtils.isNotEmpty(detailEntity.getDiy_json())){//自定义项目
            if (detailEntity.getDiy_json().size()>0){
                for (int j = 0; j < detailEntity.getDiy_json().size(); j++) {
                    list.add(detailEntity.getDiy_json().get(j).getTitle());
                    list2.add(detailEntity.getDiy_json().get(j).getContent());
                }
            }
        }

        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.device_one_text, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.tv_name,s);
            }
        };
        rvLeft.setLayoutManager(new LinearLayoutManager(mContext));
        rvLeft.setAdapter(adapter);
        BaseQuickAdapter adapter2 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.device_one_text2, list2) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.tv_name,s);
            }
        };
        rvRight.setLayoutManager(new LinearLayoutManager(mContext));
        rvRight.setAdapter(adapter2);
    }
    /**
     * 显示实例详情
     */
    private void bindObjectInfo(BaseViewHolder holder, DeviceDetailItem item) {

        // Shows one object section: its title goes in tv_title, and each list entry adds its
        // argument on the left and its result on the right.
        ShowObjectDetailEntity.DataEntity.ObjectJsonEntity dataEntity = item.getmObjectJsonEntity();
        TextView tv_title=holder.getView(R.id.tv_title);
        RecyclerView rvLeft = holder.getView(R.id.rvLeft);
        RecyclerView rvRight = holder.getView(R.id.rvRight);

        tv_title.setText(dataEntity.getTitle());

        List<String> list=new ArrayList<>();
        List<String> list2=new ArrayList<>();

        for (int i = 0; i < dataEntity.getLists().size(); i++) {
            list.add(dataEntity.getLists().get(i).getArgument());
            // An empty or null result still adds an empty string, so the two columns keep one row
            // per argument.
            if (TextUtils.isEmpty(dataEntity.getLists().get(i).getResult())){
                list2.add("");
            }else {
                list2.add(dataEntity.getLists().get(i).getResult());
            }
        }

        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.device_one_text, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.tv_name,s);
            }
        };
        rvLeft.setLayoutManager(new LinearLayoutManager(mContext));
        rvLeft.setAdapter(adapter);
        BaseQuickAdapter adapter2 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.device_one_text2, list2) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.tv_name,s);
            }
        };
        rvRight.setLayoutManager(new LinearLayoutManager(mContext));
        rvRight.setAdapter(adapter2);
    }
    /**
     * 人员列表
     */
    private void bindRepairers(BaseViewHolder helper, DeviceDetailItem item){
        // Lists people with an avatar or initial, name and duty in a divider-separated vertical
        // list.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        List<ChooseRepairerEntity.DataEntity> list = item.getmRepairListEntity();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The divider is added only when none exists, because a recycled holder keeps its
        // decorations and each bind would otherwise add another one.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration2(mContext, false));
        }
        recyclerView.setHasFixedSize(true);

        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<ChooseRepairerEntity.DataEntity, BaseViewHolder>(R.layout.item_show_people, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ChooseRepairerEntity.DataEntity dataEntity) {
                NiceImageView niceImageView = baseViewHolder.getView(com.uf.commonlibrary.R.id.iv_head);
                TextView textView = baseViewHolder.getView(com.uf.commonlibrary.R.id.iv_man_type_head);
                // A person with a head picture gets the image; otherwise a text badge is shown.
                // INVISIBLE rather than GONE keeps both views' space, so the row layout does not
                // shift.
                if (!TextUtils.isEmpty(dataEntity.getHead_pic())) {
                    textView.setVisibility(View.INVISIBLE);
                    niceImageView.setVisibility(View.VISIBLE);
                    GlideManager.with(Utils.getApp()).url(dataEntity.getHead_pic()).placeholder(com.uf.commonlibrary.R.mipmap.placeholder_head).into(niceImageView);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    niceImageView.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(dataEntity.getName())) {
                        // The badge shows the first character of the name, for example a name
                        // "Lee" shows "L"; with an empty name the badge keeps whatever text it
                        // had.
                        textView.setText(dataEntity.getName().substring(0, 1));
                    }
                }
                baseViewHolder.setText(com.uf.commonlibrary.R.id.tv_man_type_name, dataEntity.getName());
                baseViewHolder.setText(com.uf.commonlibrary.R.id.tv_man_type_department, dataEntity.getDuty_name());
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);

    }
    /**
     * 显示实例列表item
     */
    private void bindObjectItem(BaseViewHolder holder, DeviceDetailItem item){
        // Binds one object row with title, description and optional cover image, plus a detail
        // link.
        TextView tv_key = holder.getView(R.id.tv_key);
        TextView tv_value = holder.getView(R.id.tv_value);
        TextView tv_detail = holder.getView(R.id.tv_detail);
        NiceImageView iv_image = holder.getView(R.id.iv_image);

        QueryInfoEntity.DataEntity.Obj item1 = item.getmObjEntity();
        tv_key.setText(item1.getTitle());
        tv_value.setText(item1.getDesc());
        // An empty cover URL hides the image; otherwise it is shown and loaded with the
        // application context.
        if (TextUtils.isEmpty(item1.getCover_url())){
            iv_image.setVisibility(View.GONE);
        }else {
            iv_image.setVisibility(View.VISIBLE);
            GlideManager.with(Utils.getApp()).url(item1.getCover_url()).into(iv_image);
        }
        // The detail link opens ShowObjectDetailActivity with the object's id as the "id" extra.
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//实例详情
                Intent intent=new Intent(mContext,ShowObjectDetailActivity.class);
                intent.putExtra("id",item1.getId());
                mContext.startActivity(intent);
            }
        });
    }
    /**
     * 表格
     */
    private void bindTableView(BaseViewHolder helper, DeviceDetailItem item) {
        // Turns each row list in getListData() into a String[] and hands all rows to the
        // TableView.
        TableView tableView = helper.getView(R.id.table_view);
        List<String[]> tableData = new ArrayList<>();
        for (int k = 0; k <item.getListData().size() ; k++) {
            List<String> list = (List<String>) item.getListData().get(k);
            String[] rowData =  new String[list.size()];
            for (int i=0;i<list.size();i++){
                rowData[i]=list.get(i);
            }
            tableData.add(rowData);
        }

        // clearTableContents runs before addContents so that a recycled TableView shows only this
        // item's rows instead of adding them after the rows of its previous item.
        tableView.clearTableContents().addContents(tableData).refreshTable();
    }

    /**
     * Shows a titled three-column grid of remote pictures, each with its delete badge hidden.
     */
    private void bindTitlePics(BaseViewHolder holder, DeviceDetailItem item) {
        RecyclerView recyclerView = holder.getView(R.id.rv_pic);
        ((TextView) holder.getView(R.id.tv_title)).setText(item.getKey());
        // Three columns with 10dp spacing; the decoration is added only once per RecyclerView for
        // the same reuse reason as elsewhere.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }
        recyclerView.setHasFixedSize(true);

        BaseQuickAdapter adapter = new BaseQuickAdapter<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity,
                BaseViewHolder>(R.layout.item_image, item.getPics()) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity data) {
                baseViewHolder.getView(R.id.iv_del).setVisibility(View.GONE);
                ImageView imageView = baseViewHolder.getView(R.id.iv_image);
                GlideManager.with(mContext).url(data.getPhoto_file()).placeholder(R.mipmap.placeholder_img).into(imageView);
                // A tap reports the outer row's position and the picture's position in the grid,
                // so the listener can tell both which row and which picture was tapped.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback!=null)
                            callback.onItemClick(holder.getAbsoluteAdapterPosition(),baseViewHolder.getAbsoluteAdapterPosition());
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows only the first picture of item.getPics(), so the list must contain at least one entry.
     */
    private void bindSinglePic(BaseViewHolder helper, DeviceDetailItem item) {
        NiceImageView imageView = helper.getView(R.id.iv_image);
        ((TextView) helper.getView(R.id.tv_title)).setText(item.getKey());
        GlideManager.with(mContext).url(item.getPics().get(0).getPhoto_file()).placeholder(R.mipmap.placeholder_img).into(imageView);
    }

    /**
     * Shows the item's pictures in a banner pager with indicator dots, without looping or
     * auto-play.
     */
    private void bindPicBanner(BaseViewHolder helper, DeviceDetailItem item) {
        BannerViewPager bannerViewPager = helper.getView(R.id.banner);
        ((TextView) helper.getView(R.id.tv_title)).setText(item.getKey());
        // The banner receives a new list holding the item's pictures, so later changes to that
        // list do not affect the item's list.
        List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> selectList = new ArrayList<>();
        selectList.addAll(item.getPics());
        // findViewById on a view whose own id matches returns that view, so banner_ is the same
        // banner that was looked up from the holder.
        BannerViewPager banner_ = bannerViewPager.findViewById(R.id.banner);
        // Loop and auto-play are off, so the pager stays on the page the user moves to; both
        // indicator slider colors are white.
        banner_.setIndicatorSlideMode(0)
                .setIndicatorStyle(4)
                .setIndicatorGravity(0)
                .setIndicatorHeight(SizeUtils.dp2px(6))
                .setIndicatorSliderWidth(SizeUtils.dp2px(6), SizeUtils.dp2px(17))
                .setCanLoop(false)
                .setAutoPlay(false)
                .setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {

                    }
                })
                .setIndicatorSliderColor(ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.white))
                .setScrollDuration(1000)
                .setHolderCreator(() -> new BannerBinder(R.mipmap.ic_image))
                .setOnPageClickListener(position -> {
                    String url = ((WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity) banner_.getList().get(position)).getPhoto_file();
                }).create(selectList);
    }

    /**
     * 运行状态
     */
    private void bindStateChart(BaseViewHolder helper, DeviceDetailItem item) {
        // Draws a seven-point state chart from the first seven entries of getStateValue(), keyed
        // by the strings "1" to "7".
        ChartView chartView = helper.getView(R.id.chartview);
        TextView tv_temp_value = helper.getView(R.id.tv_temp_value);
        // The headline value is the entry of getTempValue() at getValuePosition(), so that index
        // must be inside the array.
        tv_temp_value.setText(item.getTempValue()[item.getValuePosition()]);

        List<String> list = new ArrayList<>();
        List<Integer> values = new ArrayList<>();
        Map map = new HashMap();
        // Reads stateValue[0] to stateValue[6], so the array needs at least seven entries; label
        // "1" maps to index 0 and so on.
        for (int i = 0; i < 7; i++) {
            list.add((i + 1) + "");
            map.put((i + 1) + "", item.getStateValue()[i]);
        }
        // The vertical scale for the state chart has just the two levels 0 and 1.
        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                values.add(0);
            } else {
                values.add(1);
            }
        }
        chartView.setValue(LineChartType.STATE, map, list, values);
        chartView.setSelectIndex(8);
        chartView.setMonth("");
    }

    /**
     * 工况状态
     */
    private void bindWorkChart(BaseViewHolder helper, DeviceDetailItem item) {
        // Draws a seven-point work chart like the state chart, but with a vertical scale taken
        // from the item's minimum and maximum.
        ChartView chartView = helper.getView(R.id.chartview);
        TextView tv_temp_value = helper.getView(R.id.tv_temp_value);
        tv_temp_value.setText(item.getTempValue()[item.getValuePosition()]);

        List<String> list = new ArrayList<>();
        List<Integer> values = new ArrayList<>();
        Map map = new HashMap();
        for (int i = 0; i < 7; i++) {
            list.add((i + 1) + "");
            map.put((i + 1) + "", item.getStateValue()[i]);
        }
        int max = item.getMax();//最大
        int min = item.getMin();//最小
        // The scale has 10 units of margin on each side; for example min 20 and max 80 give the
        // values [10, 20, 80, 90].
        values.add(min - 10);
        values.add(min);
        values.add(max);
        values.add(max + 10);
        chartView.setValue(LineChartType.WORK, map, list, values, max, min);
        chartView.setSelectIndex(8);
        chartView.setMonth("");
    }

    /**
     * 相关记录及时间段选择
     */
    private void bindRecordCounts(BaseViewHolder holder, DeviceDetailItem item) {

        // Shows the time-range tabs and a two-column grid of record counts for this device.
        RadioGroup radioGroup=holder.getView(R.id.radioGroup);
        RecyclerView recyclerView=holder.getView(R.id.recyclerView);
        RadioButton rb1=holder.getView(R.id.rb1);
        RadioButton rb2=holder.getView(R.id.rb2);
        RadioButton rb3=holder.getView(R.id.rb3);
        RadioButton rb4=holder.getView(R.id.rb4);

        // The item's type "1" to "4" selects which of rb1 to rb4 looks active, shown with the
        // white rounded background and blue text while the others get no background and gray text;
        // an empty or other type leaves the styling unchanged.
        String type = item.getType();
        if (!TextUtils.isEmpty(type)){
            if (type.equals("1")){
                rb1.setBackgroundResource(R.drawable.shape_rectangle_2dp_bg_white);
                rb1.setTextColor(ContextCompat.getColor(mContext,R.color.tab_color_blue));
                rb2.setBackgroundResource(0);
                rb2.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                rb3.setBackgroundResource(0);
                rb3.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                rb4.setBackgroundResource(0);
                rb4.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
            }else if (type.equals("2")){
                rb1.setBackgroundResource(0);
                rb1.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                rb2.setBackgroundResource(R.drawable.shape_rectangle_2dp_bg_white);
                rb2.setTextColor(ContextCompat.getColor(mContext,R.color.tab_color_blue));
                rb3.setBackgroundResource(0);
                rb3.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                rb4.setBackgroundResource(0);
                rb4.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
            }else if (type.equals("3")){
                rb1.setBackgroundResource(0);
                rb1.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                rb2.setBackgroundResource(0);
                rb2.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                rb3.setBackgroundResource(R.drawable.shape_rectangle_2dp_bg_white);
                rb3.setTextColor(ContextCompat.getColor(mContext,R.color.tab_color_blue));
                rb4.setBackgroundResource(0);
                rb4.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
            }else if (type.equals("4")){
                rb1.setBackgroundResource(0);
                rb1.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                rb2.setBackgroundResource(0);
                rb2.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                rb3.setBackgroundResource(0);
                rb3.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                rb4.setBackgroundResource(R.drawable.shape_rectangle_2dp_bg_white);
                rb4.setTextColor(ContextCompat.getColor(mContext,R.color.tab_color_blue));
            }
        }

        // A tab change asks the listener for the matching range through seletTime with 1 to 4 and
        // restyles the tabs right away, without waiting for new data.
        radioGroup.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==R.id.rb1){
                    callback.seletTime(1);
                    rb1.setBackgroundResource(R.drawable.shape_rectangle_2dp_bg_white);
                    rb1.setTextColor(ContextCompat.getColor(mContext,R.color.tab_color_blue));
                    rb2.setBackgroundResource(0);
                    rb2.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                    rb3.setBackgroundResource(0);
                    rb3.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                    rb4.setBackgroundResource(0);
                    rb4.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                } else if (checkedId==R.id.rb2) {
                    callback.seletTime(2);
                    rb1.setBackgroundResource(0);
                    rb1.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                    rb2.setBackgroundResource(R.drawable.shape_rectangle_2dp_bg_white);
                    rb2.setTextColor(ContextCompat.getColor(mContext,R.color.tab_color_blue));
                    rb3.setBackgroundResource(0);
                    rb3.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                    rb4.setBackgroundResource(0);
                    rb4.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                } else if (checkedId==R.id.rb3) {
                    callback.seletTime(3);
                    rb1.setBackgroundResource(0);
                    rb1.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                    rb2.setBackgroundResource(0);
                    rb2.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                    rb3.setBackgroundResource(R.drawable.shape_rectangle_2dp_bg_white);
                    rb3.setTextColor(ContextCompat.getColor(mContext,R.color.tab_color_blue));
                    rb4.setBackgroundResource(0);
                    rb4.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                } else if (checkedId==R.id.rb4) {
                    callback.seletTime(4);
                    rb1.setBackgroundResource(0);
                    rb1.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                    rb2.setBackgroundResource(0);
                    rb2.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                    rb3.setBackgroundResource(0);
                    rb3.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text4));
                    rb4.setBackgroundResource(R.drawable.shape_rectangle_2dp_bg_white);
                    rb4.setTextColor(ContextCompat.getColor(mContext,R.color.tab_color_blue));
                }
            }
        });

        // Builds up to four count cards (patrol, maintenance, repair and rectification), each
        // added only when its count string is not empty, in that fixed order.
        RelevantVountEntity.DataEntity relevantVount = item.getmRelevantVountDataEntity();
        List<AboutRecordBean> list=new ArrayList<>();
        if (!TextUtils.isEmpty(relevantVount.getPatrol_num())){
            AboutRecordBean aboutRecordBean=new AboutRecordBean();
            // The icon is looked up by resource name in this package's mipmap resources; a missing
            // name yields 0, which later leaves the card without an icon.
            aboutRecordBean.setPic(mContext.getResources().getIdentifier("titleicon_partrol","mipmap",mContext.getPackageName()));
            aboutRecordBean.setName("巡检作业记录");
            aboutRecordBean.setNum(relevantVount.getPatrol_num());
            aboutRecordBean.setNumType("patrol_num");
            list.add(aboutRecordBean);
        }
        if (!TextUtils.isEmpty(relevantVount.getTend_num())){
            AboutRecordBean aboutRecordBean=new AboutRecordBean();
            aboutRecordBean.setPic(mContext.getResources().getIdentifier("titleicon_tend","mipmap",mContext.getPackageName()));
            aboutRecordBean.setName("维保工单");
            aboutRecordBean.setNum(relevantVount.getTend_num());
            aboutRecordBean.setNumType("tend_num");
            list.add(aboutRecordBean);
        }
        if (!TextUtils.isEmpty(relevantVount.getRepair_num())){
            AboutRecordBean aboutRecordBean=new AboutRecordBean();
            aboutRecordBean.setPic(mContext.getResources().getIdentifier("titleicon_repair","mipmap",mContext.getPackageName()));
            aboutRecordBean.setName("报单数量");
            aboutRecordBean.setNum(relevantVount.getRepair_num());
            aboutRecordBean.setNumType("repair_num");
            list.add(aboutRecordBean);
        }
        if (!TextUtils.isEmpty(relevantVount.getReform_num())){
            AboutRecordBean aboutRecordBean=new AboutRecordBean();
            aboutRecordBean.setPic(mContext.getResources().getIdentifier("titleicon_reform","mipmap",mContext.getPackageName()));
            aboutRecordBean.setName("整改单");
            aboutRecordBean.setNum(relevantVount.getReform_num());
            aboutRecordBean.setNumType("reform_num");
            list.add(aboutRecordBean);
        }

        // The counts are laid out two per row with 5dp spacing, and the decoration is added once
        // per RecyclerView.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));

        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5), false));
        }
        recyclerView.setHasFixedSize(true);

        BaseQuickAdapter adapter = new BaseQuickAdapter<AboutRecordBean,
                BaseViewHolder>(R.layout.device_item_record_count, list) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, AboutRecordBean aboutRecordBean) {
                TextView tvTitle = baseViewHolder.getView(R.id.tvTitle);
                TextView tvCount = baseViewHolder.getView(R.id.tvCount);
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(aboutRecordBean.getPic(),0,0,0);
                tvTitle.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                tvTitle.setText(aboutRecordBean.getName());
                tvCount.setText(aboutRecordBean.getNum());
            }
        };
        recyclerView.setAdapter(adapter);
        /** 相关记录*/
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // The position is an index into the filtered list, so if the patrol count is empty,
            // position 0 is the maintenance card; the listener gets the same list to resolve it.
            openAboutPage(list, baseQuickAdapter, view, position);
        });
    }

    /**
     * 跳转其他模块
     */
    private void openAboutPage(List<AboutRecordBean> aboutRecordBeans,
                               BaseQuickAdapter baseQuickAdapter, View view, int position) {

        // Passes the card list and the tapped index straight to the listener's toAboutPage.
        callback.toAboutPage(aboutRecordBeans,position);
    }

    /**
     * 绑定多个文件
     */
    private void bindAttachments(BaseViewHolder helper, DeviceDetailItem item) {
        // Shows the attachment list with a type filter and an upload action, or a no-data panel
        // when the list is empty.
        LinearLayout llData = helper.getView(R.id.llData);
        LinearLayout llNoData = helper.getView(R.id.llNoData);
        TextView tvEdit = helper.getView(R.id.tv_edit);

        TextView tvType = helper.getView(R.id.tvType);//类型筛选
        // The filter arrow is reset to point down on every bind; tapping the filter turns it up
        // until the row is bound again.
        tvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        List<EnclosureEntity.DataEntity> list = item.getmEnclosureEntityListEntity();
        // An empty or null list shows llNoData and hides llData, but the RecyclerView below is
        // still given an adapter over the same list.
        if (ObjectUtils.isEmpty(list)) {
            llData.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llData.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration2(mContext, false));
        }
        recyclerView.setHasFixedSize(true);
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<EnclosureEntity.DataEntity,
                BaseViewHolder>(R.layout.device_item_file, list) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, EnclosureEntity.DataEntity dataEntity) {
                ImageView iv_type = baseViewHolder.getView(R.id.iv_type);
                // The name line joins the type name and the file extension with no separator, for
                // example "Manual" and "pdf" give "Manualpdf".
                baseViewHolder.setText(R.id.tv_name, dataEntity.getType_name() + dataEntity.getPhoto_type());
                baseViewHolder.setText(R.id.tv_detail, dataEntity.getDesc());
                // The icon is chosen by exact, case-sensitive extension match, so "PNG" or "Pdf"
                // fall through to the generic file icon.
                if ("png".equals(dataEntity.getPhoto_type()) || "jpg".equals(dataEntity.getPhoto_type()) || "jpeg".equals(dataEntity.getPhoto_type())) {
                    iv_type.setImageResource(R.mipmap.ic_file_img);
                } else if ("pdf".equals(dataEntity.getPhoto_type())) {
                    iv_type.setImageResource(R.mipmap.ic_file_pdf);
                } else if ("ppt".equals(dataEntity.getPhoto_type()) || "pptx".equals(dataEntity.getPhoto_type())) {
                    iv_type.setImageResource(R.mipmap.ic_file_ppt);
                } else if ("doc".equals(dataEntity.getPhoto_type()) || "docx".equals(dataEntity.getPhoto_type())
                        || "dot".equals(dataEntity.getPhoto_type()) || "dotx".equals(dataEntity.getPhoto_type())) {
                    iv_type.setImageResource(R.mipmap.ic_file_word);
                } else if ("xls".equals(dataEntity.getPhoto_type()) || "xlt".equals(dataEntity.getPhoto_type())
                        || "xlsx".equals(dataEntity.getPhoto_type()) || "xltx".equals(dataEntity.getPhoto_type())) {
                    iv_type.setImageResource(R.mipmap.ic_file_excel);
                } else {
                    iv_type.setImageResource(R.mipmap.ic_file_other);
                }
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        // A tapped attachment is reported with this row's adapter position and the file's index in
        // the list.
        baseQuickAdapter.setOnItemClickListener((baseQuickAdapter1, view, position) -> {
            openAttachment(helper, baseQuickAdapter1, view, position);
        });

        /** 类型筛选*/
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the filter arrow up and asks the listener to show the type choices.
                tvType.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        com.uf.commonlibrary.R.mipmap.arrow_up_black, 0);
                callback.upAttachmentType();
            }
        });

        /** 上传*/
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The upload action is forwarded to the listener without arguments.
                callback.upLoadAttachment();
            }
        });
    }

    /**
     * 附件item点击
     */
    private void openAttachment(BaseViewHolder helper, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Reports the outer row position and the tapped attachment index to the listener.
        callback.onAttachmentItemClick(helper.getAbsoluteAdapterPosition(), position);
    }

    /**
     * 绑定多个关联设备列表
     */
    private void bindDeviceList(BaseViewHolder helper, DeviceDetailItem item) {
        // Lists linked devices with name, code, system and location, separated by dividers.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        List<DeviceManager.DataEntity> list = item.getmDeviceListEntity();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration2(mContext, false));
        }
        recyclerView.setHasFixedSize(true);
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<DeviceManager.DataEntity,
                BaseViewHolder>(R.layout.devicel_item_detail_device, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, DeviceManager.DataEntity dataEntity) {
                baseViewHolder.setText(com.uf.commonlibrary.R.id.tv_device_name,dataEntity.getName());
                baseViewHolder.setText(com.uf.commonlibrary.R.id.tv_num_des,dataEntity.getCode_number());//CODE
                baseViewHolder.setText(com.uf.commonlibrary.R.id.tv_property_des,dataEntity.getDevice_system_name());//系统类别
                baseViewHolder.setText(com.uf.commonlibrary.R.id.tv_place_des,dataEntity.getPlace_name());//所属位置
                // The flag passed for the QR and NFC icons is true when the code string is
                // anything other than exactly "", so a null code also counts as present.
                baseViewHolder.setGone(com.uf.commonlibrary.R.id.ivQrcode,!"".equals(dataEntity.getQrcode()));//二维码
                baseViewHolder.setGone(com.uf.commonlibrary.R.id.ivNfc,!"".equals(dataEntity.getRfid()));//NFC
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
    }


    /**
     * 绑定机构执照附件
     */
    private void bindLicense(BaseViewHolder helper, DeviceDetailItem item) {
        // Binds a store's single licence file: name, size and a type icon from its extension.
        StoresDetailEntity.DataEntity detailEntity = item.getmStoresDetailEntity();
        LinearLayout llMain = helper.getView(R.id.llMain);
        ImageView iv_type = helper.getView(R.id.iv_type);

        // getLicense_detail() is used without a null check, so the store entity must carry licence
        // details whenever this row type is added.
        helper.setText(R.id.tv_name, detailEntity.getLicense_detail().getFile_name()
                + detailEntity.getLicense_detail().getPhoto_type());
        helper.setText(R.id.tv_detail, detailEntity.getLicense_detail().getFile_size());
        if ("png".equals(detailEntity.getLicense_detail().getPhoto_type())
                || "jpg".equals(detailEntity.getLicense_detail().getPhoto_type())
                || "jpeg".equals(detailEntity.getLicense_detail().getPhoto_type())) {
            iv_type.setImageResource(R.mipmap.ic_file_img);
        } else if ("pdf".equals(detailEntity.getLicense_detail().getPhoto_type())) {
            iv_type.setImageResource(R.mipmap.ic_file_pdf);
        } else if ("ppt".equals(detailEntity.getLicense_detail().getPhoto_type())
                || "pptx".equals(detailEntity.getLicense_detail().getPhoto_type())) {
            iv_type.setImageResource(R.mipmap.ic_file_ppt);
        } else if ("doc".equals(detailEntity.getLicense_detail().getPhoto_type())
                || "docx".equals(detailEntity.getLicense_detail().getPhoto_type())
                || "dot".equals(detailEntity.getLicense_detail().getPhoto_type())
                || "dotx".equals(detailEntity.getLicense_detail().getPhoto_type())) {
            iv_type.setImageResource(R.mipmap.ic_file_word);
        } else if ("xls".equals(detailEntity.getLicense_detail().getPhoto_type())
                || "xlt".equals(detailEntity.getLicense_detail().getPhoto_type())
                || "xlsx".equals(detailEntity.getLicense_detail().getPhoto_type())
                || "xltx".equals(detailEntity.getLicense_detail().getPhoto_type())) {
            iv_type.setImageResource(R.mipmap.ic_file_excel);
        } else {
            iv_type.setImageResource(R.mipmap.ic_file_other);
        }
        llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap reports this row's position with attachment index 0, since this row holds
                // only one file.
                callback.onAttachmentItemClick(helper.getAbsoluteAdapterPosition(), 0);
            }
        });
    }

    /**
     * 绑定item 的文件下载
     */
    private void bindFileDownload(BaseViewHolder helper, DeviceDetailItem item) {
        // Shows an attachment's file name and, on tap, opens the file from the local cache or
        // downloads it first.
        RelativeLayout rl_key_value = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);

        tv_key.setText("文件名称：");
        tv_value.setText(item.getEnclosuerDataEntity().getPhoto_arr().getFile_name());

        rl_key_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String photo_file = item.getEnclosuerDataEntity().getPhoto_arr().getPhoto_file();
                // The local file name is the part after the last "/", for example
                // "upload/2/manual.pdf" gives "manual.pdf"; a URL ending in "/" would give an
                // empty name.
                String[] split = photo_file.split("/");
                String filename = split[split.length - 1];
                // The cache directory is created first so that both the existence check and the
                // download have a directory to use.
                FileUtils.createOrExistsDir(item.getEnclosuerDataEntity().getPhoto_arr().getCache_path());
                //如果文件已存在，直接打开
                if (FileUtils.isFileExists(item.getEnclosuerDataEntity().getPhoto_arr().getCache_path() + filename)) {
                    // The cache path and the file name are joined with plain concatenation, so the
                    // check only finds the file when getCache_path() ends with a path separator.
                    FileOpener.getInstance().openFile(mContext, item.getEnclosuerDataEntity().getPhoto_arr().getCache_path() + filename);
                } else {//否则先下载
                    // On a cache miss the file is downloaded into the cache directory under the
                    // same name, so the next tap finds it and opens it directly.
                    FileDownloader
                            .download(item.getEnclosuerDataEntity().getPhoto_arr().getPhoto_file())
                            .execute(item.getEnclosuerDataEntity().getPhoto_arr().getCache_path(), filename, new BxtCallBack<File>() {
                                @Override
                                public void downloadProgress(Progress progress) {
                                    super.downloadProgress(progress);
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                }

                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // The file is opened only after a successful download; the
                                    // progress, start and finish hooks do nothing for the user.
                                    FileOpener.getInstance().openFile(mContext, file.toString());
                                }// 文件下载成功会回调
                            });
                }

            }
        });

    }


    /**
     * 绑定item 的图片浏览
     */
    private void bindFileThumb(BaseViewHolder helper, DeviceDetailItem item) {
        // Shows the thumbnail of a photo attachment; the thumbnail URL is used, not the full
        // photo.
        RelativeLayout rl_key_value = helper.getView(R.id.rl_key_value);
        TextView key_value = helper.getView(R.id.tv_key);
        ImageView iv_value = helper.getView(R.id.ivValue);

        key_value.setText("文件名称：");
        GlideManager.with(mContext).url(item.getEnclosuerDataEntity().getPhoto_arr().getPhoto_thumb_file()).placeholder(com.uf.commonlibrary.R.mipmap.placeholder_img).into(iv_value);
        iv_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap reports this row's position with index 0 to the listener.
                callback.onItemClick(helper.getAbsoluteAdapterPosition(), 0);
            }
        });

    }


    /**
     * 绑定item 的可编辑条目
     */
    private void bindEditableValue(BaseViewHolder helper, DeviceDetailItem item) {
        // Binds a labelled EditText whose input rules depend on item.getType() and whose edits are
        // reported to the listener, keyed by the item's unique name.
        RelativeLayout rl_key_value = helper.getView(R.id.rl_key_value);
        TextView key_value = helper.getView(R.id.tv_key);
        TextView tv_must = helper.getView(R.id.tv_must);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);

        EditText et_value = helper.getView(R.id.et_value);
        key_value.setText(item.getKey());
        // A recycled EditText may still hold the watcher of the row it showed before, stored in
        // its tag; removing it first stops edits here from being reported under the old row's
        // name.
        if (et_value.getTag() instanceof TextWatcher) {
            et_value.removeTextChangedListener((TextWatcher) et_value.getTag());
            et_value.setTag(null);
        }

        // The text is set before any new watcher is attached, so filling in the stored value does
        // not report an edit; an empty value clears the field and shows a hint.
        if (!TextUtils.isEmpty(item.getValue())) {
            et_value.setText(item.getValue());
        } else {
            et_value.setText("");
            et_value.setHint("请输入");
        }
        if (item.ismIsChecked()) {
            tv_must.setVisibility(View.VISIBLE);
        } else {
            tv_must.setVisibility(View.GONE);
        }
        // "number" allows 50 characters of decimal numeric input, "length_100", "length_50" and
        // "length_20" cap plain text at 100, 50 and 20, and any other type allows 1000; getType()
        // must not be null.
        if (item.getType().equals("number")) {
            et_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            et_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (item.getType().equals("length_100")) {
            et_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            et_value.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (item.getType().equals("length_50")) {
            et_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            et_value.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (item.getType().equals("length_20")) {
            et_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            et_value.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            et_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
            et_value.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        iv_arrow.setVisibility(View.GONE);

        // afterTextChanged sends the whole trimmed text on each change, for example typing "ab "
        // sends "a", then "ab", then "ab" again.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                callback.onEditTextClick(item.getUniqueName(), s.toString().trim());
            }
        };


        // The watcher is attached only while the field has focus, so text changed from code while
        // it is unfocused is not reported; on focus loss it is removed, but the tag is left for
        // the next bind to clear.
        et_value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_value.addTextChangedListener(textWatcher);
                    et_value.setTag(textWatcher);
                } else {
                    et_value.removeTextChangedListener(textWatcher);
                }
            }
        });
        // If the field is already focused when bound, the focus listener will not fire again, so
        // the watcher is attached here directly.
        if (et_value.hasFocus()) {
            et_value.addTextChangedListener(textWatcher);
            et_value.setTag(textWatcher);
        }


    }

    /**
     * 绑定item 的跳转类型
     */
    private void bindJumpValue(BaseViewHolder helper, DeviceDetailItem item) {
        // Shows a label and value and opens the item's stored Intent when the row is tapped.
        View rl_key_value = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        View tv_must = helper.getView(R.id.tv_must);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);

        TextView tv_value = helper.getView(R.id.tv_value);
        tv_key.setText(item.getKey());

        if (!TextUtils.isEmpty(item.getValue())) {
            tv_value.setText(item.getValue());
        } else {
            // An empty value only sets the hint, so a recycled view keeps any text it showed
            // before.
            tv_value.setHint("请输入");
        }

        if (item.ismIsChecked()) {
            tv_must.setVisibility(View.VISIBLE);
        } else {
            tv_must.setVisibility(View.GONE);
        }

        // Nothing happens on tap when getToWhere() is null.
        rl_key_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getToWhere() != null) {
                    mContext.startActivity(item.getToWhere());
                }
            }
        });

    }

    /**
     * 绑定是否含单位的带Edit的条目
     */
    private void bindUnitEditValue(BaseViewHolder helper, DeviceDetailItem item) {
        // Binds an EditText with a unit label next to it; the text is reported the same way as in
        // bindEditableValue.
        RelativeLayout rl_key_value = helper.getView(R.id.rl_key_value);
        TextView key_value = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);
        EditText et_value = helper.getView(R.id.et_value);

        key_value.setText(item.getKey());
        // Drops the previous row's watcher from the recycled field before refilling it, for the
        // same reason as in bindEditableValue.
        if (et_value.getTag() instanceof TextWatcher) {
            et_value.removeTextChangedListener((TextWatcher) et_value.getTag());
            et_value.setTag(null);
        }

        // The unit label is set only when a unit exists, so a recycled view keeps its earlier unit
        // text when the new item has none.
        if (!TextUtils.isEmpty(item.getUnit())) {
            tv_value.setText(item.getUnit());
        }

        if (!TextUtils.isEmpty(item.getValue())) {
            et_value.setText(item.getValue());
        } else {
            et_value.setText("");
            et_value.setHint("请输入");
        }

        // Unlike bindEditableValue, only "number" and "length_100" are recognised here, and every
        // other type falls back to a 50-character limit.
        if (item.getType().equals("number")) {
            et_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            et_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (item.getType().equals("length_100")) {
            et_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            et_value.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            et_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            et_value.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                callback.onEditTextClick(item.getUniqueName(), s.toString().trim());
            }
        };

        et_value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_value.addTextChangedListener(textWatcher);
                    et_value.setTag(textWatcher);
                } else {
                    et_value.removeTextChangedListener(textWatcher);
                }
            }
        });
        if (et_value.hasFocus()) {
            et_value.addTextChangedListener(textWatcher);
            et_value.setTag(textWatcher);
        }
        // Tapping the unit posts the item's unique name on "device_pop", the same channel the
        // pop-up rows use, so one subscriber can open the right choice list.
        tv_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveEventBus.get().with("device_pop").post(item.getUniqueName());
            }
        });
    }

    /**
     * 自定义标题可编辑
     */
    private void bindCustomItem(BaseViewHolder helper, DeviceDetailItem item) {
        // Binds one editable title/content pair of a custom field, backed by the entry at
        // getPosition() in the list shared with its ADD_CUSTOM parent.
        TextView tv_delete = helper.getView(R.id.tv_delete);
        EditText et_value = helper.getView(R.id.et_value);
        EditText et_value1 = helper.getView(R.id.et_value1);
        // Both fields may carry watchers from a previous bind, and each is removed separately so
        // that neither keeps reporting for the old position.
        if (et_value.getTag() instanceof TextWatcher) {
            et_value.removeTextChangedListener((TextWatcher) et_value.getTag());
            et_value.setTag(null);
        }
        if (et_value1.getTag() instanceof TextWatcher) {
            et_value1.removeTextChangedListener((TextWatcher) et_value1.getTag());
            et_value1.setTag(null);
        }

        // Title and content are read from getmList().get(getPosition()), so the position must be
        // inside the shared list at bind time.
        if (!TextUtils.isEmpty(item.getmList().get(item.getPosition()).getTitle())) {
            et_value.setText(item.getmList().get(item.getPosition()).getTitle());
        } else {
            et_value.setText("");
        }
        if (!TextUtils.isEmpty(item.getmList().get(item.getPosition()).getContent())) {
            et_value1.setText(item.getmList().get(item.getPosition()).getContent());
        } else {
            et_value1.setText("");
        }

        // Delete does not change the list itself; it posts the entry's index and leaves the
        // removal to the subscriber.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postDeleteItem(item, view);
            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posts the title on "device_detail_title" with the entry index, this row's
                // adapter position, 0 for the title field, and the trimmed text.
                LiveEventBus.get().with("device_detail_title").post(new EventBusEntity(item.getPosition(),
                        helper.getAbsoluteAdapterPosition(), 0,s.toString().trim()));

            }
        };

        et_value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_value.addTextChangedListener(textWatcher);
                    et_value.setTag(textWatcher);
                    // On focus the cursor moves to the end, so typing continues after the existing
                    // text.
                    et_value.setSelection(et_value.getText().length());
                } else {
                    et_value.removeTextChangedListener(textWatcher);
                }
            }
        });

        TextWatcher textWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The content field posts on "device_detail_content" with 1 in the field slot, so
                // subscribers can tell it apart from title edits.
                LiveEventBus.get().with("device_detail_content").post(new EventBusEntity(item.getPosition(),
                        helper.getAbsoluteAdapterPosition(), 1,s.toString().trim()));
            }
        };

        et_value1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_value1.addTextChangedListener(textWatcher1);
                    et_value1.setTag(textWatcher1);
                    et_value1.setSelection(et_value1.getText().length());
                } else {
                    et_value1.removeTextChangedListener(textWatcher1);
                }
            }
        });
        // Fields already focused at bind time get their watchers attached right away, since their
        // focus listeners will not fire again.
        if (et_value.hasFocus()) {
            et_value.addTextChangedListener(textWatcher);
            et_value.setTag(textWatcher);
        }
        if (et_value1.hasFocus()) {
            et_value1.addTextChangedListener(textWatcher1);
            et_value1.setTag(textWatcher1);
        }

    }

    /**
     * 新增自定义项
     */
    private void bindAddCustom(BaseViewHolder helper, DeviceDetailItem item) {
        // Shows the custom-field list in a nested DeviceDetailAdapter plus an add action.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        TextView tv_add = helper.getView(R.id.tv_add);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        List<DeviceDetailItem> list = new ArrayList<>();
        // One CUSTOM_ITEM row is made per entry, each holding the same list and its own index p,
        // so all rows read and show the shared list.
        for (int p = 0; p < item.getmList().size(); p++) {
            list.add(new DeviceDetailItem(DeviceDetailItem.CUSTOM_ITEM,
                    item.getmList(), p));
        }

        // The nested adapter gets no callback, which is enough because custom rows report only
        // through LiveEventBus.
        DeviceDetailAdapter deviceDetailAdapter = new DeviceDetailAdapter(list);
        recyclerView.setAdapter(deviceDetailAdapter);

        // Adding does not change the list here; the request is posted and the subscriber is
        // expected to rebuild the rows.
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //新增自定义item
                postAddItem(item, v);
            }
        });

    }

    /**
     * 添加自定义项
     */
    private static void postAddItem(DeviceDetailItem item, View v) {
        // Posts the list size plus one on "device_add_item", for example two existing entries post
        // 3; the first argument is 32, as in the delete post.
        int size = item.getmList().size() + 1;
        LiveEventBus.get().with("device_add_item").post(new EventBusEntity(32, size, 0, 0));
    }

    /**
     * 删除自定义项
     */
    private static void postDeleteItem(DeviceDetailItem item, View v) {
        // Posts the index of the entry to delete on "device_delete_item" with the same leading 32.
        LiveEventBus.get().with("device_delete_item").post(new EventBusEntity(32, item.getPosition(), 0, 0));
    }

    /**
     * 绑定多个图片
     */
    private void bindAddPics(BaseViewHolder holder, DeviceDetailItem item) {
        // Shows a grid of up to nine picked local images with a live "n/9" counter, delete badges
        // and preview on tap.
        TextView tv_key = holder.getView(R.id.tv_key);
        TextView tv_pic_num = holder.getView(R.id.tv_pic_num);
        TextView tv_value = holder.getView(R.id.tv_value);
        RecyclerView recyclerView = holder.getView(R.id.rv_pic);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }
        recyclerView.setHasFixedSize(true);


        ArrayList<LocalMedia> pics = item.getAddPics();
        // The counter shows the current number of images against nine, for example four images
        // show "4/9".
        tv_pic_num.setText(pics.size() + "/9");
        ImageGridAdapter baseQuickAdapter = new ImageGridAdapter(R.layout.item_image, pics, 9);
        baseQuickAdapter.setOnDeleteListener(new ImageGridAdapter.OnDeleteListener() {
            @Override
            public void delete(int position) {
                // The image id is posted on "deleteImage" before the entry is removed, because
                // after remove the position would point at a different image or past the end.
                LiveEventBus.get().with("deleteImage").post(pics.get(position).getImageId());
                pics.remove(pics.get(position));
                tv_pic_num.setText(pics.size() + "/9");
                // The item's own list is changed in place, so the removal persists across rebinds;
                // the counter and grid are refreshed right after.
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(baseQuickAdapter);

        // A tap passes the whole image list and the tapped index to the listener for preview.
        baseQuickAdapter.setOnItemClickListener((baseQuickAdapter1, view, position) -> {
            previewPic(pics, baseQuickAdapter1, view, position);
        });

    }

    /**
     * 图片预览
     */
    private void previewPic(ArrayList<LocalMedia> pics,
                            BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Forwards the picture list and index to onItemPicClick.
        callback.onItemPicClick(pics, position);
    }

    /**
     * Turns the separator into a 10dp full-width band when isBlodLine() is set; otherwise the line
     * keeps its layout size.
     */
    private void bindBoldLine(BaseViewHolder helper, DeviceDetailItem item) {
        if (item.isBlodLine()) {
            View line = helper.getView(R.id.line);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(10);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            line.setLayoutParams(layoutParams);
            // A color of 0 means no color was given, so the layout's background is kept.
            if (item.getColor() != 0) {
                line.setBackgroundColor(ContextCompat.getColor(mContext, item.getColor()));
            }
        }

    }

    /**
     * Binds a bold, centred title bar with the item's background color; getColor() is passed to
     * ContextCompat.getColor unconditionally, so it must be a valid color resource here.
     */
    private void bindBoldTitleBar(BaseViewHolder helper, DeviceDetailItem item) {
        RelativeLayout rl_key_value = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        tv_key.setTypeface(null, Typeface.BOLD);
        rl_key_value.setBackgroundColor(ContextCompat.getColor(mContext, item.getColor()));
        tv_key.setText(item.getKey());
        // A non-zero getmHight() is treated as dp, for example 44 becomes dp2px(44) pixels; new
        // layout params replace the old ones with zero side margins.
        if (item.getmHight() != 0) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = SizeUtils.dp2px(item.getmHight());
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            rl_key_value.setLayoutParams(layoutParams);
        }
    }

    /**
     * Same binding as bindBoldTitleBar, used for TITLE_BOLD rows that inflate
     * device_item_detail_title.
     */
    private void bindBoldTitleBarSized(BaseViewHolder helper, DeviceDetailItem item) {
        RelativeLayout rl_key_value = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        tv_key.setTypeface(null, Typeface.BOLD);
        rl_key_value.setBackgroundColor(ContextCompat.getColor(mContext, item.getColor()));
        tv_key.setText(item.getKey());
        if (item.getmHight() != 0) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = SizeUtils.dp2px(item.getmHight());
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            rl_key_value.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets only the background color and key text; used for both TITLE and TITLE_GRAY_GB rows, and
     * again needs a valid color resource.
     */
    private void bindColoredKeyValue(BaseViewHolder helper, DeviceDetailItem item) {
        RelativeLayout rl_key_value = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        rl_key_value.setBackgroundColor(ContextCompat.getColor(mContext, item.getColor()));
        tv_key.setText(item.getKey());
    }

    /**
     * 绑定顶部概要信息
     */
    private void bindDeviceTop(BaseViewHolder holder, DeviceDetailItem item) {

        // Binds the header card: title, state, order and edit buttons, QR/NFC binding, attachment
        // and IoT badges, and two summary lines, with the buttons shown and wired according to
        // getDetailTop().getType().
        String shop_permission = SPUtils.getInstance("clean_info").getString("shop_permission");
        PermissionCodes.getInstance().isHave(shop_permission, PermissionCodes.BIND_TAG);

        TextView tv_device_name = holder.getView(R.id.tv_device_name);
        TextView tvState = holder.getView(R.id.tvState);
        TextView tvLookParam = holder.getView(R.id.tvLookParam);
        TextView tvParamsNum = holder.getView(R.id.tvParamsNum);
        RelativeLayout rlBtn1 = holder.getView(R.id.rlBtn1);
        RelativeLayout rlBtn2 = holder.getView(R.id.rlBtn2);
        LinearLayout ll1 = holder.getView(R.id.ll1);
        LinearLayout llWulian = holder.getView(R.id.llWulian);
        TextView iv_1 = holder.getView(R.id.iv_1);
        TextView iv_2 = holder.getView(R.id.iv_2);
        TextView iv_3 = holder.getView(R.id.iv_3);
        TextView iv_4 = holder.getView(R.id.iv_4);
        TextView tv_lable = holder.getView(R.id.tv_lable);
        TextView tv1 = holder.getView(R.id.tv1);
        TextView tv2 = holder.getView(R.id.tv2);
        TextView tv1_value = holder.getView(R.id.tv1_value);
        TextView tv2_value = holder.getView(R.id.tv2_value);

        tv_device_name.setText(item.getDetailTop().getTitle());
        tvState.setText(item.getDetailTop().getState_name());

        // Type 1 hides edit, state, the attachment and IoT badges, and the IoT panel; its order
        // button starts a place order.
        if (item.getDetailTop().getType() == 1){
            rlBtn1.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
            iv_3.setVisibility(View.GONE);
            iv_4.setVisibility(View.GONE);
            llWulian.setVisibility(View.GONE);
            rlBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAddOrderForPlace(item, view);
                }
            });
        }else if (item.getDetailTop().getType() == 2){//设备

            // Type 2, a device, colors the state badge: "1" blue, "2" red, "3" gray; any other
            // state keeps the previous style, and a null state throws at equals.
            String state = item.getDetailTop().getState();
            if (state.equals("1")){
                tvState.setTextColor(ContextCompat.getColor(mContext,R.color.tab_color_blue));
                tvState.setBackground(ContextCompat.getDrawable(mContext,R.drawable.border_blue_bg));
            }else if (state.equals("2")){
                tvState.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff5b34));
                tvState.setBackground(ContextCompat.getDrawable(mContext,R.drawable.border_red_bg));
            }else if (state.equals("3")){
                tvState.setTextColor(ContextCompat.getColor(mContext,R.color.button_bg_gray));
                tvState.setBackground(ContextCompat.getDrawable(mContext,R.drawable.border_gray_bg));
            }

            // Only an is_wulian value of "1" shows the IoT panel; it must not be null because
            // equals is called on it.
            String is_wulian = item.getDetailTop().getIs_wulian();
            if (is_wulian.equals("1")){//物联属性
                llWulian.setVisibility(View.VISIBLE);
                String params_num = item.getDetailTop().getParams_num();//参数数量
                if (!TextUtils.isEmpty(params_num)){
                    tvParamsNum.setText("已关注"+params_num+"个参数");
                    // With "0" watched parameters the real-time link is hidden; an empty count
                    // leaves both the text and the link as they were.
                    if (params_num.equals("0")){
                        tvLookParam.setVisibility(View.GONE);
                    }else {
                        tvLookParam.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                llWulian.setVisibility(View.GONE);
            }
            // Edit and create-order are active only for devices, where edit opens the editor that
            // matches the record's attribute.
            rlBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editDevice(item, view);
                }
            });

            rlBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openRepairOrderForDevice(item, view);//设备创建工单
                }
            });

        }else if (item.getDetailTop().getType() == 3){
            // Type 3 hides the same controls as type 1, but its order button starts a space order.
            rlBtn1.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
            iv_3.setVisibility(View.GONE);
            iv_4.setVisibility(View.GONE);
            llWulian.setVisibility(View.GONE);
            rlBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAddOrderForSpace(item, view);
                }
            });
        }else if (item.getDetailTop().getType() == 4){//机构
            // Type 4, a store, also hides the NFC badge iv_2; the iv_2 block below changes its
            // background and listener but not its visibility.
            rlBtn1.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
            iv_2.setVisibility(View.GONE);
            iv_3.setVisibility(View.GONE);
            iv_4.setVisibility(View.GONE);
            llWulian.setVisibility(View.GONE);
            rlBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAddOrderForStores(item,view);
                }
            });
        }


        // The real-time parameter link is wired for every type, though it is only made visible for
        // IoT devices.
        tvLookParam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//查看实时参数
                openRealTimeParams(item, view);
            }
        });

        /** iv_1 */
        if (!TextUtils.isEmpty(item.getDetailTop().getIv1())) {
            // A non-empty getIv1() means a QR code is already bound: the badge shows the QR icon
            // and a tap goes to onQrcodeClick.
            iv_1.setText("");
            iv_1.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.new_qrcode_icon));
            iv_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onQrcodeClick();
                }
            });
        } else {
            // With no QR code the badge becomes a gray rounded "bind QR code" button.
            iv_1.setText("绑定二维码");
            iv_1.setPadding(15, 0, 15, 0);
            iv_1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            iv_1.setBackground(DrawableUtils.getRoundDrawable(mContext, com.uf.commonlibrary.R.color.item_gray, 2));
            iv_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the scanner with type 2 and this record's tag in "from" so the scan
                    // result can be tied back to it.
                    Intent intent = new Intent(mContext, MipcaActivityCapture.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("from", item.getDetailTop().getTag());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }

        /** iv_2 */
        if (!TextUtils.isEmpty(item.getDetailTop().getIv2())) {
            // A non-empty getIv2() means an NFC tag is bound: it shows the NFC icon and a tap goes
            // to onNfcClick.
            iv_2.setText("");
            iv_2.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.new_nfc_icon));
            iv_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onNfcClick();
                }
            });
        } else {
            iv_2.setText("绑定NFC");
            iv_2.setPadding(15, 0, 15, 0);
            iv_2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            iv_2.setBackground(DrawableUtils.getRoundDrawable(mContext, com.uf.commonlibrary.R.color.item_gray, 2));
            iv_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the NFC screen with the same type 2 and "from" tag as the QR binding.
                    Intent intent = new Intent(mContext, IndexNfcActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("from", item.getDetailTop().getTag());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }

        /** iv_3 */
        if (!TextUtils.isEmpty(item.getDetailTop().getIv3())) {
            // The attachment badge reads "附件" plus the count, for example "5" shows "附件5"; "0"
            // hides it. Since this runs after the type branch, a non-zero count shows iv_3 even
            // for types that hid it above.
            if (item.getDetailTop().getIv3().equals("") || item.getDetailTop().getIv3().equals("0")) {
                iv_3.setVisibility(View.GONE);
            } else {
                iv_3.setVisibility(View.VISIBLE);
                iv_3.setText("附件" + item.getDetailTop().getIv3());
            }
            iv_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the badge does not call the listener; it posts true on
                    // "deviceAttachmentFilter".
                    postAttachmentFilter(view);
                }
            });
        }

        /** iv_4 */
        if (!TextUtils.isEmpty(item.getDetailTop().getIv4())) {
            // Any value other than "0" shows the IoT badge, again overriding the hide done for
            // types 1, 3 and 4.
            if (!item.getDetailTop().getIv4().equals("0")) {
                iv_4.setVisibility(View.VISIBLE);
            } else {
                iv_4.setVisibility(View.GONE);
            }
            iv_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openIoTDetail(item, view);
                }
            });
        }

        // An empty first label hides the whole ll1 line, while the second line is only filled in
        // when present and is never hidden here.
        if (!TextUtils.isEmpty(item.getDetailTop().getTv1())) {
            tv1.setText(item.getDetailTop().getTv1());
            tv1_value.setText(item.getDetailTop().getTv1_value());
        } else {
            ll1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getDetailTop().getTv2())) {
            tv2.setText(item.getDetailTop().getTv2());
            tv2_value.setText(item.getDetailTop().getTv2_value());
        }

    }

    private static void postAttachmentFilter(View view) {
        // Posts true on the "deviceAttachmentFilter" channel for whatever screen listens to it.
        LiveEventBus.get().with("deviceAttachmentFilter").post(true);
    }

    private void openIoTDetail(DeviceDetailItem item, View view) {
        // Opens the IoT web page with the record's factory code as the only extra.
        Intent intent = new Intent(mContext, IoTDetailWebViewActivity.class);
        intent.putExtra("factory_code", item.getDetailTop().getFactory_code());
        mContext.startActivity(intent);
    }

    private void openRealTimeParams(DeviceDetailItem item, View view) {
        // Opens the real-time parameter screen with the record id.
        Intent intent = new Intent(mContext, LookRealTimeParamActivity.class);
        intent.putExtra("id", item.getDetailTop().getId());
        mContext.startActivity(intent);
    }

    /**
     * 编辑设备
     */
    private void editDevice(DeviceDetailItem item, View view) {
        // Chooses the editor by attribute: "1" AddDeviceActivity, "2" AddDeviceThreeActivity, "3"
        // AddDeviceTwoActivity, each opened in edit mode with the id and the full entity; other
        // values do nothing.
        if (item.getDataEntity().getAttribute().equals("1")) {//设备
            Intent intent = new Intent(mContext, AddDeviceActivity.class);
            intent.putExtra("id", item.getDataEntity().getId());
            intent.putExtra("isEdit", true);
            intent.putExtra("entity", item.getDataEntity());
            mContext.startActivity(intent);
        } else if (item.getDataEntity().getAttribute().equals("2")) {//仪表
            Intent intent = new Intent(mContext, AddDeviceThreeActivity.class);
            intent.putExtra("id", item.getDataEntity().getId());
            intent.putExtra("isEdit", true);
            intent.putExtra("entity", item.getDataEntity());
            mContext.startActivity(intent);
        } else if (item.getDataEntity().getAttribute().equals("3")) {//设施
            Intent intent = new Intent(mContext, AddDeviceTwoActivity.class);
            intent.putExtra("id", item.getDataEntity().getId());
            intent.putExtra("isEdit", true);
            intent.putExtra("entity", item.getDataEntity());
            mContext.startActivity(intent);
        }
    }

    /**
     * 绑定有跳转的值
     */
    private void bindClickableValue(BaseViewHolder helper, DeviceDetailItem item) {
        // Binds a key/value row with an optional key color, arrow and chart trigger, and opens the
        // item's Intent on tap.
        View rl_key_value = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);

        if (item.getColor() != 0) {
            tv_key.setTextColor(ContextCompat.getColor(mContext, item.getColor()));
        }
        tv_key.setText(item.getKey());

        // An empty value shows "-" except in KEY_VALUE_HORIZONTAL rows, which show it empty.
        if (TextUtils.isEmpty(item.getValue()) && item.getItemType() != DeviceDetailItem.KEY_VALUE_HORIZONTAL) {
            tv_value.setText("-");
        } else {
            tv_value.setText(item.getValue());
        }

        if (item.isShowArrow()) {
            iv_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setVisibility(View.GONE);
        }

        // With isClick() set, tapping the value posts true on "state_click" for STATE chart items
        // and on "work_click" for all others; the listener is not cleared when isClick() is false.
        if (item.isClick()) {
            tv_value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getLineChartType() == LineChartType.STATE) {
                        LiveEventBus.get().with("state_click").post(true);
                    } else {
                        LiveEventBus.get().with("work_click").post(true);
                    }
                }
            });
        }

        // The row tap does nothing when getToWhere() is null.
        rl_key_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getToWhere() != null) {
                    mContext.startActivity(item.getToWhere());
                }
            }
        });

    }

    /**
     * 绑定弹出列表选项值
     */
    private void bindPopValue(BaseViewHolder helper, DeviceDetailItem item) {
        // Binds a choice row that asks a subscriber to open a pop-up list for this field.
        View rl_key_value = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        View tv_must = helper.getView(R.id.tv_must);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);
        TextView tv_value = helper.getView(R.id.tv_value);

        tv_key.setText(item.getKey());

        if (!TextUtils.isEmpty(item.getValue())) {
            tv_value.setText(item.getValue());
        } else {
            tv_value.setHint("请输入");
        }

        if (item.ismIsChecked()) {
            tv_must.setVisibility(View.VISIBLE);
        } else {
            tv_must.setVisibility(View.GONE);
        }

        rl_key_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode the measurement type cannot be changed, so a toast is shown instead
                // of posting.
                if (item.isEdit()) {
                    ToastUtils2.show(mContext, "编辑状态下不能修改计量类型");
                } else {
                    // Posts the item's unique name on "device_pop" so the subscriber knows which
                    // field's choices to show.
                    LiveEventBus.get().with("device_pop").post(item.getUniqueName());
                }
            }
        });

    }


    /**
     * 绑定带箭头的键值，点击进入巡检或维保详情
     */
    private void bindKeyValueWithArrow(BaseViewHolder helper, DeviceDetailItem item) {
        // Binds a key/value row with an arrow that opens a patrol or maintenance detail by route.
        RelativeLayout rl_key_value = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);

        iv_arrow.setVisibility(View.VISIBLE);
        if (item.getColor() != 0) {
            tv_key.setTextColor(ContextCompat.getColor(mContext, item.getColor()));
        }
        tv_key.setText(item.getKey());
        tv_value.setText(item.getValue());

        rl_key_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getColor() doubles as a selector here: 1 opens the patrol detail route and any
                // other value opens maintenance, each passing the item id as "id".
                if (item.getColor() == 1) {//巡检详情
                    ARouter.getInstance().build("/patrol/PatrolDetailActivity")
                            .withString("id", item.getId()).navigation(mContext);

                } else {//维保详情
                    ARouter.getInstance().build("/maintenance/MaintenanceDetailActivity")
                            .withString("id", item.getId()).navigation(mContext);
                }
            }
        });
    }

    /**
     * 绑定按告警状态着色的值
     */
    private void bindWarningValue(BaseViewHolder helper, DeviceDetailItem item) {
        // Binds a value whose color shows a warning state and reports taps to the listener.
        RelativeLayout rl_key_value = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);
        TextView tv_right = helper.getView(R.id.tv_right);

        tv_key.setText(item.getKey());
        // An empty value leaves the text as it was, so a recycled row can keep an older value.
        if (!TextUtils.isEmpty(item.getValue())) {
            tv_value.setText(item.getValue());
        }
        // Only a warning of "0" uses the normal color; anything else uses the alert color, and a
        // null warning throws at equals.
        if (item.getmWarning().equals("0")) {//正常
            tv_value.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text1));
        } else {//异常
            tv_value.setTextColor(ContextCompat.getColor(mContext, R.color.color_fc5820));
        }

        // The tap reports getColor() as the second argument, not a child index.
        rl_key_value.setOnClickListener(v -> callItemClick(helper, item, v));
    }

    private void callItemClick(BaseViewHolder helper, DeviceDetailItem item, View v) {
        // Skips the report when no listener is set; passes the row's current adapter position and
        // the item's color value.
        if (callback != null) {
            callback.onItemClick(helper.getAbsoluteAdapterPosition(), item.getColor());
        }
    }

    /**
     * 设备创建报单
     */
    private static void openRepairOrderForDevice(DeviceDetailItem item, View v) {
        // Opens the new-order route prefilled with this device: tv1_value is passed as the device
        // code and tv2_value as the place name, matching the header's two summary lines.
        Bundle extras = new Bundle();
        extras.putString("deviceId", item.getDetailTop().getId());
        extras.putString("deviceName", item.getDetailTop().getTitle());
        extras.putString("deviceCode", item.getDetailTop().getTv1_value());
        extras.putString("placeId", item.getDetailTop().getPlace_id());
        extras.putString("placeName", item.getDetailTop().getTv2_value());
        ArouterNavigator.navigation("/repair/AddNewOrderActivity", extras);
    }

    /**
     * 按位置创建报单
     */
    private static void openAddOrderForPlace(DeviceDetailItem item, View v) {
        // For a place, the header id goes in as placeId and tv2_value as placeName.
        Bundle extras = new Bundle();
        extras.putString("placeId", item.getDetailTop().getId());
        extras.putString("placeName", item.getDetailTop().getTv2_value());
        ArouterNavigator.navigation("/repair/AddNewOrderActivity", extras);
    }

    /**
     * 机构创建报单
     */
    private static void openAddOrderForStores(DeviceDetailItem item, View v) {
        // For a store, the header id and title go in as storesId and storesName.
        Bundle extras = new Bundle();
        extras.putString("storesId", item.getDetailTop().getId());
        extras.putString("storesName", item.getDetailTop().getTitle());
        ArouterNavigator.navigation("/repair/AddNewOrderActivity", extras);
    }
    /**
     * 按空间创建报单
     */
    private static void openAddOrderForSpace(DeviceDetailItem item, View v) {
        // For a space, the header id and title go in as spaceId and spaceName.
        Bundle extras = new Bundle();
        extras.putString("spaceId", item.getDetailTop().getId());
        extras.putString("spaceName", item.getDetailTop().getTitle());
        ArouterNavigator.navigation("/repair/AddNewOrderActivity", extras);
    }


    /**
     * 绑定图片地址
     */
    private void bindPicGrid(BaseViewHolder helper, DeviceDetailItem item) {
        // Same grid as bindTitlePics for TITLE_PIC rows, with the label in tv_key.
        TextView tv_key = helper.getView(R.id.tv_key);
        tv_key.setText(item.getKey());
        RecyclerView recyclerView = helper.getView(R.id.rv_pic);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }
        recyclerView.setHasFixedSize(true);

        BaseQuickAdapter adapter = new BaseQuickAdapter<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity,
                BaseViewHolder>(R.layout.item_image, item.getPics()) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity data) {
                baseViewHolder.getView(R.id.iv_del).setVisibility(View.GONE);
                ImageView imageView = baseViewHolder.getView(R.id.iv_image);
                GlideManager.with(mContext).url(data.getPhoto_file()).placeholder(R.mipmap.placeholder_img).into(imageView);
                // The tap reports the outer row position and the picture's index, guarded by a
                // null check on the listener.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onItemClick(helper.getAbsoluteAdapterPosition(), baseViewHolder.getAbsoluteAdapterPosition());
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }


    /**
     * Replaces any earlier listener; adapters created by bindAddCustom never get one.
     */
    public void setCallBack(ItemEventListener callBack) {
        this.callback = callBack;
    }

    /**
     * Receives the user actions that this adapter does not handle itself through routes,
     * activities or LiveEventBus.
     */
    public interface ItemEventListener {

        /**
         * The second argument is a picture index for the image grids, 0 for single-file rows, or
         * the item's color value for warning rows.
         */
        void onItemClick(int position,int oaption);
        void onItemPicClick(ArrayList<LocalMedia> pics, int position);
        void toAboutPage(List<AboutRecordBean> list, int position);
        void onQrcodeClick();//二维码
        void onNfcClick();//NFC
        void upLoadAttachment();//上传附件
        void upAttachmentType();//附件类型
        void onAttachmentItemClick(int position,int attachmentPosition);//附件item点击
        /**
         * Receives the item's unique name and the trimmed text after each edit of a focused field.
         */
        void onEditTextClick(String tag, String text);
        /**
         * Receives the tab index 1 to 4 from the record-count time selector.
         */
        void seletTime(int type);

    }
}
