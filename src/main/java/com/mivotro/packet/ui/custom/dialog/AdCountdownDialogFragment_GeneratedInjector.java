/*
 * Declares a Hilt entry point for AdCountdownDialogFragment. It lists no methods, so callers get
 * no inject operation from it.
 */
package com.mivotro.packet.ui.custom.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface AdCountdownDialogFragment_GeneratedInjector {
}
