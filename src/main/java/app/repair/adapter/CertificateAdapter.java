/*
 * Lists a repairer's certificate files, showing images as thumbnails and PDFs as a named file row
 * with a readable size. getItemViewType sorts each entry by photo_type, and onCreateViewHolder
 * inflates the matching view binding. onBindViewHolder fills that binding and routes taps to the
 * OnCertificateActionListener set through addOnClickListener. The delete icon appears only for
 * users who hold one permission code.
 */
package app.repair.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;

import app.common.PermissionCodes;
import app.ui.binding.FileEditShowItemBinding;
import app.ui.binding.ImageEditShowItemBinding;
import file.util.FileSizeUtils;
import imageloader.GlideManager;

import java.util.List;

public class CertificateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ChooseRepairerEntity.DataEntity.CertificateDetail.CertificateList> items;
    /**
     * These are the view-type ids returned by getItemViewType and checked again in
     * onCreateViewHolder, so the two values must stay distinct.
     */
    private final int imageType = 1;
    private final int pdfType = 2;
    private OnCertificateActionListener listener;
    /**
     * The display name is shared by every PDF row, with ".pdf" appended, so a title of "Cert"
     * becomes "Cert.pdf".
     */
    private String fileTitle;

    public CertificateAdapter(Context context, String title, List<ChooseRepairerEntity.DataEntity.CertificateDetail.CertificateList> items) {
        this.context = context;
        this.items = items;
        this.fileTitle = title;
    }


    public void addOnClickListener(OnCertificateActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 根据文件类型返回不同的视图类型
        if ("pdf".equals(items.get(position).getPhoto_type()))
            return pdfType;
        else {
            return imageType;
        }
    }


    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageEditShowItemBinding binding;

        ImageViewHolder(ImageEditShowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class PdfViewHolder extends RecyclerView.ViewHolder {
        FileEditShowItemBinding binding;

        PdfViewHolder(FileEditShowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder class decides the branch. It matches the view type because onCreateViewHolder
        // builds a PdfViewHolder only for pdfType.
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            GlideManager.with(context).url(items.get(position).getPhoto_file())
                    .placeholder(R.mipmap.placeholder_ad)
                    .into(imageHolder.binding.ivPhoto);

            // The same permission check guards the delete icon in both branches, so its visibility
            // depends on the user, not on the file.
            if (PermissionCodes.hasPermission("550702")) {
                imageHolder.binding.ivDelete.setVisibility(View.VISIBLE);
            } else {
                imageHolder.binding.ivDelete.setVisibility(View.GONE);
            }
            // Taps report the position captured at bind time. The listener is dereferenced without
            // a check, so it must be registered before any tap.
            imageHolder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(position);
                }
            });
            imageHolder.binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A photo tap calls onCheck with isPdf false, and a PDF name tap calls it with
                    // true, so one callback can tell which kind of file to open.
                    listener.onCheck(position, false);
                }
            });
        } else {
            // Bind PDF view data
            PdfViewHolder pdfHolder = (PdfViewHolder) holder;
            pdfHolder.binding.tvName.setText(fileTitle + ".pdf");
            // file_size arrives as a string and is parsed with Long.parseLong before formatting,
            // so a missing or non-numeric value throws while binding.
            String size = FileSizeUtils.getReadableFileSize(Long.parseLong(items.get(position).getFile_size()));
            pdfHolder.binding.tvDetail.setText(size);

            if (PermissionCodes.hasPermission("550702")) {
                pdfHolder.binding.ivDelete.setVisibility(View.VISIBLE);
            } else {
                pdfHolder.binding.ivDelete.setVisibility(View.GONE);
            }
            pdfHolder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(position);
                }
            });
            pdfHolder.binding.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCheck(position, true);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than pdfType gets the image layout.
        if (viewType == pdfType) {
            FileEditShowItemBinding binding = FileEditShowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PdfViewHolder(binding);
        }
        ImageEditShowItemBinding binding = ImageEditShowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageViewHolder(binding);
    }


    public interface OnCertificateActionListener {

        /**
         * onCheck comes from tapping the photo or PDF name, while onClick comes from the delete
         * icon. Both receive the row position.
         */
        public void onCheck(int position, boolean isPdf);

        public void onClick(int position);
    }
}
