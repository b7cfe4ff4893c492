/*
 * Empty view model for the invite screen, with no state or requests.
 */
package com.raldeza.voice.ui.club

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ClubInviteViewModel : BaseViewModel(){


}
