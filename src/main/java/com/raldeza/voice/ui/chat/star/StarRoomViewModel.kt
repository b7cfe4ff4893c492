/*
 * Empty view model that StarRoomActivity is typed against.
 */
package com.raldeza.voice.ui.chat.star

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class StarRoomViewModel : BaseViewModel() {
}
