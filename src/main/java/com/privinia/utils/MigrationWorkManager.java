/*
 * A WorkManager worker that moves saved images into a DCIM Wowfie folder. It copies the old folder
 * across, deletes it only when the copy succeeded, and otherwise asks WorkManager to retry. On
 * Android Q and later both folders are in the app's external files area; before Q the source is
 * Wowfie/Wowfie Images on external storage and the target is the public DCIM directory.
 */
package com.privinia.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.cutout.FileCopyHelper;

import java.io.File;
import java.io.IOException;

public class MigrationWorkManager extends Worker {

    public Context context;

    public MigrationWorkManager(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // doWork runs the task's steps on the worker thread and asks for a retry when a copy
        // did not complete.
        MigrateFilesTask pushWowfieFilesTask = new MigrateFilesTask();
        // The task is never executed as an AsyncTask. Both steps run synchronously on this worker
        // thread, so copyFailed is set before it is read below.
        pushWowfieFilesTask.onPostExecute(pushWowfieFilesTask.doInBackground());
        return pushWowfieFilesTask.copyFailed ? ListenableWorker.Result.retry() : ListenableWorker.Result.success();
    }

    public final class MigrateFilesTask extends AsyncTask<Void, Void, Void> {

        /**
         * Starts false for each new task, and doWork makes a new task per run, so a retried run
         * does not inherit the earlier failure.
         */
        private boolean copyFailed;

        @Override
        public final Void doInBackground(Void... params) {
            // A missing source folder is not an error: nothing is copied or deleted, and the
            // worker reports success.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/Wowfie");
                if (file.exists()) {
                    try {
                        FileCopyHelper.copyDirectory(new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/Wowfie"), new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie"), context);
                    } catch (IOException e) {
                        // The failure is recorded so that onPostExecute keeps the source folder.
                        e.printStackTrace();
                        copyFailed = true;
                    }
                }
            } else {
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Wowfie/Wowfie Images");
                if (file.exists()) {
                    try {
                        FileCopyHelper.copyDirectory(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Wowfie/Wowfie Images"), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Wowfie"), context);
                    } catch (IOException e) {
                        e.printStackTrace();
                        copyFailed = true;
                    }
                }

            }
            return null;
        }

        @Override
        public final void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Returning here keeps the source folder so the retried run can copy it again.
            if (copyFailed) {
                return;
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/Wowfie");
                if (file.exists()) {
                    deleteRecursive(file);
                }
            } else {
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Wowfie/Wowfie Images");
                if (file.exists()) {
                    deleteRecursive(file);
                }
            }

        }
    }

    /**
     * Deletes a file or a whole directory tree depth-first and returns true only if everything,
     * including the given entry, was removed; a path that does not exist gives false. Failures do
     * not stop the walk, and results are and-ed: a directory with two files where one fails
     * returns false, and the directory stays because it is not empty.
     */
    public static boolean deleteRecursive(File file) {
        boolean result = false;
        if (file.exists()) {
            result = true;
            if (file.isDirectory()) {
                final File[] files = file.listFiles();
                // A null listing, as when the directory cannot be read, is treated like an empty
                // one, and only the directory itself is deleted.
                if (files == null || files.length <= 0) {
                    result = file.delete();
                } else {
                    for (File f : files) {
                        if (f.isDirectory()) {
                            result &= deleteRecursive(f);
                        } else if (!f.delete()) {
                            result = false;
                        }
                    }
                    result &= file.delete();
                }
            } else {
                result = file.delete();
            }
        }
        return result;
    }
}
