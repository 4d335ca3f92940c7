// Stand-in for JPush JPushInterface: no push service here; the calls return.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** The alias the push server knows this device by: the last one set, null once deleted. */
    public static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void resumePush(Context context) {
    }
}
