/*
 * Acts on a content-check result for a public-screen chat message. Failed responses are ignored.
 */
package com.raldeza.voice.ui.room

import com.blankj.utilcode.util.SnackbarUtils
import com.blankj.utilcode.util.ToastUtils
import com.raldeza.voice.app.App
import com.raldeza.voice.data.ShuMeiCheckBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.im.TIMManager

object ShuMeiCheckResultObserver : (ApiResponse<ShuMeiCheckBean>) -> Unit {
    override fun invoke(it: ApiResponse<ShuMeiCheckBean>) {
        if (it.isSucces) {
            // PASS sends the checked content to the current room's chat (an empty chat id when
            // room data is missing) and dismisses any snackbar. REVIEW and REJECT only toast the
            // description, and any other level does nothing.
            when (it.data.risk_level) {
                "PASS" -> {
                    TIMManager.INSTANCE.sendPublicScreenMessage(
                        it.data.content,
                        App.viewModel.roomDataForNow.value?.data?.chat_id ?: ""
                    )
                    SnackbarUtils.dismiss()
                }
                "REVIEW" -> {
                    ToastUtils.showShort(it.data.description)
                }
                "REJECT" -> {
                    ToastUtils.showShort(it.data.description)
                }
            }
        }
    }
}
