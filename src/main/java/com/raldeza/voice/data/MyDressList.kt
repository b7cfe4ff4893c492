/*
 * Immutable wrapper holding a single read-only list of MyDressListItem entries.
 */
package com.raldeza.voice.data

data class MyDressList(
    val list: List<MyDressListItem>
)
