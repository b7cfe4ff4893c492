package com.raldeza.voice.data

/**
 * Album of a KTV track; no field of it is read.
 */
class AlbumInfo
