// Stand-in for JPush JPushInterface: no push service here; the calls return.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void resumePush(Context context) {
    }
}
