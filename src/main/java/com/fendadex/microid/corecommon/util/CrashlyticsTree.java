/*
 * A Timber tree that sends INFO-level and higher log lines to Crashlytics, prefixed with the
 * source name. Any attached throwable is also recorded as a non-fatal exception.
 */
package com.fendadex.microid.corecommon.util;

import android.util.*;

import com.google.firebase.crashlytics.*;

import timber.log.*;

public class CrashlyticsTree extends Timber.Tree {
  private final String source;

  public CrashlyticsTree(String source) {
    this.source = source;
  }

  @Override
  protected void log(int priority, String tag, String message, Throwable t) {
    // VERBOSE and DEBUG are dropped because their priorities are below INFO.
    if (priority < Log.INFO) return;
    FirebaseCrashlytics.getInstance().log(source + ": " + message);
    if (t != null) FirebaseCrashlytics.getInstance().recordException(t);
  }
}
