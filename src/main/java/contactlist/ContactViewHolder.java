/*
 * Holds a person row's views, looked up once by id at construction so ContactIndexAdapter can bind
 * without repeated lookups. The ids resolve against the imported R class.
 */
package contactlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.igexin.hwp.R;

public class ContactViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout rl_person;
    public final ImageView iv_head;
    public final TextView tv_department;
    public final TextView tv_head;
    public final TextView tv_name;
    /**
     * ContactIndexAdapter toggles this to separate rows within the same letter group.
     */
    public final View divider;

    public ContactViewHolder(View view) {
        super(view);
        rl_person = view.findViewById(R.id.rl_person);
        iv_head = view.findViewById(R.id.iv_head);
        tv_head = view.findViewById(R.id.tv_head);
        tv_name = view.findViewById(R.id.tv_name);
        tv_department = view.findViewById(R.id.tv_department);
        divider = view.findViewById(R.id.divider);
    }
}
