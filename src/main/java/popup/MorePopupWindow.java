/*
 * Builds a full-screen popup menu of shortcut tiles, shows only the entries whose codes the stored
 * shop permissions grant, and sends each tap to its screen. init must run before showMoreWindow,
 * because init fills the item list, sizes the window and wires the adapter and listeners. Showing
 * the popup posts a circular reveal of the background and a staggered slide-up of the tiles. The
 * tile clicks, the close button and the background circle all close it through animateDismiss,
 * which shrinks the reveal and calls dismiss when that animation ends.
 */
package popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.bxt.R;
import com.uf.bxt.home.entity.WindowItem;
import com.uf.commonlibrary.ui.IndexNfcActivity;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.MipcaActivityCapture;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.common.PermissionCodes;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.DisplayUtils;
import app.util.NotchUtils;
import app.util.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

public class MorePopupWindow extends PopupWindow {

    /**
     * Permission flags read once in init from the saved shop permission string; each one gates one
     * or two menu tiles.
     */
    private boolean canAddRepairOrder;
    private boolean hasScanEntry;
    private boolean hasPassCodeEntry;
    private boolean hasLsCheckEntry;
    private boolean hasRectificationEntry;

    private RelativeLayout rootLayout;
    private ImageView closeButton;
    private RecyclerView menuRecycler;
    private View circleView;
    /**
     * Window size in pixels, taken from the display metrics in init; it also fixes the reveal
     * centre used when showing and when dismissing.
     */
    private int screenHeight;
    private int screenWidth;
    /**
     * Top edge of the activity's visible display frame, measured in init.
     */
    private int statusBarTop;
    /**
     * Bound to the looper of the thread that builds the popup; it defers animations until the
     * window has been laid out.
     */
    private Handler handler = new Handler();


    /**
     * Tiles in display order; the adapter renders this list, and the click handler reads the
     * tapped tile's id from it by position.
     */
    private BaseQuickAdapter menuAdapter;
    private List items = new ArrayList();
    private Activity activity;

    // PermissionUtils permission group name
    private String cameraPermission = "CAMERA";

    /**
     * Only keeps the activity; nothing is measured or inflated until init is called.
     */
    public MorePopupWindow(Activity activity) {
        this.activity = activity;
    }

    /**
     * Looks up the platform's navigation_bar_height dimension by name and returns it in pixels.
     */
    public int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Measures the screen, inflates the layout, builds the tiles from permissions and attaches
     * listeners; each call appends to items again, because the list is never cleared here.
     */
    public void init(View contentView) {

        Rect r = new Rect();
        // The visible frame starts below the status bar, so r.top records where usable space
        // begins.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        statusBarTop = r.top;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

        boolean hasNotch = NotchUtils.hasNotch(activity);

        if (!hasNotch) {
            screenHeight = displayMetrics.heightPixels;
        } else {
            screenHeight = displayMetrics.heightPixels;
        }
        // The popup spans the whole display so the reveal can cover the screen.
        setWidth(screenWidth);
        setHeight(screenHeight);

        rootLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.activity_simple_page, null);

        // Each flag tests a different code against the same shop_permission string stored in the
        // clean_info preferences.
        canAddRepairOrder = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.NORMAL_REPORT);
        hasScanEntry = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.QUICK_ACTIONS);
        hasPassCodeEntry = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.THROUGH);
        hasLsCheckEntry = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.NEW_LS_TASK);
        hasRectificationEntry = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.NEW_FEFORM_ORDER);

        // Tiles are added in this fixed order, which sets their grid positions, but the click
        // handler chooses the action by each tile's numeric id, so filtered-out tiles do not shift
        // any actions; for example, with only the scan permission the scan tile sits at position 0
        // but still carries id 3.
        if (canAddRepairOrder)
            items.add(new WindowItem(0, R.mipmap.icon_home_menu_repairorder, activity.getString(R.string.repairorder_repairorder)));
        if (PermissionCodes.hasPermission("550600"))
            items.add(new WindowItem(1, R.mipmap.icon_home_fangke, activity.getString(R.string.addguest_addguest)));
        if (PermissionCodes.hasPermission("540301"))
            items.add(new WindowItem(2, R.mipmap.icon_home_menu_pigai, activity.getString(R.string.rapprovalfor)));
        // A single permission adds both the camera scan tile and the NFC tile.
        if (hasScanEntry) {
            items.add(new WindowItem(3, R.mipmap.icon_home_more_scani, activity.getString(R.string.short_scan)));
            items.add(new WindowItem(4, R.mipmap.icon_home_jiauqan, activity.getString(R.string.nfc_inspection)));
        }
        if (PermissionCodes.hasPermission("540210") || PermissionCodes.hasPermission("540211"))
            items.add(new WindowItem(5, R.mipmap.icon_home_addorder, activity.getString(R.string.additional_order)));
        if (PermissionCodes.hasPermission("540601"))
            items.add(new WindowItem(6, R.mipmap.icon_home_menu_zout, activity.getString(R.string.visitor_entrance)));
        if (PermissionCodes.hasPermission("551100"))
            items.add(new WindowItem(7, R.mipmap.icon_home_signin, activity.getString(R.string.daka_daka)));
        if (hasPassCodeEntry)
            items.add(new WindowItem(8, R.mipmap.icon_home_menu_tongxing, activity.getString(R.string.pass_via)));
        if (hasLsCheckEntry)
            items.add(new WindowItem(9, R.mipmap.icon_home_menu_shp, activity.getString(R.string.lianxi_home_menu_shipin)));
        if (hasRectificationEntry)
            items.add(new WindowItem(10, R.mipmap.icon_home_pingshen, activity.getString(R.string.home_meun_ls_zgtz)));
        circleView = rootLayout.findViewById(R.id.moreCircle);
        menuRecycler = rootLayout.findViewById(R.id.menuRecycler);
        // Each tile shows its label with its icon drawn above the text as a top compound drawable.
        menuAdapter = new BaseQuickAdapter<WindowItem, BaseViewHolder>(R.layout.item_menu_main, items) {
            @Override
            protected void convert(BaseViewHolder helper, final WindowItem item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder helper, WindowItem item) {
                TextView textView = helper.getView(R.id.textName);
                textView.setText(item.getName());
                textView.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
            }
        };
        menuRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        menuRecycler.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(20), false));
        menuRecycler.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismissal starts before navigation, so the popup animates away while the next
                // screen opens.
                if (isShowing())
                    animateDismiss();
                // The switch uses the stored id rather than the position; an id outside 0 to 10
                // only triggers the dismissal.
                switch (((WindowItem) items.get(position)).getId()) {
                    case 0: {
                        ARouter.getInstance().build("/repair/AddNewOrderActivity").navigation(activity);
                        break;
                    }
                    case 1: {
                        // Passes attribute 1 to the event screen and slides it in from the bottom,
                        // with no exit animation for the current screen.
                        ARouter.getInstance().build("/event/EventModelActivity").withInt("attribute", 1).withTransition(R.anim.slide_bottom_in, 0).navigation(activity);
                        break;
                    }
                    case 2: {
                        ARouter.getInstance().build("/approval/ApprovalModelActivity").withTransition(R.anim.slide_bottom_in, 0).navigation(activity);
                        break;
                    }
                    case 3: {
                        // Scanning needs the camera, so this tile goes through the permission
                        // request instead of starting an activity directly.
                        requestCameraPermission();
                        break;
                    }
                    case 4: {
                        Intent intent = new Intent(activity, IndexNfcActivity.class);
                        activity.startActivity(intent);
                        break;
                    }
                    case 5: {
                        ARouter.getInstance().build("/repair/AdditionalOrderActivity").navigation(activity);
                        break;
                    }
                    case 6: {
                        ARouter.getInstance().build("/visitor/AddVisitorActivity").navigation(activity);
                        break;
                    }
                    case 7: {
                        ARouter.getInstance().build("/checkingin/CheckinginActivity").navigation(activity);
                        break;
                    }
                    case 8: {
                        ARouter.getInstance().build("/gothrough/PassCodeActivity").navigation(activity);
                        break;
                    }
                    case 9: {
                        ARouter.getInstance().build("/quality/AddLsCheckActivity").navigation(activity);
                        break;
                    }
                    case 10: {
                        ARouter.getInstance().build("/quality/AddRectificationActivity").navigation(activity);
                        break;
                    }
                }
            }
        });

        closeButton = rootLayout.findViewById(R.id.closeButton);
        // The close button and the background circle both run the same animated dismissal.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing())
                    animateDismiss();
            }
        });
        circleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing())
                    animateDismiss();
            }
        });

        // Outside touches and focus let taps outside the window and the back key dismiss it; with
        // clipping off, the window may extend past the screen bounds.
        setContentView(rootLayout);
        setOutsideTouchable(true);
        setFocusable(true);
        setClippingEnabled(false);

    }

    /**
     * Converts dp with the system display density; at density 3, 25dp becomes 75px.
     */
    float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public void showMoreWindow(View view) {
        ScreenUtils2.getScreenHeight(activity);
        DisplayUtils.getHeight(activity);
        ScreenUtils2.isNavBarVisible(activity);
        int statusBarHeight = ScreenUtils2.getStatusBarHeight();
        ScreenUtils2.getNavBarHeight();
        // Anchored at the top-left corner and pushed down by the status bar height.
        showAtLocation(view, Gravity.START | Gravity.TOP, 0, statusBarHeight);

        // Posted so it runs after showAtLocation has attached and laid out the window; the reveal
        // needs an attached view, and circleView's height, used as the end radius, is only known
        // after layout.
        handler.post(new Runnable() {
            @Override
            public void run() {


                try {
                    // The reveal centre is mid-width and 25dp above the bottom; on a 1080 by 2340
                    // screen at density 3 it is (540, 2265), and the circle grows from radius 0 to
                    // the circle view's height.
                    int x = screenWidth / 2;
                    int y = (int) (screenHeight - dpToPx(25));
                    Animator anim = ViewAnimationUtils.createCircularReveal(circleView, x, y, 0, circleView.getHeight());

                    anim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                    });

                    anim.setDuration(300);
                    anim.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Posted for the same reason as the reveal: the recycler has no children before the
        // window's first layout.
        handler.post(new Runnable() {
            @Override
            public void run() {
                animateItemsIn(rootLayout);
            }
        });
    }

    /**
     * Plays the reveal in reverse, from the circle's height down to 0 around the same centre used
     * when showing, and calls dismiss only from onAnimationEnd; meanwhile the close button turns
     * to -90 degrees.
     */
    private void animateDismiss() {

        handler.post(new Runnable() {
            @Override
            public void run() {
                closeButton.animate().rotation(-90).setDuration(400);
            }
        });


        try {

            int x = screenWidth / 2;
            int y = (int) (screenHeight - dpToPx(25));
            Animator anim = ViewAnimationUtils.createCircularReveal(circleView, x, y, circleView.getHeight(), 0);

            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dismiss();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }

            });

            anim.setDuration(300);
            anim.start();
        } catch (Exception e) {
        }

    }

    /**
     * Asks for the CAMERA permission group; when it is granted, this opens the capture screen and
     * logs the granted list, and any denial, permanent or not, only shows a toast.
     */
    private void requestCameraPermission() {
        PermissionUtils.permission(cameraPermission).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                Intent intent = new Intent(activity, MipcaActivityCapture.class);
                activity.startActivity(intent);
                LogUtils.d(permissionsGranted);
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever,
                                 List<String> permissionsDenied) {
                ToastUtils2.show(activity, activity.getString(R.string.gongwujia_quanxianbugoujinjushexiangtouquan));
            }
        }).request();
    }

    /**
     * Hides each tile, then reveals it after 100 + i*50 ms and slides it up from 600px below; with
     * four tiles the slides start at 100, 150, 200 and 250 ms, and meanwhile the close button
     * turns to 90 degrees. Child i stands for item i, so every tile must already be laid out as a
     * recycler child.
     */
    private void animateItemsIn(final ViewGroup container) {
        try {


            handler.post(new Runnable() {
                @Override
                public void run() {
                    closeButton.animate().rotation(90).setDuration(400);
                }
            });

            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    final View item = menuRecycler.getChildAt(i);
                    // Hidden at once so the tile does not show in its final place before its
                    // delayed slide.
                    item.setVisibility(View.INVISIBLE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            item.setVisibility(View.VISIBLE);

                            // The overshoot evaluator carries the tile past 0 before it settles;
                            // at 80% of the 200ms it sits about 28px above its resting place.
                            ValueAnimator valueAnimator = ObjectAnimator.ofFloat(item, "translationY", 600, 0);
                            valueAnimator.setDuration(200);
                            OvershootEvaluator continuousEvaluator = new OvershootEvaluator();
                            // This duration cancels out in the evaluator's maths, but it must be
                            // nonzero.
                            continuousEvaluator.setDuration(150f);
                            valueAnimator.setEvaluator(continuousEvaluator);
                            valueAnimator.start();
                        }
                    }, 100 + i * 50);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
