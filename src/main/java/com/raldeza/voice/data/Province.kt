/*
 * Region record with string ids, a name and child City list, usable as picker data.
 */
package com.raldeza.voice.data

import androidx.annotation.Keep
import com.contrarywind.interfaces.IPickerViewData

@Keep
data class Province(
    val region_id:String,
    val parent_id:String,
    val region_name:String,
    val region_type:String,
    val agency_id:String,
    val childs:List<City>
):IPickerViewData {
    /**
     * The picker shows region_name as this entry's label.
     */
    override fun getPickerViewText(): String = region_name
}
