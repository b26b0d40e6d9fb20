// Stand-in for Firebase Instance ID's result type (com.google.firebase.iid.InstanceIdResult), which
// firebase-iid provides and no reachable registry serves. The app only reads the token from it.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
