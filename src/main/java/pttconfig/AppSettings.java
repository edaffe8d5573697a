package pttconfig;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The intercom's connection settings (client type, server host, user id and password), kept in the
 * app's preferences so the intercom service finds them when it starts.
 */
public class AppSettings {

    private static AppSettings instance;

    private final SharedPreferences preferences;

    private AppSettings(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("ptt_settings", Context.MODE_PRIVATE);
    }

    public static synchronized AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings(context);
        }
        return instance;
    }

    public int getClientType() {
        return preferences.getInt("client_type", 0);
    }

    public void setClientType(int clientType) {
        preferences.edit().putInt("client_type", clientType).apply();
    }

    public String getHost() {
        return preferences.getString("host", "");
    }

    public void setHost(String host) {
        preferences.edit().putString("host", host).apply();
    }

    /** Whether the intercom service starts with the phone; nothing turns it on yet. */
    public boolean getAutoLaunch() {
        return preferences.getBoolean("auto_launch", false);
    }

    public void setUserid(String userid) {
        preferences.edit().putString("userid", userid).apply();
    }

    public void setPassword(String password) {
        preferences.edit().putString("password", password).apply();
    }
}
