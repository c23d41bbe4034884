package grpc.stub;

import h6.i_2;

import io.grpc.b_2;

import java.util.logging.Logger;

public final class CallStubTypes {
    public static final b_2.b_3<StubType> stubTypeKey;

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
        if (!i_2.d(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))) {
            Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
        }
        // Created once during class initialisation under the fixed "internal-stub-type" label. The
        // values it carries are StubType constants.
        stubTypeKey = b_2.b_3.a("internal-stub-type");
    }
}
