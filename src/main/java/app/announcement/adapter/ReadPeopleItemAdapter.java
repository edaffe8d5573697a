/*
 * Binds one reader row of an announcement. A non-empty head picture URL is loaded into the round
 * image view; otherwise the image is hidden and the first character of the name is shown in its
 * place. Name, department and read-time text are filled in either case, so every bind resets all
 * five views.
 */
package app.announcement.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.uf.bxt.R;
import com.uf.bxt.announcement.bean.ReadPeopleData;
import com.uf.commonlibrary.widget.NiceImageView;

import app.multiitem.ItemViewDelegate;
import app.multiitem.MultiTypeViewHolder;
import imageloader.GlideManager;

public class ReadPeopleItemAdapter extends ItemViewDelegate {
    @Override
    protected int getLayoutId() {
        return R.layout.adapter_read_people_item;
    }

    @Override
    public void bindData(MultiTypeViewHolder viewHolder, Object data, int position) {
        // The cast holds because AnnouncementMultiTypeAdapter sends only ReadPeopleData items to
        // view type 2, which builds this delegate.
        ReadPeopleData item = (ReadPeopleData) data;
        TextView tvInitial = viewHolder.getView(R.id.tv_initial);
        NiceImageView niceImageView = viewHolder.getView(R.id.ivHead);
        TextView tvName = viewHolder.getView(R.id.tv_name);
        TextView tvDepartment = viewHolder.getView(R.id.tv_department);
        TextView tvReadTime = viewHolder.getView(R.id.tv_read_time);
        // The two views swap visibility; INVISIBLE rather than GONE keeps the row's layout the
        // same size for both cases.
        if(!TextUtils.isEmpty(item.getHead_pic())){
            tvInitial.setVisibility(View.INVISIBLE);
            niceImageView.setVisibility(View.VISIBLE);
            // default head image placeholder
            GlideManager.with(Utils.getApp()).url(item.getHead_pic()).placeholder(R.mipmap.placeholder_head).into(niceImageView);
        }else{
            tvInitial.setVisibility(View.VISIBLE);
            niceImageView.setVisibility(View.INVISIBLE);
            if(!TextUtils.isEmpty(item.getName())){
                // Takes the first character, e.g. a name "Lee" shows "L"; the isEmpty check above
                // keeps substring from failing on a null or empty name.
                tvInitial.setText(item.getName().substring(0,1));
            }else{
                // Set explicitly so a holder bound again never keeps an earlier reader's initial.
                tvInitial.setText("");
            }
        }
        tvName.setText(item.getName());
        tvDepartment.setText(item.getDepartment_name());
        tvReadTime.setText(item.getRead_time_name());
    }
}
