/*
 * Shows a form of template fields in a RecyclerView, one row per TempJsonEntity, and picks each
 * row's layout from its check_type string. getItemViewType maps each check_type to a view-type id,
 * onCreateViewHolder inflates the matching binding into a holder class, and onBindViewHolder picks
 * its branch by holder class. Photo rows, key-value rows and argument-list rows fill nested grids
 * or lists here. They report user edits through the ClickListener, and photo deletions change the
 * entity's image list in place. A listener must be attached with addOnClickListener before any row
 * is edited or tapped.
 */
package app.device.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.ObjTempDetailEntity;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;

import app.ui.binding.ApprovalImageViewBinding;
import app.ui.binding.ApprovalNumberViewBinding;
import app.ui.binding.ApprovalShowViewBinding;
import app.ui.binding.ApprovalSignViewBinding;
import app.ui.binding.ArgumentsViewBinding;
import app.ui.binding.DetailViewBinding;
import app.ui.binding.IdViewBinding;
import app.ui.binding.LayoutOptionBinding;
import app.ui.binding.MultilineTextBinding;
import app.ui.binding.PowerGroupViewBinding;
import app.ui.binding.SelectFileViewBinding;
import app.device.databinding.DeviceItemDetailEditAreaBinding;

import java.util.ArrayList;
import java.util.List;

public class TempDetailAdapter extends RecyclerView.Adapter  {
    /**
     * The text watchers and grid handlers below call onNumClick for key-value rows,
     * onArgumentsClick for argument rows and onItemClick for photo-grid taps. The first int of
     * each call is the row's position in items.
     */
    public interface ClickListener {
        void onNumClick(int deplIdx, String num);

        void onClick(int dataIdx);

        void onItemPhotoDeleteClick(int dataIdx, int position);

        void onArgumentsClick(int dataIdx,int deplIdx, String num);
        void onItemClick(int dataIdx, int position);
    }

    /**
     * The caller's list, read and also written in place: binding a photo row replaces that
     * entity's image list with a filtered copy.
     */
    private List<ObjTempDetailEntity.DataEntity.TempJsonEntity> items ;
    /**
     * Called directly from watchers and click handlers with no null check, so it must be set
     * before the user types or taps.
     */
    private ClickListener listener;
    /**
     * Used for color lookups and for the layout managers of the nested lists.
     */
    private Context context;

    private String extra;


    public TempDetailAdapter(Context context, List<ObjTempDetailEntity.DataEntity.TempJsonEntity> items) {
        this.context = context;
        this.items = items;

    }

    public TempDetailAdapter(Context context, List<ObjTempDetailEntity.DataEntity.TempJsonEntity> items,String extra) {
        this.context = context;
        this.items = items;
        this.extra = extra;
    }

    public void addOnClickListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * These ids are what getItemViewType returns. typeSingleLine has no branch in
     * onCreateViewHolder, so radio, checkbox, date, user and similar rows get the default
     * LayoutOptionBinding holder.
     */
    private final int typeSingleLine = 1;// 单选和多选
    private final int typeNumber = 2;// 数字和金额
    private final int typeFile = 3;// 文件上传
    private final int typeTextArea = 4;// 多行文本
    private final int typePhoto = 5;// 图片上传
    private final int typeAssign = 6;// 签名
    private final int typeShow = 7; // 展位
    private final int typeDetail = 8; // 安全信息提交
    private final int typeIdPhoto = 9;//身份证识别
    private final int typeVisitorGroup = 10;//访客权限组
    private final int typeTitle = 11;//标题
    private final int typeArguments = 12;//参数列表


    /**
     * The checks run in order and the first match wins. Several check_type values share one id:
     * check_number and check_money both give typeNumber, and check_relation and check_nvq_file
     * both give typeFile. Each check calls equals on the literal, so a null check_type matches
     * nothing and falls through to the end.
     */
    @Override
    public int getItemViewType(int position) {

        if ("check_radio".equals(items.get(position).getCheck_type())) {
            return typeSingleLine;
        } else if ("check_checkbox".equals(items.get(position).getCheck_type())) {
            return typeSingleLine;
        } else if ("check_number".equals(items.get(position).getCheck_type())) {
            return typeNumber;
        } else if ("check_money".equals(items.get(position).getCheck_type())) {
            return typeNumber;
        } else if ("check_file".equals(items.get(position).getCheck_type())) {
            return typeFile;
        } else if ("check_textarea".equals(items.get(position).getCheck_type())) {
            return typeTextArea;
        } else if ("check_photo".equals(items.get(position).getCheck_type())) {
            return typePhoto;
        } else if ("check_assign".equals(items.get(position).getCheck_type())){
            return typeAssign;
        }else if ("check_show".equals(items.get(position).getCheck_type())){
            return typeShow;
        }else if ("check_date".equals(items.get(position).getCheck_type())){
            return typeSingleLine;
        }else if ("check_user".equals(items.get(position).getCheck_type())){
            return typeSingleLine;
        }else if ("check_detail".equals(items.get(position).getCheck_type())){
            return typeDetail;
        }else if ("check_relation".equals(items.get(position).getCheck_type())){
            return typeFile;
        }else if ("check_place".equals(items.get(position).getCheck_type())){
            return typeSingleLine;
        }else if ("check_stores".equals(items.get(position).getCheck_type())){
            return typeSingleLine;
        }else if ("check_text".equals(items.get(position).getCheck_type())){
            return typeTextArea;
        }else if ("check_dateslot".equals(items.get(position).getCheck_type())){
            return typeSingleLine;
        }else if ("check_userinfo".equals(items.get(position).getCheck_type())){
            return typeSingleLine;
        }else if ("check_company".equals(items.get(position).getCheck_type())){
            return typeSingleLine;
        }else if ("check_region".equals(items.get(position).getCheck_type())){
            return typeSingleLine;
        }else if ("check_id_photo".equals(items.get(position).getCheck_type())){
            return typeIdPhoto;
        }else if ("check_nvq".equals(items.get(position).getCheck_type())){
            return typeDetail;
        }else if ("check_select".equals(items.get(position).getCheck_type())){
            return typeSingleLine;
        }else if ("check_nvq_file".equals(items.get(position).getCheck_type())){
            return typeFile;
        }else if ("check_visitor_power_group".equals(items.get(position).getCheck_type())){
            return typeVisitorGroup;
        }else if ("check_title".equals(items.get(position).getCheck_type())){
            return typeTitle;
        }else if ("check_desc".equals(items.get(position).getCheck_type())){
            return typeTitle;
        }else if ("check_arguments".equals(items.get(position).getCheck_type())){
            return typeArguments;
        }


        // For any unknown or null check_type the base adapter returns 0. No branch in
        // onCreateViewHolder matches 0, so such rows get the default holder.
        return super.getItemViewType(position);
    }

    /**
     * The layout is chosen by view type, and onBindViewHolder tells the rows apart only by holder
     * class. Each binding therefore has to pair with exactly one holder class: typeNumber rows are
     * held by RadioViewHolder and typeFile rows by NumberViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == typeNumber) {//数字
            ApprovalNumberViewBinding binding = ApprovalNumberViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RadioViewHolder(binding);
        } else if (viewType == typeFile ) {//文件上传
            SelectFileViewBinding binding = SelectFileViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NumberViewHolder(binding);
        } else if (viewType == typeTextArea) {
            MultilineTextBinding binding = MultilineTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TextAreaViewHolder(binding);
        } else if (viewType == typePhoto) {
            ApprovalImageViewBinding binding = ApprovalImageViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PhotoViewHolder(binding);
        }else if (viewType == typeAssign) {
            ApprovalSignViewBinding binding = ApprovalSignViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AssignViewHolder(binding);
        }
        else if (viewType == typeShow) {
            ApprovalShowViewBinding binding = ApprovalShowViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ShowViewHolder(binding);
        }else if (viewType == typeDetail){
            DetailViewBinding binding = DetailViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DetailViewHolder(binding);
        }else if (viewType == typeIdPhoto){
            IdViewBinding binding = IdViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new IdPhotoViewHolder(binding);
        }else if (viewType == typeVisitorGroup){
            PowerGroupViewBinding binding = PowerGroupViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VisitorGroupViewHolder(binding);
        }else if (viewType == typeTitle){
            DeviceItemDetailEditAreaBinding binding = DeviceItemDetailEditAreaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new KeyValueViewHolder(binding);
        }else if (viewType == typeArguments){
            ArgumentsViewBinding binding = ArgumentsViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ListViewHolder(binding);
        }

        // Reached for typeSingleLine, for 0 and for any other id not listed above.
        LayoutOptionBinding binding = LayoutOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DefaultViewHolder(binding);
    }

    /**
     * The position is captured by the listeners created here, which is why the lint warning is
     * suppressed. removeImage ends with notifyDataSetChanged, so every row is rebound and the
     * captured positions are renewed.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof DefaultViewHolder) {

        } else if (holder instanceof RadioViewHolder) {

        } else if (holder instanceof NumberViewHolder) {

        } else if (holder instanceof TextAreaViewHolder) {

        } else if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder binding = (PhotoViewHolder) holder;
            int maxPic;
            // A photo_num of 0 means no limit was given, and 9 is used. Example: photo_num 0 gives
            // a 0/9 count, and photo_num 4 gives 0/4.
            if (items.get(position).getPhoto_num() == 0){
                maxPic = 9;
            }else {
                maxPic = items.get(position).getPhoto_num();
            }
            binding.binding.tvTitle.setText(items.get(position).getTitle());
            // is_checked must not be null, since equals is called on it. For a required row, an
            // empty entity turns the count orange and shows the warning instead of the required
            // marker. A filled one shows the marker in gray.
            if (items.get(position).getIs_checked().equals("1")) {
                if (items.get(position).isEmpty()){
                    binding.binding.tvImageCount.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    binding.binding.required.setVisibility(View.GONE);
                    binding.binding.warning.setVisibility(View.VISIBLE);
                }else {
                    binding.binding.tvImageCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    binding.binding.required.setVisibility(View.VISIBLE);
                    binding.binding.warning.setVisibility(View.GONE);
                }
            } else {
                binding.binding.tvImageCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                binding.binding.required.setVisibility(View.GONE);
                binding.binding.warning.setVisibility(View.GONE);
            }


            // The image list is rebuilt on every bind, so the count always reflects the filtered
            // list.
            if (!ObjectUtils.isEmpty(items.get(position).getImageItems())) {
               ArrayList<LocalMedia> imageItems = new ArrayList<>();
                for (int i = 0; i < items.get(position).getImageItems().size(); i++) {
                    // An image is kept if it has a non-empty image id or its real path names an
                    // existing file. Example: of three images, one with no id and a deleted local
                    // file is dropped, leaving two and the count 2/9.
                    if (!TextUtils.isEmpty(items.get(position).getImageItems().get(i).getImageId()) || FileUtils.isFileExists(items.get(position).getImageItems().get(i).getRealPath())){
                        imageItems.add(new LocalMedia(items.get(position).getImageItems().get(i).getImageId(),items.get(position).getImageItems().get(i).getRealPath(),items.get(position).getImageItems().get(i).getRealPath()));
                    }
                }
                // The filtered list replaces the entity's own list. The grid adapter and
                // removeImage then both work on this same list.
                items.get(position).setImageItems(imageItems);
                binding.binding.tvImageCount.setText(items.get(position).getImageItems().size() + "/" + maxPic);
            } else {
                items.get(position).setImageItems(new ArrayList<>());
                binding.binding.tvImageCount.setText("0/" +maxPic);
            }
            // Each grid gets the decoration once, when it has none yet, so rebinding a grid does
            // not stack a second decoration.
            if (binding.binding.recyclerview.getItemDecorationCount() == 0) {
                // The shared field is overwritten with each new decoration. Its span of 3 matches
                // the three-column GridLayoutManager set below.
                itemDecoration = new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10f), false);
                binding.binding.recyclerview.addItemDecoration(itemDecoration);
            }

            binding.binding.recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
            binding.binding.recyclerview.setHasFixedSize(true);
            // A new grid adapter is made on each bind from the entity's current list, with maxPic
            // as its limit.
            ImageGridAdapter photoAdapter = new ImageGridAdapter(R.layout.item_image, items.get(position).getImageItems(),maxPic);
            binding.binding.recyclerview.setAdapter(photoAdapter);

            binding.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
            binding.binding.required.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));

            // The lambda parameter is an index into the photo grid, while position is this row's
            // index in items.
            photoAdapter.setOnDeleteListener((postion) -> {
                removeImage(position, binding,maxPic, postion);
            });
            // A tap is forwarded as this row's position plus the tapped grid index.
            photoAdapter.setOnItemClickListener((adapter, v, pos) -> {
                handleItemClick(position, adapter, v, pos);
            });
        } else if (holder instanceof AssignViewHolder) {

        }else if (holder instanceof ShowViewHolder){

        }else if (holder instanceof DetailViewHolder){

        }else if (holder instanceof IdPhotoViewHolder){

        }else if (holder instanceof KeyValueViewHolder){
            KeyValueViewHolder binding = (KeyValueViewHolder) holder;
            binding.binding.tvKey.setText(items.get(position).getTitle());

            // For required rows, isEmpty is called here but its result is not used; only the
            // marker visibility depends on is_checked.
            if (items.get(position).getIs_checked().equals("1")) {
                binding.binding.tvMust.setVisibility(View.VISIBLE);
                items.get(position).isEmpty();
            } else {
                binding.binding.tvMust.setVisibility(View.GONE);
            }

            // drop the watcher of the previous binding so it does not report this text for another position
            if (binding.binding.etValue.getTag() instanceof TextWatcher) {
                binding.binding.etValue.removeTextChangedListener((TextWatcher) binding.binding.etValue.getTag());
            }

            // The text is cleared when there is no default content, so a recycled EditText does
            // not keep another row's text. The text is set after the old watcher is removed and
            // before the new one is added, so setting it reports nothing to the listener.
            if (!TextUtils.isEmpty(items.get(position).getDefault_content())){
                binding.binding.etValue.setText(items.get(position).getDefault_content());
            }else {
                binding.binding.etValue.setText("");
            }

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit reports this row's position and the trimmed text. The interface
                    // calls that first argument deplIdx.
                    listener.onNumClick(position, binding.binding.etValue.getText().toString().trim());

                }
            };

            binding.binding.etValue.addTextChangedListener(textWatcher);
            // The tag keeps this watcher so that the next bind of the same EditText can find and
            // remove it.
            binding.binding.etValue.setTag(textWatcher);
        }else if (holder instanceof VisitorGroupViewHolder){

        }else if(holder instanceof ListViewHolder){
            ListViewHolder binding = (ListViewHolder) holder;
            binding.binding.tvTitle.setText(items.get(position).getTitle());

            // Each entry of lists becomes one row of the nested argument list.
            List<ObjTempDetailEntity.DataEntity.TempJsonEntity.ListsEntity> arrayList = items.get(position).getLists();

            binding.binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            // As with the photo grid, the divider is added only to a list that has none, so
            // rebinding does not stack dividers.
            if (binding.binding.recyclerview.getItemDecorationCount() == 0) {

                binding.binding.recyclerview.addItemDecoration(new DividerItemDecoration2(context, SizeUtils.dp2px(1), null,false));

            }
            binding.binding.recyclerview.setHasFixedSize(true);
            // A new adapter is built on each bind, so the nested rows always show the current
            // lists of this entity.
            BaseQuickAdapter mAdapter = new BaseQuickAdapter<ObjTempDetailEntity.DataEntity.TempJsonEntity.ListsEntity,BaseViewHolder>(R.layout.item_detail_key_value_edit,arrayList) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, ObjTempDetailEntity.DataEntity.TempJsonEntity.ListsEntity entity) {
                    bindItem(holder,entity);
                }

                // Each argument row reuses the same remove, set text, add watcher order as the
                // key-value rows, so programmatic text is never reported.
                protected void bindItem(BaseViewHolder holder, ObjTempDetailEntity.DataEntity.TempJsonEntity.ListsEntity entity){
                    TextView key = holder.getView(R.id.tv_key);
                    TextView mistake = holder.getView(R.id.tv_must);
                    EditText value = holder.getView(R.id.et_value);

                    // is_checked must not be null here either, since equals is called on it.
                    if (entity.getIs_checked().equals("1")) {
                        mistake.setVisibility(View.VISIBLE);
                    }else {
                        mistake.setVisibility(View.GONE);
                    }

                    // drop the watcher of the previous binding so it does not report this text for another row
                    if (value.getTag() instanceof TextWatcher) {
                        value.removeTextChangedListener((TextWatcher) value.getTag());
                    }

                    // A non-empty result is shown over default_value, and default_value is shown
                    // only when result is empty. When both are empty the text is cleared.
                    if (TextUtils.isEmpty(entity.getDefault_value()) && !TextUtils.isEmpty(entity.getResult())){
                        value.setText(entity.getResult());
                        }

                    if (TextUtils.isEmpty(entity.getDefault_value()) && TextUtils.isEmpty(entity.getResult())){
                        value.setText("");
                    }

                    if (!TextUtils.isEmpty(entity.getDefault_value()) && !TextUtils.isEmpty(entity.getResult())){
                        value.setText(entity.getResult());
                    }

                    if (!TextUtils.isEmpty(entity.getDefault_value()) && TextUtils.isEmpty(entity.getResult())){
                        value.setText(entity.getDefault_value());
                    }

                    // The argument name is the row's key label.
                    key.setText(entity.getArgument());

                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                           // Reports three things: the outer row's position, the inner row's own
                           // adapter position at the moment of the edit, and the trimmed text. The
                           // inner position is read when the text changes, not captured at bind
                           // time.
                           listener.onArgumentsClick(position,holder.getAbsoluteAdapterPosition(),value.getText().toString().trim());
                        }
                    };

                    value.addTextChangedListener(textWatcher);
                    value.setTag(textWatcher);
                }



            };



            binding.binding.recyclerview.setAdapter(mAdapter);
        }

    }

    /**
     * Holder for every row type without a dedicated layout.
     */
    static class DefaultViewHolder extends RecyclerView.ViewHolder {
        LayoutOptionBinding binding;

        DefaultViewHolder(LayoutOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Despite its name, it holds the number/money binding made for typeNumber.
     */
    static class RadioViewHolder extends RecyclerView.ViewHolder {
        ApprovalNumberViewBinding binding;

        RadioViewHolder(ApprovalNumberViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the file-select binding made for typeFile.
     */
    static class NumberViewHolder extends RecyclerView.ViewHolder {
        SelectFileViewBinding binding;

        NumberViewHolder(SelectFileViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The title's maximum width is the screen width minus the count view's width and 80dp
            // of margin.
            int width = ScreenUtils.getAppScreenWidth() -  this.binding.tvCount.getWidth() - ConvertUtils.dp2px(80f);
            this.binding.tvTitle.setMaxWidth(width);
        }
    }

    static class TextAreaViewHolder extends RecyclerView.ViewHolder {
        MultilineTextBinding binding;

        TextAreaViewHolder(MultilineTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            int width = ScreenUtils.getAppScreenWidth() -  this.binding.tvTextCount.getWidth() - ConvertUtils.dp2px(80f);
            this.binding.tvTitle.setMaxWidth(width);
        }
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ApprovalImageViewBinding binding;

        PhotoViewHolder(ApprovalImageViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Photo rows reserve 90dp plus the image count's width beside the title.
            int width = ScreenUtils.getAppScreenWidth() - this.binding.tvImageCount.getWidth() - ConvertUtils.dp2px(90f);
            this.binding.tvTitle.setMaxWidth(width);
        }
    }

    static class AssignViewHolder extends RecyclerView.ViewHolder {
        ApprovalSignViewBinding binding;

        AssignViewHolder(ApprovalSignViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // For example, a 1080 px screen at density 3 turns 60dp into 180 px, leaving the title
            // at most 900 px.
            int width = ScreenUtils.getAppScreenWidth() -  ConvertUtils.dp2px(60f);
            this.binding.tvTitle.setMaxWidth(width);
        }
    }
    static class ShowViewHolder extends RecyclerView.ViewHolder{
        ApprovalShowViewBinding binding;

        ShowViewHolder(ApprovalShowViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    static class DetailViewHolder extends RecyclerView.ViewHolder{
        DetailViewBinding binding;

        DetailViewHolder(DetailViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    static class IdPhotoViewHolder extends RecyclerView.ViewHolder{
        IdViewBinding binding;

        IdPhotoViewHolder(IdViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            int width = ScreenUtils.getAppScreenWidth() -  ConvertUtils.dp2px(60f);
            this.binding.tvTitle.setMaxWidth(width);
        }
    }
    static class VisitorGroupViewHolder extends RecyclerView.ViewHolder{
        PowerGroupViewBinding binding;

        VisitorGroupViewHolder(PowerGroupViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            int width = ScreenUtils.getAppScreenWidth() -  ConvertUtils.dp2px(60f);
            this.binding.tvTitle.setMaxWidth(width);
        }
    }

    /**
     * Holder for check_title and check_desc rows, binding a key label, a required marker and an
     * editable value.
     */
    static class KeyValueViewHolder extends RecyclerView.ViewHolder{

        DeviceItemDetailEditAreaBinding binding;

        KeyValueViewHolder(DeviceItemDetailEditAreaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            int width = ScreenUtils.getAppScreenWidth() -  ConvertUtils.dp2px(60f);
            this.binding.tvKey.setMaxWidth(width);
        }

    }
    /**
     * Holder for check_arguments rows, whose nested RecyclerView lists one editable row per
     * argument.
     */
    static class ListViewHolder extends RecyclerView.ViewHolder{

        ArgumentsViewBinding binding;

        ListViewHolder(ArgumentsViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            int width = ScreenUtils.getAppScreenWidth() -  ConvertUtils.dp2px(60f);
            this.binding.tvTitle.setMaxWidth(width);
        }

    }
    /**
     * Only assigned, when a photo grid without decorations is first bound, and it holds the last
     * decoration created.
     */
    private GridSpacingItemDecoration3 itemDecoration;


    /**
     * index is a position in the photo grid, and the item notify calls go to that grid's adapter. The
     * closing notifyDataSetChanged rebinds every row, and that rebuilds the grid from the
     * shortened list. Example: with three images, deleting index 1 leaves two and the count reads
     * 2/9.
     */
    private void removeImage(int position, PhotoViewHolder holder,int maxPic, int index) {
        // index must be within the current image list, or remove throws IndexOutOfBoundsException.
        items.get(position).getImageItems().remove(index);
        holder.binding.recyclerview.getAdapter().notifyItemRemoved(index);
        // The range covers every image after the removed one, since each has moved up one place.
        // Example: deleting index 0 of three leaves two, so the range is (0, 2).
        holder.binding.recyclerview.getAdapter().notifyItemRangeChanged(index, items.get(position).getImageItems().size() - index);

        holder.binding.tvImageCount.setText(items.get(position).getImageItems().size() + "/" +maxPic);
        // The whole outer list is rebound, which also renews the positions captured by each row's
        // listeners.
        notifyDataSetChanged();
    }


    /**
     * Only the row position and the grid index are passed on; the adapter and view are not used.
     */
    private void handleItemClick(int position, BaseQuickAdapter adapter, View v, int id) {
        listener.onItemClick(position, id);
    }





}
