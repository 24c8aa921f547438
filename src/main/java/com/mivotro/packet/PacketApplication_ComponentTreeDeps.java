/*
 * Empty marker whose annotation groups this application's component tree.
 */
package com.mivotro.packet;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class PacketApplication_ComponentTreeDeps {
}
