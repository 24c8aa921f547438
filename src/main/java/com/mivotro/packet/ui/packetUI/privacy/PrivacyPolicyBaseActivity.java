package com.mivotro.packet.ui.packetUI.privacy;

import android.content.Context;

import androidx.lifecycle.y0_2;

import de.b_2;

/**
 * Base activity that injects PrivacyPolicyActivity through a lazily created component manager.
 */
public abstract class PrivacyPolicyBaseActivity extends androidx.appcompat.app.d_2 implements b_2 {

    private final Object lock = new Object();

    private volatile ae.a_2 componentManager;

    private boolean injected = false;

    PrivacyPolicyBaseActivity() {
        super();
        registerInjector();
    }

    /**
     * Registered from the constructor. The listener triggers injection when invoked with a
     * Context.
     */
    private void registerInjector() {
        M(
                new e.b_2() {
                    @Override
                    public void a(Context context) {
                        injectIfNecessary();
                    }
                });
    }

    /** Returns the lazily created singleton component manager for this object. */
    public final ae.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    // Created under the lock. The volatile field lets later readers skip locking.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this activity. Subclasses may override this method to use a
     * custom one.
     */
    protected ae.a_2 createComponentManager() {
        return new ae.a_2(this);
    }

    /** Injects this activity through the generated component, at most once. */
    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so a repeated callback never injects twice.
            injected = true;
            ((PrivacyPolicyActivityComponent) f()).injectPrivacyPolicyActivity((PrivacyPolicyActivity) de.d_2.a(this));
        }
    }

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    @Override
    public y0_2.b_2 n() {
        return zd.a_2.a(this, super.n());
    }
}
