/*
 * Renders one row per template group, each with a title and a nested list of that group's
 * templates. The nested adapter is built anew in every convert call. Its click handler reads the
 * shared listener field at tap time, so a listener set after rows are shown still takes effect. A
 * tap is reported with the template object itself, not its position.
 */
package form;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalListStartEntity;

import java.util.List;

import imageloader.GlideManager;

/**
 * 审批模板选择：按分组列出可发起的模板，点中一项交给 OnModelClickListener
 */
public class ApprovalModelAdapter extends BaseQuickAdapter<ApprovalListStartEntity.DataDTO, BaseViewHolder> {
    /**
     * Stays null until addOnClickListener runs, and taps before then are ignored.
     */
    private OnModelClickListener listener;

    public ApprovalModelAdapter(int layoutResId, List<ApprovalListStartEntity.DataDTO> data) {
        super(layoutResId, data);
    }

    public void addOnClickListener(OnModelClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalListStartEntity.DataDTO section) {
        helper.setText(R.id.title, section.getApproval_type_name());
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        // A new layout manager and adapter are attached each time a row is bound or recycled,
        // replacing whatever the inner list showed for the previous group.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<ApprovalListStartEntity.DataDTO.ListsDTO, BaseViewHolder> child =
                new BaseQuickAdapter<ApprovalListStartEntity.DataDTO.ListsDTO, BaseViewHolder>(R.layout.approval_item_share_model, section.getLists()) {
                    @Override
                    protected void convert(BaseViewHolder holder, ApprovalListStartEntity.DataDTO.ListsDTO item) {
                        holder.setText(R.id.tvName, item.getName());
                        holder.setGone(R.id.tvShare, false);
                        GlideManager.with(mContext).url(item.getIcon()).placeholder(R.mipmap.placeholder_img)
                                .into((ImageView) holder.getView(R.id.ivIcon));
                    }
                };
        child.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                // The position is looked up in section.getLists(), the list the nested adapter was
                // built with, to get the tapped template.
                listener.onClick(section.getLists().get(position));
            }
        });
        recyclerView.setAdapter(child);
    }

    public interface OnModelClickListener {
        void onClick(ApprovalListStartEntity.DataDTO.ListsDTO item);
    }
}
