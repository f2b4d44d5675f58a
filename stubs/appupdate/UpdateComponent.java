package appupdate;

import java.util.function.Supplier;

import module.ContextModule;

/**
 * Stand-in for Play Core's dagger component: provides the one update manager, whose update
 * service has no connection here.
 */
public class UpdateComponent {
    public final Supplier<Object> managerProvider;

    public UpdateComponent(ContextModule module) {
        UpdateManager manager = new UpdateManager(module.context, new UpdateService(null));
        this.managerProvider = () -> manager;
    }
}
