package com.google.firebase.platforminfo;

import android.content.Context;

import autovalue.shaded.com.google.common.collect.b0_2;

import com.google.firebase.components.l_2;

import componentbuilder.ComponentBuilder;

/**
 * Creates the components that provide a {@link LibraryVersion}.
 */
public abstract class f_2 {

  /**
   * Provides a component for a fixed library name and version.
   */
  public static com.google.firebase.components.b_2 a(String libraryName, String libraryVersion) {
    // The version is built once here, so this component always supplies the same name and version.
    LibraryVersion version = LibraryVersion.create(libraryName, libraryVersion);
    ComponentBuilder builder = com.google.firebase.components.b_2.b(LibraryVersion.class);
    builder.type = 1;
    builder.factory = new com.google.firebase.components.a_2(version, 0);
    return builder.build();
  }

  /**
   * Provides a component whose version is read through the given extractor and which depends on
   * a {@code Context}.
   */
  public static com.google.firebase.components.b_2 b(String libraryName, b0_2 libraryVersionExtractor) {
    ComponentBuilder builder = com.google.firebase.components.b_2.b(LibraryVersion.class);
    builder.type = 1;
    // Declares the Context dependency named above; the factory gets no Context from its
    // constructor, so it must come through this dependency.
    builder.add(l_2.b(Context.class));
    builder.factory = new d_2(libraryName, 0, libraryVersionExtractor);
    return builder.build();
  }
}
