/*
 * Sends feedback requests through apiService with requestNoCheck and puts each response into its
 * own LiveData. FeedbackList observes the type list and the feedback list. The four request
 * methods share no state apart from these fields, and none of them depends on another having run
 * first.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.raldeza.voice.ui.settings

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.FeedbackListItem
import com.raldeza.voice.data.UploadBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FeedbackViewMode : BaseViewModel()  {
    val feedback = MutableLiveData<ApiResponse<Any>>()
    val uploadAvatarResult  = MutableLiveData<ApiResponse<UploadBean>>()
    /**
     * Typed as Any because the config value comes back as a JSON string, which FeedbackList parses
     * into FeedbackType.
     */
    val feedbackTypeList = MutableLiveData<ApiResponse<Any>>()
    val feedbackList = MutableLiveData<ApiResponse<List<FeedbackListItem>>>()
    fun getFeedbackTypeList(){
        // The type list is the app config entry under the key feedback_type.
        requestNoCheck( { apiService.getAppConfig("feedback_type")},{feedbackTypeList.value = it})
    }
    fun getFeedbackList(){
        requestNoCheck( { apiService.feedbackList()},{feedbackList.value = it})
    }
    fun setFeedback(advice: String,phone:String,imgs: List<String>,type:Int) {
        requestNoCheck({
            // The body is built inside the request lambda, so it is made only when the request
            // runs.
            val body: RequestBody = bodyOf(
                "advice" to advice, "phone" to phone,"img_info" to imgs,"type" to type
            )
            apiService.feedback(body)
        }, { feedback.value = it })
    }
    fun uploadFeedbackImg(file: File){
        val req: RequestBody = RequestBody.create(MediaType.parse("image/*"), file)
        // The image goes as a multipart part named file, keeping the file's own name.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, req)
        // A fixed text/plain part is passed as the first argument to upload.
        val fb: RequestBody = RequestBody.create(MediaType.parse("text/plain"), "11")
        requestNoCheck({
            apiService.upload(fb, body)
        }, {
            uploadAvatarResult.value = it
        })
    }
}
