/*
 * Hilt entry point in the fragment component; Hilt_ServersFragment casts its component to this
 * type and calls inject once per fragment.
 */
package com.mivotro.packet.ui.custom.servers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ServersFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ServersFragment_GeneratedInjector {
    void inject(ServersFragment serversFragment);
}
