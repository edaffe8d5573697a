/*
 * Turns headset and media button broadcasts into the library's own headset key broadcasts. Play,
 * pause and hook keys act only when headset keys are supported or TLinker mode is on. In TLinker
 * mode each release is classified by its gap from the previous one; otherwise a toggle is sent.
 * When headset keys are supported, the next and previous keys map their press and release straight
 * to key down and key up. Every forwarded key also aborts the incoming broadcast.
 */
package com.belletor.pttlib.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.annotation.Keep;

@Keep
public class MediaButtonIntentReceiver extends BroadcastReceiver {

	private Context mContext;

	@Override
	public void onReceive(Context context, Intent intent) {
		mContext = context;

		String intentAction = intent.getAction();
		if (Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
			KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
			if (event == null) {
				return;
			}
			int action = event.getAction();
			// Only key releases pass this point, except for next and previous, which also pass presses.
			if (action != KeyEvent.ACTION_UP
					&& event.getKeyCode() != KeyEvent.KEYCODE_MEDIA_NEXT
					&& event.getKeyCode() != KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
				return;
			}
			int keyCode = event.getKeyCode();
			switch (keyCode) {
			case KeyEvent.KEYCODE_MEDIA_PLAY:
			case KeyEvent.KEYCODE_MEDIA_PAUSE:
			case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
			case KeyEvent.KEYCODE_HEADSETHOOK:
				if (LibSettings.getInstance(context).getSupportHeadsetKey()
						|| LibSettings.getInstance(context).getTLinkerMode()) {
					Intent i = new Intent();

					if (LibSettings.getInstance(context).getTLinkerMode()) {
						long mHeadsetKeyTime = System.currentTimeMillis();
						long diff = mHeadsetKeyTime - lastShortPressUpTime;
						// In debug mode, the running counter and the measured gap go out as a
						// test_toast broadcast, and the counter then increments.
						if (LibSettings.getInstance(context).getLinkModeDebug()) {
							Intent testToast = new Intent("test_toast");
							testToast.putExtra("toast", toast);
							testToast.putExtra("diff", diff);
							mContext.sendBroadcast(testToast);
							toast = toast + 1;
						}
						// A release more than 200 ms after the previous one starts a press (key
						// down), and one within 200 ms ends it. Example: releases at 1000, 1150
						// and 1500 ms give gaps of 150 and then 350, so key up and then key down.
						if (mHeadsetKeyTime - lastShortPressUpTime > 200)
							i.setAction("com.belletor.pttlib.headset.key.down");
						else
							i.setAction("com.belletor.pttlib.headset.key.up");
						lastShortPressUpTime = mHeadsetKeyTime;
					} else {
						i.setAction("com.belletor.pttlib.headset.key.toggle");
					}
					mContext.sendBroadcast(i);
					// For an ordered broadcast, this stops the media button event from reaching
					// lower-priority receivers once it is handled.
					abortBroadcast();
				}
				break;
			case KeyEvent.KEYCODE_MEDIA_NEXT:
			case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
				if (LibSettings.getInstance(context).getSupportHeadsetKey()) {
					// Both presses and releases reach this point for these keys, so each maps
					// directly to its own down or up broadcast.
					if (action == KeyEvent.ACTION_DOWN) {
						Intent i = new Intent();
						i.setAction("com.belletor.pttlib.headset.key.down");
						mContext.sendBroadcast(i);
						abortBroadcast();
					} else {
						if (action == KeyEvent.ACTION_UP) {
							Intent i = new Intent();
							i.setAction("com.belletor.pttlib.headset.key.up");
							mContext.sendBroadcast(i);
							abortBroadcast();
						}
					}
				}
				break;
			default:
				break;
			}
		}
	}

	private int toast = 0;
	/**
	 * Static, so the last hook-key time survives between broadcasts handled by different receiver
	 * instances. It starts at 0, so the first event always counts as key down.
	 */
	private static long lastShortPressUpTime;
}
