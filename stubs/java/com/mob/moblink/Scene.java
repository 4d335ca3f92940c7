// Stand-in for MobLink Scene (the parameters a link opens the app with).
package com.mob.moblink;

import java.util.HashMap;

public class Scene {
    private final HashMap<String, Object> params = new HashMap<>();

    public HashMap<String, Object> getParams() {
        return params;
    }
}
