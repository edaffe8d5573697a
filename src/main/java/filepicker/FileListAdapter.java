/*
 * Binds FileEntity rows in a file-browsing list. A folder row shows the folder icon, hides the
 * selection mark and shows how many entries fileFilter accepts inside it. A file row shows a Glide
 * thumbnail when the type title is "IMG", the type's icon otherwise, or a generic icon when there
 * is no type, then the last-modified time and readable size with the size tinted, and a checked or
 * unchecked mark. Every row tap is forwarded to itemClickListener with the row's adapter position.
 */
package filepicker;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import file.util.ClickListener;
import file.util.FileSizeUtils;

import app.common.Constants2;
import imageloader.GlideManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public class FileListAdapter extends BaseQuickAdapter {

    private ClickListener itemClickListener;

    /**
     * Used only to count a folder's entries; File.listFiles treats a null filter as accepting
     * every entry.
     */
    private FileFilter fileFilter;

    public FileListAdapter(int layoutResId, List<FileEntity> data, FileFilter fileFilter) {
        super(layoutResId, data);
        this.fileFilter = fileFilter;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw, so every item in the data list must be a FileEntity or this cast
        // throws ClassCastException.
        bindFileItem(helper, (FileEntity) item);
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    protected void bindFileItem(final BaseViewHolder holder, final FileEntity fileEntity) {
        holder.setText(R.id.tv_name, fileEntity.getTitle());//文件名
        final File file = fileEntity.getFile();
        final ImageView ivType = holder.getView(R.id.iv_type);
        if (file.isDirectory()) {//如果是文件夹类型
            ivType.setImageResource(R.mipmap.ic_file_picker_folder);
            holder.setGone(R.id.iv_choose, false);
            File[] files = file.listFiles(fileFilter);
            // listFiles returns null when the folder cannot be listed, for example after an I/O
            // error, so such a folder is shown as holding 0 entries.
            if (files == null) {
                holder.setText(R.id.tv_detail, 0 + "项");
            } else {
                holder.setText(R.id.tv_detail, files.length + " 项");
            }
        } else { //文件
            if (null != fileEntity.getFileType()) {
                String fileType = fileEntity.getFileType().getTitle();//文件类型
                // getTitle must not return null here, or equals throws.
                if (fileType.equals("IMG")) {
                    GlideManager.with(mContext).url(fileEntity.getPath()).placeholder(R.mipmap.placeholder_img).into(ivType);
                } else {
                    ivType.setImageResource(fileEntity.getFileType().getIconStyle());

                }
            } else {
                ivType.setImageResource(R.mipmap.ic_file_other);

            }
            holder.setGone(R.id.iv_choose, true);
            String length = FileSizeUtils.getReadableFileSize(file.length());
            SpannableStringBuilder ssb = new SpannableStringBuilder(TimeUtils.millis2String(file.lastModified(), Constants2.DATE_FORMAT_YMD_HM1) + " " + length);
            // The tint starts at index 17, so this assumes the formatted date plus the space take
            // exactly 17 characters, as a 16-character timestamp would. With a shorter date the
            // span's end passes the text's end and setSpan throws IndexOutOfBoundsException.
            ssb.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(mContext, R.color.tab_color_blue)), 17, 17 + length.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.setText(R.id.tv_detail, ssb);
            holder.setImageResource(R.id.iv_choose, fileEntity.isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
        }
        holder.setOnClickListener(R.id.layout_item_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The field is read at click time, so a listener set after binding still
                    // receives taps; the position is passed through unchecked and can be
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    itemClickListener.click(holder.getAdapterPosition());
                }
            }
        });

    }

}
