/*
 * Binds a mixed list of PartsDetailItem rows on a parts bill detail screen, with one layout per
 * item type registered in the constructor. convert casts each item and passes it to bindItem,
 * which sets the shared key text and then hands off, by view type, to a binder for that type.
 * Key-value rows can show a pile of approver avatars and navigate on click, either by starting the
 * item's intent or by routing to a related bill. Opening the approval activity also pushes true
 * into approvalPersonClick. Parts message rows pass their clicks to an optional MsgClickListener
 * set by the host.
 */
package com.uf.partsmodule.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.PileLayout;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.BillDetail;
import com.uf.partsmodule.entity.PartsDetailItem;

import java.util.List;

import imageloader.GlideManager;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartsDetailAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Receives true each time a key-value row starts an intent whose component short class name
     * contains PartApprovalActivity; the host observes it through getApprovalPersonClick.
     */
    private MutableLiveData approvalPersonClick = new MutableLiveData();

    /**
     * Each type constant must be registered here with its layout so the base adapter can inflate
     * rows of that type; bindItem's switch handles the same five types.
     */
    public PartsDetailAdapter(List<PartsDetailItem> data) {
        super(data);
        addItemType(PartsDetailItem.KEY_VALUE, R.layout.parts_item_bill_detail_key_value);
        addItemType(PartsDetailItem.TITLE_CONTENT, R.layout.parts_item_bill_detail_title_content);
        addItemType(PartsDetailItem.TITLE_PERSON, R.layout.parts_item_detail_person);
        addItemType(PartsDetailItem.TITLE_PARTS_MSG_FOUR, R.layout.parts_item_detail_parts_message);
        addItemType(PartsDetailItem.TITLE_PARTS_MSG_THREE, R.layout.parts_item_detail_parts_message_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The base adapter is raw-typed, so items arrive as Object; every element of data must be
        // a PartsDetailItem or this cast throws.
        bindItem(helper, (PartsDetailItem) item);
    }

    public MutableLiveData<Boolean> getApprovalPersonClick() {
        return approvalPersonClick;
    }

    protected void bindItem(BaseViewHolder helper, PartsDetailItem item) {
        // Runs for every row before the type switch, so the key text is set on all five layouts.
        helper.setText(R.id.tv_key, item.getKey());
        // The switch uses the holder's view type, so the binder always matches the layout that was
        // inflated; an unknown type gets only the key text.
        switch (helper.getItemViewType()) {
            case PartsDetailItem.KEY_VALUE:
                bindKeyValue(helper, item);
                break;
            case PartsDetailItem.TITLE_CONTENT:
                bindTitleContent(helper, item);
                break;
            case PartsDetailItem.TITLE_PERSON:
                bindPersonItem(helper, item);
                break;
            case PartsDetailItem.TITLE_PARTS_MSG_FOUR:
                bindPartsMsgFour(helper, item);
                break;
            case PartsDetailItem.TITLE_PARTS_MSG_THREE:
                bindPartsMsgThree(helper, item);
                break;
            default:
                break;
        }
    }

    private void bindTitleContent(BaseViewHolder helper, final PartsDetailItem item) {
        if (item.isShowArrow()) {
            View tvArrow = helper.getView(R.id.tv_arrow);
            TextView tvValue = helper.getView(R.id.tv_value);
            // A null or empty value hides the value view, shows the literal fallback text in the
            // arrow view and removes the row's click listener, so an empty row cannot navigate.
            if (TextUtils.isEmpty(item.getValue())) {
                tvValue.setVisibility(View.GONE);
                ((TextView) tvArrow).setText("无");
                helper.getView(R.id.ll_title_content).setOnClickListener(null);
            } else {
                // Rows are recycled, so a non-empty value has to undo the empty case: it shows the
                // value view again, clears the fallback text and sets a right-arrow drawable.
                tvValue.setVisibility(View.VISIBLE);
                ((TextView) tvArrow).setText("");
                ((TextView) tvArrow).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_arrow_gray, 0);
                View llTitleContent = helper.getView(R.id.ll_title_content);
                llTitleContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click only navigates when the item carries an intent; with a null
                        // intent the tap does nothing.
                        if (item.getToWhere() != null)
                            mContext.startActivity(item.getToWhere());
                    }
                });
            }
        }
        // The value is set in every case, including the empty case where its view is hidden.
        helper.setText(R.id.tv_value, item.getValue());
    }

    private void bindKeyValue(BaseViewHolder helper, final PartsDetailItem item) {
        TextView tvValue = helper.getView(R.id.tv_value);
        tvValue.setText(item.getValue());
        // State 3 colors the value orange, state 2 blue, and any other state gray, so a state of 0
        // gives gray. An about-bill row overrides this with blue further down.
        if (item.getState() == 3) {
            tvValue.setTextColor(mContext.getResources().getColor(R.color.order_list_orange));
        } else if (item.getState() == 2) {
            tvValue.setTextColor(mContext.getResources().getColor(R.color.tab_color_blue));
        } else {
            tvValue.setTextColor(mContext.getResources().getColor(R.color.order_gray));
        }
        // A bold line turns the divider into a 10dp band and drops its side margins; the divider's
        // parent must be a RelativeLayout for this cast to succeed.
        if (item.isBlodLine()) {
            View view = helper.getView(R.id.line);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
            lp.height = SizeUtils.dp2px(10);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            view.setLayoutParams(lp);
        }
        // Both branches set the drawable and its padding, so a recycled row does not keep an arrow
        // from an earlier item.
        if (item.isShowArrow()) {
            tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_arrow_gray, 0);
            tvValue.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        } else {
            tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvValue.setCompoundDrawablePadding(SizeUtils.dp2px(0));
        }
        // The pile draws at most five avatars. tv_dian is visible only when there are more than
        // five approvers: 7 approvers give five avatars plus the marker, and 5 give no marker.
        if (item.getApprovalPeople() != null) {
            initPraises((PileLayout) helper.getView(R.id.pl_header), item.getApprovalPeople());
            helper.setGone(R.id.tv_dian, item.getApprovalPeople().size() > 5);
        } else {
            helper.setGone(R.id.tv_dian,false);
        }
        View view = helper.getView(R.id.rl_key_value);
        // A new listener is set on every bind so that it captures the current item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getToWhere() != null) {
                    mContext.startActivity(item.getToWhere());
                    // The null check skips intents with no explicit component. A target whose
                    // short class name contains PartApprovalActivity also signals
                    // approvalPersonClick.
                    if (item.getToWhere().getComponent() != null && item.getToWhere().getComponent().getShortClassName().contains("PartApprovalActivity")) {
                        approvalPersonClick.setValue(true);
                    }
                }
                // An about-bill row routes to the related bill's detail screen as well as starting
                // any intent above.
                if (item.isAboutBill()) {
                    jumpToDetail(item);
                }
            }
        });
        // This runs last, so the blue link color overrides the color chosen by state.
        if (item.isAboutBill()) {//查看相关单据
            tvValue.setTextColor(mContext.getResources().getColor(R.color.tab_color_blue));
        }
    }

    /**
     * An aboutType of 1 opens the repair order detail route and any other value opens the
     * maintenance detail route. The bill id is passed under the key id, and navigation uses the
     * adapter's context.
     */
    private void jumpToDetail(PartsDetailItem item) {
        ARouter.getInstance().build(item.getAboutType() == 1 ? "/repair/OrderDetailActivity" : "/maintenance/MaintenanceDetailActivity")
                .withString("id", item.getAboutBillId())
                .navigation(mContext);
    }

    /**
     * The item must hold at least three PartsMsg entries; with fewer, get throws
     * IndexOutOfBoundsException.
     */
    private void bindPartsMsgThree(BaseViewHolder helper, final PartsDetailItem item) {
        List<PartsDetailItem.PartsMsg> partsMsgs = item.getPartsMsgs();
        helper.setText(R.id.tv_first, partsMsgs.get(0).name);
        helper.setText(R.id.tv_second, partsMsgs.get(1).name);
        helper.setText(R.id.tv_third, partsMsgs.get(2).name);
        helper.setText(R.id.tv_first_num, partsMsgs.get(0).value);
        helper.setText(R.id.tv_second_num, partsMsgs.get(1).value);
        helper.setText(R.id.tv_third_num, partsMsgs.get(2).value);
        // The click reaches the listener only if one has been set; with none, tapping the block
        // does nothing.
        helper.getView(R.id.ll_parts_msg_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msgClickListener != null) {
                    msgClickListener.click();
                }
            }
        });
    }

    private void bindPartsMsgFour(BaseViewHolder helper, final PartsDetailItem item) {

        // The list needs at least three entries, and a fourth when taxType is 2; only the value
        // views are set here.
        List<PartsDetailItem.PartsMsg> partsMsgs = item.getPartsMsgs();
        helper.setText(R.id.tv_first_num, partsMsgs.get(0).value);
        helper.setText(R.id.tv_second_num, partsMsgs.get(1).value);
        helper.setText(R.id.tv_third_num, partsMsgs.get(2).value);
        // The fourth value is read only for taxType 2, so three entries are enough for any other
        // tax type.
        if (item.getTaxType() == 2) {
            helper.setText(R.id.tv_four_num, partsMsgs.get(3).value);
        }
        helper.getView(R.id.ll_parts_msg_four).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msgClickListener != null) {
                    msgClickListener.click();
                }
            }
        });
    }

    private void bindPersonItem(BaseViewHolder helper, PartsDetailItem item) {
        // getPerson must return a non-null user here, because its fields are read without a check.
        BillDetail.DataEntity.UserInfoEntity userInfo = item.getPerson();
        helper.setText(R.id.tv_bd_name, userInfo.getName());
        helper.setText(R.id.tv_bd_department, userInfo.getDepartment_name());
        TextView monogram = helper.getView(R.id.tv_bd_head);
        NiceImageView headPic = helper.getView(R.id.iv_bd_head);
        // A non-empty head picture URL shows the loaded image with a placeholder. Otherwise the
        // image is hidden and the first character of the name is shown as a monogram. INVISIBLE
        // keeps each hidden view's space in the layout.
        if (!TextUtils.isEmpty(userInfo.getHead_pic())) {
            headPic.setVisibility(View.VISIBLE);
            monogram.setVisibility(View.INVISIBLE);
            GlideManager.with(mContext)
                    .url(userInfo.getHead_pic())
                    .placeholder(R.mipmap.placeholder_head)
                    .into(headPic);
        } else {
            headPic.setVisibility(View.INVISIBLE);
            monogram.setVisibility(View.VISIBLE);
            // A null or empty name gives an empty monogram, which avoids substring(0, 1) throwing
            // on an empty string.
            monogram.setText(TextUtils.isEmpty(userInfo.getName()) ? "" : userInfo.getName().substring(0, 1));
        }
        // The time row is shown when there is a time and hidden when the time is empty.
        if (!TextUtils.isEmpty(userInfo.getOptTime())) {
            helper.getView(R.id.rl_opt_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_opt_time_value, userInfo.getOptTime());
        } else {
            helper.getView(R.id.rl_opt_time).setVisibility(View.GONE);
        }
    }

    private void initPraises(PileLayout pileLayout, List approvalPeople) {

        // The same PileLayout is reused when rows are recycled, so it is cleared first; without
        // this, avatars from earlier binds would pile up.
        pileLayout.removeAllViews();
        for (int i = 0; i < approvalPeople.size(); i++) {
            // The raw list is cast element by element, so every element must be an ApprovalPeople.
            BillDetail.DataEntity.ApprovalPeople approvalPeopleItem = (BillDetail.DataEntity.ApprovalPeople) approvalPeople.get(i);
            if (!TextUtils.isEmpty(approvalPeopleItem.getHead_pic())) {
                View headImageView = createHeadImageView(approvalPeopleItem);
                pileLayout.addView(headImageView);
            } else {
                View headNameView = createNameAvatarView(approvalPeopleItem);
                pileLayout.addView(headNameView);
            }
            // The loop stops once five child views exist, so for 8 approvers only the first five
            // are drawn; this matches the more-than-five marker in bindKeyValue.
            if (pileLayout.getChildCount() >= 5) {
                break;
            }
        }
    }

    /**
     * Builds a 24dp circular text avatar that shows the first character of the person's name, or
     * no text when the name is empty.
     */
    private View createNameAvatarView(BillDetail.DataEntity.ApprovalPeople approvalPerson) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        textView.setTextSize(18);
        textView.setGravity(Gravity.CENTER);
        textView.setHeight(SizeUtils.dp2px(24));
        textView.setWidth(SizeUtils.dp2px(24));
        textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_circle_header));
        if (!TextUtils.isEmpty(approvalPerson.getName())) {
            textView.setText(TextUtils.isEmpty(approvalPerson.getName()) ? "" : approvalPerson.getName().substring(0, 1));
        }
        return textView;
    }

    /**
     * Builds an image view limited to 24dp, center-cropped with 4dp rounded corners, and loads the
     * person's head picture into it with no placeholder.
     */
    private View createHeadImageView(BillDetail.DataEntity.ApprovalPeople approvalPerson) {
        NiceImageView imageView = new NiceImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setCornerRadius(SizeUtils.dp2px(4));
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(SizeUtils.dp2px(24));
        imageView.setMaxHeight(SizeUtils.dp2px(24));
        GlideManager.with(mContext)
                .url(approvalPerson.getHead_pic())
                .into(imageView);
        return imageView;
    }


    /**
     * This field is optional; while it is null, clicks on parts message rows are ignored.
     */
    private MsgClickListener msgClickListener;

    public void setMsgClickListener(PartsDetailAdapter.MsgClickListener msgClickListener) {
        this.msgClickListener = msgClickListener;
    }

    /**
     * This interface is package-private, so only classes in this package can implement it.
     */
    interface MsgClickListener {
        void click();
    }
}
