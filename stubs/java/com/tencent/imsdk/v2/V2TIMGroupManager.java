// Stand-in for Tencent IM SDK v2 V2TIMGroupManager: member profiles set here are kept in this process
// and read back by getGroupMembersInfo; calls answer success on the main thread.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {
    private final Map<String, Map<String, V2TIMGroupMemberFullInfo>> members = new HashMap<>();

    synchronized V2TIMGroupMemberFullInfo member(String groupID, String userID) {
        Map<String, V2TIMGroupMemberFullInfo> group = members.get(groupID);
        return group == null ? null : group.get(userID);
    }

    /**
     * Returns only profiles set earlier through setGroupMemberInfo in this process, skipping other
     * users, rather than fetching them from the IM server as the SDK does.
     */
    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        List<V2TIMGroupMemberFullInfo> result = new ArrayList<>();
        for (String userID : memberList) {
            V2TIMGroupMemberFullInfo info = member(groupID, userID);
            if (info != null) {
                result.add(info);
            }
        }
        V2TIMManager.success(callback, result);
    }

    public void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo info, V2TIMCallback callback) {
        synchronized (this) {
            Map<String, V2TIMGroupMemberFullInfo> group = members.get(groupID);
            if (group == null) {
                group = new HashMap<>();
                members.put(groupID, group);
            }
            group.put(info.getUserID(), info);
        }
        V2TIMManager.success(callback);
    }

    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        V2TIMManager.success(callback);
    }
}
