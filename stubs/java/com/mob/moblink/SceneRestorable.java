// Stand-in for MobLink SceneRestorable (an activity a link can open with a scene).
package com.mob.moblink;

public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
