/*
 * Resolves paths under the external storage root, or under the data directory's parent when no
 * card is mounted, and creates missing directories one level at a time. resolvePath prefixes
 * relative names with the root and calls createDirs. listFiles and lastFileName read a directory's
 * entries under the same root. Null means no root was found, a directory could not be made, or it
 * could not be listed.
 */
package app.device;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Only listFiles and lastFileName need the instance; the other methods are static.
 */
public class StorageUtil {
    public static StorageUtil instance;

    public synchronized static StorageUtil getInstance() {
        if (instance == null) instance = new StorageUtil();
        return instance;
    }

    public static String getStoragePath() {
        File sdDir = null;
        //判断sd卡是否存在
        boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdCardExist){
            //获取根目录
            sdDir = Environment.getExternalStorageDirectory();
        }else{
            //获取根目录
            sdDir = Environment.getDataDirectory().getParentFile();
        }
        String fileName = "fileName ===》1111" + ((sdDir != null) ? sdDir.toString() : "");
        return sdDir != null ? sdDir.toString() : "";
    }

    /**
     * 创建文件夹
     *
     * @param filePath 文件夹路径
     * @return 返回文件夹绝对路径
     */
    public static String createDirs(String filePath) {
        String root = getStoragePath();
        if (TextUtils.isEmpty(root)) {
            return null;
        }
        //处理根节点与filePath重合情况
        filePath = filePath.replace(root, "");
        String[] array = filePath.split("/");
        StringBuilder dirs = new StringBuilder(root);
        for (String item : array) {
            // Empty segments from leading or doubled slashes are skipped, so no empty path level
            // is appended.
            if ("".equals(item) || item.equals(root)) {
                continue;
            }

            dirs.append("/");
            dirs.append(item);
            File file = new File(dirs.toString());
            if (!file.exists()) {
                //存储空间失败
                if (!file.mkdirs()) return null;
            }
        }
        return dirs.toString();
    }


    /**
     * 文件夹解析与创建
     *
     * @param fileName 文件夹
     * @return 返回文件夹绝对路径
     */
    public static String resolvePath(String fileName) {
        String root = getStoragePath();
        if (TextUtils.isEmpty(root)) {
            return null;
        }
        // A name that already contains the root text is used as given. Otherwise the root is
        // prefixed, with a slash added only if the name does not start with one, so "a/b" becomes
        // root + "/a/b".
        if (!fileName.contains(root)) {
            fileName = root + (fileName.indexOf("/") == 0 ? "" : "/") + fileName;
        }
        //文件夹不存在则创建
        if (!new File(fileName).exists()) {
            // Only missing paths go through createDirs, which returns null if a level cannot be
            // made.
            fileName = createDirs(fileName);
        }
        String fileNameLog = "fileName ===》" + fileName;
        return fileName;
    }



    public List<String> listFiles(String fileName) {
        String root = getStoragePath();
        if (TextUtils.isEmpty(root)) {
            return null;
        }
        if (!fileName.contains(root)){
            fileName= root + (fileName.indexOf("/") == 0 ? "" : "/") + fileName;
        }
        File[] files = new File(fileName).listFiles();
        // File.listFiles returns null for a missing or unreadable directory, and that null is
        // passed on to callers.
        if (files == null) return null;
        List<String> fileNames = new ArrayList<>();
        for (File file : files) {
            fileNames.add(file.getName());
        }
        String fileNameLog = "fileName ===》" + fileNames;
        return fileNames;
    }




    /**
     * 获取最后文件夹内最后一个文件名
     * @param path 文件夹路径
     */
    public String lastFileName(String path){
        List<String> listFiles = listFiles(path);
        // File.listFiles guarantees no order, so the "last" name is whichever entry the file
        // system lists last. Empty or missing directories give null.
        return listFiles != null && listFiles.size() > 0 ? listFiles.get(listFiles.size() - 1) : null;
    }


}
