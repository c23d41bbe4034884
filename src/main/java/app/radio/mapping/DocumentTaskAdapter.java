package app.radio.mapping;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;

import java.util.List;

/**
 * apply needs a RadiosRepositoryImpl target, while then() needs a DocumentReference one.
 */
public final class DocumentTaskAdapter implements z4.a_2, Continuation {
    public final Object target;

    public DocumentTaskAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        List list = (List) obj;
        return repository.newsMapper.map(list);
    }

    @Override
    public final Object then(Task task) {
        // The task is handed on together with the target reference.
        return DocumentReference.c((DocumentReference) this.target, task);
    }
}
