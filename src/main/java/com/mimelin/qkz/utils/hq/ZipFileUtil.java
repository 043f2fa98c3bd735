/*
 * Extracts a zip archive into a directory and, only after every entry has been written and the
 * archive closed, records the load directory in HqConfig and deletes the archive file. upZipFile
 * drives the loop: each entry name is first screened by isRelativeEntryName, directory entries are
 * created directly, and file entries get their target from getRealFileName, which also creates
 * missing parent folders. Any open, read, write or close failure logs and returns false at that
 * point. Files already extracted stay in place, and the config update and deletion are skipped.
 */
package com.mimelin.qkz.utils.hq;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.mimelin.qkz.MyApplication;
import com.mimelin.qkz.hq.config.HqConfig;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipFileUtil {
    //解压文件
    public static boolean upZipFile(String file, String saveDirPath){
        //首先得到ZipFile
        ZipFile zf;
        // Opening fails fast: a missing or unreadable archive returns false before anything is
        // extracted.
        try {
            zf = new ZipFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        //通过ZipFile得到所有的ZipEntry，事实上它就是这个zip文件所有文件和文件夹的列表
        Enumeration<?> entries = zf.entries();
        ZipEntry entry;
        // One 1024-byte buffer is reused for every entry, and each read below asks for at most its
        // full length.
        byte[] buffer = new byte[1024];
        while(entries.hasMoreElements()) {
            entry = ((ZipEntry)entries.nextElement());
            // Entry names that would resolve above saveDirPath are logged and skipped, rather than
            // failing the whole extraction.
            if(!isRelativeEntryName(entry.getName())){
                LogUtils.e("hang_qing_h5","skip entry outside target dir: "+entry.getName());
                continue;
            }
            if(entry.isDirectory()){
                //如果是个文件夹，则在目标位置建立这个文件夹
                String dirstr = saveDirPath + entry.getName();
                // The path is plain string concatenation, so saveDirPath must end with a separator
                // for the folder to land inside it. mkdir creates only the last level, but
                // getRealFileName later creates any missing parents for file entries.
                LogUtils.i("hang_qing_h5","dirstr="+dirstr);
                dirstr.trim();
                File f = new File(dirstr);
                f.mkdir();
                continue;
            }
            OutputStream os;
            InputStream is;
            //获得文件的名字，保存到指定的位置
            File fileName = getRealFileName(saveDirPath, entry.getName());
            // Opening the output creates or truncates the target file; if that fails, the method
            // returns false on this entry.
            try {
                //得到文件流
                os = new BufferedOutputStream(new FileOutputStream(fileName));
            } catch (FileNotFoundException e) {
                LogUtils.e("hang_qing_h5",e.getMessage());
                return false;
            }
            try {
                //读入流
                is = new BufferedInputStream(zf.getInputStream(entry));
            } catch (IOException e) {
                LogUtils.e("hang_qing_h5",e.getMessage());
                closeQuietly(os, zf);
                return false;
            }
            int readLen = 0;
            //循环读取，直到返回-1表示当前文件已读完
            try {
                // Copies until read returns -1. A 3000-byte entry is written as chunks of 1024,
                // 1024 and 952 bytes, and read may return fewer bytes per call.
                while ((readLen=is.read(buffer, 0, 1024))!=-1) {
                    os.write(buffer, 0, readLen);
                }
            } catch (IOException e) {
                LogUtils.e("hang_qing_h5",e.getMessage());
                // closeQuietly closes the input, the output and the archive in that order, so a
                // failure closing one does not stop the others.
                closeQuietly(is, os, zf);
                return false;
            }
            //关闭输入流
            try {
                is.close();
                //关闭输出流
                os.close();
            } catch (IOException e) {
                LogUtils.e("hang_qing_h5",e.getMessage());
                return false;
            }
        }
        //最后关闭zip文件
        //至此解压完毕
        try{
            // The archive is closed before FileUtils.delete, so the file is no longer held open
            // when it is removed.
            zf.close();
            //赋值地址
            HqConfig.setLoadUrlDir(MyApplication.baseApplication);
            //删除压缩zip文件
            FileUtils.delete(file);
            return true;
        }catch (IOException e){
            LogUtils.e("hang_qing_h5",e.getMessage());
            return false;
        }
    }

    /**
     * Closes each argument in order and swallows IOException, so cleanup on an error path cannot
     * replace the original failure with a new one.
     */
    private static void closeQuietly(Closeable... closeables){
        for (Closeable c : closeables) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 判断条目名称解析后是否仍位于解压目录之内.
     */
    private static boolean isRelativeEntryName(String name){
        // Walks the path counting depth: real segments add one, '..' subtracts one, and '.' or
        // empty segments change nothing. The name is rejected as soon as depth drops below zero.
        // For example 'a/../../b' goes 1, 0, -1 and returns false, while 'a/b/../c' ends at depth
        // 2 and passes.
        int depth = 0;
        for (String part : name.replace("\\", "/").split("/")) {
            if (part.equals("..")) {
                if (--depth < 0) {
                    return false;
                }
            } else if (!part.isEmpty() && !part.equals(".")) {
                depth++;
            }
        }
        return true;
    }

    /**
     * 给定根目录，返回一个相对路径所对应的实际文件名.
     * @param baseDir 指定根目录
     * @param absFileName 相对路径名，来自于ZipEntry中的name
     * @return java.io.File 实际的文件
     */
    public static File getRealFileName(String baseDir, String absFileName){
        LogUtils.i("hang_qing_h5","baseDir="+baseDir+"------absFileName="+absFileName);
        // Backslashes become '/' so that names written with either separator split into the same
        // segments.
        absFileName = absFileName.replace("\\", "/");
        LogUtils.i("hang_qing_h5","absFileName="+absFileName);
        String[] dirs=absFileName.split("/");
        LogUtils.i("hang_qing_h5","dirs="+dirs);
        File ret = new File(baseDir);
        String substr;
        // Every segment but the last is nested under baseDir as a directory, created with mkdirs
        // if missing, and the last segment is the file. For baseDir '/data/h5' and 'css\img\a.png'
        // this creates '/data/h5/css/img' and returns '/data/h5/css/img/a.png'.
        if(dirs.length>1){
            for (int i = 0; i < dirs.length-1;i++) {
                substr = dirs[i];
                ret = new File(ret, substr);
            }
            if(!ret.exists())
                ret.mkdirs();
            substr = dirs[dirs.length-1];
            ret = new File(ret, substr);
            return ret;
        }else{
            // A name without a separator needs no folders and sits directly in baseDir.
            ret = new File(ret, absFileName);
        }
        return ret;
    }
}
