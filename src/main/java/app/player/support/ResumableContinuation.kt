/*
 * Wraps a caller continuation as a scoped coroutine, so that its final state, after passing
 * through recoverResult, is handed back to the wrapped delegate. It relies on internal
 * kotlinx.coroutines members, which is why the file suppresses visibility errors and opts into the
 * internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.player.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.recoverResult

open class ResumableContinuation<T>(
    context: CoroutineContext,
    delegate: Continuation<in T>
) : AbstractCoroutine<T>(context, true, true), CoroutineStackFrame {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val delegate: Continuation<T> = delegate as Continuation<T>

    override fun afterCompletion(state: Any?) {
        // Unlike afterResume, this resumes through the delegate's interceptor in cancellable mode,
        // so the caller continues on its own dispatcher.
        delegate.intercepted().resumeCancellableWith(recoverResult(state, delegate), null)
    }

    final override val isScopedCoroutine: Boolean get() = true

    final override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    final override fun getStackTraceElement(): StackTraceElement? = null

    override fun afterResume(state: Any?) {
        delegate.resumeWith(recoverResult(state, delegate))
    }
}
