/*
 * Entry point installed in the ServiceComponent. Hilt_MessagingService casts its component to this
 * type and calls injectMessagingService to fill a MessagingService.
 */
package com.trading.signals.features.messaging;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ServiceComponent;

@OriginatingElement(
   topLevelClass = MessagingService.class
)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface MessagingService_GeneratedInjector {
   void injectMessagingService(MessagingService messagingService);
}
