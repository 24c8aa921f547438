// Stand-in for RxPermissions (RxJava 3): not served here; request asks the platform for the permissions not yet granted and emits whether all are granted at that moment.
package com.tbruyelle.rxpermissions3;

import android.app.Activity;
import android.content.pm.PackageManager;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** On subscription: requests the missing permissions, then emits whether all were granted. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                activity.requestPermissions(missing.toArray(new String[0]), PERMISSIONS_REQUEST_CODE);
            }
            // Emits before the user answers; RxPermissions waits for the result.
            return missing.isEmpty();
        });
    }
}
