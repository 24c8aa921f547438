/*
 * Empty entry point installed in the singleton component; SingletonC implements it, so the
 * application can cast its component to this type.
 */
package com.mivotro.packet;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PacketApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PacketApplication_GeneratedInjector {
}
