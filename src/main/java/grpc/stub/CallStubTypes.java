/*
 * Defines the call-option key used to tag a gRPC call with the kind of stub that made it:
 * blocking, future or async.
 */
package grpc.stub;

import com.google.common.base.Strings;

import io.grpc.CallOptions;

import java.util.logging.Logger;

public final class CallStubTypes {
    public static final CallOptions.Key<StubType> stubTypeKey;

    public enum StubType {
        BLOCKING,
        FUTURE,
        ASYNC;

        StubType() {
        }
    }

    static {
        // The logger and the parsed flag are evaluated but not kept
        Logger.getLogger(CallStubTypes.class.getName());
        if (!Strings.isNullOrEmpty(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))) {
            Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
        }
        // A key created this way has no default, so reading the option from CallOptions where it
        // was never set yields null.
        stubTypeKey = CallOptions.Key.create("internal-stub-type");
    }
}
