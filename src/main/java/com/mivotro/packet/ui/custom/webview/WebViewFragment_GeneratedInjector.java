/*
 * Hilt entry point with no methods; the web view fragment's component is cast to it during attach.
 */
package com.mivotro.packet.ui.custom.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface WebViewFragment_GeneratedInjector {
}
