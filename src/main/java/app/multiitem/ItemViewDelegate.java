package app.multiitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Renders the item view of a {@link MultiTypeViewHolder} in a {@link MultiTypeAdapter}.
 */
public abstract class ItemViewDelegate {

  /**
   * Layout resource that onCreateView inflates for this delegate.
   */
  protected abstract int getLayoutId();

  /**
   * attachToRoot is false because RecyclerView attaches item views itself. The parent still
   * supplies the layout params.
   */
  public View onCreateView(@NonNull ViewGroup parent) {
    return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
  }

  /**
   * Called by the {@link MultiTypeAdapter} right after the {@link MultiTypeViewHolder}
   * for this delegate has been created.
   */
  public void onCreate(@NonNull MultiTypeViewHolder holder) {
    // Empty
  }


  /** Render the {@code item} to the item view of the {@code holder}. */
  public abstract void bindData(
      @NonNull MultiTypeViewHolder holder,
      @NonNull Object item,
      int position
  );

  /**
   * Render the {@code item} to the item view of the {@code holder} with the {@code payloads}.
   */
  public void bindData(
      @NonNull MultiTypeViewHolder holder,
      @NonNull Object item,
      int position,
      @NonNull List<Object> payloads
  ) {
    // Empty
  }
}
