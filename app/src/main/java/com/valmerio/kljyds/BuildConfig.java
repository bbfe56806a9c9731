package com.valmerio.kljyds;

/** The build's constants (what a Gradle build would generate): the product flavor the code branches on. */
public final class BuildConfig {
  public static final String FLAVOR = "ks";
}
