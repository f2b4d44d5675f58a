package appupdate;

import requests.BillingRequest;
import service.ServiceConnector;

/**
 * Stand-in for Play Core's in-app update service client. The update service is bound only where
 * the Play Store exists; here it is not, so {@link #serviceConnector} is null and the update-info
 * request fails at once with error -9 (API not available).
 */
public class UpdateService {
    public static final BillingRequest logger = new BillingRequest("AppUpdateService");
    public final ServiceConnector serviceConnector;

    public UpdateService(ServiceConnector serviceConnector) {
        this.serviceConnector = serviceConnector;
    }
}
