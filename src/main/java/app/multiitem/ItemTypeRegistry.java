package app.multiitem;

import androidx.annotation.NonNull;

/**
 * Supplies view types, item view delegates and the {@link ContextMap} to an adapter.
 */
public interface ItemTypeRegistry {

  /** Returns the view type of the {@code item} at {@code position}. */
  int getViewType(@NonNull Object item, int position);

  /**
   * Create the {@link ItemViewDelegate} for the {@code viewType},
   * which is fetched in {@link #getViewType(Object, int)}.
   */
  ItemViewDelegate onCreateItemViewAdapter(int viewType);

  /** Returns the {@link ContextMap} shared with the view holders. */
  @NonNull ContextMap getContextMap();

}
