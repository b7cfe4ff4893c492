/*
 * Holds one gift passed from a sender to a receiver: the sender's id, name and three image
 * strings, the receiver's id and name, and the gift's id, name, count, image and stay time. It
 * implements BaseGiftBean's get/set pairs by reading and writing its own fields directly. Every
 * field has a default, and the nine-argument constructor puts userhead into sendUserAvatar while
 * sendUserMeiLi and sendUserCaiFu keep their defaults.
 */
package com.raldeza.voice.data

/**
 * 这个类实现了基类的方法 ;
 */
data class SendGiftBean(
    var sendUserID: Int = 0,
    var sendUserName: String = "送礼者",
    var sendUserAvatar: String =
        "https://www.baidu.com/img/PCtm_d9c8750bed0b3c7d089fa7d55720d6cf.png",
    var sendUserMeiLi: String =
        "https://www.baidu.com/img/PCtm_d9c8750bed0b3c7d089fa7d55720d6cf.png",
    var sendUserCaiFu: String =
        "https://www.baidu.com/img/PCtm_d9c8750bed0b3c7d089fa7d55720d6cf.png",
    var getUserID: Int = 0,
    var getUserName: String = "收礼者",
    var giftId: Int = 0,
    var giftName: String = "礼物名称",
    var giftNum: Int = 1,
    var giftUrl: String =
        "https://www.baidu.com/img/PCtm_d9c8750bed0b3c7d089fa7d55720d6cf.png",
    var giftStayTime: Long = 4000,
) : BaseGiftBean() {
    /** The form the room's gift event builds: sender, receiver and gift. */
    constructor(
        userid: Int, username: String, userhead: String, objuserid: Int, objusername: String,
        giftid: Int, giftname: String, giftcount: Int, giftimage: String
    ) : this(userid, username, userhead, getUserID = objuserid, getUserName = objusername,
        giftId = giftid, giftName = giftname, giftNum = giftcount, giftUrl = giftimage)

    override fun getTheGiftId(): Int {
        return giftId
    }

    override fun setTheGiftId(gid: Int) {
        giftId = gid
    }

    /**
     * The base user id is the sender's, so setTheUserId changes sendUserID, not getUserID.
     */
    override fun getTheUserId(): Int {
        return sendUserID
    }

    override fun setTheUserId(uid: Int) {
        sendUserID = uid
    }

    override fun getTheSendGiftSize(): Int {
        return giftNum
    }

    override fun setTheSendGiftSize(size: Int) {
        giftNum = size
    }

    override fun getTheGiftStay(): Long {
        return giftStayTime
    }

    override fun setTheGiftStay(stay: Long) {
        giftStayTime = stay
    }
}
