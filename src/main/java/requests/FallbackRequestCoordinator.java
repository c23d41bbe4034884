/*
 * Coordinates two Glide requests so the fallback load starts only after the primary load fails,
 * and reports one combined status to an optional parent coordinator. begin() starts the primary.
 * The primary's failure callback marks it failed and begins the fallback, and only the fallback's
 * failure is passed up to the parent. Every state check and change synchronizes on the shared
 * requestLock. The primary and fallback fields must be assigned before any method that calls into
 * them.
 */
package requests;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

/**
 * Runs a primary request and starts the fallback request once the primary fails.
 * States: 1 running, 2 paused, 3 cleared, 4 complete, 5 failed.
 */
public final class FallbackRequestCoordinator implements RequestCoordinator, Request {
    @Nullable
    public final RequestCoordinator parent;
    public final Object requestLock;
    /**
     * Assigned by the caller after construction, like fallback; begin(), clear() and
     * isAnyResourceSet() call into it, so it must be set before them.
     */
    public volatile Request primary;
    public volatile Request fallback;
    /**
     * Both states start at 3 (cleared), so isCleared() reports true until something is started.
     */
    @GuardedBy("requestLock")
    public int primaryState = 3;
    /**
     * begin() never changes this; it becomes 1 only in onRequestFailed after the primary fails,
     * which also begins the fallback.
     */
    @GuardedBy("requestLock")
    public int fallbackState = 3;

    public FallbackRequestCoordinator(Object requestLock, @Nullable RequestCoordinator parent) {
        this.requestLock = requestLock;
        this.parent = parent;
    }

    @Override
    public final boolean isAnyResourceSet() {
        boolean result;
        synchronized (this.requestLock) {
            result = this.primary.isAnyResourceSet() || this.fallback.isAnyResourceSet();
        }
        return result;
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.parent;
            boolean result = true;
            // Only the primary may report being cleared, and only when the parent, if there is
            // one, allows this coordinator; the fallback always gets false.
            if (requestCoordinator != null && !requestCoordinator.canNotifyCleared(this)) {
                result = false;
            }
            if (!result || !request.equals(this.primary)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean canSetImage(Request request) {
        boolean result;
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.parent;
            result = false;
            // Either child may set an image; only the parent can veto, and with no parent the
            // answer is always true.
            if (requestCoordinator != null && !requestCoordinator.canSetImage(this)) {
                return false;
            }
            result = true;
        }
        return result;
    }

    @Override
    public final void clear() {
        synchronized (this.requestLock) {
            this.primaryState = 3;
            this.primary.clear();
            // The fallback is cleared only if it ever left state 3, so a fallback that never
            // started receives no clear() call.
            if (this.fallbackState != 3) {
                this.fallbackState = 3;
                this.fallback.clear();
            }
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.parent;
            boolean result = true;
            if (requestCoordinator != null && !requestCoordinator.canNotifyStatusChanged(this)) {
                result = false;
            }
            if (!result) {
                return false;
            }
            // Before the primary fails, only the primary may report; afterwards only the fallback
            // may, once it is 4 or 5, so primary 5 with fallback 1 gives false.
            if (this.primaryState != 5) {
                return request.equals(this.primary);
            }
            if (!request.equals(this.fallback)) {
                return false;
            }
            int state = this.fallbackState;
            if (state != 4 && state != 5) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.requestLock) {
            // Any failing request other than the fallback is treated as the primary; the fallback
            // begins unless it is already running, and the parent is not told yet.
            if (!request.equals(this.fallback)) {
                this.primaryState = 5;
                if (this.fallbackState != 1) {
                    this.fallbackState = 1;
                    this.fallback.begin();
                    return;
                }
                return;
            }
            // A failed fallback ends the chain, so only now is the parent told, with this
            // coordinator as the failed request.
            this.fallbackState = 5;
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestFailed(this);
            }
        }
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        boolean isCoordinator = request instanceof FallbackRequestCoordinator;
        if (!isCoordinator) {
            return false;
        }
        FallbackRequestCoordinator other = (FallbackRequestCoordinator) request;
        // Runs without the lock; two coordinators match only if their primaries and their
        // fallbacks are each equivalent.
        if (!this.primary.isEquivalentTo(other.primary) || !this.fallback.isEquivalentTo(other.fallback)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isCleared() {
        boolean result;
        synchronized (this.requestLock) {
            result = this.primaryState == 3 && this.fallbackState == 3;
        }
        return result;
    }

    @Override
    public final RequestCoordinator getRoot() {
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                return requestCoordinator.getRoot();
            }
            return this;
        }
    }

    @Override
    public final void begin() {
        synchronized (this.requestLock) {
            // Only the primary is started here; the fallback waits for the primary's failure in
            // onRequestFailed().
            if (this.primaryState != 1) {
                this.primaryState = 1;
                this.primary.begin();
            }
        }
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (this.requestLock) {
            // The parent hears of success from either child; a request matching neither child
            // changes no state but is still forwarded.
            if (request.equals(this.primary)) {
                this.primaryState = 4;
            } else if (request.equals(this.fallback)) {
                this.fallbackState = 4;
            }
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestSuccess(this);
            }
        }
    }

    @Override
    public final boolean isRunning() {
        boolean result;
        synchronized (this.requestLock) {
            // A paused child (state 2) does not count as running; a failed primary with a begun
            // fallback, states 5 and 1, gives true.
            if (this.primaryState == 1 || this.fallbackState == 1) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean isComplete() {
        boolean result;
        synchronized (this.requestLock) {
            // Either child finishing counts, so a fallback success after a primary failure, states
            // 5 and 4, reports complete.
            if (this.primaryState == 4 || this.fallbackState == 4) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final void pause() {
        synchronized (this.requestLock) {
            // Only running children pause, each moving to 2; because the primary's state is then
            // no longer 1, a later begin() restarts it.
            if (this.primaryState == 1) {
                this.primaryState = 2;
                this.primary.pause();
            }
            if (this.fallbackState == 1) {
                this.fallbackState = 2;
                this.fallback.pause();
            }
        }
    }
}
