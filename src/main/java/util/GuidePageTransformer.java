package util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The guide's page animation: a page fades as it slides out and in.
 */
public class GuidePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1 || position >= 1) {
            page.setAlpha(0f);
        } else {
            page.setAlpha(1f - Math.abs(position));
        }
    }
}
