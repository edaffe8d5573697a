/*
 * Shows a plain list of department users in one caller-supplied layout, with no sections. convert
 * casts each item, and renderUser binds the avatar, name and duty. renderUser also makes a row tap
 * post the user on the event bus and open the detail screen with the user's id.
 */
package contactlist;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.contacts.PersonDetailActivity;
import com.uf.commonlibrary.ui.entity.ContactEntity;
import com.uf.commonlibrary.widget.NiceImageView;

import java.util.List;

import imageloader.GlideManager;

public class ContactUserAdapter extends BaseQuickAdapter {
    /**
     * The layout must contain iv_head, tv_head, tv_name, tv_department and rl_person, the ids
     * renderUser looks up.
     */
    public ContactUserAdapter(int layoutResId, List<ContactEntity.DataEntity.ContactDepartment.UserListsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        renderUser(helper, (ContactEntity.DataEntity.ContactDepartment.UserListsEntity) item);
    }

    protected void renderUser(BaseViewHolder helper, final ContactEntity.DataEntity.ContactDepartment.UserListsEntity user) {
        final NiceImageView iv_head = helper.getView(R.id.iv_head);
        final TextView tv_head = helper.getView(R.id.tv_head);
        // The avatar is the picture when a URL exists, otherwise the first character of a name
        // that must then be non-empty.
        if (!TextUtils.isEmpty(user.getHead_pic())) {
            tv_head.setVisibility(View.INVISIBLE);
            iv_head.setVisibility(View.VISIBLE);
            GlideManager.with(Utils.getApp()).url(user.getHead_pic()).placeholder(R.mipmap.default_portrait).into(iv_head);
        } else {
            tv_head.setVisibility(View.VISIBLE);
            iv_head.setVisibility(View.INVISIBLE);
            tv_head.setText(user.getName().substring(0,1));
        }
        helper.setText(R.id.tv_name, user.getName());
        // Unlike the other two contact adapters, the second line holds only the duty name, without
        // the department.
        helper.setText(R.id.tv_department, user.getDuty_name());

        // A fresh listener on each bind replaces the previous one, so a recycled row opens the
        // user it now shows.
        helper.getView(R.id.rl_person).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveEventBus.get().with("sticky_contact_user_info").post(user);
                Intent intent = new Intent(mContext, PersonDetailActivity.class);
                intent.putExtra("id",user.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
