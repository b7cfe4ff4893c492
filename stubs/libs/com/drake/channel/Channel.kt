// Stand-in for Channel (com.drake.channel, not served): an in-process event bus on coroutine channels.
// Each receiver opens its own subscription and gets every event sent after that; receivers bound to a
// LifecycleOwner stop when it is destroyed, and all of them run on the main thread.
package com.drake.channel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

/** One sent event; [tag] is null when the event was sent without one. */
class ChannelEvent<T>(val event: T, val tag: String?)

/** Marks the events that sendTag sends: they carry only a tag. */
object ChannelTag

class EventBroadcast {
    private val subscriptions = CopyOnWriteArraySet<Channel<ChannelEvent<Any>>>()

    fun openSubscription(): ReceiveChannel<ChannelEvent<Any>> {
        val channel = Channel<ChannelEvent<Any>>(Channel.UNLIMITED)
        channel.invokeOnClose { subscriptions.remove(channel) }
        subscriptions.add(channel)
        return channel
    }

    fun send(event: ChannelEvent<Any>) {
        subscriptions.forEach { it.trySend(event) }
    }
}

val broadcastChannel = EventBroadcast()

/** Scope of the receivers that no lifecycle ends. */
@PublishedApi
internal val handlerScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

fun sendEvent(event: Any, tag: String? = null) = broadcastChannel.send(ChannelEvent(event, tag))

@JvmName("sendEventSelf")
fun Any.sendEvent(tag: String? = null) = sendEvent(this, tag)

fun sendTag(tag: String?) = broadcastChannel.send(ChannelEvent(ChannelTag, tag))

@PublishedApi
internal fun CoroutineScope.receive(
    tags: Array<out String?>,
    accept: (Any) -> Boolean,
    block: suspend CoroutineScope.(ChannelEvent<Any>) -> Unit
): Job {
    val subscription = broadcastChannel.openSubscription()
    return launch(Dispatchers.Main.immediate) {
        for (it in subscription) {
            if (accept(it.event) && (tags.isEmpty() || it.tag in tags)) block(it)
        }
    }.apply { invokeOnCompletion { subscription.cancel() } }
}

/** Receives events of type [T] sent with one of [tags] (any tag when none is given) until [this] is destroyed. */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String?,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = lifecycleScope.receive(tags, { it is T }) { block(it.event as T) }

inline fun <reified T> receiveEventHandler(
    vararg tags: String?,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = handlerScope.receive(tags, { it is T }) { block(it.event as T) }

fun LifecycleOwner.receiveTag(vararg tags: String?, block: suspend CoroutineScope.(tag: String) -> Unit): Job =
    lifecycleScope.receive(tags, { it === ChannelTag }) { block(it.tag.orEmpty()) }

fun receiveTagHandler(vararg tags: String?, block: suspend CoroutineScope.(tag: String) -> Unit): Job =
    handlerScope.receive(tags, { it === ChannelTag }) { block(it.tag.orEmpty()) }

/** The same as receiveTag, for callers that name the type of the tag their block receives. */
@Suppress("UNCHECKED_CAST")
@JvmName("receiveTagTyped")
fun <T> LifecycleOwner.receiveTag(vararg tags: String?, block: suspend CoroutineScope.(tag: T) -> Unit): Job =
    lifecycleScope.receive(tags, { it === ChannelTag }) { block(it.tag.orEmpty() as T) }
