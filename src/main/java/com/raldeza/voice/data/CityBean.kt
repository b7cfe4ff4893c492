/*
 * Region record with child Province entries, usable as a picker item.
 */
package com.raldeza.voice.data

import com.contrarywind.interfaces.IPickerViewData

data class CityBean(
    val region_id : String,
    val parent_id : String,
    val region_name : String,
    val region_type : String,
    val agency_id : String,
    val childs : List<Province>
) : IPickerViewData{
    /**
     * The picker labels this item with region_name.
     */
    override fun getPickerViewText(): String {
        return region_name
    }
}
