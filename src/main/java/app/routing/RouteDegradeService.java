/*
 * Receives ARouter's callback for a route it cannot find. When a context is present, it compares
 * the postcard's group with "activity".
 */
package app.routing;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.DegradeService;

public class RouteDegradeService implements DegradeService {
    @Override
    public void onLost(Context context, Postcard postcard) {
        if (context != null){
            if (postcard.getGroup().equals("activity")){
            }
        }
    }

    @Override
    public void init(Context context) {
    }
}
