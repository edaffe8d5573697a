/*
 * Base ViewModel whose clear hook only defers to the framework's own.
 */
package app.common;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
