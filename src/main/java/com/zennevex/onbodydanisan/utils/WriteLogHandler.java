/*
 * Appends timestamped log lines to a text file in the app cache, writing them on a dedicated
 * background thread. writeLog formats each line on the caller's thread and posts it to a Handler
 * on a HandlerThread, whose handleMessage passes it to realWrite. Once the file reaches
 * FILE_MAX_SIZE, realWrite starts a new file named after the current time in milliseconds. The
 * current file name is saved under LOG_FILE_NAME through SPUtils, so it is reused on the next
 * launch. MainActivity.getInstance() must already return a live activity before the first
 * getInstance call, because both the field initializer and the constructor use it.
 */
package com.zennevex.onbodydanisan.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.zennevex.onbodydanisan.MainActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WriteLogHandler {

    private static final String LOG_FILE_NAME = "log_file_name";

    /**
     * 1,048,576 bytes. The size is checked before each write, so a file can grow past this limit
     * by up to one message.
     */
    private static final int FILE_MAX_SIZE = 1024 * 1024;

    private static final int LOG_MSG = 10;

    /**
     * Runs before the constructor body and yields an empty string when no name has been stored
     * yet, which the constructor then replaces.
     */
    private volatile String logFileName = (String) SPUtils.get(MainActivity.getInstance(), LOG_FILE_NAME, "");

    private Handler handler;

    public static final String PRIVACY_SPLIT = "\n";

    private String logFileParentPath;

    /**
     * Holds the last accepted message. A message identical to the previous one is dropped, though
     * the same text is accepted again once a different message has come in between.
     */
    private String mLogOld = "";

    private static volatile WriteLogHandler writeLogHandler;

    /**
     * Increases only for accepted messages and restarts at 0 with each new process.
     */
    private long mNumberId;

    private SimpleDateFormat sdf;

    /**
     * Double-checked locking on a volatile field, so another thread sees only a fully built
     * instance.
     */
    public static WriteLogHandler getInstance() {
        if (writeLogHandler == null) {
            synchronized (WriteLogHandler.class) {
                if (writeLogHandler == null) {
                    writeLogHandler = new WriteLogHandler();
                }
            }
        }
        return writeLogHandler;
    }

    private WriteLogHandler() {
        mNumberId = 0;
        // The pattern ends with a space, which separates the timestamp from "LogId:".
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS ", Locale.US);
        if (TextUtils.isEmpty(logFileName)) {
            // getFileName also saves the new name, so the same file is found again on the next
            // launch.
            logFileName = getFileName();
        }
        // With no external cache the log goes to the app's internal cache.
        File cache = MainActivity.getInstance().getExternalCacheDir();
        if (cache != null) {
            logFileParentPath = cache.getAbsolutePath();
        } else {
            logFileParentPath = MainActivity.getInstance().getCacheDir().getAbsolutePath();
        }
            HandlerThread handlerThread = new HandlerThread("log");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Each queued LOG_MSG is written on this thread.
                    switch (msg.what) {
                        case LOG_MSG:
                            realWrite((String) msg.obj);
                            break;
                        default:
                            break;
                    }
                }
            };
    }


    public void writeLog(String message) {
            if (!mLogOld.equals(message)) {
                mLogOld = message;
                Message msg = Message.obtain();
                msg.what = LOG_MSG;
                // Each line is the timestamp, "LogId:" with the counter, a space, the message, and
                // then PRIVACY_SPLIT as the line end.
                msg.obj = sdf.format(new Date()) + "LogId:" + mNumberId + " " + message + PRIVACY_SPLIT;
                handler.sendMessage(msg);
                mNumberId++;
            }
    }

    /**
     * 删除日志文件
     */
    public void deleteLogFile() {
            try {
                File logFile = new File(logFileParentPath, logFileName);
                if (logFile.exists()) {
                    // A new name is generated only after a successful delete. That file is not
                    // created here; the next realWrite creates it.
                    if (logFile.delete()) {
                        logFileName = getFileName();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    public void realWrite(String message) {
            File logFile = new File(logFileParentPath, logFileName);
            // Runs on the "log" thread for each queued message and creates the folder and file on
            // first use. If creation fails, it shows a toast and still goes on to the write
            // attempt.
            if (!logFile.exists()) {
                //先尝试创建文件夹
                try {
                    File parentDir = new File(logFileParentPath);

                    if (!parentDir.exists()) {
                        parentDir.mkdirs();
                    }

                    logFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    T.show(MainActivity.getInstance(), "创建文件时发生了异常，异常是" + e.getMessage(), Toast.LENGTH_LONG);
                }
            }

            // A file that was just created has length 0, so it takes the append branch.
            long length = logFile.length();

            if (length < FILE_MAX_SIZE) {
                // The true argument opens the file in append mode, so earlier lines are kept.
                try (BufferedWriter bof = new BufferedWriter(new FileWriter(logFile, true))) {
                    bof.write(message);
                    bof.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // The full file is kept and this write starts the file of the new name.
                logFileName = getFileName();
                logFile = new File(logFileParentPath, logFileName);
                // Opened without append on a freshly named file, so this message becomes its first
                // line.
                try (BufferedWriter bof = new BufferedWriter(new FileWriter(logFile))) {
                    bof.write(message);
                    bof.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
    }

    private String getFileName() {
        // The name is the epoch milliseconds plus ".txt", and it is saved immediately so that a
        // restart continues in this file.
        String time = System.currentTimeMillis() + ".txt";
        SPUtils.put(MainActivity.getInstance(), LOG_FILE_NAME, time);
        return time;
    }

    public String getLogFileAbsolutePath() {
        return logFileParentPath + File.separator + logFileName;
    }

    public String getLogFileName() {
        return logFileName;
    }

    public boolean isFileExists() {
        File file = new File(logFileParentPath, logFileName);
        return file.exists();
    }
}
