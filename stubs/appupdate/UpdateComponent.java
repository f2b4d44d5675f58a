package appupdate;

import java.util.function.Supplier;

import module.ContextModule;
import service.ServiceConnector;

/**
 * Stand-in for Play Core's dagger component: provides the one update manager, whose update
 * service has no connection here unless a test handed over an update.
 */
public class UpdateComponent {
    public final Supplier<Object> managerProvider;

    public UpdateComponent(ContextModule module) {
        UpdateManager manager = new UpdateManager(module.context, new UpdateService(UpdateService.testUpdate == null ? null : new ServiceConnector()));
        this.managerProvider = () -> manager;
    }
}
