/*
 * Shows a swipeable onboarding pager of five full-screen images, then leads to login. initView
 * fills the pages and adds one indicator dot per image, and initData sets the pager's adapter.
 * initListener wires the start button and measures the spacing between dots after layout. As the
 * pager scrolls, that spacing moves a separate highlight dot, and the start button appears only on
 * the last page. Back-key events are swallowed, so the screen can only be left through the start
 * button.
 */
package com.uf.bxt.login;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.igexin.hwp.R;
import com.uf.commonlibrary.BaseActivity;

import java.util.ArrayList;

import app.ui.binding2.GuideBinding;

import util.GuidePageTransformer;

/**
 * @描述: 引导页面
 */
public class GuideActivity extends BaseActivity<GuideBinding> {
    /**
     * Holds the page ImageViews in order; the adapter returns these same instances and never
     * creates new ones.
     */
    private ArrayList pages;

    private int[] guideImages = new int[] {
            R.drawable.icon_guide_01,
            R.drawable.icon_guide_02,
            R.drawable.icon_guide_03,
            R.drawable.icon_guide_04,
            R.drawable.icon_guide_05
    };

    /**
     * Measured once after layout; it stays 0 until then, so the highlight dot does not move for
     * any scroll that comes earlier.
     */
    private int pointOffset;//点偏移的距离

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Consuming every back event keeps the user on the guide until the start button is
        // pressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initData() {
        GuidePagerAdapter adapter = new GuidePagerAdapter();
        mBinding.vpGuide.setPageTransformer(true, new GuidePageTransformer());
        mBinding.vpGuide.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        setStartClickListener();
        mBinding.ivPoint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call so the offset is measured just
                // once.
                mBinding.ivPoint.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The spacing is the dot width plus the 20px margin, taken from the first two
                // dots; at least two images are needed or getChildAt(1) is null.
                pointOffset = mBinding.llContainer.getChildAt(1).getLeft() - mBinding.llContainer.getChildAt(0).getLeft();
                LogUtils.d("距离：" + pointOffset);
            }
        });
        mBinding.vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //positionOffset [0,1)
                int left = (int) (pointOffset * positionOffset) + position * pointOffset;

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.ivPoint.getLayoutParams();
                params.leftMargin = left;

                mBinding.ivPoint.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.d("position:" + position);
                // With five images, only index 4 shows the start button; swiping back hides it
                // again.
                if (position == pages.size() - 1) {
                    mBinding.tvGuideStart.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvGuideStart.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.d("state:" + state);
            }
        });
    }
    /**
     * 设置开始按钮的点击响应
     */
    private void setStartClickListener() {
        mBinding.tvGuideStart.setOnClickListener(this::goToLogin);
    }

    private void goToLogin(@SuppressWarnings("unused") View view) {
        // Clearing this flag in the "login" preferences is written before leaving the screen.
        SPUtils.getInstance("login").put("first_loading_1", false);
        startActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void initView() {
        // Stores default sound, vibration and new-order settings in the "clean_info" preferences
        // each time the guide's view is set up.
        SPUtils.getInstance("clean_info").put("sound", 2);
        SPUtils.getInstance("clean_info").put("vibration", true);
        SPUtils.getInstance("clean_info").put("switch_new_order", true);

        mBinding.vpGuide.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight()));
        pages = new ArrayList();
        for(int i = 0; i < guideImages.length; i++) {
            ImageView view = new ImageView(this);
            view.setBackgroundResource(guideImages[i]);
            pages.add(view);

            ImageView point = new ImageView(this);
            point.setImageResource(R.drawable.shape_point_normal);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first dot has no left margin and each later one has 20px, which sets the spacing
            // that pointOffset measures.
            if (i > 0){
                params.leftMargin = 20;
            }
            point.setLayoutParams(params);
            mBinding.llContainer.addView(point);
        }

    }

    /**
     * Pages come from the prebuilt list, so each view is added to the container when shown and
     * removed when destroyed.
     */
    class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            ImageView view = (ImageView) pages.get(position);

            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }
    }

    @Override
    public GuideBinding getViewBinding() {
        return GuideBinding.inflate(getLayoutInflater());
    }

}
