// Stand-in for the Tapdaq SDK's configuration (com.tapdaq.sdk.TapdaqConfig). The app only
// subclasses it (AdConfig) and hands it to Tapdaq.initialize; mediation adapters read its settings.
package com.tapdaq.sdk;

public class TapdaqConfig {

    public TapdaqConfig() {
    }

    // The settings mediation adapters read: sound on, no user id, no privacy answers given.
    public boolean getMuted() {
        return false;
    }

    public String getUserId() {
        return null;
    }

    public STATUS getConsentStatus() {
        return STATUS.UNKNOWN;
    }

    public STATUS getUserSubjectToUSPrivacyStatus() {
        return STATUS.UNKNOWN;
    }

    public STATUS getUSPrivacyDoNotSellStatus() {
        return STATUS.UNKNOWN;
    }
}
