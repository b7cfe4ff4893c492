/*
 * An empty view model for ClubCheckManagerActivity, holding no state.
 */
package com.raldeza.voice.ui.club

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ClubCheckManagerViewModel : BaseViewModel() {

}
