/*
 * Renders a flat list of ContactItem entries as section titles and person rows with the multi-item
 * quick adapter. The constructor maps each item type to a layout. The library then passes each
 * bind to convert, which casts the item and routes it by the holder's view type. Title rows show
 * only the item name. Person rows show the wrapped user's avatar, name and department-duty line.
 * Tapping a person row posts the user on the event bus and then opens the detail screen.
 */
package contactlist;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.contacts.PersonDetailActivity;
import com.uf.commonlibrary.ui.entity.ContactEntity;
import com.uf.commonlibrary.widget.NiceImageView;

import java.util.List;

import imageloader.GlideManager;

public class ContactSectionAdapter extends BaseMultiItemQuickAdapter {
    public ContactSectionAdapter(List<ContactItem> data) {
        super(data);
        // Registers one layout per item type. The ids the render methods look up must exist in the
        // matching layout.
        addItemType(ContactItem.CONTACT_MAIN, R.layout.item_contact_main);
        addItemType(ContactItem.CONTACT_PERSON, R.layout.item_contact_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        dispatchConvert(helper, (ContactItem) item);
    }

    protected void dispatchConvert(BaseViewHolder helper, ContactItem item) {
        // Routes on the holder's view type, which comes from the item's getItemType. Any other
        // type binds nothing.
        switch (helper.getItemViewType()) {
            case ContactItem.CONTACT_MAIN:
                renderSectionTitle(helper, item);
                break;

            case ContactItem.CONTACT_PERSON:
                renderContact(helper, item);
                break;

            default:
                break;
        }
    }

    private void renderSectionTitle(BaseViewHolder helper, ContactItem item) {
        helper.setText(R.id.tv_name, item.getName());
    }

    private void renderContact(BaseViewHolder helper, ContactItem item) {
        // Needs a non-null user, since its fields are read directly.
        final ContactEntity.DataEntity.ContactDepartment.UserListsEntity user = item.getUserListsEntity();
        final NiceImageView iv_head = helper.getView(R.id.iv_head);
        final TextView tv_head = helper.getView(R.id.tv_head);
        // Uses the picture when a URL is present, otherwise the first character of the name, which
        // must then be non-empty. INVISIBLE keeps both views in the same slot.
        if (!TextUtils.isEmpty(user.getHead_pic())) {
            tv_head.setVisibility(View.INVISIBLE);
            iv_head.setVisibility(View.VISIBLE);
            GlideManager.with(Utils.getApp()).url(user.getHead_pic()).placeholder(R.mipmap.default_portrait).into(iv_head);
        } else {
            tv_head.setVisibility(View.VISIBLE);
            iv_head.setVisibility(View.INVISIBLE);
            tv_head.setText(user.getName().substring(0, 1));
        }
        helper.setText(R.id.tv_name, user.getName());
        helper.setText(R.id.tv_department, user.getDepartment_name() + "-" + user.getDuty_name());

        // Set on every bind so a recycled row's listener refers to the user now shown. mContext is
        // the adapter's context field from the library.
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
