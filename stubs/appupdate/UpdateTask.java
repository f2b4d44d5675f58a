package appupdate;

import errors.UpdateException;
import service.ServiceConnector;
import tasks.TaskSource;

/**
 * Stand-in for Play Core's update-info request runnables: the fetch itself and the one that runs
 * it on the connector. Only used when an update service is bound, which is when a test handed over
 * an update: the fetch answers with it (else it ends its task with error -9).
 */
public class UpdateTask implements Runnable {
    private final TaskSource source;
    private final UpdateTask inner;

    public UpdateTask(UpdateService service, TaskSource source, String packageName, TaskSource same) {
        this.source = source;
        this.inner = null;
    }

    public UpdateTask(ServiceConnector connector, TaskSource source, TaskSource same, UpdateTask inner, int kind) {
        this.source = source;
        this.inner = inner;
    }

    @Override
    public void run() {
        if (inner != null) {
            inner.run();
        } else if (UpdateService.testUpdate != null) {
            source.setResult(UpdateService.testUpdate);
        } else {
            source.setException(new UpdateException(-9));
        }
    }
}
