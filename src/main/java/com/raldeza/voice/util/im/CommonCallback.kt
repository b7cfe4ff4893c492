package com.raldeza.voice.util.im

/** A one-shot result callback. */
abstract class CommonCallback<T> {
    abstract fun callback(bean: T)
}
