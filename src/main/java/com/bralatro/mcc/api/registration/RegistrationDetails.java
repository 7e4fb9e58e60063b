/*
 * An immutable snapshot of the stored registration state, assembled from preferences by
 * RegistrationManager.getRegistrationDetails. Built there, installationId is never null, while
 * registrationId and msisdn may be null.
 */
package com.bralatro.mcc.api.registration;

/**
 * What the device knows of its registration with the backend.
 */
public class RegistrationDetails {
    private final boolean registered;
    private final String registrationId;
    private final String installationId;
    private final String msisdn;

    public RegistrationDetails(boolean registered, String registrationId, String installationId, String msisdn) {
        this.registered = registered;
        this.registrationId = registrationId;
        this.installationId = installationId;
        this.msisdn = msisdn;
    }

    public boolean isRegistered() {
        return registered;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getInstallationId() {
        return installationId;
    }

    public String getMsisdn() {
        return msisdn;
    }
}
