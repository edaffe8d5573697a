// Stands in for serenegiant's com.serenegiant.dialog.MessageDialogFragment (not served): the dialog
// type and the listener through which its host activity hears the answer. The code only implements
// the listener; it never shows the dialog.
package com.serenegiant.dialog;

import androidx.fragment.app.DialogFragment;

public class MessageDialogFragment extends DialogFragment {

    public interface MessageDialogListener {
        void onMessageDialogResult(MessageDialogFragment dialog, int requestCode, String[] permissions, boolean result);
    }
}
