/*
 * Loads grade, nobility-level and article data from the server for a grade screen. Each public
 * method starts one request through requestNoCheck and, on success, stores the whole ApiResponse
 * in one LiveData field for observers to read. No state is shared beyond these fields, and the
 * methods can be called in any order.
 */
package com.raldeza.voice.ui.mygrade

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.ArticleList
import com.raldeza.voice.data.Grade
import com.raldeza.voice.data.NobilityLevel
import com.raldeza.voice.data.WaGaGrade
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.getApiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class MyGradeViewModel : BaseViewModel() {

    /**
     * Holds the list for whichever grade_type was requested last, because each getGrade result
     * overwrites the previous one.
     */
    val grades = MutableLiveData<ApiResponse<List<Grade>>>()
    val waGaGrades = MutableLiveData<ApiResponse<WaGaGrade>>()
    val myNobilityLevel = MutableLiveData<ApiResponse<NobilityLevel>>()
    val articleList = MutableLiveData<ApiResponse<ArticleList>>()
    val appConfig = MutableLiveData<ApiResponse<String>>()

    fun getWaGaGrade() {
        requestNoCheck(
                { getApiService().getWaGaGrade() },
                {
                    waGaGrades.value = it
                }
        )
    }

    /**
     * isType is sent in the request body under the key "grade_type".
     */
    fun getGrade(isType: Int) {
        requestNoCheck(
                { getApiService().getGrade(bodyOf("grade_type" to isType)) },
                {
                    grades.value = it
                }
        )
    }

    fun getNobilityLevel() {
        requestNoCheck(
                { getApiService().getNobilityLevel() },
                {
                    myNobilityLevel.value = it
                }
        )
    }

    /**
     * The id selects an article list through getArticleList, and the result replaces articleList.
     */
    fun getGradeIllustrate(id: Int) {
        requestNoCheck(
                { getApiService().getArticleList(id) },
                {
                    articleList.value = it
                }
        )
    }

    fun fetchCharmExclusiveRight() {
        requestNoCheck(
                { getApiService().getAppConfig("charm_exclusive_right") },
                {
                }
        )
    }

}
