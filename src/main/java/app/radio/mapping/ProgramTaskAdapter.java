package app.radio.mapping;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

/**
 * apply needs a RadiosRepositoryImpl target, while then() needs a FirebaseFirestore one.
 */
public final class ProgramTaskAdapter implements z4.a_2, Continuation {
    public final Object target;

    public ProgramTaskAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        List list = (List) obj;
        return repository.programMapper.map(list);
    }

    @Override
    public final Object then(Task task) {
        // The result of the continuation is whatever FirebaseFirestore.a returns for this task.
        return FirebaseFirestore.a((FirebaseFirestore) this.target, task);
    }
}
