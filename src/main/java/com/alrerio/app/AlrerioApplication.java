/*
 * Acts as the Android application: it owns a Hilt application component manager built around a
 * BillingRequest holding this instance, returns that manager's component on request, and fetches
 * the component once in onCreate before the platform's onCreate runs.
 */
package com.alrerio.app;

import app.di.AppComponent;

import boot.BillingRequest;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Application;

public final class AlrerioApplication extends Application implements GeneratedComponentManager {
    /**
     * Set on the first onCreate, so a repeat call skips the component lookup.
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new BillingRequest(this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Injects once; the component has no members to set, so only its type is checked.
        if (!injected) {
            injected = true;
            ((AppComponent) componentManager.generatedComponent()).getClass();
        }
        super.onCreate();
    }
}
