package ptt.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belletor.pttlib.service.InterpttService;
import com.uf.bxt.mine.AboutActivity;
import com.uf.bxt.shell.ShellTest;
import com.uf.commonlibrary.widget.ball.FloatingMagnetView;
import com.uf.ptt.Intercom;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.common.PrefsCache;
import floatwindow.FloatWindowManager;
import pttconfig.AppSettings;

/**
 * PTT-01: after the login the main screen signs the user in to the intercom in the background
 * (PttLoginManager.loginTalk with the stored intercom user name) and shows the floating talk
 * button. Here the talk host the app names is out of reach (no bxt.talk setting): the login ends
 * disconnected, the user is told so, and a tap on the float button tries again. (The user stands
 * on the About screen while the login runs.)
 */
public class IntercomLoginTest extends ShellTest {

    @After
    public void quitIntercom() {
        PttLoginManager.get().doQuit();
        FloatWindowManager.get().remove();
    }

    @Test
    public void theIntercomLoginEndsDisconnectedAndTheFloatButtonRetries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startLoggedIn();
        Intercom.account("2001", "demo_ptt");
        Intercom.serviceRunning();
        driver.start(new Intent(app, AboutActivity.class));

        PttLoginManager.get().loginTalk(PrefsCache.get().getPttUserName());
        driver.settle();

        assertEquals(InterpttService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("ptt-server.example", AppSettings.getInstance(app).getHost());
        assertEquals(1, AppSettings.getInstance(app).getClientType());
        assertEquals("对讲已断开", ShadowToast.getTextOfLatestToast());
        assertFalse(PttLoginManager.get().isLoginSuccess());
        FloatingMagnetView button = floatButton(driver.current().findViewById(android.R.id.content));
        assertNotNull("no float button on the screen", button);
        // a failed login leaves the button tappable, marked failed
        assertTrue(button.isEnabled());
        assertTrue(button.isSelected());

        int toasts = ShadowToast.shownToastCount();
        button.performClick();
        driver.settle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("对讲已断开", ShadowToast.getTextOfLatestToast());
        assertTrue(button.isSelected());
    }

    private static FloatingMagnetView floatButton(View view) {
        if (view instanceof FloatingMagnetView) {
            return (FloatingMagnetView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                FloatingMagnetView found = floatButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
