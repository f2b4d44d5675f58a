package appupdate;

import java.util.HashSet;
import java.util.Set;

import requests.BillingRequest;

/** Stand-in for Play Core's install-state listener registry. No update service: none is told. */
public class ListenerRegistry {
    public final BillingRequest logger = new BillingRequest("AppUpdateListenerRegistry");
    public final Set<Object> listeners = new HashSet<>();

    /** Would bind the install-state receiver while listeners exist; nothing to bind here. */
    public void updateRegistration() {
    }
}
