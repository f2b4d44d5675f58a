package appupdate;

import android.content.Intent;

import requests.BillingRequest;
import service.ServiceConnector;

/**
 * Stand-in for Play Core's in-app update service client. The update service is bound only where
 * the Play Store exists; here it is not, so {@link #serviceConnector} is null and the update-info
 * request fails at once with error -9 (API not available). Only a test's own call
 * ({@link #offerForTest}) hands it an available update: a service is then bound and the request
 * answers with that update.
 */
public class UpdateService {
    public static final BillingRequest logger = new BillingRequest("AppUpdateService");
    public final ServiceConnector serviceConnector;

    /** The update a test handed over (its immediate update flow); null, no update, unless a test sets it. */
    static Intent testUpdate;

    /** For tests only: the next start of Home finds this update available (null: none again). */
    public static void offerForTest(Intent immediateUpdateFlow) {
        testUpdate = immediateUpdateFlow;
        RequestQueueSingleton.updateComponent = null;
    }

    public UpdateService(ServiceConnector serviceConnector) {
        this.serviceConnector = serviceConnector;
    }
}
