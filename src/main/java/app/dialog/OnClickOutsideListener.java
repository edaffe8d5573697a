/*
 * A single callback to run when a click lands outside its owner.
 */
package app.dialog;

public interface OnClickOutsideListener {
    void onClickOutside();
}
