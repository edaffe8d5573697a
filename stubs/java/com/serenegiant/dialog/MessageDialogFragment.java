// Stands in for serenegiant's com.serenegiant.dialog.MessageDialogFragment (not served): a message
// dialog for a permission explanation; OK or cancel goes back to the host activity's listener.
package com.serenegiant.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class MessageDialogFragment extends DialogFragment {

    public interface MessageDialogListener {
        void onMessageDialogResult(MessageDialogFragment dialog, int requestCode, String[] permissions, boolean result);
    }

    private static final String ARG_REQUEST_CODE = "request_code";
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_PERMISSIONS = "permissions";

    public static MessageDialogFragment showDialog(FragmentActivity parent, int requestCode, int titleRes,
                                                   int messageRes, String[] permissions) {
        MessageDialogFragment dialog = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putInt(ARG_TITLE, titleRes);
        args.putInt(ARG_MESSAGE, messageRes);
        args.putStringArray(ARG_PERMISSIONS, permissions);
        dialog.setArguments(args);
        dialog.show(parent.getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = requireArguments();
        final int requestCode = args.getInt(ARG_REQUEST_CODE);
        final String[] permissions = args.getStringArray(ARG_PERMISSIONS);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setPositiveButton("确定", (d, which) -> report(requestCode, permissions, true))
                .setNegativeButton("取消", (d, which) -> report(requestCode, permissions, false));
        if (args.getInt(ARG_TITLE) != 0) {
            builder.setTitle(args.getInt(ARG_TITLE));
        }
        if (args.getInt(ARG_MESSAGE) != 0) {
            builder.setMessage(args.getInt(ARG_MESSAGE));
        }
        return builder.create();
    }

    private void report(int requestCode, String[] permissions, boolean result) {
        Activity activity = getActivity();
        if (activity instanceof MessageDialogListener) {
            ((MessageDialogListener) activity).onMessageDialogResult(this, requestCode, permissions, result);
        }
    }
}
