/*
 * Runs coroutine experiments inside runBlocking, so each call holds the caller's thread until
 * done: testget overlaps two delayed computations and logs their sum and time, while gettestddd
 * fetches and logs two apiService results.
 */
package com.raldeza.voice.ui

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TestViewModel : BaseViewModel() {

    val testData = MutableLiveData<MutableList<String>>()

    val testnetData = MutableLiveData<ApiResponse<Any>>()

    fun testget() {
        runBlocking {
            val time = System.currentTimeMillis()

            // Both async blocks start before either await, so the delays overlap: (15+1)+(13+2)
            // logs 31 after about 1500 ms rather than 2500 ms.
            var one = async {
                init1() + 1
            }
            var two = async {
                init2() + 2
            }

            LogUtils.d("结果是 ${one.await() + two.await()}")

            println("用时 ${System.currentTimeMillis() - time} ms")
        }
    }

    fun gettestddd(){
        runBlocking {
            var two = async {
                apiService.getBagsGifts()
            }
            val apiResponse = two.await()

            // This request starts only after the first await returns, so the two calls run one
            // after the other, not in parallel.
            val async = async {
                apiService.getGoldInfo()
            }
            val goldInfo = async.await()

            LogUtils.d(goldInfo)
            LogUtils.d(apiResponse)
        }
    }

    suspend fun init1(): Int {
        delay(1000)
        return 15
    }

    suspend fun init2(): Int {
        delay(1500)
        return 13
    }
}
