package com.raldeza.voice.ui.club

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 房间管理
 */
class ClubRoomManagerViewModel : BaseViewModel() {
}
