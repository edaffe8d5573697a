/*
 * Binds a letter-indexed contact list to a RecyclerView and gives StickyHeaderDecoration its
 * grouping. Each entry is a CNPinyin wrapping a user. Its first pinyin character is both the
 * header id and the header text, so neighbouring entries with the same letter share one header.
 * Rows show a picture or the name's first character, plus a divider between rows of the same
 * group. Tapping a row posts the user on the event bus and then opens the detail screen. That tap
 * uses the Context captured when the row view was created.
 */
package contactlist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.contacts.PersonDetailActivity;
import com.uf.commonlibrary.ui.entity.ContactEntity;
import com.uf.commonlibrary.widget.cn.CNPinyin;

import java.util.List;

import imageloader.GlideManager;

public class ContactIndexAdapter extends RecyclerView.Adapter implements StickyHeaderAdapter {

    /**
     * Raw list of CNPinyin entries, kept by reference as passed in. Grouping only compares
     * neighbours, so entries with the same letter must be adjacent to share a header.
     */
    private final List items;
    /**
     * Set in onCreateViewHolder and read only by row click handlers; it is null until the first
     * row view is created.
     */
    private Context context;

    public ContactIndexAdapter(List<CNPinyin<ContactEntity.DataEntity.ContactDepartment.UserListsEntity>> contacts) {
        items = contacts;
    }

    /**
     * Returns the first character widened to a long, so 'A' gives 65. A char is never negative, so
     * this never returns NO_HEADER (-1), and every row has a header.
     */
    @Override
    public long getHeaderId(int position) {
        return ((CNPinyin) items.get(position)).getFirstChar();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The generic overloads cast and forward. The casts hold because the create methods below
     * return only these holder types.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindHeaderViewHolder((HeaderViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ContactViewHolder) holder, position);
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewholder, int position) {
        viewholder.tv_header.setText(String.valueOf(((CNPinyin) items.get(position))
                .getFirstChar()));
    }

    public void onBindViewHolder(final ContactViewHolder viewholder, int position) {
        final ContactEntity.DataEntity.ContactDepartment.UserListsEntity user = ((CNPinyin<ContactEntity.DataEntity.ContactDepartment.UserListsEntity>) items.get(position)).data;
        // Shows the picture when a URL is present, otherwise the name's first character, which
        // then needs a non-empty name. INVISIBLE keeps the hidden view's space, so both views sit
        // in the same slot.
        if (!TextUtils.isEmpty(user.getHead_pic())) {
            viewholder.tv_head.setVisibility(View.INVISIBLE);
            viewholder.iv_head.setVisibility(View.VISIBLE);
            GlideManager.with(Utils.getApp()).url(user.getHead_pic()).placeholder(R.mipmap.default_portrait).into(viewholder.iv_head);
        } else {
            viewholder.tv_head.setVisibility(View.VISIBLE);
            viewholder.iv_head.setVisibility(View.INVISIBLE);
            viewholder.tv_head.setText(user.getName().substring(0, 1));
        }
        viewholder.tv_name.setText(user.getName());
        viewholder.tv_department.setText(user.getDepartment_name()+"-"+user.getDuty_name());
        // The divider shows only when the next row has the same letter. For ann(A), amy(A),
        // bob(B), ann shows it and amy and bob hide it. Checking the last index first keeps
        // position+1 in range.
        if (position != items.size()-1 && getHeaderId(position)==getHeaderId(position+1)) {
            viewholder.divider.setVisibility(View.VISIBLE);
        } else {
            viewholder.divider.setVisibility(View.GONE);
        }

        // A new listener on each bind replaces the old one, so a recycled row always opens the
        // user it currently shows.
        viewholder.rl_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole user object goes out on the event bus, while the intent carries only
                // the id.
                LiveEventBus.get().with("sticky_contact_user_info").post(user);
                Intent intent = new Intent(context, PersonDetailActivity.class);
                intent.putExtra("id",user.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_contact_section, parent, false));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here for the click handler. Any row being bound was created through this
        // method, so the context is set by then.
        context = parent.getContext();
        return new ContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_contact_person, parent, false));
    }
}
