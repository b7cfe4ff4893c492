/*
 * Logs group membership changes reported by the SDK: members entering, leaving or being kicked,
 * each with its group ID. The leaving member and the kicked members are also dumped as JSON. No
 * events are sent.
 */
package com.raldeza.voice.im

import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo

class TIMGroupListener : V2TIMGroupListener() {

    override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
        super.onMemberEnter(groupID, memberList)
        // Only the group ID is logged here, not the list of members who entered.
        LogUtils.d("有用户加入群" + groupID + "（全员能够收到)")
    }

    override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
        super.onMemberLeave(groupID, member)
        LogUtils.d("有用户离开群" + groupID + "（全员能够收到)")
        LogUtils.json(member)
    }

    override fun onMemberKicked(
        groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?
    ) {
        super.onMemberKicked(groupID, opUser, memberList)
        LogUtils.d("有用户被踢出群" + groupID + "（全员能够收到)")
        LogUtils.json(memberList)
    }

}
