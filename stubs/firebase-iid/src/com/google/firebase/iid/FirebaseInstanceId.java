// Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceId), which firebase-iid
// provides and no reachable registry serves. No Firebase service is asked: the push token is made
// once for the running app and handed out in an already completed task.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    /**
     * A new token is made each launch, while Firebase keeps the token across launches.
     */
    private final String token = "push-" + UUID.randomUUID();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(() -> token);
    }
}
