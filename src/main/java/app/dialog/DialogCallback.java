/*
 * Callbacks for a dialog's lifecycle, its back press and the text it sets on items.
 */
package app.dialog;

public interface DialogCallback {
    void onShow();

    void onCreated();

    void onDismiss();

    boolean onBackPressed();

    void setItemText(int itemType,String itemText);

    void setItemText(int itemType, String... itemText);
}
