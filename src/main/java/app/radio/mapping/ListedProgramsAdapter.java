/*
 * Turns a repository into an RxJava Function: apply casts its input to List and returns what
 * getTvListedProgramsMapper() makes of it, looking the mapper up again on every call.
 */
package app.radio.mapping;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * apply needs a RadiosRepositoryImpl target.
 */
public final class ListedProgramsAdapter implements Function {
    public final Object target;

    public ListedProgramsAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        List list = (List) obj;
        return repository.getTvListedProgramsMapper().map(list);
    }
}
