package com.jalvetix.zipbookspro;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
