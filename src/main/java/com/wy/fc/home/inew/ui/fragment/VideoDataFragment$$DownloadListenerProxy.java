/*
 * Forwards each Aria download callback to the matching method of the fragment given to
 * setListener; for example, progress ticks go to running and finished tasks go to taskComplete.
 * setListener must run before any callback, because every method dereferences obj.
 */
package com.wy.fc.home.inew.ui.fragment;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class VideoDataFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private VideoDataFragment obj;

    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.running(task);
    }

    @Override
    public void onPre(DownloadTask task) {
        obj.onPre(task);
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        obj.taskStart(task);
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        obj.taskResume(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.taskComplete(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        obj.taskStop(task);
    }

    @Override
    public void setListener(Object targetListener) {
        obj = (VideoDataFragment) targetListener;
    }
}
