/*
 * Empty view model used as the type argument of both unregister screens.
 */
package com.raldeza.voice.ui.settings

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class UnRegisterViewModel : BaseViewModel() {

}
