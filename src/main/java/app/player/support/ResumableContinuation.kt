package app.player.support

open class ResumableContinuation<T>(
    context: q5.f_2,
    delegate: q5.d_2<in T>
) : h6.a_2<T>(context, true), s5.d_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val delegate: q5.d_2<T> = delegate as q5.d_2<T>

    override fun q(state: Any?) {
        m6.h_2.b(r5.d_2.b(delegate), e.b_2.a(state), null)
    }

    final override fun M(): Boolean = true

    final override val callerFrame: s5.d_2?
        get() = delegate as? s5.d_2

    override fun k0(state: Any?) {
        delegate.resumeWith(e.b_2.a(state))
    }
}
