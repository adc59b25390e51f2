/*
 * Persists the app's login, profile, server and outlet settings as string values in the
 * application's default SharedPreferences, with one getter and setter pair per key. Every getter
 * reads with an empty-string default. Every setter opens an editor, writes one value and commits
 * it at once, so each setter call is a separate write, and values set through one instance are
 * visible to any other instance created in the same app.
 */
package jalvetix.zipbook.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

public class PreferenceHelper {

    private static final String TAG = "PrefHelpr: ";
    /**
     * The application's default preferences, the same store for every PreferenceHelper created
     * from any context of this app.
     */
    private final SharedPreferences mPrefs;
        
    /**
     * These key strings are the names under which values are saved on the device; changing one
     * leaves values saved under the old name unreachable.
     */
    private String PREF_IsRemeber = "IsRemeber";
    private String PREF_UserId = "UserId";
    private String PREF_Password = "Password";
    
    private String PREF_name = "name";
    private String PREF_address = "address";
    private String PREF_phone_number = "phone_number";
    private String PREF_Email = "Email";
    
    /**
     * Server, pass key, outlet, table and menu data are each kept as one string; any structure
     * inside them is encoded and decoded by callers.
     */
    private String PREF_ServerURL = "ServerURL";
    private String PREF_PassKey = "PassKey";
    private String PREF_OutletId = "OutletId";
    private String PREF_TABLES = "TABLES";
    private String PREF_MenuItems = "MenuItems";
    
    public PreferenceHelper(Context context) {
    	mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
    
    public String getUserId() {
        // An absent key yields the empty string, so an unset value and a stored empty value look
        // the same to callers; every other getter follows the same rule.
        String value = mPrefs.getString(PREF_UserId, "");
        return value;
    }

    public void setUserId(String UserId) {
        Editor mEditor = mPrefs.edit();
        mEditor.putString(PREF_UserId, UserId);
        // commit() writes synchronously on the calling thread before returning; its boolean result
        // is not passed on by this or any other setter.
        mEditor.commit();
    }
    
    public String getPassword() {
        String value = mPrefs.getString(PREF_Password, "");
        return value;
    }

    public void setPassword(String Password) {
        Editor mEditor = mPrefs.edit();
        mEditor.putString(PREF_Password, Password);
        mEditor.commit();
    }

    public String getName() {
        String value = mPrefs.getString(PREF_name, "");
        return value;
    }

    public void setName(String name) {
        Editor mEditor = mPrefs.edit();
        mEditor.putString(PREF_name, name);
        mEditor.commit();
    }
    
    public String getAddress() {
        String value = mPrefs.getString(PREF_address, "");
        return value;
    }

    public void setAddress(String address) {
        Editor mEditor = mPrefs.edit();
        mEditor.putString(PREF_address, address);
        mEditor.commit();
    }
    
    public String getPhone_number() {
        String value = mPrefs.getString(PREF_phone_number, "");
        return value;
    }

    public void setPhone_number(String phone_number) {
        Editor mEditor = mPrefs.edit();
        mEditor.putString(PREF_phone_number, phone_number);
        mEditor.commit();
    }
    
    public String getEmail() {
        String value = mPrefs.getString(PREF_Email, "");
        return value;
    }

    public void setEmail(String email) {
        Editor mEditor = mPrefs.edit();
        mEditor.putString(PREF_Email, email);
        mEditor.commit();
    }
    
    public String getServerURL() {
        String value = mPrefs.getString(PREF_ServerURL, "");
        return value;
    }

    public void setServerURL(String serverURL) {
        Editor mEditor = mPrefs.edit();
        mEditor.putString(PREF_ServerURL, serverURL);
        mEditor.commit();
    }
    
    public String getPassKey() {
        String value = mPrefs.getString(PREF_PassKey, "");
        return value;
    }

    public void setPassKey(String passKey) {
        Editor mEditor = mPrefs.edit();
        mEditor.putString(PREF_PassKey, passKey);
        mEditor.commit();
    }
    
    public String getOutletId() {
        String value = mPrefs.getString(PREF_OutletId, "");
        return value;
    }

    public void setOutletId(String OutletId) {
        Editor mEditor = mPrefs.edit();
        mEditor.putString(PREF_OutletId, OutletId);
        mEditor.commit();
    }
    
    public String getTables() {
        String value = mPrefs.getString(PREF_TABLES, "");
        return value;
    }

    public void setTables(String tables) {
        Editor mEditor = mPrefs.edit();
        mEditor.putString(PREF_TABLES, tables);
        mEditor.commit();
    }
    
    public String getMenuItems() {
        String value = mPrefs.getString(PREF_MenuItems, "");
        return value;
    }

    /**
     * The value is stored under the MenuItems key, separate from the TABLES entry, whatever the
     * parameter is called.
     */
    public void setMenuItems(String tables) {
        Editor mEditor = mPrefs.edit();
        mEditor.putString(PREF_MenuItems, tables);
        mEditor.commit();
    }
    
    /**
     * The remember flag is stored as text, so callers compare strings rather than read a boolean;
     * unset reads as the empty string.
     */
    public String getIsRemeber() {
        String value = mPrefs.getString(PREF_IsRemeber, "");
        return value;
    }

    public void setIsRemeber(String IsRemeber) {
        Editor mEditor = mPrefs.edit();
        mEditor.putString(PREF_IsRemeber, IsRemeber);
        mEditor.commit();
    }
}
