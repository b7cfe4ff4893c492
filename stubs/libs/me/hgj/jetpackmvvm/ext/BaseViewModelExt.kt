// Stand-in for JetpackMvvm (not served): request helpers that run a suspend call in viewModelScope and
// answer on the main thread.
package me.hgj.jetpackmvvm.ext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

/** Unwraps the response: success gets its data when isSucces(), else error gets its code and message. */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = requestNoCheck(block, {
    if (it.isSucces()) success(it.getResponseData())
    else error(AppException(it.getResponseCode(), it.getResponseMsg()))
}, error, isShowDialog, loadingMessage)

/** Hands the whole result to success; only a thrown failure reaches error. */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val result = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        loadingChange.dismissDialog.value = false
        error(e as? AppException ?: AppException(-1, e.message ?: e.toString(), e))
        return@launch
    }
    loadingChange.dismissDialog.value = false
    success(result)
}

fun <T> BaseViewModel.requestNoCheck(block: suspend () -> T, success: (T) -> Unit): Job =
    requestNoCheck(block, success, {})
