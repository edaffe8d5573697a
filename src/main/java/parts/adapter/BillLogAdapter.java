/*
 * Renders a bill's operation log as a vertical timeline. For each row the base adapter calls
 * convert, which delegates to bindBillLog. That method uses the row's adapter position to trim the
 * connector lines, shows the operator's avatar or initial, and fills time, title and content. It
 * also shows a signature thumbnail when the entry has one. A caller may register an
 * ItemClickListener through setCallBack, and it fires only from taps on that signature image.
 */
package parts.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.BillLog;

import java.util.List;

import imageloader.GlideManager;

public class BillLogAdapter extends BaseQuickAdapter<BillLog.DataEntity, BaseViewHolder> {


    public BillLogAdapter(int dataLayoutRes, List<BillLog.DataEntity> mDatas) {
        super(dataLayoutRes, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillLog.DataEntity item) {
        bindBillLog(helper, item);
    }

    /**
     * Null until setCallBack is called; taps on the signature do nothing while it is null.
     */
    private ItemClickListener callBackListener;

    /**
     * 设置item点击
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setCallBack(ItemClickListener listener) {
        callBackListener = listener;
    }


    protected void bindBillLog(BaseViewHolder helper, BillLog.DataEntity item) {
        // The position decides the timeline ends. With three entries, row 0 hides its top line,
        // row 2 hides its bottom line, and row 1 shows both.
        int position = helper.getAdapterPosition();
        View topLine = helper.getView(R.id.tv_top_line);
        View bottomLine = helper.getView(R.id.tv_bottom_line);

        topLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

        bottomLine.setVisibility(position == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);

        helper.setText(R.id.tv_time, item.getCreate_date());

        // user_info is read below without a null check, so every entry must carry one.
        BillLog.DataEntity.UserInfoEntity userInfo = item.getUser_info();

        TextView headName = helper.getView(R.id.tv_people_head);
        NiceImageView headImg = helper.getView(R.id.iv_people_head);

        // With no avatar URL the image is hidden and the first character of the name stands in; an
        // empty name leaves that text blank.
        if (!TextUtils.isEmpty(userInfo.getHead_pic())) {
            headImg.setVisibility(View.VISIBLE);
            headName.setVisibility(View.INVISIBLE);
            GlideManager.with(mContext).url(userInfo.getHead_pic()).placeholder(R.mipmap.placeholder_head).into(headImg);
        } else {
            headImg.setVisibility(View.INVISIBLE);
            headName.setVisibility(View.VISIBLE);
            headName.setText(TextUtils.isEmpty(userInfo.getName()) ? "" : userInfo.getName().substring(0, 1));
        }

        // The elapsed-time text is shown only when time_diff is present.
        if (!TextUtils.isEmpty(item.getTime_diff())) {
            helper.setText(R.id.tv_cost_time, mContext.getString(R.string.parts_opt_record_item_time, item.getTime_diff()));
        } else {
            helper.setText(R.id.tv_cost_time, "");
        }

        helper.setText(R.id.tv_people_name, userInfo.getName());
        // Department and duty are always joined with a hyphen, even when one of them is empty.
        helper.setText(R.id.tv_people_department, userInfo.getDepartment_name() + "-" + userInfo.getDuty_name());

        // Without an action type the bare title is shown; otherwise the title and the action type
        // go through a format string.
        if (TextUtils.isEmpty(item.getAct_type_name())) {
            helper.setText(R.id.tv_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_title, mContext.getString(R.string.parts_opt_record_item_title, item.getTitle(), item.getAct_type_name()));
        }

        helper.setText(R.id.tv_content, item.getContent());
        // The content view is visible only when the content text is non-empty, and it is removed
        // from the layout otherwise.
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(item.getContent()));

        View line = helper.getView(R.id.line);
        ImageView image = helper.getView(R.id.iv_sign);
        // The divider and the signature image are hidden together when there is no signature
        // object or its thumbnail path is empty.
        if (item.getUser_sign_pic() == null || TextUtils.isEmpty(item.getUser_sign_pic().getPhoto_thumb_file())) {
            line.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);
            GlideManager.with(mContext).url(item.getUser_sign_pic().getPhoto_thumb_file()).placeholder(R.mipmap.placeholder_img).into(image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than bind time, so it stays correct
                    // if rows have shifted since binding.
                    if (callBackListener != null) callBackListener.onItemClick(helper.getAdapterPosition());
                }
            });
        }

    }


}
