package app.radio.mapping;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * The target is the repository whose transmission id mapper apply uses.
 */
public final class TransmissionIdAdapter implements Function {
    public final Object target;

    public TransmissionIdAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        TreceNowRepositoryImpl repository = (TreceNowRepositoryImpl) this.target;
        List list = (List) obj;
        return repository.getTransmissionIdMapper().map(list);
    }
}
