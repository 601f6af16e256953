/*
 * File-system helpers for closing streams quietly, creating a fresh empty file, deleting
 * recursively and totalling sizes. getFolderSize walks directories and reads each regular file's
 * size through getFileSize. getFileSize opens a stream and releases it through closeQuietly.
 * createFile acts only when StorageChecker reports that storage is available.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileUtils {

    /**
     * Closes each non-null argument in turn. An IOException from one is printed and does not stop
     * the rest from closing, and a null or empty array does nothing.
     */
    public static void closeQuietly(Closeable... closeables) {

        if (closeables == null || closeables.length == 0) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Returns null when storage is unavailable or the path is empty. Otherwise it returns the File
     * object whether or not creation succeeded, so the file's existence is not guaranteed to the
     * caller.
     */
    @Nullable
    public static File createFile(@NonNull String path) {
        File file = null;
        if (StorageChecker.isAvailable() && !TextUtils.isEmpty(path)) {
            try {
                file = new File(path);
                // Missing parent directories are created first because createNewFile fails when
                // the parent is absent.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                // Any existing file at the path is deleted first, so a successful call leaves a
                // fresh empty file.
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * 删除整个目录
     */
    public static void deleteFile(File file) {
        // Passes removeSelf as true, so a directory is removed along with its contents; a plain
        // file is simply deleted.
        deleteRecursively(file, true);
    }

    /**
     * Deletes a regular file directly. A directory is emptied by recursing through deleteFile,
     * which removes each child, so nested subdirectories go even when removeSelf is false and only
     * this top directory is kept. An empty or unlistable directory is deleted whatever removeSelf
     * says.
     */
    public static void deleteRecursively(@Nullable File file, boolean removeSelf) {
        if (file == null) {
            return;
        }
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                file.delete();
            } else {
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
                if (removeSelf) {
                    file.delete();
                }
            }
        }
    }


    /**
     * Sums regular-file sizes under dir recursively. A null, missing or unlistable directory gives
     * 0, and so does a regular file, because listFiles returns null for it. Example: a folder with
     * a 100-byte file and a subfolder holding a 50-byte file totals 150.
     */
    public static long getFolderSize(@Nullable File dir) {
        long size = 0;
        if (dir != null) {
            if (dir != null && dir.exists()) {
                File[] fileList = dir.listFiles();
                if (fileList == null)
                    return 0;
                for (int i = 0; i < fileList.length; i++) {
                    // 如果下面还有文件
                    if (fileList[i].isDirectory()) {
                        size = size + getFolderSize(fileList[i]);
                    } else {
                        size = size + getFileSize(fileList[i]);
                    }
                }
            }
        }
        return size;
    }

    public static long getFolderSize(@NonNull String path) {
        return getFolderSize(new File(path));
    }

    /**
     * The size is the value of available on a freshly opened stream, meaning the bytes readable
     * from the start. A null or missing file, or one that cannot be opened, gives 0, with any
     * exception printed.
     */
    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public static long getFileSize(@Nullable File f) {
        long size = 0;
        if (f != null && f.exists()) {
            // Read permission is requested before opening because the stream needs read access; if
            // that fails, opening throws and the size stays 0.
            if (!f.canRead()) {
                f.setReadable(true);
            }
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(f);
                size = fis.available();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the stream whether or not available threw.
                closeQuietly(fis);
            }
        }

        return size;
    }


}
