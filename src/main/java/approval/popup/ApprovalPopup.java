/*
 * Builds a wrap-content popup from the approval_pop layout, writes two constructor arguments into
 * its tvNum and tvDate text views, and sends taps anywhere on the content view to the static
 * onPopupClick handler.
 */
package approval.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.uf.approval.R;
import com.uf.approval.viewmodule.ApprovalStatisticModel;

public class ApprovalPopup extends PopupWindow {

    public ApprovalPopup(Context context, String bacthid, String fileType, String title, String number, String date, ApprovalStatisticModel approvalStatisticModel) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // On older Android releases a PopupWindow needs a background before outside taps can
        // dismiss it, and a fully transparent color provides one without showing anything.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent, the root's layout_ attributes are not applied, so the popup's size
        // comes from the wrap-content settings above.
        View view = inflater.inflate(R.layout.approval_pop, null, false);
        setContentView(view);


        TextView tvNum = view.findViewById(R.id.tvNum);
        TextView tvDate = view.findViewById(R.id.tvDate);

        tvNum.setText(bacthid);
        tvDate.setText(fileType);

        view.setOnClickListener(v -> {
            onPopupClick(v);
        });
    }

    private static void onPopupClick(View v){
    }

}
