/*
 * Empty Hilt entry point installed in the fragment component; Hilt_InAppUpdateFragment casts its
 * component to this type on first attach.
 */
package com.mivotro.packet.ui.custom.inAppUpdate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = InAppUpdateFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface InAppUpdateFragment_GeneratedInjector {
}
