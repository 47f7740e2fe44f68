// Stand-in for android-job (see JobManager).
package com.evernote.android.job;

/**
 * No members, unlike android-job's Job, which declares abstract onRunJob.
 */
public abstract class Job {
}
