/*
 * Holds process-wide state: the application Context, captured when the Application is created, and
 * eleven String values that any code reads and writes through static getters and setters. Because
 * every field is static, a value set in one place is seen everywhere in the same process. Every
 * value returns to its initial empty string when the process restarts. getmContext returns null
 * until onCreate has run on this Application.
 */
package jalvetix.zipbook.util;

import android.app.Application;
import android.content.Context;

public class ApplicationClass extends Application {
    private static Context mContext;

    /**
     * All start as empty strings, so a read before any setter returns "" rather than null; a
     * setter given null does store null.
     */
    private static String mStringTenantId = "",
            mStringUserName = "",
            mStringLoginUserId = "",
            mStringPassWord = "",
            mStringOpUserId = "",
            mStringUsersTableID = "",
            mStringIsAdmin = "",
            mStringFyFrom = "",
            mStringFyTo = "",
            mStringYearKey = "",
            mStringCurrencyId = "";


    public static Context getmContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is kept rather than an activity context because it lives as long
        // as the process, so a static reference to it holds on to no screen.
        mContext = getApplicationContext();
    }

    public static String getmStringTenantId() {
        return mStringTenantId;
    }

    public static void setmStringTenantId(String mStringTenantId) {
        ApplicationClass.mStringTenantId = mStringTenantId;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Asks the runtime to collect garbage when the system reports low memory; the VM is free
        // to ignore the request.
        Runtime.getRuntime().gc();
    }

    public static String getmStringUserName() {
        return mStringUserName;
    }

    public static void setmStringUserName(String mStringUserName) {
        ApplicationClass.mStringUserName = mStringUserName;
    }

    public static String getmStringPassWord() {
        return mStringPassWord;
    }

    public static void setmStringPassWord(String mStringPassWord) {
        ApplicationClass.mStringPassWord = mStringPassWord;
    }

    public static String getmStringOpUserId() {
        return mStringOpUserId;
    }

    public static void setmStringOpUserId(String mStringOpUserId) {
        ApplicationClass.mStringOpUserId = mStringOpUserId;
    }

    public static String getmStringUsersTableID() {
        return mStringUsersTableID;
    }

    public static void setmStringUsersTableID(String mStringUsersTableID) {
        ApplicationClass.mStringUsersTableID = mStringUsersTableID;
    }

    public static String getmStringLoginUserId() {
        return mStringLoginUserId;
    }

    public static void setmStringLoginUserId(String mStringLoginUserId) {
        ApplicationClass.mStringLoginUserId = mStringLoginUserId;
    }

    public static String getmStringIsAdmin() {
        return mStringIsAdmin;
    }

    public static void setmStringIsAdmin(String mStringIsAdmin) {
        ApplicationClass.mStringIsAdmin = mStringIsAdmin;
    }

    public static String getmStringFyFrom() {
        return mStringFyFrom;
    }

    public static void setmStringFyFrom(String mStringFyFrom) {
        ApplicationClass.mStringFyFrom = mStringFyFrom;
    }

    public static String getmStringFyTo() {
        return mStringFyTo;
    }

    public static void setmStringFyTo(String mStringFyTo) {
        ApplicationClass.mStringFyTo = mStringFyTo;
    }

    public static String getmStringYearKey() {
        return mStringYearKey;
    }

    public static void setmStringYearKey(String mStringYearKey) {
        ApplicationClass.mStringYearKey = mStringYearKey;
    }

    public static String getmStringCurrencyId() {
        return mStringCurrencyId;
    }

    public static void setmStringCurrencyId(String mStringCurrencyId) {
        ApplicationClass.mStringCurrencyId = mStringCurrencyId;
    }
}
