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

    /**
     * A list pop-up's pick reaches subclasses here as the picked position and its id.
     */
    @Override
    public void setItemText(int itemType, String itemText) {
        id(itemType, itemText);
    }

    public void id(int position, String id) {

    }

    @Override
    public void setItemText(int itemType, String... itemText) {

    }

}
