/*
 * Holds one item view together with the delegate that renders it, the adapter that created it and
 * that adapter's shared ContextMap, and caches child views by id.
 */
package app.multiitem;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for {@link RecyclerView.ViewHolder}.
 */
public final class MultiTypeViewHolder extends RecyclerView.ViewHolder {

  private final
  @NonNull RecyclerView.Adapter adapter;
  /**
   * Package-private and read by MultiTypeAdapter on each bind to find the renderer for this
   * holder.
   */
  @NonNull ItemViewDelegate delegate;
  private final
  @NonNull ContextMap contextMap;
  private final SparseArray viewCache
      = new SparseArray<>();

  public MultiTypeViewHolder(
      @NonNull View view,
      @NonNull ItemViewDelegate delegate,
      @NonNull RecyclerView.Adapter adapter,
      @NonNull ContextMap contextMap
  ) {
    super(view);
    this.delegate = delegate;
    this.adapter = adapter;
    this.contextMap = contextMap;
  }

  public @NonNull RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  public @NonNull ContextMap getContextMap() {
    return contextMap;
  }

  /**
   * Get the inside view by the {@code id}, caching it after the first lookup.
   */
  @SuppressWarnings("unchecked")
  public <T extends View> T getView(@IdRes int id) {
    T view = (T) viewCache.get(id);
    // A miss searches the item view once and stores the result; an id that is not found stores
    // null, so it is searched again on the next call.
    if (view == null) {
      view = (T) itemView.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

}
