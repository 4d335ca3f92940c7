// Stand-in for MobLink: no MobLink service here, so an intent never carries a scene to restore.
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;

public class MobLink {
    public static void updateNewIntent(Intent intent, Activity activity) {
    }
}
