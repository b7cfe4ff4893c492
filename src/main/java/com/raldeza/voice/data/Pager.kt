/*
 * @Keep stops shrinkers from stripping or renaming these four integer paging fields.
 */
package com.raldeza.voice.data

import androidx.annotation.Keep

@Keep
data class Pager( val page:Int ,val per_page:Int ,val total_count:Int ,val total_pages:Int )
