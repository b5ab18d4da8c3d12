/*
 * Measures a file, or a directory recursively, in bytes. It reports the size either as text with
 * an automatic unit or as a double in a chosen unit. Both public methods share getDirectorySize
 * and getFileLength and differ only in using formatFileSize or convertSize. Any exception while
 * measuring is printed, and the size is then reported as 0.
 */
package com.velmemex.driver.util;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/*
* 获取文件或者文件夹大小的工具类
*/
public class FileSizeUtil {
    /**
     * 将文件大小格式化为字符串返回
     *
     * @param f 文件大小（字节）
     * @return 文件大小
     */
    private static String formatFileSize(long f) {
        double sizeDouble = 0;
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSize = "";
        // Binary units are used, so 1 KB is 1024 bytes.
        long kb = 1L << 10, mb = 1L << 20, gb = 1L << 30;
        if (f == 0) {
            return "0B";
        }
        if (f < kb){
            // Bytes also get two decimals, so 512 gives "512.00B", while 1536 falls in the KB
            // branch and gives "1.50KB". The decimal separator follows the default locale.
            fileSize = df.format((double) f) + "B";
        }
        else if (f < mb) {
            sizeDouble = f;
            sizeDouble /= kb;
            fileSize = df.format(sizeDouble) + "KB";
        } else if (f < gb) {
            sizeDouble = f;
            sizeDouble /= mb;
            fileSize = df.format(sizeDouble) + "MB";
        } else {
            sizeDouble = f;
            sizeDouble /= gb;
            fileSize = df.format(sizeDouble) + "GB";
        }
        return fileSize;
    }

    /**
     * 指定文件返回文件长度
     */
    private static long getFileLength(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            size = f.length();
            fis.close();
        } else {
            // A path that does not exist is created as an empty file and counted as 0 bytes.
            f.createNewFile();
        }
        return size;
    }

    /**
     * 指定文件夹返回文件夹长度
     */
    private static long getDirectorySize(File f) throws Exception {
        long size = 0;
        // listFiles returns null for a directory it cannot read. The exception that follows
        // reaches the public caller, which then reports 0.
        File[] flist = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getDirectorySize(flist[i]);
            } else {
                size = size + getFileLength(flist[i]);
            }
        }
        return size;
    }

    /**
     * 获取指定路径文件大小
     */
    public static String getAutoFileOrFilesSize(String path) {
        long longSize = 0;
        File file = new File(path);
        try {
            if (file.isDirectory()) {
                longSize = getDirectorySize(file);
            } else {
                longSize = getFileLength(file);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatFileSize(longSize);
    }

    /**
     * One of these values is passed as sizeType to getFileOrFilesSize.
     */
    public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值
    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值

    /**
     * 获取指定文件大小
     */
    public static double getFileOrFilesSize(String path,int sizeType){
        long longSize = 0;
        File file = new File(path);
        try {
            if (file.isDirectory()) {
                longSize = getDirectorySize(file);
            } else {
                longSize = getFileLength(file);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertSize(longSize, sizeType);
    }

    private static double convertSize(long size, int sizeType) {
        // Locale.US fixes the decimal separator to a dot, since Double.valueOf parses the
        // formatted text back.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));//保留两位小数
        double fileSize = 0;
        switch (sizeType) {
            case SIZETYPE_B:
                // Formatting and then parsing rounds to two decimals, so 1536 bytes as KB gives
                // 1.5. 1048576 is 1024 squared and 1073741824 is 1024 cubed. An unknown sizeType
                // leaves 0.
                fileSize = Double.valueOf(df.format((double) size));
                break;
            case SIZETYPE_KB:
                fileSize = Double.valueOf(df.format((double) size / 1024));
                break;
            case SIZETYPE_MB:
                fileSize = Double.valueOf(df.format((double) size / 1048576));
                break;
            case SIZETYPE_GB:
                fileSize = Double.valueOf(df.format((double) size / 1073741824));
                break;
            default:
                break;
        }
        return fileSize;
    }
}
