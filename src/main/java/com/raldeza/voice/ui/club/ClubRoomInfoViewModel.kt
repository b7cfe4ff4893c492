/*
 * Declares a view model on the library BaseViewModel with no state.
 */
package com.raldeza.voice.ui.club

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ClubRoomInfoViewModel : BaseViewModel(){



}
