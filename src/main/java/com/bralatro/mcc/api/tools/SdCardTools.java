package com.bralatro.mcc.api.tools;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SdCardTools {

    /** Appends to a file under a folder of the external storage; returns the file's path. */
    public static String appendBytesToFile(String dir, String fileName, byte[] bytes) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        File file = new File(folder, fileName);
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(bytes);
        }
        return file.getAbsolutePath();
    }

    /** Makes the file visible to other apps and to a computer over USB. */
    public static void registerFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
