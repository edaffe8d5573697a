/*
 * Opens the web page viewer with a type and a URL and checks that it shows the matching title and
 * loads that URL into its WebView.
 */
package com.uf.commonlibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.uf.commonlibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.RuntimeEnvironment;

/**
 * COM-10: the web page viewer, opened as the about and login screens open it.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedViewerTest {

    @Test
    public void privacyPageShowsItsTitleAndLoadsTheLink() {
        // Stores consent and starts the app's SDKs first, as they would be after the agreement
        // dialog was accepted.
        ServerScreens.passConsent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("url", "https://web.app-portal.example/protocol/privacy");
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebViewActivity activity = controller.get();

        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals("隐私政策", title.getText().toString());
        WebView webView = activity.findViewById(R.id.web_view);
        // Robolectric's WebView shadow records the last URL passed to loadUrl, so no page is
        // fetched.
        assertEquals("https://web.app-portal.example/protocol/privacy", shadowOf(webView).getLastLoadedUrl());
    }
}
