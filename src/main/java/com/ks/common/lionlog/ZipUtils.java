package com.ks.common.lionlog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs the log folder into one zip archive.
 */
public class ZipUtils {

    private static final int BUFFER_SIZE = 8 * 1024;

    private ZipUtils() {
    }

    /**
     * Writes every file under srcDir into out as a zip and closes out. With keepDirStructure the
     * entries keep their paths below srcDir (empty folders included); without it all files are
     * stored by bare name.
     */
    public static void toZip(String srcDir, OutputStream out, boolean keepDirStructure) {
        File source = new File(srcDir);
        try (ZipOutputStream zos = new ZipOutputStream(out)) {
            compress(source, zos, source.getName(), keepDirStructure);
        } catch (IOException e) {
            throw new RuntimeException("zip error from ZipUtils", e);
        }
    }

    private static void compress(File source, ZipOutputStream zos, String name, boolean keepDirStructure)
            throws IOException {
        if (source.isFile()) {
            zos.putNextEntry(new ZipEntry(name));
            try (InputStream in = new FileInputStream(source)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    zos.write(buffer, 0, len);
                }
            }
            zos.closeEntry();
            return;
        }
        File[] files = source.listFiles();
        if (files == null || files.length == 0) {
            if (keepDirStructure) {
                zos.putNextEntry(new ZipEntry(name + "/"));
                zos.closeEntry();
            }
            return;
        }
        for (File file : files) {
            compress(file, zos, keepDirStructure ? name + "/" + file.getName() : file.getName(), keepDirStructure);
        }
    }
}
