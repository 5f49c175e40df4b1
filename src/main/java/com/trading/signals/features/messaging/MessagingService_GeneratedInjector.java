package com.trading.signals.features.messaging;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import z9.d_2;

@OriginatingElement(
   topLevelClass = MessagingService.class
)
@GeneratedEntryPoint
@InstallIn({d_2.class})
public interface MessagingService_GeneratedInjector {
   void injectMessagingService(MessagingService messagingService);
}
