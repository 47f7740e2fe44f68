// Stand-in for android-job (see JobManager).
package com.evernote.android.job;

public interface JobCreator {
  Job create(String tag);
}
