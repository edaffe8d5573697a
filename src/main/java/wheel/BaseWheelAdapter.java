/*
 * Holds the observer bookkeeping shared by wheel adapters. DataSetObservers registered here get
 * onInvalidated when a subclass calls notifyDataSetInvalidated, and getEmptyItem returns no view
 * by default.
 */
package wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

import app.wheel.WheelAdapter;

public abstract class BaseWheelAdapter implements WheelAdapter {

    /**
     * Created on the first register call, so unregistering or notifying before any registration
     * does nothing.
     */
    private List observers;

    @Override
    public abstract int getItemsCount();

    @Override
    public abstract View getItem(int index, View convertView,
                                 ViewGroup parent);

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (observers == null) {
            observers = new LinkedList();
        }
        observers.add(observer);

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observers != null) {
            observers.remove(observer);
        }
    }

    protected void notifyDataSetInvalidated() {
        if (observers != null) {
            // Observers are told in registration order, and the same observer registered twice is
            // told twice.
            for (Object observer : observers) {
                ((DataSetObserver) observer).onInvalidated();
            }
        }
    }
}
