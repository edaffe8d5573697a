/*
 * Shows a list of template types in which exactly one entry is highlighted as selected.
 * selectedIndex is shared by binding, clicks and setData. A click on another row moves it, tells
 * the listener and rebinds every row. setData replaces the items and reports the item
 * selectedIndex then points to, which needs a listener set beforehand whenever the list is
 * non-empty.
 */
package app.quality.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.uf.quality.R;
import com.uf.quality.entity.TempTypeListsEntity;

import java.util.ArrayList;
import java.util.List;

public class TempTypeAdapter extends RecyclerView.Adapter<TempTypeAdapter.ViewHolder> {

  private List<TempTypeListsEntity.DataEntity>items=new ArrayList<>();
  /**
   * Starts at 0, so the first item is selected before any click; setData keeps it while it still
   * fits the new list.
   */
  private int selectedIndex = 0;

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder,int position) {

    //通过position获取到当前的数据data
    final TempTypeListsEntity.DataEntity data= items.get(position);

    //根据选定状态设置当前项的状态
    holder.nameText.setText(data.getName());
    // Every selection change rebinds all rows, so the position captured by this row's click
    // listener stays in step with the row shown.
    if(selectedIndex == position){
      holder.nameText.setBackgroundColor(Color.parseColor("#F0F2F5"));
      holder.nameText.setTextColor(Color.parseColor("#2C3746"));
      holder.lineView.setBackgroundColor(Color.parseColor("#0065FF"));
    }else{
      holder.nameText.setBackgroundColor(Color.parseColor("#FFFFFF"));
      holder.nameText.setTextColor(Color.parseColor("#959FAC"));
      holder.lineView.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    //设置当前项的点击事件
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        selectItem(position, data, view);
      }
    });
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
   //寻找我们想要的布局
    View view= LayoutInflater.from(viewGroup.getContext()).
      inflate(R.layout.quality_item_left, viewGroup, false);
    //直接创建一个ViewHolder对象
    ViewHolder holder=new ViewHolder(view);
    return holder;
  }

  //创建一个ViewHolder继承RecyclerView.ViewHolder
  class ViewHolder extends RecyclerView.ViewHolder {
    TextView nameText;
    View lineView;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      nameText=itemView.findViewById(R.id.item_left_text_name);
      lineView=itemView.findViewById(R.id.line);
    }
  }

  public void setData(TempTypeListsEntity tempTypeListsEntity) {
    List<TempTypeListsEntity.DataEntity> dataEntities = tempTypeListsEntity.getData();
    // A null data list keeps the old items, and their current selection is still reported below.
    // Example: with selectedIndex 4, a new list of 3 resets it to 0 and reports item 0.
    if (dataEntities!= null) {
      items.clear();
      items.addAll(dataEntities);
      notifyDataSetChanged();
    }
    if(items.size()>0){
      // Reports the item at the current selectedIndex, which is kept when new data arrives unless
      // it no longer fits the new list, in which case it goes back to the first item.
      if (selectedIndex >= items.size()) {
        selectedIndex = 0;
      }
      listener.onLeftItemClick(items.get(selectedIndex));
    }
  }

  public interface OnLeftItemClickListener {
    void onLeftItemClick(TempTypeListsEntity.DataEntity bean);
  }
  private OnLeftItemClickListener listener = null;
  public void setOnLeftItemClickListener(OnLeftItemClickListener listener) {
    this.listener = listener;
  }
  private void selectItem(int position,TempTypeListsEntity.DataEntity data,View view) {
    // With no listener set, a click changes nothing, not even the highlight.
    if (listener == null) {
      return;
    }
    // 更新当前选定项的位置，如果之前的选择项不是当前选择的项，则通知更新选定状态
    if (selectedIndex != position) {
      // Clicking the row that is already selected does nothing, so the listener hears only about
      // changes.
      selectedIndex = position;
      listener.onLeftItemClick(data);
      notifyDataSetChanged();
    }
  }

}
