/*
 * Wraps the list of nobility grades under the field detail.
 */
package com.raldeza.voice.data

data class NobilityLevelList(
    val detail:List<NobilityLevelItem>
)
