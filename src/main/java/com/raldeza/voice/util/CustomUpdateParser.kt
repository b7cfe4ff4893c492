/*
 * Turns the update server's JSON reply into an UpdateEntity for the update library, in a returning
 * form and a callback form that apply the same rules. Both deserialize an ApiResponse of
 * AppVersionBean and accept only a successful reply with app_type 1. They then copy version,
 * content and download address into the entity.
 */
package com.raldeza.voice.util

import com.blankj.utilcode.util.AppUtils
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.raldeza.voice.data.AppVersionBean
import com.raldeza.voice.http.ApiResponse
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser

class CustomUpdateParser : IUpdateParser {
    /**
     * Returns null when the reply is unsuccessful, has another app_type, or filling the entity
     * throws; Gson errors are not caught here and propagate to the caller.
     */
    @Throws(Exception::class)
    override fun parseJson(json: String): UpdateEntity? {

        val bean = GsonFactory.getSingletonGson().fromJson<ApiResponse<AppVersionBean>>(json, object :
            TypeToken<ApiResponse<AppVersionBean>>(){}.type)
        if (bean.isSucces && bean.data.app_type == 1){
            try {
                val entity = UpdateEntity()
                // update_type 1 or 2 makes the update forced; any other value, such as 0, leaves
                // it optional.
                entity.isForce = bean.data.update_type == 1 || bean.data.update_type == 2
                // The server's version_num goes first and the installed app's version name second.
                entity.isHasUpdate = compareVersions(bean.data.version_num, AppUtils.getAppVersionName())
                entity.updateContent = bean.data.update_content
                entity.versionName = bean.data.version_num
                entity.downloadUrl = bean.data.update_address
                return entity
            }catch (e: Exception){
                e.printStackTrace()
            }
            return null
        }else
            return  null

    }

    /**
     * Each branch hands the callback exactly one result, the entity or null; with a null callback
     * nothing is delivered.
     */
    override fun parseJson(json: String?, callback: IUpdateParseCallback?) {
        val bean = GsonFactory.getSingletonGson().fromJson<ApiResponse<AppVersionBean>>(json.toString(), object :
            TypeToken<ApiResponse<AppVersionBean>>(){}.type)
        if (bean.isSucces){
            if (bean.data.app_type == 1) {
                try {
                    val entity = UpdateEntity()
                    entity.isForce = bean.data.update_type == 1 || bean.data.update_type == 2
                    entity.isHasUpdate = compareVersions(bean.data.version_num, AppUtils.getAppVersionName())
                    entity.updateContent = bean.data.update_content
                    entity.versionName = bean.data.version_num
                    entity.downloadUrl = bean.data.update_address
                    callback?.onParseResult(entity)
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback?.onParseResult(null)
                }
            } else
                callback?.onParseResult(null)
        } else
            callback?.onParseResult(null)
    }

    /**
     * Marks the parser as asynchronous, pairing it with the callback overload above.
     */
    override fun isAsyncParser(): Boolean = true
}
