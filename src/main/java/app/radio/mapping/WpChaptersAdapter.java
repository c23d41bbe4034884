/*
 * An RxJava Function over a repository: each apply casts the input to List and returns
 * getWpChaptersMapper()'s result for it, fetching the mapper afresh on every call.
 */
package app.radio.mapping;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * apply needs a WpRepositoryImpl target.
 */
public final class WpChaptersAdapter implements Function {
    public final Object target;

    public WpChaptersAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        WpRepositoryImpl repository = (WpRepositoryImpl) this.target;
        List list = (List) obj;
        return repository.getWpChaptersMapper().map(list);
    }
}
