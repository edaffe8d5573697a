/*
 * Handles a pick in the attachment-type popup. pos indexes the activity's typeList, and that
 * IdNameBean's id becomes typeId while its name fills the type field. The popup is then dismissed.
 */
package com.uf.device.ui;

import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.popupwindow.SlideFromBottomCustomPopup;

class TypeClickListener implements SlideFromBottomCustomPopup.OptionClickListener {

    UpLoadAttachAcitivity that;

    TypeClickListener(UpLoadAttachAcitivity upLoadAttachAcitivity) {
        that = upLoadAttachAcitivity;
    }

    @Override
    public void onClick(int pos) {
        that.typeId = ((IdNameBean) (that.typeList.get(pos))).getId();
        that.mBinding.tvValue.setText(((IdNameBean) (that.typeList.get(pos))).getName());
        that.typePopup.dismiss();
    }
}
