/*
 * Shows the approvers of one approval step in a dialog whose views are built in code. It has a
 * centered title, an optional message, a scrolling list with one row per user, and a text button
 * that reports the click to the listener. setTitle has to run before the dialog is first shown,
 * because onCreate reads the title only once, when it builds the views.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.uf.approval.entity.ApprovalProcessEntity;

import java.util.List;

/**
 * 审批流程节点的审批人列表弹框：标题、每位审批人（部门-姓名及审批意见）、确定按钮
 */
public class ApproverListDialog extends Dialog {
    private final String message;
    private final List<ApprovalProcessEntity.DataEntity.UserInfoEntity> users;
    private final OnClickListener listener;
    private String title;

    public ApproverListDialog(Context context, String message, List<ApprovalProcessEntity.DataEntity.UserInfoEntity> users,
                              OnClickListener listener) {
        super(context);
        this.message = message;
        this.users = users;
        this.listener = listener;
    }

    /**
     * This overloads the Dialog title setters rather than overriding them: it only stores the text
     * for the centered view built in onCreate, and returns this so it can be chained after the
     * constructor.
     */
    public ApproverListDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 16 dp converted to pixels, e.g. 32 px at density 2.0; each row uses half of it above and
        // below.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        if (message != null && !message.isEmpty()) {
            TextView messageView = new TextView(context);
            messageView.setText(message);
            root.addView(messageView);
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (ApprovalProcessEntity.DataEntity.UserInfoEntity user : users) {
            TextView row = new TextView(context);
            String text = user.getFrom_name() + "-" + user.getName();
            if (user.getApproval_log() != null && !user.getApproval_log().isEmpty()) {
                text += "\n" + user.getApproval_log();
            }
            row.setText(text);
            row.setPadding(0, pad / 2, 0, pad / 2);
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        // Height 0 with weight 1 gives the scrolling list the height left over by the other rows.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(0, pad / 2, 0, 0);
        // Only true is ever passed, and nothing here dismisses the dialog; the listener receives
        // the dialog and closes it.
        ok.setOnClickListener(v -> listener.onClick(this, true));
        root.addView(ok);
        setContentView(root);
    }

    public interface OnClickListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
