package app.dialog;

/**
 * An empty DialogCallback, so subclasses override only what they need. onBackPressed returns false
 * here.
 */
public class DialogCallbackAdapter implements DialogCallback {

    @Override
    public void onShow() {

    }

    @Override
    public void onCreated() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setItemText(int itemType, String itemText) {

    }

    @Override
    public void setItemText(int itemType, String... itemText) {

    }

}
