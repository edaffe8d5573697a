/*
 * Binds rows of already-chosen files for review. Each row shows the name, the entity's stored date
 * and size with the size tinted, the selection mark, and a Glide thumbnail for "IMG" types or the
 * type's icon otherwise. A row tap goes to itemClickListener with the adapter position, and the
 * preview button opens the file's path through FileOpener. Unlike FileListAdapter, it reads date
 * and size from the entity rather than from the File on disk.
 */
package filepicker;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import file.util.ClickListener;
import file.util.FileSizeUtils;

import app.util.FileOpener;
import imageloader.GlideManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;

import java.util.List;

public class FilePreviewAdapter extends BaseQuickAdapter {

    private ClickListener itemClickListener;

    public FilePreviewAdapter(int layoutResId, List<FileEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPreviewItem(helper, (FileEntity) item);
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    protected void bindPreviewItem(final BaseViewHolder holder, final FileEntity fileEntity) {
        holder.setText(R.id.tv_name, fileEntity.getTitle());//文件名
        // getSize must hold a decimal byte count; Long.parseLong throws NumberFormatException on
        // null or non-numeric text.
        String length = FileSizeUtils.getReadableFileSize(Long.parseLong(fileEntity.getSize()));
        SpannableStringBuilder ssb = new SpannableStringBuilder(fileEntity.getDate() + " " + length);
        // Same 17-character assumption as FileListAdapter: getDate plus the space must take
        // exactly 17 characters, or the tint moves or setSpan throws.
        ssb.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(mContext, R.color.tab_color_blue)), 17, 17 + length.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.setText(R.id.tv_detail, ssb);
        // Unlike FileListAdapter there is no fallback icon here, so getFileType must not be null.
        String fileType = fileEntity.getFileType().getTitle();
        holder.setImageResource(R.id.iv_choose, fileEntity.isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
        ImageView ivType = holder.getView(R.id.iv_type);
        if (fileType.equals("IMG")) {
            GlideManager.with(mContext).url(fileEntity.getPath()).placeholder(R.mipmap.placeholder_img).into(ivType);
        } else {
            ivType.setImageResource(fileEntity.getFileType().getIconStyle());
        }
        // BaseViewHolder.setGone takes a visible flag, so true keeps the preview button shown on
        // every row.
        holder.setGone(R.id.tvPreview, true);
        holder.setOnClickListener(R.id.layout_item_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.click(holder.getAdapterPosition());
                }
            }
        });
        holder.setOnClickListener(R.id.tvPreview, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the entity captured at this bind, so each button opens its own row's path.
                FileOpener.getInstance().openFile(mContext, fileEntity.getPath());
            }
        });
    }

}
