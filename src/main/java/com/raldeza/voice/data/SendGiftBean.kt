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

    override fun getTheGiftId(): Int {
        return giftId
    }

    override fun setTheGiftId(gid: Int) {
        giftId = gid
    }

    /**
     * The base class's user id maps to the sender, never to getUserID.
     */
    override fun getTheUserId(): Int {
        return sendUserID
    }

    override fun setTheUserId(uid: Int) {
        sendUserID = uid
    }

    /**
     * Gift size is the gift count, giftNum, which defaults to 1.
     */
    override fun getTheSendGiftSize(): Int {
        return giftNum
    }

    override fun setTheSendGiftSize(size: Int) {
        giftNum = size
    }

    /**
     * The stay time defaults to 4000 unless setTheGiftStay replaces it.
     */
    override fun getTheGiftStay(): Long {
        return giftStayTime
    }

    override fun setTheGiftStay(stay: Long) {
        giftStayTime = stay
    }
}
