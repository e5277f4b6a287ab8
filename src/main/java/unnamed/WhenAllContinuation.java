/*
 * Continuation that ignores the task it is given and returns a task whose result is a new list
 * copied from the tasks collection passed at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class WhenAllContinuation implements Continuation {
    final Collection tasks;

    @Override
    public final Object then(Task task) throws Exception {
        List arrayList = new ArrayList();
        arrayList.addAll(tasks);
        return TaskUtils.forResult(arrayList);
    }

    public WhenAllContinuation(Collection tasks) {
        this.tasks = tasks;
    }
}
