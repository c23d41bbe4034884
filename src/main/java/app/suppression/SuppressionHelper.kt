/*
 * Records one throwable as suppressed inside another, and supplies a Kotlin Random. The
 * addSuppressed method is looked up by reflection only once, when the nested holder object is
 * first used. All instances then share that result. Both methods are open, so subclasses can
 * replace either behaviour.
 */
package app.suppression

import java.lang.reflect.Method
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random
import kotlin.random.asKotlinRandom

internal open class SuppressionHelper {
    open fun setSuppressed(cause: Throwable, exception: Throwable) {
        // If the lookup found no addSuppressed that takes one Throwable, the call is skipped and
        // the exception is silently not recorded.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * Wraps the calling thread's ThreadLocalRandom, so the result should stay on that thread.
     */
    open fun defaultPlatformRandom(): Random = ThreadLocalRandom.current().asKotlinRandom()

    private object SuppressedMethodHolder {
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods.find {
                it.name == "addSuppressed" &&
                    it.parameterTypes.let { p -> p.size == 1 && p[0] == Throwable::class.java }
            }
            // The result of this lookup is not used
            throwableMethods.find { it.name == "getSuppressed" }
        }
    }
}
