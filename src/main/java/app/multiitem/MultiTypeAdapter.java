/*
 * Adapts a list of arbitrary items to a RecyclerView by asking the subclass for a view type per
 * item and an ItemViewDelegate per type. onCreateViewHolder ties the delegate, this adapter and
 * the one shared ContextMap into a MultiTypeViewHolder. Every bind looks up the item by position
 * and hands it to that holder's delegate. Positions outside the list, or any position while no
 * list is set, are ignored.
 */
package app.multiitem;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The adapter of {@link RecyclerView}
 */
public abstract class MultiTypeAdapter extends RecyclerView.Adapter implements ItemTypeRegistry {

  /**
   * Reported as the view type for positions that have no item, so getViewType is never asked about
   * them.
   */
  public static final int NO_TYPE = -1;
  protected final
  @NonNull ContextMap contextMap = new ContextMap();
  /**
   * Stays null until the first setData call, which stores the caller's reference without notifying
   * the RecyclerView.
   */
  private @Nullable
  List items;

  /**
   * True for a null list or a position outside 0..size-1; with three items, -1 and 3 are out of
   * range while 0 to 2 are not.
   */
  private boolean isOutOfRange(int position) {
    return items == null || position < 0 || position >= items.size();
  }

  @Override
  public @NonNull ContextMap getContextMap() {
    return contextMap;
  }

  @Override public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override public int getItemViewType(int position) {
    if (isOutOfRange(position)) return NO_TYPE;
    return getViewType(items.get(position), position);
  }

  /** Delegates to {@link #onBindViewHolder(MultiTypeViewHolder, int)}. */
  @Override
  public void onBindViewHolder(
      @NonNull RecyclerView.ViewHolder holder,
      int position
  ) {
    onBindViewHolder((MultiTypeViewHolder) holder, position);
  }

  @Override
  public void onBindViewHolder(
      @NonNull RecyclerView.ViewHolder holder,
      int position,
      @NonNull List payloads
  ) {
    onBindViewHolder((MultiTypeViewHolder) holder, position, payloads);
  }

    /**
     * @return the viewType of the {@code item} at {@code position}.
     */
    @Override
    public abstract int getViewType(
            @NonNull Object item,
            int position
    );

  /**
   * Create {@link MultiTypeViewHolder} with the given {@code viewType}.
   */
  @Override
  @SuppressWarnings("unchecked")
  public MultiTypeViewHolder onCreateViewHolder(
          @NonNull ViewGroup parent,
          int viewType
  ) {
    // The delegate comes from the subclass for this viewType and stays attached to the holder, so
    // every later bind of that holder reuses it.
    ItemViewDelegate delegate
        = onCreateItemViewAdapter(viewType);
    View view = delegate.onCreateView(parent);
    MultiTypeViewHolder holder = new MultiTypeViewHolder(
        view, delegate, this, getContextMap());
    // Runs only once the holder is built, so the delegate already reaches the adapter and context
    // map through it.
    delegate.onCreate(holder);
    return holder;
  }

    /**
     * Creates the {@link ItemViewDelegate}
     */
    @Override
    @SuppressWarnings("unchecked")
    public abstract ItemViewDelegate onCreateItemViewAdapter(int viewType);

  /**
   * Render the item to the view holder through
   * {@link ItemViewDelegate#bindData(MultiTypeViewHolder, Object, int)}.
   */
  public void onBindViewHolder(
          @NonNull MultiTypeViewHolder holder,
          int position
  ) {
    if (isOutOfRange(position)) return;
    Object item = items.get(position);
    @SuppressWarnings("unchecked")
    ItemViewDelegate delegate = holder.delegate;
    delegate.bindData(holder, item, position);
  }

    /**
     * @see #onBindViewHolder(MultiTypeViewHolder, int)
     */
  public void onBindViewHolder(
      @NonNull MultiTypeViewHolder holder,
      int position,
      @NonNull List<Object> payloads
  ) {
    if (isOutOfRange(position)) return;
    // With no payloads, the base RecyclerView implementation falls back to the two-argument bind,
    // which here reaches the full bindData; only non-empty payloads go to the partial bindData,
    // whose default does nothing.
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads);
    } else {
      Object item = items.get(position);
      @SuppressWarnings("unchecked")
      ItemViewDelegate delegate = holder.delegate;
      delegate.bindData(holder, item, position, payloads);
    }
  }

    public MultiTypeAdapter setData(@NonNull List<Object> items) {
        this.items = items;
        return this;
    }
}
