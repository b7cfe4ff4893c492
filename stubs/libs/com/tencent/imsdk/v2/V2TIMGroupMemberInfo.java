// Stand-in for the Tencent IM SDK (not usable on a JVM: its AAR holds only Android native libraries);
// part of an in-process replacement, see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final String userID, nickName, faceUrl;

    V2TIMGroupMemberInfo(V2TIMUserFullInfo user) {
        userID = user.getUserID();
        nickName = user.getNickname();
        faceUrl = user.getFaceUrl();
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
