/*
 * Holds a region record that picker views can list as a selectable item.
 */
package com.raldeza.voice.data

import com.contrarywind.interfaces.IPickerViewData

data class Area(
    val region_id: String,
    val parent_id: String,
    val region_name: String,
    val region_type: String,
    val agency_id: String
): IPickerViewData {
    /**
     * The picker shows region_name as each item's label.
     */
    override fun getPickerViewText(): String {
        return region_name
    }
}
